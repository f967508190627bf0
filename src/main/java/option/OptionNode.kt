package option

import app.calculation.option.CombinationTypeOptionElement

/**
 * Represents a node in the option data structure.
 */
interface OptionNode : ItemValue {
    /**
     * The list of child options.
     */
    val children: List<OptionNode>

    /**
     * The marker associated with the option.
     */
    val marker: CombinationTypeOptionElement?
}
