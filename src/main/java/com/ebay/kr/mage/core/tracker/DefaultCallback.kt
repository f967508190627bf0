package com.ebay.kr.mage.core.tracker

import callback.Callback

/**
 * 기본 콜백 처리
 */
internal object DefaultCallback : Callback
