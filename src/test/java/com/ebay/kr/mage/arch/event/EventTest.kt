package com.ebay.kr.mage.arch.event

import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

class EventTest {

    private class Owner(override val eventHandleKey: String) : EventKeyOwner

    @Test
    fun eachOwnerKeyGetsTheContentOnce() {
        val event = Event("done", "msg")
        val first = Owner("a")

        assertEquals("done", event.getContentIfNotHandled(first))
        assertNull(event.getContentIfNotHandled(first))
        // Another owner with the same key shares the handled state.
        assertNull(event.getContentIfNotHandled(Owner("a")))
        assertEquals("done", event.getContentIfNotHandled(Owner("b")))
    }

    @Test
    fun observerSkipsHandledEvents() {
        val received = mutableListOf<Pair<String, String?>>()
        val owner = Owner("a")
        val observer = EventObserver<String>(owner) { content, message -> received += content to message }
        val event = Event("x", "m")
        event.markHandled(Owner("b"))

        observer.onChanged(event)
        observer.onChanged(event)

        assertEquals(listOf("x" to "m"), received)
    }
}
