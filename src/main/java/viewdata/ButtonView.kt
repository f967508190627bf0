package viewdata

/**
 * What a GDS button view lets its owner change after inflation.
 */
interface ButtonView {
    fun setTitle(title: String)

    fun setPrimaryColor(color: Int)
}
