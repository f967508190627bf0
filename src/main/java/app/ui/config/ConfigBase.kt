/*
 * An empty abstract base holding one nested empty abstract class; neither declares members.
 */
package app.ui.config

import androidx.compose.runtime.internal.StabilityInferred

@StabilityInferred(parameters = 1)
abstract class ConfigBase {
    @StabilityInferred(parameters = 1)
    abstract class ConfigCompanion
}
