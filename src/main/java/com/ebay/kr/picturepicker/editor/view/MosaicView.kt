/*
 * Paints a pixelated copy of an image over the original wherever the user drags a finger, with
 * undo and redo of whole strokes. The view draws the pixelated bitmap first and then a working
 * copy of the original on top of it. Each stroke is painted into that copy with a fully
 * transparent DST_IN paint, which clears it and lets the pixelation show through. Finished strokes
 * are kept as paths in historyList, and currentHistoryIndex marks the last one applied. Undo and
 * redo restore the original pixels and replay the applied paths. setImages must run first, because
 * onDraw draws nothing until its bitmaps exist.
 */
package com.ebay.kr.picturepicker.editor.view

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.view.MotionEvent
import android.view.View

import java.util.ArrayList

internal class MosaicView(context: Context) : View(context) {
    private val paint: Paint

    /**
     * -1 means no stroke is applied; entries after this index are the ones redo can bring back.
     */
    private var currentHistoryIndex: Int = -1
    private var historyPath: Path = Path()
    private val historyList: ArrayList<Path> = arrayListOf()

    /**
     * Holds the stroke being drawn, or all applied strokes after undo or redo.
     */
    private val path = Path()
    private var startX = 0f
    private var startY = 0f
    private var curX = 0f
    private var curY = 0f

    private var originBitmap: Bitmap? = null
    private var pixelationBitmap: Bitmap? = null
    private var drawBitmap: Bitmap? = null

    private var canvas: Canvas? = null
    private var historyListener: HistoryListener? = null
    /**
     * Offsets that centre the fitted image in the view, also subtracted from touch points.
     */
    private var leftMargin = 0f
    private var topMargin = 0f

    companion object {
        private const val TOUCH_TOLERANCE = 5
        private const val STROKE_WIDTH = 60f
    }

    init {
        paint = Paint()
        paint.isAntiAlias = true
        paint.isDither = true
        // With DST_IN the destination keeps its alpha times the paint's alpha, so alpha 0 clears
        // every pixel the stroke covers.
        paint.alpha = 0
        paint.strokeWidth = STROKE_WIDTH
        paint.style = Paint.Style.STROKE
        paint.strokeJoin = Paint.Join.ROUND
        paint.strokeCap = Paint.Cap.ROUND
        paint.xfermode = PorterDuffXfermode(PorterDuff.Mode.DST_IN)
    }

    fun setImages(croppedBitmap: Bitmap, pixelationBitmap: Bitmap, width: Int, height: Int) {
        val argb8888Bitmap: Bitmap

        var resultWidth = width
        var resultHeight = height

        val scaleX = resultWidth.toFloat() / croppedBitmap.width.toFloat()
        val scaleY = resultHeight.toFloat() / croppedBitmap.height.toFloat()

        // Fits the image inside the view, e.g. a 500x500 image in 1000x800 gives scaleX 2 and
        // scaleY 1.6, so the size becomes 800x800 with leftMargin 100.
        if (scaleX > scaleY) {
            resultWidth = (croppedBitmap.width * scaleY).toInt()
            resultHeight = height
            leftMargin = ((width - resultWidth) / 2f)
            topMargin = 0f
        } else {
            resultHeight = (croppedBitmap.height * scaleX).toInt()
            resultWidth = width
            leftMargin = 0f
            topMargin = ((height - resultHeight) / 2f)
        }

        Bitmap.createScaledBitmap(croppedBitmap, resultWidth, resultHeight, false).let {
            argb8888Bitmap = it.copy(Bitmap.Config.ARGB_8888, false)
            // The scaled copy is recycled only when it is neither the ARGB_8888 copy nor the
            // caller's bitmap.
            if (it != argb8888Bitmap && it != croppedBitmap) {
                it.recycle()
            }
        }

        this.originBitmap = argb8888Bitmap

        this.drawBitmap = Bitmap.createBitmap(resultWidth, resultHeight, Bitmap.Config.ARGB_8888)
        this.pixelationBitmap = Bitmap.createScaledBitmap(pixelationBitmap, resultWidth, resultHeight, false)
        // The working bitmap starts as a full copy of the original, and strokes clear pixels from
        // it.
        this.canvas = Canvas().also {
            it.setBitmap(this.drawBitmap)
            it.drawBitmap(argb8888Bitmap, 0f, 0f, null)
        }
    }

    fun undo() {
        if (!canUndo()) return

        path.reset()
        invalidate()
        --currentHistoryIndex
        // Replays strokes 0..currentHistoryIndex; at -1 the range is empty and nothing is erased.
        for (i in 0..currentHistoryIndex) {
            path.addPath(historyList[i])
        }

        val origin = originBitmap
        val canvas = canvas
        if (origin != null && canvas != null) {
            // Repainting the original brings back the pixels of the stroke that was undone, and
            // the next onDraw clears the replayed path again.
            canvas.setBitmap(drawBitmap)
            canvas.drawBitmap(origin, 0f, 0f, null)
        }

        invalidate()
    }

    fun redo() {
        if (!canRedo()) return

        path.reset()
        invalidate()
        currentHistoryIndex += 1
        for (i in 0..currentHistoryIndex) {
            path.addPath(historyList[i])
        }

        val origin = originBitmap
        val canvas = canvas
        if (origin != null && canvas != null) {
            canvas.setBitmap(drawBitmap)
            canvas.drawBitmap(origin, 0f, 0f, null)
        }

        invalidate()
    }

    fun canUndo() = currentHistoryIndex > -1

    fun canRedo() = currentHistoryIndex < historyList.size - 1

    fun getMosaicBitmap(): Bitmap {
        // Renders the whole view, background included, and then cuts away the equal margins on
        // both sides, e.g. 1000 - 2 * 100 = 800 wide.
        val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
        Canvas(bitmap).apply {
            val bgDrawable = background
            if (bgDrawable != null) bgDrawable.draw(this) else drawColor(Color.TRANSPARENT)
            draw(this)
        }

        return Bitmap.createBitmap(
            bitmap,
            leftMargin.toInt(),
            topMargin.toInt(),
            (width - leftMargin * 2).toInt(),
            (height - topMargin * 2).toInt()
        )
    }

    override fun onDraw(canvas: Canvas) {
        val bitmap = drawBitmap
        val pixelationBitmap = pixelationBitmap
        if (bitmap != null && pixelationBitmap != null) {
            canvas.drawColor(Color.BLACK)
            canvas.drawBitmap(pixelationBitmap, leftMargin, topMargin, null)
            // Burns the current path into the working bitmap on every frame, so erased areas stay
            // cleared even after path is reset on the next touch.
            this.canvas?.drawPath(path, paint)
            canvas.drawBitmap(bitmap, leftMargin, topMargin, null)
        }
    }

    override fun onTouchEvent(event: MotionEvent?): Boolean {
        // Touch points are moved into image coordinates; a null event gives 0,0 and matches no
        // branch.
        val x = event?.let { it.x - leftMargin } ?: 0f
        val y = event?.let { it.y - topMargin } ?: 0f

        when (event?.action) {
            MotionEvent.ACTION_DOWN -> {
                path.reset()
                path.moveTo(x, y)
                historyPath = Path()
                historyPath.moveTo(x, y)
                curX = x
                curY = y
                startX = x
                startY = y
            }
            MotionEvent.ACTION_MOVE -> {
                val dx = Math.abs(x - curX)
                val dy = Math.abs(y - curY)

                // Segments are only added after a move of at least 5 px on either axis, and each
                // one curves to the midpoint of the last two points to smooth the stroke.
                if (dx >= TOUCH_TOLERANCE || dy >= TOUCH_TOLERANCE) {
                    path.quadTo(curX, curY, (x + curX) / 2, (y + curY) / 2)
                    historyPath.quadTo(curX, curY, (x + curX) / 2, (y + curY) / 2)
                    curX = x
                    curY = y
                }
            }
            MotionEvent.ACTION_UP -> {
                // A stroke whose end is within 5 px of its start on both axes is not recorded in
                // history.
                if (Math.abs(x - startX) > TOUCH_TOLERANCE || Math.abs(y - startY) > TOUCH_TOLERANCE) {
                    path.lineTo(curX, curY)
                    historyPath.lineTo(curX, curY)
                    if (currentHistoryIndex < historyList.size - 1) {
                        // A new stroke drops the redo entries, e.g. size 5 at index 2 removes 4
                        // and 3 and then appends at index 3.
                        for (i in historyList.size - 1 downTo currentHistoryIndex + 1) {
                            historyList.removeAt(i)
                        }
                    }
                    currentHistoryIndex += 1
                    historyList.add(historyPath)
                    historyListener?.onHistoryChanged(canUndo(), canRedo())
                }
            }
        }
        invalidate()
        return true
    }

    fun setOnHistoryListener(listener: (Boolean, Boolean) -> Unit) {
        this.historyListener = HistoryListener { canUndo, canRedo -> listener(canUndo, canRedo) }
    }

    fun interface HistoryListener {
        fun onHistoryChanged(canUndo: Boolean, canRedo: Boolean)
    }
}
