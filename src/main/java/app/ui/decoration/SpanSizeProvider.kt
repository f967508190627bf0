/*
 * Lets a list item report how many grid spans it takes up.
 */
package app.ui.decoration

interface SpanSizeProvider {
    val spanSize: Int
}
