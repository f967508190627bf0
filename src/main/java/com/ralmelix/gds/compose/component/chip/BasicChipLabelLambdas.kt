/*
 * Holds eight composable lambdas with a LazyItemScope receiver, each of which only calls one
 * BasicChipLabelContentPreview function, so the previews can be passed where lazy list item
 * content is expected.
 */
package com.ralmelix.gds.compose.component.chip

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

object BasicChipLabelLambdas {
    /**
     * The receiver scope is not used by the body; it only makes the lambda's type match a lazy
     * item content slot.
     */
    val lambda1: @Composable LazyItemScope.() -> Unit =
        { BasicChipLabelContentPreview() }

    val lambda2: @Composable LazyItemScope.() -> Unit =
        { BasicChipLabelContentPreview2() }

    val lambda3: @Composable LazyItemScope.() -> Unit =
         { BasicChipLabelContentPreview3() }

    val lambda4: @Composable LazyItemScope.() -> Unit =
         { BasicChipLabelContentPreview4() }

    val lambda5: @Composable LazyItemScope.() -> Unit =
         { BasicChipLabelContentPreview5() }

    val lambda6: @Composable LazyItemScope.() -> Unit =
         { BasicChipLabelContentPreview6() }

    val lambda7: @Composable LazyItemScope.() -> Unit =
         { BasicChipLabelContentPreview7() }

    /**
     * Because these are vals on an object, each is created once and the same lambda instance is
     * reused at every call site.
     */
    val lambda8: @Composable LazyItemScope.() -> Unit =
         { BasicChipLabelContentPreview8() }
}
