/*
 * Declares a favorite query plus a nested callback for add and remove events.
 */
package app.review.touch

interface FavoriteStatus {
    interface FavoriteCallback {
        fun onAdded()
        fun onRemoved()
    }

    fun isFavorite():Boolean
}
