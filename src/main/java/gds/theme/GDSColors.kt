/*
 * Exposes the design system's palette to Compose. Each accessor resolves one GDSColorRes entry
 * through colorResource, so it reads the current resources and must be called during composition.
 * Properties delegate to the functions, and semantic names such as background, coolgrey800 and cta
 * map onto palette entries, so changing a palette resource changes them too. transparent is a
 * fixed constant.
 */
package gds.theme

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import com.ralmelix.gds.GdsResources.GDSColorRes

object GDSColors {
    /**
     * colorResource reads the resource on every call and nothing is cached, so a configuration
     * change gives the new value the next time the call runs.
     */
    @Composable
    fun black() = colorResource(GDSColorRes.black)

    @Composable
    fun blue500() = colorResource(GDSColorRes.blue_500)

    @Composable
    fun blue700() = colorResource(GDSColorRes.blue_700)

    @Composable
    fun green500() = colorResource(GDSColorRes.green_500)

    @Composable
    fun gray100() = colorResource(GDSColorRes.gray_100)

    @Composable
    fun gray200() = colorResource(GDSColorRes.gray_200)

    @Composable
    fun gray300() = colorResource(GDSColorRes.gray_300)

    @Composable
    fun gray400() = colorResource(GDSColorRes.gray_400)

    @Composable
    fun gray500() = colorResource(GDSColorRes.gray_500)

    @Composable
    fun gray600() = colorResource(GDSColorRes.gray_600)

    @Composable
    fun gray700() = colorResource(GDSColorRes.gray_700)

    @Composable
    fun gray800() = colorResource(GDSColorRes.gray_800)

    @Composable
    fun gray900() = colorResource(GDSColorRes.gray_900)

    @Composable
    fun green50() = colorResource(GDSColorRes.green_50)

    @Composable
    fun red500() = colorResource(GDSColorRes.red_500)

    @Composable
    fun red600() = colorResource(GDSColorRes.red_600)

    @Composable
    fun blue50() = colorResource(GDSColorRes.blue_50)

    @Composable
    fun white() = colorResource(GDSColorRes.white)

    @Composable
    fun yellow800() = colorResource(GDSColorRes.yellow_800)

    /**
     * The surface color of components (white).
     */
    @Composable
    fun background() = white()

    /*
     * Property forms of the accessors above, for callers that read a color as a value.
     */
    val black: Color
        /**
         * Each getter calls the matching function, so the property and the function always return
         * the same color.
         */
        @Composable get() = black()

    val blue500: Color
        @Composable get() = blue500()

    val gray100: Color
        @Composable get() = gray100()

    val gray200: Color
        @Composable get() = gray200()

    val gray300: Color
        @Composable get() = gray300()

    val gray400: Color
        @Composable get() = gray400()

    val gray500: Color
        @Composable get() = gray500()

    val gray600: Color
        @Composable get() = gray600()

    val gray900: Color
        @Composable get() = gray900()

    /**
     * The cool grey of icons on sheets; the palette's gray 800.
     */
    val coolgrey800: Color
        /**
         * Backed by gray800, which has no property of its own here.
         */
        @Composable get() = gray800()

    val green500: Color
        @Composable get() = green500()

    val red500: Color
        @Composable get() = red500()

    val red600: Color
        @Composable get() = red600()

    val white: Color
        @Composable get() = white()

    val yellow800: Color
        @Composable get() = yellow800()

    /**
     * The fill of call-to-action elements.
     */
    val cta: Color
        /**
         * Uses the same resource as blue500, so the two cannot differ.
         */
        @Composable get() = blue500()

    val transparent: Color
        get() = Color.Transparent
}
