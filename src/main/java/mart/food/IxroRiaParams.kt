/*
 * Holds a category code plus a mutable page index and size for paging.
 */
package mart.food

data class IxroRiaParams(
    val categoryCode: String? = null,
    var pageIndex: Int = 0,
    var pageSize: Int = PAGE_SIZE
) {
    companion object {
        const val PAGE_SIZE = 35
    }
}
