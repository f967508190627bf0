/*
 * Gives an implementing type one nullable label, as DeliveryPopoverState inherits.
 */
package app.recentview.ui

interface Labeled {
    val label: String?
}
