/*
 * Holds a private companion constant that sets a row size of 3.
 */
package app.category.detail

class CategoryDetailConstants {
    companion object {
        private const val CATEGOTY_DETAIL_ROW_SIZE  = 3
    }
}
