/*
 * Exposes a count, a name and an enabled flag for one item, all non-null.
 */
package app.recentview.ui

interface ItemSummary {
    val count: Int

    val name: String

    val isEnabled: Boolean
}
