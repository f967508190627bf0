/*
 * Draws a pill-shaped switch whose round thumb slides between two pixel positions derived from the
 * chosen SwitchSizes. Colors come from a SwitchColorsSource built by the data factory, and the
 * track color follows checked. An Animatable holds the thumb's horizontal offset, and an effect
 * keyed on checked and the target animates it over 100 ms. The innermost Box reads that offset on
 * every frame. The switch keeps no checked state of its own, so the caller must feed the new value
 * back in through checked.
 */
package com.ralmelix.gds.compose.component.switch_

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.TweenSpec
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.requiredSize
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.selection.toggleable
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Check
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.dp
import app.ui.switches.SwitchColorsSource
import app.ui.switches.SwitchSizes
import com.ralmelix.gds.compose.arch.GDSDataFactoryImpl
import kotlin.math.roundToInt
import kotlinx.coroutines.launch

@Composable
public fun GDSSwitch(
    checked: Boolean,
    modifier: Modifier = Modifier,
    size: SwitchSizes = SwitchSizes.BASIC,
    onCheckedChange: ((Boolean) -> Unit)? = null,
    enabled: Boolean = true
) {
    val colors = GDSDataFactoryImpl.create(SwitchColorsSource::class.java).colors()
    val backgroundColor = colors.trackColor(checked).value
    val thumbColor = colors.thumbColor

    val width = size.switchWidth
    val height = size.switchHeight
    val diameter = size.thumbDiameter
    val thumbIconSize = size.thumbIconSize

    // Equal space above and below the thumb, reused as the horizontal inset; for example, a height
    // of 24.dp and a diameter of 20.dp give 2.dp.
    val gapBetweenThumbAndTrackEdge = (height - diameter) / 2
    val minBoundDp = gapBetweenThumbAndTrackEdge
    val maxBoundContainer = width - diameter
    // With a width of 40.dp, a diameter of 20.dp and a gap of 2.dp, the thumb's left edge stops at
    // 18.dp, which leaves 2.dp to the track's right end.
    val maxBoundDp = maxBoundContainer - gapBetweenThumbAndTrackEdge

    // Converted to pixels because the Animatable's float is fed straight into the pixel-based
    // offset lambda.
    val minBound = with(LocalDensity.current) { minBoundDp.toPx() }
    val maxBound = with(LocalDensity.current) { maxBoundDp.toPx() }
    // Keyed on both bounds so the mapping is rebuilt when the density or the size changes.
    val targetValueOf = remember(minBound, maxBound) {
        { isChecked: Boolean -> if (isChecked) maxBound else minBound }
    }
    val targetValue = targetValueOf(checked)

    // Created once with the starting target, so later changes reach it only through the effect
    // below.
    val offset = remember { Animatable(targetValue) }
    val scope = rememberCoroutineScope()

    SideEffect {
        // Runs after every successful composition and keeps the lower bound matched to the current
        // minBound; no upper bound is set.
        offset.updateBounds(lowerBound = minBound)
    }

    val animationSpec = TweenSpec<Float>(durationMillis = 100)

    // Restarts whenever checked flips or the target moves, and skips the animation when the thumb
    // is already heading to the new target.
    LaunchedEffect(checked, targetValue) {
        if (offset.targetValue != targetValue) {
            scope.launch {
                // Launched in the remembered scope, so a restart of the effect does not cancel it;
                // a newer animateTo on the same Animatable interrupts it instead.
                offset.animateTo(
                    targetValue = targetValue,
                    animationSpec = animationSpec
                )
            }
        }
    }

    // Without a callback the switch is display-only, with no click handling and no Role.Switch
    // semantics.
    val toggleableModifier =
        if (onCheckedChange != null) {
            modifier.toggleable(
                value = checked,
                onValueChange = onCheckedChange,
                enabled = enabled,
                role = Role.Switch
            )
        } else {
            modifier
        }

    // requiredSize fixes the area at width by height whatever the incoming constraints are, and
    // wrapContentSize centres it; when disabled, the whole switch is drawn at 0.4 alpha.
    Box(
        modifier = Modifier
            .then(toggleableModifier)
            .wrapContentSize(Alignment.Center)
            .requiredSize(width = width, height = height)
            .alpha(alpha = if (enabled) 1f else 0.4f),
        contentAlignment = Alignment.TopStart
    ) {
        // Reading the value during composition recomposes this content on each animation frame.
        val thumbOffset = offset.asState().value
        Box(
            modifier = Modifier
                .align(Alignment.Center)
                .width(width = width)
                .height(height = height)
                .background(
                    color = backgroundColor,
                    shape = RoundedCornerShape(size = 100.dp)
                ),
            contentAlignment = Alignment.TopStart
        ) {
            Box(
                modifier = Modifier
                    .align(alignment = Alignment.CenterStart)
                    .offset { IntOffset(x = thumbOffset.roundToInt(), y = 0) }
                    .requiredSize(size = diameter)
                    .shadow(
                        elevation = 2.dp,
                        shape = CircleShape
                    )
                    .background(
                        color = thumbColor,
                        shape = CircleShape
                    ),
                contentAlignment = Alignment.Center
            ) {
                // The check appears at once rather than following the thumb, and it takes the
                // track color so that it matches the checked track.
                if (checked) {
                    Icon(
                        modifier = Modifier.size(size = thumbIconSize),
                        imageVector = Icons.Filled.Check,
                        contentDescription = null,
                        tint = backgroundColor
                    )
                }
            }
        }
    }
}
