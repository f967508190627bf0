package o;

import com.ebay.kr.auction.data.GetShopItemT;
import com.ebay.kr.auction.item.ItemMapActivity;

import net.daum.mf.map.api.MapPOIItem;

/**
 * Selects the store's marker on the item map once its shops are drawn, which shows the store's shop.
 */
public class ShopMarkerSelector implements Runnable {

    private final ItemMapActivity activity;
    private final MapPOIItem marker;
    private final GetShopItemT shop;

    public ShopMarkerSelector(ItemMapActivity activity, MapPOIItem marker, GetShopItemT shop) {
        this.activity = activity;
        this.marker = marker;
        this.shop = shop;
    }

    @Override
    public void run() {
        if (activity.isFinishing()) {
            return;
        }
        ItemMapActivity.getMapManager(activity).setCenter(shop.Latitude, shop.Longitude, 0);
        ItemMapActivity.getMapManager(activity).getMapView().selectPOIItem(marker, true);
    }
}
