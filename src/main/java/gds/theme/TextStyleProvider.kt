/*
 * Declares the text styles a theme must supply, each resolved inside composition; caption, label,
 * overline and emphasis take an enabled flag that defaults to true. Implementers inherit the font
 * family getter unless they override it.
 */
package gds.theme

import androidx.compose.runtime.Composable
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily

interface TextStyleProvider {

    @Composable
    fun titleStyle(): TextStyle


    @Composable
    fun subtitleStyle(): TextStyle


    @Composable
    fun bodyStyle(): TextStyle


    @Composable
    fun captionStyle(enabled: Boolean = true): TextStyle


    @Composable
    fun labelStyle(enabled: Boolean = true): TextStyle


    @Composable
    fun overlineStyle(enabled: Boolean = true): TextStyle


    @Composable
    fun buttonStyle(): TextStyle


    @Composable
    fun displayStyle(): TextStyle


    @Composable
    fun hintStyle(): TextStyle


    @Composable
    fun secondaryStyle(): TextStyle


    @Composable
    fun compactStyle(): TextStyle


    @Composable
    fun emphasisStyle(enabled: Boolean = true): TextStyle

    /**
     * The GDS brand font; the app ships no font file, so the system sans-serif stands in for it.
     */
    val ralmelixSansFont: FontFamily
        get() = FontFamily.SansSerif
}
