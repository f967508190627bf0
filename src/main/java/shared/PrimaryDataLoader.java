package shared;

import android.content.Context;

import com.ebay.kr.data.entity.APIResponseT;
import com.ebay.kr.data.entity.home.main.HomeMainViewModelV2;

import org.json.JSONException;

import shared.lib.app.auction.util.DimensionUtil;
import shared.modules.common.base.network.ApiListener;

/**
 * The older home tab's first load: the home page, posted on the API bus as
 * API_HOMEMAIN_TOTAL_GET_DATA (result code 0 with the page, or -1 with the error).
 */
public class PrimaryDataLoader {
    private final Context context;

    public PrimaryDataLoader(Context context) {
        this.context = context;
    }

    public void request(int requestId) throws JSONException {
        DimensionUtil.requestHomeMain(context, new ApiListener() {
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
                ApiBusManager.getInstance().post(new ApiEvent("API_HOMEMAIN_TOTAL_GET_DATA", answer, String.valueOf(requestId)));
            }
        });
    }
}
