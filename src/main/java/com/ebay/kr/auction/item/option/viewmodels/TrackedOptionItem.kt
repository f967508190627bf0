package com.ebay.kr.auction.item.option.viewmodels

import app.tracking2.UtsTrackingData

// Represents a tracked option item in the UI
class TrackedOptionItem(
    title: String,
    val utsTrackingDataV2: UtsTrackingData?,
) : TitledListItem(title)
