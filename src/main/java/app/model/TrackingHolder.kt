package app.model

/**
 * 이 객체는 [TrackingState]을 상속하여 `exposure key`와 `payload`에 접근할 수 있습니다.
 *
 * @see TrackingState
 */
interface TrackingHolder : TrackingState
