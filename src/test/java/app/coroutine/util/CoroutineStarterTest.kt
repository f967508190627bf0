package app.coroutine.util

import kotlin.coroutines.Continuation
import kotlin.coroutines.EmptyCoroutineContext
import org.junit.Assert.assertEquals
import org.junit.Test

class CoroutineStarterTest {

    @Test
    fun theBlockRunsOnItsReceiverAndItsResultOrFailureReachesTheCompletion() {
        val results = mutableListOf<Result<Int>>()
        val completion = Continuation<Int>(EmptyCoroutineContext) { results += it }

        startCoroutine<Int, Int>({ this + 1 }, 41, completion)
        startCoroutine<Int, Int>({ error("failed at $this") }, 7, completion)

        assertEquals(42, results[0].getOrNull())
        assertEquals("failed at 7", results[1].exceptionOrNull()?.message)
    }
}
