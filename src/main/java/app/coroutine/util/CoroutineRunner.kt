/*
 * Runs a suspend block on a receiver with the coroutine as its continuation and returns its
 * immediate outcome: COROUTINE_SUSPENDED while pending, the cause rethrown on failure, otherwise
 * a1_2.g of the state.
 */
package app.coroutine.util

import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.E_2
import kotlinx.coroutines.a1_2
import kotlinx.coroutines.internal.O_2

fun runCoroutine(coroutine:  O_2, receiver: O_2, block: suspend O_2.() -> Any?) : Any? {
    val startNow: Any? = try {
        block.startCoroutineUninterceptedOrReturn(receiver, coroutine)
    } catch (e: Throwable) {
        // A throw at start is wrapped in E_2, so it goes through b0 like any other result.
        E_2(false, e)
    }
    // hand the immediate result to the coroutine; suspend while it still waits for children
    val isCompleted = if (startNow === COROUTINE_SUSPENDED) { COROUTINE_SUSPENDED }
                      else {
                         val state = coroutine.b0(startNow)
                         if (state === a1_2.COMPLETING_WAITING_CHILDREN) { COROUTINE_SUSPENDED }
                         else if (state is E_2) { throw state.cause }
                         else a1_2.g(state)
                      }
    return isCompleted
}
