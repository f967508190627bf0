/*
 * Draws a 20dp toggleable box whose fill and border colours come from style data chosen by
 * checkbox type, with a white-tinted check image when checked and an optional label to its right.
 * Style data is resolved from GDSDataFactoryImpl on each composition, and its colour getters are
 * then called with the enabled and checked flags, so a change to either input recolours the box. A
 * tap only reports the flipped value through onCheckedChange, and the checked state itself stays
 * with the caller.
 */
package com.ralmelix.gds.compose.component.checkbox

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.requiredSize
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.selection.toggleable
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.unit.dp

import checkboxstyle.CheckboxData
import checkboxstyle.CheckboxType
import com.ralmelix.gds.R
import com.ralmelix.gds.compose.arch.GDSDataFactoryImpl
import gds.theme.GDSColors

/**
 * [GDSCheckbox]
 * 디자인 시스템에 적합한 체크박스입니다.
 *
 * @param checked 체크 여부
 * @param onCheckedChange 값이 변할 때 호출되는 콜백
 * @param type [CheckboxType.CHECKBOX] or [CheckboxType.SWITCH]
 * @param modifier 체크 아이콘에 적용되는 Modifier
 * @param enabled 활성화 여부
 * @param label 레이블
 */
@Composable
fun GDSCheckbox(
    checked: Boolean,
    onCheckedChange: (Boolean) -> Unit,
    type: CheckboxType,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    label: String? = null
) {
    // Colours, corner shape and text style all come from this one resolved object, so the box and
    // the label share one style source.
    val checkboxData = GDSDataFactoryImpl.resolveFactory(CheckboxData::class.java)
    val checkboxColor = checkboxData.colors(type)
    val shape = checkboxData.cornerShape
    val textStyle = checkboxData.textStyle

    // Fill and border depend on both flags, while the text colour takes only enabled, so a checked
    // and an unchecked label look alike.
    val backgroundColor = checkboxColor.backgroundColor(enabled, checked).value
    val borderColor = checkboxColor.borderColor(enabled, checked).value
    val border = BorderStroke(1.dp, borderColor)
    val textColor = checkboxColor.textColor(enabled).value

    Row (
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start
    ) {
        // Only this box is toggleable, so taps on the label do not change the value, and the 20dp
        // size is kept whatever the row's constraints are.
        Box(
            contentAlignment = Alignment.TopStart,
            modifier = Modifier
                .requiredSize(20.dp)
                .toggleable(
                    value = checked,
                    enabled = enabled,
                    role = Role.Checkbox,
                    onValueChange = onCheckedChange
                )
                .border(border, shape = shape)
                .background(color = backgroundColor, shape = shape)
        ) {
            // When unchecked, only the fill and border show, and the passed modifier is not used
            // anywhere.
            if (checked) {
                Image(
                    painter = painterResource(R.drawable.gds_check),
                    contentDescription = stringResource(R.string.ic_description_check),
                    modifier = modifier.requiredSize(20.dp),
                    colorFilter = ColorFilter.tint(GDSColors.white())
                )
            }
        }

        // A null label drops the spacer too, leaving the row as just the 20dp box.
        if(label != null) {
            Spacer(modifier = Modifier.width(8.dp))
            Text(
                text = label,
                color = textColor,
                style = textStyle
            )
        }
    }
}
