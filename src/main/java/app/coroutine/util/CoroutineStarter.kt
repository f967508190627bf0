/*
 * Starts or resumes coroutines through their interceptor with cancellation honoured. If that
 * throws, the failure goes to the owning continuation before it is rethrown to the caller.
 */
package app.coroutine.util

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.createCoroutineUnintercepted
import kotlin.coroutines.intrinsics.intercepted
import kotlinx.coroutines.AbstractCoroutine
import kotlinx.coroutines.InternalCoroutinesApi
import kotlinx.coroutines.internal.resumeCancellableWith

@OptIn(InternalCoroutinesApi::class)
fun <R, T> startCoroutine(
    function: suspend R.() -> T,
    receiver: R,
    completion: Continuation<T>
) {
    try {
        // The coroutine is built without interception; intercepted() adds it, so the first resume
        // runs through the context's interceptor.
        val coroutine: Continuation<Unit> =
            function.createCoroutineUnintercepted(receiver, completion)
        coroutine.intercepted().resumeCancellableWith(Result.success(Unit))
    } catch (e: Throwable) {
        // report the failure to the completion, then rethrow
        completion.resumeWith(Result.failure(e))
        throw e
    }
}

@OptIn(InternalCoroutinesApi::class)
fun resumeSafely(
    function: Continuation<Unit>,
    receiver: AbstractCoroutine<*>
) {
    // Unlike startCoroutine, the continuation already exists, so only interception and the first
    // Unit resume happen here.
    try {
        val coroutine =
            function.intercepted()
        coroutine.resumeCancellableWith(Result.success(Unit))
    } catch (e: Throwable) {
        // report the failure to the receiver, then rethrow
        receiver.resumeWith(Result.failure(e))
        throw e
    }
}
