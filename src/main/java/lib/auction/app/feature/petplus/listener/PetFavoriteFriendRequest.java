package lib.auction.app.feature.petplus.listener;

import androidx.fragment.app.Fragment;

import com.android.volley.Response;
import com.ebay.kr.auction.petplus.PetPlusRequest;

import org.json.JSONObject;

/**
 * The home tab's request for the member's favourite pet friends, sent with the member's headers.
 */
public class PetFavoriteFriendRequest extends PetPlusRequest {
    public PetFavoriteFriendRequest(Fragment fragment, int method, String url, JSONObject body,
                                Response.Listener<JSONObject> listener, Response.ErrorListener errorListener) {
        super(method, url, body, listener, errorListener);
    }
}
