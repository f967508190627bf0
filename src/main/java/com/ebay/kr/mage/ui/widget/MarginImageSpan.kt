/*
 * Draws an image inline in text with pixel margins on the sides and centres it on the middle of
 * the surrounding font. getSize reports the width as left margin, the drawable's right edge and
 * right margin. When given font metrics, it also reshapes the line's ascent and descent around the
 * font's centre. draw then translates the canvas to that same centre, minus marginBottom, before
 * drawing. Both methods read the drawable's bounds, so they must be set before the span is
 * measured.
 */
package com.ebay.kr.mage.ui.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.drawable.Drawable
import android.text.style.ImageSpan
import java.lang.ref.WeakReference

class MarginImageSpan : ImageSpan {
    private var mDrawableRef: WeakReference<Drawable>? = null
    private var translateY = 0
    private var marginLeft = 0
    private var marginRight = 0
    private var marginBottom = 0

    /**
     * The drawable must be non-null: a null value fails at the !! before the span exists.
     */
    constructor(drawable: Drawable?, marginLeft: Int = 0, marginRight: Int = 0, marginBottom: Int = 0) : super(drawable!!) {
        this.marginLeft = marginLeft
        this.marginRight = marginRight
        this.marginBottom = marginBottom
    }

    /**
     * ImageSpan loads the image from the resource; marginBottom stays 0 in this form.
     */
    constructor(context: Context, resourceId: Int, marginLeft: Int = 0, marginRight: Int = 0) : super(context, resourceId) {
        this.marginLeft = marginLeft
        this.marginRight = marginRight
    }

    override fun draw(canvas: Canvas, text: CharSequence?, start: Int, end: Int, x: Float, top: Int, y: Int, bottom: Int, paint: Paint) {
        val b = drawable
        canvas.save()
        val fm = paint.fontMetricsInt
        // Baseline y plus descent minus half the font height gives the font's middle, and half the
        // image height is subtracted to centre it. For example, y=100, ascent=-20, descent=5:
        // 100+5-12=93, so a 20px image has its top at 83, less marginBottom.
        val transY = y + fm.descent - (fm.descent - fm.ascent) / 2 + translateY - (b.bounds.bottom - b.bounds.top) / 2 - marginBottom
        canvas.translate(x + marginLeft, transY.toFloat())
        b.draw(canvas)
        canvas.restore()
    }

    override fun getSize(paint: Paint, text: CharSequence?, start: Int, end: Int, fm: Paint.FontMetricsInt?): Int {
        val d = drawable
        val rect = d.bounds

        if (fm != null) {
            val fmPaint = paint.fontMetricsInt
            val fontHeight = fmPaint.descent - fmPaint.ascent
            val drHeight = rect.bottom - rect.top
            // Metrics are relative to the baseline: ascent -20 and height 25 give centerY -8, and
            // a 20px image yields ascent -18, descent 2. The line therefore becomes exactly as
            // tall as the image.
            val centerY = fmPaint.ascent + fontHeight / 2
            fm.ascent = centerY - drHeight / 2
            fm.top = fm.ascent
            fm.descent = centerY + drHeight / 2
            fm.bottom = fm.descent
        }
        // rect.right is used as the width, so a non-zero left bound widens the span too.
        return marginLeft + rect.right + marginRight
    }
}
