package shared.lib.app.auction.util;

import android.content.Context;

import com.ebay.kr.auction.common.DensityUtils;
import com.ebay.kr.auction.constant.UrlDefined;
import com.ebay.kr.data.entity.home.main.HomeMainViewModelV2;

import shared.modules.common.base.network.ApiListener;
import shared.modules.common.feature.helper.CartApiRequest;

/**
 * The old home tab's sizes and its page request.
 */
public final class DimensionUtil {
    private DimensionUtil() {
    }

    public static int dpToPx(Context context, int dp) {
        return DensityUtils.dpToPx(context, dp);
    }

    /** Reads the home page and hands it, as the home model, to the listener. */
    public static void requestHomeMain(Context context, ApiListener listener) {
        CartApiRequest request = new CartApiRequest();
        request.mType = HomeMainViewModelV2.class;
        request.mListener = listener;
        request.get(UrlDefined.getHomeMain());
    }
}
