package com.ebay.kr.montelena

import android.view.View
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * 특정 View를 컨텍스트로 하여 즉시 ViewTracker를 생성하고 클릭 이벤트를 추적합니다.
 * View Binding을 통해 클릭 리스너를 설정하는 대신, 이벤트가 발생한 시점에 단일 추적용으로 사용됩니다.
 *
 * @param view 이벤트 추적의 대상이 될 View.
 * @param buildTracker ViewTracker 객체를 구성하기 위한 람다. 이 람다 내에서 유니크 네임, 파라미터 등 트래킹에 필요한 정보를 설정합니다.
 * @return 구성된 ViewTracker 객체를 반환합니다.
 */
fun trackClickNow(view: View? = null, buildTracker: ViewTracker.() -> Unit): ViewTracker =
    ViewTracker(view).apply(buildTracker).also { it.trackClick() }

/**
 * 지정된 컨텍스트(Dispatcher)에서 클릭 이벤트를 추적하는 코루틴 버전의 헬퍼 함수.
 * trackClickNow와 동일한 기능을 하지만, 코루틴(suspend) 컨텍스트 내에서 사용됩니다.
 * 내부 동작은 trackClick 작업을 Dispatchers.Main에서 즉시 실행합니다.
 *
 * @param view 이벤트 추적의 대상이 될 View.
 * @param buildTracker ViewTracker 객체를 구성하기 위한 람다.
 * @return 구성된 ViewTracker 객체를 반환합니다.
 */
suspend fun trackClickNowWithContext(
    view: View? = null,
    buildTracker: ViewTracker.() -> Unit
): ViewTracker = withContext(Dispatchers.Main) {
    // The configuration lambda and every builder it sets run on the main thread. The caller
    // resumes on its own dispatcher afterwards.
    ViewTracker(view).apply(buildTracker).also { it.trackClick() }
}

/**
 * 특정 View를 컨텍스트로 하여 즉시 ViewTracker를 생성하고 노출 이벤트를 추적합니다.
 *
 * @param view 이벤트 추적의 대상이 될 View.
 * @param buildTracker ViewTracker 객체를 구성하기 위한 람다.
 * @return 구성된 ViewTracker 객체를 반환합니다.
 */
fun trackImpressionNow(
    view: View? = null,
    buildTracker: ViewTracker.() -> Unit,
): ViewTracker {
    // A utsBuilder set in the lambda has no effect here, because trackImpression only uses
    // uniqueNameBuilder. If that is never set, the error is reported and no event is sent.
    return ViewTracker(view).apply { buildTracker() }.also { it.trackImpression() }
}

/**
 * 이 View에 ViewTracker를 구성해 리스너를 연결합니다. 클릭(CompoundButton은 체크 변경)마다 설정된
 * 리스너를 먼저 실행하고 클릭 이벤트를 추적합니다.
 *
 * @param buildTracker ViewTracker 객체를 구성하기 위한 람다.
 * @return 구성된 ViewTracker 객체를 반환합니다.
 */
fun View.tracked(buildTracker: ViewTracker.() -> Unit): ViewTracker =
    ViewTracker(this).apply(buildTracker).also { it.bindListeners() }

fun View.viewTracker(buildTracker: ViewTracker.() -> Unit): ViewTracker = tracked(buildTracker)

/**
 * 이 View를 컨텍스트로 하여 클릭 이벤트를 즉시 추적합니다 (trackClickNow와 같습니다).
 */
fun View.trackClick(buildTracker: ViewTracker.() -> Unit): ViewTracker = trackClickNow(this, buildTracker)
