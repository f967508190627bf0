package uiutil

import android.view.View
import android.widget.FrameLayout
import androidx.activity.ComponentActivity
import androidx.core.graphics.Insets
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class SystemBarsUtilTest {

    private val insets = WindowInsetsCompat.Builder()
        .setInsets(WindowInsetsCompat.Type.systemBars(), Insets.of(0, 50, 0, 80))
        .setInsets(WindowInsetsCompat.Type.displayCutout(), Insets.of(30, 60, 0, 0))
        .build()

    private fun contentPaddedFrom(minSdkVersion: Int): View {
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        val root = FrameLayout(activity).apply { setPadding(7, 7, 7, 7) }
        activity.setContentViewWithSystemBarsPadding(root, minSdkVersion)
        ViewCompat.dispatchApplyWindowInsets(root, insets)
        return root
    }

    @Test
    fun contentIsPaddedByTheLargerOfBarsAndCutoutOnEachSide() {
        val root = contentPaddedFrom(minSdkVersion = 35)
        assertEquals(listOf(30, 60, 0, 80), listOf(root.paddingLeft, root.paddingTop, root.paddingRight, root.paddingBottom))
    }

    @Test
    fun belowTheMinimumSdkTheLayoutPaddingStays() {
        val root = contentPaddedFrom(minSdkVersion = 36)
        assertEquals(listOf(7, 7, 7, 7), listOf(root.paddingLeft, root.paddingTop, root.paddingRight, root.paddingBottom))
    }
}
