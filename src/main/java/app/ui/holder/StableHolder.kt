/*
 * An empty concrete class whose only member is a bare companion object.
 */
package app.ui.holder

import androidx.compose.runtime.internal.StabilityInferred

@StabilityInferred(parameters = 1)
class StableHolder {
    companion object
}
