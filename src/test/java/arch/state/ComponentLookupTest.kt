package arch.state

import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Test

class ComponentLookupTest {

    private class Clicks : EventHandler {
        override fun dispatch(event: EventHandler.EventType<*>) {}
    }

    private class Views : EventHandler {
        override fun dispatch(event: EventHandler.EventType<*>) {}
    }

    private interface ClickTag : ComponentRegistry.TypedTag<Unit>

    @Test
    fun findsTheHandlerOfTheAskedType() {
        val clicks = Clicks()
        val registry = object : ComponentRegistry {
            override val components: Map<Class<out ComponentRegistry.TypedTag<*>>, EventHandler> =
                mapOf(ClickTag::class.java to clicks)

            override fun dispatch(event: EventHandler.EventType<*>) {}
        }

        assertSame(clicks, registry.getReceiver<Clicks>())
        assertNull(registry.getReceiver<Views>())
    }
}
