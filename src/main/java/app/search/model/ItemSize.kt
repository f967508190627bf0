/*
 * Three item size levels, declared in ascending order from SMALL to LARGE.
 */
package app.search.model

enum class ItemSize {
    SMALL,
    MEDIUM,
    LARGE
}
