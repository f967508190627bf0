/*
 * Closed set of sheet models: a plain titled entry, a link entry, and a titled count.
 */
package display

sealed interface Snippet: SheetModel {
    data class Default(val title: String? = null): Snippet
    data class Link(val linkUrl : String? = null, val title : String? = null): Snippet
    data class Count(val count: Int, val title : String?): Snippet
}
