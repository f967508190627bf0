package com.ebay.kr.mage.core.tracker

/**
 * Tracking Sink 로 각 구현은 트래킹시 이용되는 전송 대상을 의미한다.
 */
sealed interface TrackingSink
