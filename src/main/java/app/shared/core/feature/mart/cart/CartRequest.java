package app.shared.core.feature.mart.cart;

/**
 * The body of an older one-day row's cart or buy-now request: the item, its quantity, the page it
 * came from and whether it is bought at once.
 */
public class CartRequest {
    public String ItemNo;
    public int ItemQty;
    public String PagePath;
    public boolean IsBuyItNow;

    public CartRequest(String itemNo, int itemQty, String pagePath, boolean isBuyItNow) {
        ItemNo = itemNo;
        ItemQty = itemQty;
        PagePath = pagePath;
        IsBuyItNow = isBuyItNow;
    }
}
