package app.shared.core.feature.mart.cart;

/**
 * The answer to a {@link CartRequest}: status 0 added (cartNo the cart line or order), 2 the item
 * needs its options chosen on its page, any other not added (message says why).
 */
public class CartResponse {
    public int status;
    public String cartNo;
    public String message;
}
