/*
 * Draws a focus indicator over the last touched area. Nothing is drawn until setTouchArea is first
 * called. After that, onDraw stretches the on or off drawable to the stored rectangle, depending
 * on the flag from setFindFocus. Neither setter requests a redraw, so callers must invalidate the
 * view for a change to show.
 */
package com.ebay.kr.picturepicker.editor.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.View
import androidx.core.content.res.ResourcesCompat
import com.ebay.kr.picturepicker.PickerResources

class CameraFocusView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : View(context, attrs){
    private var haveTouch = false
    private var findFocus = false

    private val focusOn: Drawable? =  ResourcesCompat.getDrawable(resources, PickerResources.DrawableIds.icon_camera_autofocus_on, null)

    private val focusOff: Drawable? =  ResourcesCompat.getDrawable(resources, PickerResources.DrawableIds.icon_camera_autofocus_off, null)

    private var touchArea : Rect = Rect()

    fun setTouchArea(touchArea: Rect){

        haveTouch = true
        this.touchArea = touchArea
    }

    override fun onDraw(canvas: Canvas) {
        // haveTouch is only ever set to true, so once an area is given the indicator is drawn on
        // every pass.
        if(!haveTouch) return

        val focusDrawable = if(findFocus){
            focusOn
        } else {
            focusOff
        }

        focusDrawable?.let {
            it.bounds = touchArea
            it.draw(canvas)
        }
    }

    fun setFindFocus(focus:Boolean){
        findFocus = focus
    }
}
