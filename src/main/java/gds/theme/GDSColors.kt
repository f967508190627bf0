package gds.theme

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.colorResource
import com.ralmelix.gds.GdsResources.GDSColorRes

/**
 * Each accessor goes through colorResource, so it must be called from a composable. The color
 * comes from the current context's resources, so qualified color resources such as night variants
 * apply.
 */
object GDSColors {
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
}
