package common

import android.content.Context
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ViewInjectorTest {

    open class Row : View.OnClickListener {
        @BindView(id = 11)
        var title: TextView? = null

        var clicked: View? = null

        override fun onClick(view: View) {
            clicked = view
        }
    }

    class ClickableRow : Row() {
        @BindView(value = 12, click = "this")
        var button: TextView? = null
    }

    @Test
    fun fillsFieldsOfTheClassAndItsParentsAndWiresClicksToTheTarget() {
        val context = ApplicationProvider.getApplicationContext<Context>()
        val title = TextView(context).apply { id = 11 }
        val button = TextView(context).apply { id = 12 }
        val root = FrameLayout(context).apply {
            addView(title)
            addView(button)
        }
        val row = ClickableRow()

        ViewInjector.inject(row, root)
        button.performClick()

        assertSame(title, row.title)
        assertSame(button, row.button)
        assertSame(button, row.clicked)
        assertTrue(!title.hasOnClickListeners())
    }
}
