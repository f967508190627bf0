/*
 * Semantics block for Compose modifiers: marks the element with the checkbox role and sets its
 * selected state to the isFavorite value passed in.
 */
package com.ebay.kr.auction.main.departmentstore.composable

import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.role
import androidx.compose.ui.semantics.selected

class FavoriteSemanticsLambda(private val isFavorite: Boolean) : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(receiver: SemanticsPropertyReceiver) {
        receiver.selected = isFavorite
        receiver.role = Role.Checkbox
    }
}
