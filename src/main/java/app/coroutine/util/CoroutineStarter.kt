package app.coroutine.util

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.createCoroutineUnintercepted
import kotlin.coroutines.intrinsics.intercepted
import kotlinx.coroutines.a_2
import kotlinx.coroutines.internal.l

fun <R, T> startCoroutine(
    function: suspend R.() -> T,
    receiver: R,
    completion: Continuation<T>
) {
    try {
        // The body does not run on creation; it starts only once resumed below.
        val coroutine: Continuation<Unit> =
            function.createCoroutineUnintercepted(receiver, completion)
        l.b(Result.success(Unit), coroutine.intercepted())
    } catch (e: Throwable) {
        // report the failure to the completion, then rethrow
        completion.resumeWith(Result.failure(e))
        throw e
    }
}

fun resumeSafely(
    function: Continuation<*>,
    receiver: a_2
) {
    try {
        // intercepted() wraps through the context's interceptor, or returns the same continuation
        // when there is none.
        val coroutine =
            function.intercepted()
        l.b(Result.success(Unit), coroutine)
    } catch (e: Throwable) {
        // report the failure to the receiver, then rethrow
        receiver.resumeWith(Result.failure(e))
        throw e
    }
}
