/*
 * Adds two Modifier helpers. One applies a transform only when a flag is true. The other wraps
 * clickable so that taps within delayTime nanoseconds of the last accepted tap are ignored,
 * keeping that time and the interaction source in remembered composition state.
 */
package com.ebay.kr.mage.common.extension

import androidx.compose.foundation.LocalIndication
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableLongStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed

fun Modifier.conditionalModifier(condition: Boolean, function: (Modifier) -> Modifier): Modifier =
    if (condition) {
        function(this)
    } else {
        // When condition is false, the receiver is returned unchanged and function is never
        // called.
        this
    }

/**
 * 마지막 클릭 후 delayTime(ns) 이내의 연속 클릭은 무시하는 clickable
 */
fun Modifier.clickableSingle(
    delayTime: Long = 1000000000L,
    enabled: Boolean = true,
    onClick: () -> Unit
): Modifier = composed {
    val interactionSource = remember { MutableInteractionSource() }
    // This is remembered state, so the last accepted time survives recomposition of the composed
    // modifier.
    var lastClickTime by remember { mutableLongStateOf(0L) }
    val indication = LocalIndication.current
    then(
        clickable(
            interactionSource = interactionSource,
            indication = indication, enabled = enabled,
            onClick = {
                val currentTime = System.nanoTime()
                if ((currentTime - lastClickTime) > delayTime) {
                    lastClickTime = currentTime
                    onClick()
                }
            }
        )
    )
}
