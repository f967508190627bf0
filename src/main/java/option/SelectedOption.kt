package option

/**
 * Represents a selected option and its associated data.
 *
 * @property addPrice Additional price associated with the selected option.
 * @property isSelected Boolean indicating whether the option is selected or not.
 * @property values List of integers representing the selected values.
 */
class SelectedOption(isSelected: Boolean) {

    /**
     * Additional price associated with the selected option.
     */
    var addPrice: Long = 0
        private set

    /**
     * Starts from the constructor value; select can only set it to true.
     */
    var isSelected: Boolean = isSelected
        private set

    /**
     * List of integers representing the selected values.
     */
    private val _values = ArrayList<Int>()

    /**
     * Returns the backing list itself, so changes made by callers alter this object.
     */
    val values: ArrayList<Int>
        get() = _values
    /**
     * Selects an option and updates its properties.
     *
     * @param value1 Integer representing the first selected value.
     * @param value2 Integer representing the second selected value.
     * @param price Additional price associated with the selected option.
     */
    fun select(value1: Int, value2: Int, price: Long) {
        isSelected = true
        _values.add(value1)
        _values.add(value2)
        addPrice = price
    }
}
