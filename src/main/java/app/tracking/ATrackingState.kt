package app.tracking

import android.content.Context

/**
 * [ATrackingState]는 [TrackingAction]을 사용할 때 사용되는 [TrackingAction]의 `state` 타입입니다.
 */
data class ATrackingState(val context: Context?, val keyData: AKeyData? = null, val autData: AutData)
