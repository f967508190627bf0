/*
 * Three heading sizes that HeadingStyleProvider turns into a text style.
 */
package ui.heading

enum class HeadingSize {
    LARGE,
    MEDIUM,
    SMALL,
}
