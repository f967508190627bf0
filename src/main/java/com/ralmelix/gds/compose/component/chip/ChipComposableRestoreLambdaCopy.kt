/*
 * Re-runs BasicChipLabelContentPreview8 with the given composer, passing the stored flags with
 * their lowest bit set; the Int argument goes unused.
 */
package com.ralmelix.gds.compose.component.chip

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags

private class ChipComposableRestoreLambdaCopy(
    private val changed: Int
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, ignored: Int) {
        BasicChipLabelContentPreview8(composer, updateChangedFlags(changed or 1))
    }
}
