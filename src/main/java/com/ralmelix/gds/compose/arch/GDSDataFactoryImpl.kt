/*
 * Resolves a requested style or data type to one fixed object that the Compose components read
 * their styling from, through the DataFactory lookup. A caller passes a Class, the when expression
 * picks the matching object, and the result is returned cast to the caller's type. The object
 * holds no state, so every call for the same Class returns the same instance. Any Class not listed
 * makes the lookup throw IllegalArgumentException.
 */
package com.ralmelix.gds.compose.arch

import app.button.style.ButtonSizeProvider
import app.button.style.ButtonStyleProvider
import app.button.style.ButtonStyleSource
import checkboxstyle.CheckboxData
import chipdata.ChipStyleData
import com.ralmelix.gds.compose.component.button.OutlinedButtonDataImpl
import com.ralmelix.gds.compose.component.button.SolidButtonDataImpl
import com.ralmelix.gds.compose.component.button.TextButtonDataImpl
import com.ralmelix.gds.compose.component.checkbox.CheckboxDataImpl
import com.ralmelix.gds.compose.component.chip.ChipDataImpl
import com.ralmelix.gds.compose.component.dialog.DialogDataImpl
import com.ralmelix.gds.compose.component.dialog.data.DialogStyle
import com.ralmelix.gds.compose.component.label.ADLabelDataImpl
import com.ralmelix.gds.compose.component.popover.PopoverShape
import com.ralmelix.gds.compose.component.popover.RectanglePopoverShape
import com.ralmelix.gds.compose.component.switch_.SwitchDataImpl
import labelstyle.GDSLabelStyleProvider
import radiobutton.RadioButtonDataImpl
import app.radiobutton.RadioButtonStyle
import app.ui.switches.SwitchColorsSource
import app.thumbnail.style.ShapeProvider
import app.thumbnail.style.SquareShape
import app.thumbnail.style.ThumbnailLabelData
import app.thumbnail.style.ThumbnailLabelDataImpl
import gds.theme.AuctionTypography
import gds.theme.TextStyleProvider

/**
 * Declared as an object, so this single instance is what the BaseDataFactory type resolves
 * through.
 */
object GDSDataFactoryImpl : BaseDataFactory() {
    // Returns the singleton implementation registered for the requested data type.
    override fun <T> resolveFactory(clazz: Class<T>): T {
        // Matching uses equality on the exact Class, so a subtype of a listed interface falls to
        // the else branch. The cast to T is unchecked because of erasure, so each entry added here
        // must map to an object of that type; otherwise the ClassCastException surfaces at the
        // caller.
        return when (clazz) {
            // For example, resolveFactory(TextStyleProvider::class.java) returns
            // AuctionTypography.
            TextStyleProvider::class.java -> AuctionTypography
            // The three button types each resolve to a different button object, so keep each
            // pairing with its own type when editing.
            ButtonStyleSource::class.java -> SolidButtonDataImpl
            ButtonStyleProvider::class.java -> OutlinedButtonDataImpl
            ButtonSizeProvider::class.java -> TextButtonDataImpl
            GDSLabelStyleProvider::class.java -> ADLabelDataImpl
            ShapeProvider::class.java -> SquareShape
            ThumbnailLabelData::class.java -> ThumbnailLabelDataImpl
            CheckboxData::class.java -> CheckboxDataImpl
            RadioButtonStyle::class.java -> RadioButtonDataImpl
            SwitchColorsSource::class.java -> SwitchDataImpl
            DialogStyle::class.java -> DialogDataImpl
            ChipStyleData::class.java -> ChipDataImpl
            PopoverShape::class.java -> RectanglePopoverShape
            else -> throw IllegalArgumentException("input wrong class")
        } as T
    }
}
