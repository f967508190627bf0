package app.ui.decoration

import android.graphics.Rect
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class StaggeredGridDecorationTest {

    @Test
    fun twoColumnsGetDoubleOuterAndHalfInnerMargins() {
        val context = RuntimeEnvironment.getApplication()
        val decoration = StaggeredGridDecoration(2, middleVerticalMargin = 10, middleHorizontalMargin = 8)
        val recyclerView = RecyclerView(context).apply {
            layoutManager = GridLayoutManager(context, 2)
            adapter = object : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
                override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
                    object : RecyclerView.ViewHolder(View(parent.context).apply { layoutParams = RecyclerView.LayoutParams(100, 50) }) {}

                override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) = Unit

                override fun getItemCount() = 4
            }
            measure(View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY))
            layout(0, 0, 400, 800)
        }

        val offsets = (0 until 2).map { index ->
            Rect().also { decoration.getItemOffsets(it, recyclerView.getChildAt(index), recyclerView, RecyclerView.State()) }
        }

        assertEquals(Rect(16, 5, 4, 5), offsets[0])
        assertEquals(Rect(4, 5, 16, 5), offsets[1])
    }
}
