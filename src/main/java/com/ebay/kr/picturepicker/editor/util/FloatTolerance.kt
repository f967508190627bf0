/*
 * Tests whether two points differ by at most the tolerance on each axis separately, so the allowed
 * area is a square box.
 */
package com.ebay.kr.picturepicker.editor.util

internal object FloatTolerance {
    @JvmStatic
    fun isNear(aX:Float, aY:Float, bX:Float, bY:Float, tolerance:Float) : Boolean {
        val dx = Math.abs(aX - bX)
        val dy = Math.abs(aY - bY)
        return dx <= tolerance && dy <= tolerance
    }
}
