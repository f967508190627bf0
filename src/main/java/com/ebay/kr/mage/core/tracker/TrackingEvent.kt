package com.ebay.kr.mage.core.tracker

/**
 * PageView 및 Event Tracking 이벤트.
 *
 * @property path 해당 콘텐츠의 고유 tracking path
 * @property action Tracking Action
 * @property areaCode Tracking 포인트
 * @property areaType Tracking Area Type
 * @property parameter 추가 tracking을 위한 파라미터
 */
class TrackingEvent(private val path: String,
                    private val action: String,
                    private val areaCode: String,
                    private val areaType: String,
                    private val parameter : String? = null
                    ) : Trackable
