/*
 * Sets the button accessibility role on whichever semantics receiver it is invoked with, as a
 * private reusable function object.
 */
package com.ebay.kr.auction.main.home.composable

import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.role

private object BoxLayerText : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(receiver: SemanticsPropertyReceiver) {
        receiver.role = Role.Button
    }
}
