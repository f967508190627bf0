package app.model

import tracking.SuggestLink

/**
 * 특정 도메인에 대한 트래킹이 가능한 데이터 클래스, 또는 그 데이터 클래스를 참조하는 객체가
 * 구현해야 할 인터페이스입니다.
 */
interface TrackingState {

    /**
     * 다른 [TrackingState]을 구현한 도메인과 구분할 수 있도록 지정되는 식별자입니다.
     */
    val trackingKey: String

    /**
     * 트래킹으로 발송될 데이터입니다.
     */
    val payload: SuggestLink?

    /**
     * 이 도메인에 대한 Exposure 여부입니다.
     */
    val isExposed: Boolean
}
