/*
 * Supplies radio button styling as a singleton. The text style comes from a TextStyleProvider
 * looked up through GDSDataFactoryImpl, and colors come from the spec: a Custom spec's own colors
 * if set, otherwise a fixed default palette.
 */
package radiobutton

import androidx.compose.runtime.Composable
import androidx.compose.ui.text.TextStyle
import app.radiobutton.RadioButtonColorSpec
import app.radiobutton.RadioButtonColors
import app.radiobutton.RadioButtonStyle
import com.ralmelix.gds.compose.arch.GDSDataFactoryImpl
import gds.theme.GDSColors
import gds.theme.TextStyleProvider

object RadioButtonDataImpl : RadioButtonStyle {
    @Composable
    override fun getTextStyle(): TextStyle {
        val service = GDSDataFactoryImpl.resolveFactory(TextStyleProvider::class.java)
        return service.overlineStyle(true)
    }

    /**
     * Built anew on each read, so every caller gets a fresh RadioButtonColors made from the same
     * eight GDSColors values.
     */
    private val defaultColors: RadioButtonColors
        @Composable
        get() {
            return RadioButtonColors(
                GDSColors.red500,
                GDSColors.gray400,
                GDSColors.gray400,
                GDSColors.gray400,
                GDSColors.white,
                GDSColors.gray100,
                GDSColors.gray900,
                GDSColors.gray400
            )
        }

    @Composable
    override fun resolveColors(colorSpec: RadioButtonColorSpec): RadioButtonColors {
        // There is no else branch, so this compiles only while Basic and Custom cover every
        // RadioButtonColorSpec subtype.
        return when (colorSpec) {
            is RadioButtonColorSpec.Basic -> defaultColors
            is RadioButtonColorSpec.Custom -> {
                // Custom spec without its own colors falls back to the defaults
                colorSpec.colors ?: defaultColors
            }
        }
    }
}
