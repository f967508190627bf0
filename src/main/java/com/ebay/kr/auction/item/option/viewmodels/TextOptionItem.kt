package com.ebay.kr.auction.item.option.viewmodels

// Represents a text option in the UI
class TextOptionItem(title: String) : TitledListItem(title)
