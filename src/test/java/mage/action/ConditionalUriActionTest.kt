package mage.action

import android.content.Context
import android.net.Uri
import androidx.test.core.app.ApplicationProvider
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ConditionalUriActionTest {

    private class Action(override var needCallerAction: Boolean) : ConditionalUriAction(Uri.parse("auction://webview_close"))

    @Test
    fun callersActionRunsOnlyWhenTheExecutorAsksForIt() {
        val context: Context = ApplicationProvider.getApplicationContext()
        var runs = 0
        val wanted = Action(true).apply { action = { runs++; true } }
        assertTrue(wanted.execute(context))
        assertEquals(1, runs)

        val notWanted = Action(false).apply { action = { runs++; true } }
        assertFalse(notWanted.execute(context))
        assertEquals(1, runs)

        // an action that throws is reported as not handled
        assertFalse(Action(true).apply { action = { error("page gone") } }.execute(context))
    }
}
