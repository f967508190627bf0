/*
 * Lists the three border modes a thumbnail can be given: Default, Border or None.
 */
package app.thumbnail.style

enum class BorderType {
    Default,
    Border,
    None
}
