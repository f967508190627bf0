package shared;

import android.content.Context;

import com.ebay.kr.auction.constant.UrlDefined;
import com.ebay.kr.data.entity.APIResponseT;
import com.ebay.kr.data.entity.home.main.HomeMainViewModelV2;

import org.json.JSONException;

import shared.modules.common.base.network.ApiListener;
import shared.modules.common.feature.helper.CartApiRequest;

/**
 * The older home tab's second load: the band banner, posted on the API bus as
 * API_HOMEMAINBANNER_GET_DATA under the request's id.
 */
public class SecondaryDataLoader {
    private final Context context;

    public SecondaryDataLoader(Context context) {
        this.context = context;
    }

    public void request(int requestId) throws JSONException {
        CartApiRequest request = new CartApiRequest();
        request.mType = HomeMainViewModelV2.class;
        request.mListener = new ApiListener() {
            @Override
            public void onError(int statusCode, String errorMessage) {
                post(null, errorMessage);
            }

            @Override
            public void onComplete(Object response) {
                post((HomeMainViewModelV2) response, null);
            }

            private void post(HomeMainViewModelV2 data, String message) {
                APIResponseT<HomeMainViewModelV2> answer = new APIResponseT<HomeMainViewModelV2>();
                answer.Data = data;
                answer.ResultCode = data != null ? 0 : -1;
                answer.Message = message;
                ApiBusManager.getInstance().post(new ApiEvent("API_HOMEMAINBANNER_GET_DATA", answer, String.valueOf(requestId)));
            }
        };
        request.get(UrlDefined.getSmileClubHomeMainBandBanner());
    }
}
