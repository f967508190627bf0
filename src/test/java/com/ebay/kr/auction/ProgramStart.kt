package com.ebay.kr.auction

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Rect
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import com.bumptech.glide.request.Request
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import java.io.File
import java.time.Duration

/**
 * The program's start in its host (tools/start.sh): starts the launcher activity of the manifest
 * under Robolectric, against the back-end stand-in that TestAuctionApplication starts, waits for
 * the home tab and its pictures to load, and writes what the screen shows to app/target/start/:
 * the view tree as text (screen.txt) and a screenshot (screen.png). Not a test of the normal run
 * (its name is not one surefire picks up by default).
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp-xxhdpi")
class ProgramStart {

    @Test
    fun start() {
        val app = ApplicationProvider.getApplicationContext<AuctionApplication>()
        val launcher = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.packageName)
        val info = app.packageManager.resolveActivity(launcher, 0)?.activityInfo
        assertNotNull("no launcher activity in the manifest", info)
        val target = info!!.targetActivity ?: info.name
        launcher.setClassName(app, info.name)

        @Suppress("UNCHECKED_CAST")
        val activityClass = Class.forName(target) as Class<android.app.Activity>
        val activity = Robolectric.buildActivity(activityClass, launcher).setup().get()
        val root = activity.window.decorView

        // let the screen load from the stand-in: the main looper and the background calls
        for (i in 0 until 200) {
            shadowOf(Looper.getMainLooper()).idle()
            if (i > 20 && filledLists(root) > 0) break
            Thread.sleep(50)
        }
        // then for the home tab's pictures: each image view on the screen that loads one by address
        // holds it, and the clock runs past their fade-in (it starts at their first draw)
        for (i in 0 until 200) {
            shadowOf(Looper.getMainLooper()).idle()
            val shown = pictures(root)
            if (shown.isNotEmpty() && shown.all { it.drawable != null }) break
            Thread.sleep(50)
        }
        root.draw(Canvas(Bitmap.createBitmap(root.width.coerceAtLeast(1), root.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)))
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))

        val out = File(System.getProperty("start.out") ?: "target/start").apply { mkdirs() }
        val tree = StringBuilder()
        tree.append("launcher: ").append(info.name).append(" -> ").append(target).append('\n')
        tree.append("back-end: ").append(System.getProperty("backend.url")).append('\n')
        dump(root, 0, tree)
        File(out, "screen.txt").writeText(tree.toString())

        val bitmap = Bitmap.createBitmap(root.width.coerceAtLeast(1), root.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        canvas.drawColor(Color.WHITE)
        root.draw(canvas)
        File(out, "screen.png").outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }

        println(tree)
        println("view tree: ${File(out, "screen.txt").absolutePath}")
        println("screenshot: ${File(out, "screen.png").absolutePath} (${bitmap.width}x${bitmap.height})")
    }

    private fun filledLists(view: View): Int = when (view) {
        is RecyclerView -> if (view.isShown && (view.adapter?.itemCount ?: 0) > 0) 1 else 0
        is ViewGroup -> (0 until view.childCount).sumOf { filledLists(view.getChildAt(it)) }
        else -> 0
    }

    /** The image views on the screen that load a picture by address (Glide keeps its request on the view). */
    private fun pictures(view: View): List<ImageView> = when {
        !view.isShown || !view.getGlobalVisibleRect(Rect()) -> emptyList()
        view is ImageView -> listOf(view).filter { it.getTag(com.bumptech.glide.R.id.glide_custom_view_target_tag) is Request }
        view is ViewGroup -> (0 until view.childCount).flatMap { pictures(view.getChildAt(it)) }
        else -> emptyList()
    }

    private fun dump(view: View, depth: Int, out: StringBuilder) {
        if (view.visibility == View.GONE) return
        out.append("  ".repeat(depth)).append(view.javaClass.simpleName.ifEmpty { view.javaClass.name })
        if (view.id != View.NO_ID) {
            runCatching { view.resources.getResourceEntryName(view.id) }.getOrNull()?.let { out.append(" #").append(it) }
        }
        if (view.visibility == View.INVISIBLE) out.append(" (invisible)")
        out.append(" [").append(view.left).append(',').append(view.top).append(' ')
            .append(view.width).append('x').append(view.height).append(']')
        if (view is TextView && !view.text.isNullOrEmpty()) {
            out.append(" \"").append(view.text.toString().replace('\n', ' ').take(80)).append('"')
        }
        if (view is RecyclerView) out.append(" items=").append(view.adapter?.itemCount ?: 0)
        out.append('\n')
        if (view is ViewGroup) {
            for (i in 0 until view.childCount) dump(view.getChildAt(i), depth + 1, out)
        }
    }
}
