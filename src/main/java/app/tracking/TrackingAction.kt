package app.tracking

import arch.state.ComponentRegistry

/**
 * Exposure와 클릭 등의 트래킹 이벤트를 구분하기 위한 [ComponentRegistry.TypedTag]입니다.
 */
sealed interface TrackingAction<T> : ComponentRegistry.TypedTag<T> {

    /**
     * [TrackingAction.Click]은 사용자의 클릭 이벤트가 발생한 것을 명시하며, [state]를 전달합니다.
     * @property [state] 트래킹에 사용되는 [ATrackingState]입니다.
     */
    data class Click(override val state: ATrackingState) : TrackingAction<ATrackingState>

    /**
     * [TrackingAction.Exposure]은 사용자의 뷰 렌더가 발생한 것을 명시합니다.
     * @property [state] 트래킹에 사용되는 [ATrackingState]입니다.
     */
    data class Exposure(override val state: ATrackingState) : TrackingAction<ATrackingState>

    /**
     * exposure 키 여부와 상관없이 처리되는 Exposure 이벤트입니다.
     */
    data class ExposureWithoutExposureKey(override val state: ATrackingState) : TrackingAction<ATrackingState>

    /**
     * [TrackingAction.SendDataToUTAnalytics]은 UT 데이터 발송을 명시합니다.
     * @property [state] 트래킹에 사용되는 [ATrackingState]입니다.
     */
    data class SendDataToUTAnalytics(override val state: ATrackingState) : TrackingAction<ATrackingState>

}
