package app.common.core.feature.delivery.item.params;

/**
 * What the older smile-delivery home hands on about an item it opens.
 */
public class ItemDetailParams {
    public final String itemName;
    public final String price;
    public final String imageUrl;
    public final String itemNo;
    public final String sellerId;
    public final String pagePath;

    public ItemDetailParams(String itemName, String price, String imageUrl, String itemNo, String sellerId, String pagePath) {
        this.itemName = itemName;
        this.price = price;
        this.imageUrl = imageUrl;
        this.itemNo = itemNo;
        this.sellerId = sellerId;
        this.pagePath = pagePath;
    }
}
