/*
 * Tells apart a cart limit hit by an already-added item from a quantity cap.
 */
package cart.event

enum class CartLimitType {
    ALREADY_ADDED,
    QUANTITY_LIMIT
}
