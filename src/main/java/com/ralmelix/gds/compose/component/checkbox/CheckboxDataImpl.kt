/*
 * Supplies the checkbox corner shape, label text style and color sets as a stateless singleton
 * implementing CheckboxData. Colors come from one shared default palette unless a Custom type
 * carries its own.
 */
package com.ralmelix.gds.compose.component.checkbox

import android.content.res.Resources
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.text.TextStyle
import checkboxstyle.CheckboxColors
import checkboxstyle.CheckboxData
import checkboxstyle.CheckboxType
import com.ralmelix.gds.compose.arch.GDSDataFactoryImpl
import gds.theme.GDSColors
import gds.theme.TextStyleProvider

/**
 * 체크박스 데이터를 제공받기 위한 디자인 맵 구현체.
 */
internal object CheckboxDataImpl : CheckboxData {
    /**
     * The eight GDSColors values are passed by position, so their order must match the parameter
     * order of CheckboxColors.
     */
    @Composable
    private fun getDefaultColors(): CheckboxColors = CheckboxColors(
        GDSColors.red500,
        GDSColors.white,
        GDSColors.red500,
        GDSColors.gray300,
        GDSColors.gray100,
        GDSColors.gray300,
        GDSColors.gray900,
        GDSColors.gray400,
    )

    // 모서리 크기를 픽셀 단위로 전달
    override val cornerShape: RoundedCornerShape
        get() = RoundedCornerShape(0 * Resources.getSystem().displayMetrics.density)

    /**
     * Resolved through GDSDataFactoryImpl on every read, so the style follows whichever
     * TextStyleProvider the factory returns.
     */
    override val textStyle: TextStyle
        @Composable
        get() = GDSDataFactoryImpl.resolveFactory(TextStyleProvider::class.java).overlineStyle(true)

    /**
     * A Custom type with null colors gets the same defaults as Default.
     */
    @Composable
    override fun colors(type: CheckboxType): CheckboxColors =
        when (type) {
            is CheckboxType.Default -> getDefaultColors()
            is CheckboxType.Custom -> type.colors ?: getDefaultColors()
        }
}
