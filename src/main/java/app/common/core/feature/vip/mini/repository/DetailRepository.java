package app.common.core.feature.vip.mini.repository;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.android.volley.Request;
import com.android.volley.toolbox.StringRequest;
import com.ebay.kr.auction.constant.AuctionUrlConstants;
import com.ebay.kr.auction.signin.LoginManager;
import com.ebay.kr.auction.signin.LoginActivity;
import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import app.common.core.feature.vip.mini.model.ItemDetailResult;
import app.vip.VipDetail;
import common.RequestManager;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * One item's detail for the compact item page and its fragments: loads it once, keeps it, and
 * tells each registered listener. An adult item is held back until the member has signed in as an
 * adult.
 */
public class DetailRepository implements ItemRepository {

	public static final int REQUEST_ADULT_VALIDATE = 7001;

	private final Context mContext;
	private final String mItemNo;
	private final List<ItemLoadListener> mListeners = new CopyOnWriteArrayList<>();
	private OnAdultValidateListener mOnAdultValidateListener;
	private ItemDetailResult mItemDetail;
	private ItemDetailResult mPendingAdultItem;
	private boolean mIsLoading;

	public DetailRepository(Context context, String itemNo) {
		mContext = context.getApplicationContext();
		mItemNo = itemNo;
	}

	public void addOnLoadCompleteListener(ItemLoadListener listener) {
		if (!mListeners.contains(listener)) {
			mListeners.add(listener);
		}
	}

	public void removeOnLoadCompleteListener(ItemLoadListener listener) {
		mListeners.remove(listener);
	}

	public void setOnAdultValidateListener(OnAdultValidateListener listener) {
		mOnAdultValidateListener = listener;
	}

	public boolean isLoaded() {
		return mItemDetail != null;
	}

	public ItemDetailResult getItemDetail() {
		return mItemDetail;
	}

	/** Requests the detail unless a request is already under way. */
	public void load() {
		if (mIsLoading) {
			return;
		}
		mIsLoading = true;
		String url = AuctionUrlConstants.INSTANCE.getImapiUrl("ItemV2/GetItemDetailInfo")
				+ "?itemNo=" + Uri.encode(mItemNo == null ? "" : mItemNo);
		StringRequest request = new StringRequest(Request.Method.GET, url, response -> {
			mIsLoading = false;
			ItemDetailResult result = parse(response);
			if (result == null) {
				notifyFailed();
			} else if (needsAdultValidation(result) && mOnAdultValidateListener != null) {
				mPendingAdultItem = result;
				mOnAdultValidateListener.startActivityForResult(new Intent(mContext, LoginActivity.class), REQUEST_ADULT_VALIDATE);
			} else {
				notifyLoaded(result);
			}
		}, error -> {
			mIsLoading = false;
			notifyFailed();
		});
		RequestManager.getInstance(mContext).getRequestQueue().add(request);
	}

	/**
	 * The adult check's sign-in came back: the held item is shown once the member is an adult,
	 * and the load fails otherwise. Other request codes are not the repository's.
	 */
	public void handleActivityResult(int requestCode) {
		if (requestCode != REQUEST_ADULT_VALIDATE || mPendingAdultItem == null) {
			return;
		}
		ItemDetailResult result = mPendingAdultItem;
		mPendingAdultItem = null;
		if (LoginManager.INSTANCE.isAdultCertified()) {
			notifyLoaded(result);
		} else {
			notifyFailed();
		}
	}

	private boolean needsAdultValidation(ItemDetailResult result) {
		return result.mDetail != null && result.mDetail.isAdult()
				&& !AuctionUrlConstants.INSTANCE.isAdultPass() && !LoginManager.INSTANCE.isAdultCertified();
	}

	/** The answer's Data read as the page's result and as the item page's detail; null when it failed. */
	private static ItemDetailResult parse(String response) {
		try {
			JsonObject root = JsonParser.parseString(response).getAsJsonObject();
			JsonElement data = root.get("Data");
			if (data == null || !data.isJsonObject()) {
				return null;
			}
			Gson gson = new Gson();
			ItemDetailResult result = gson.fromJson(data, ItemDetailResult.class);
			result.mDetail = gson.fromJson(data, VipDetail.class);
			return result;
		} catch (RuntimeException e) {
			return null;
		}
	}

	private void notifyLoaded(ItemDetailResult result) {
		mItemDetail = result;
		for (ItemLoadListener listener : mListeners) {
			listener.onLoadSuccess(result);
		}
	}

	private void notifyFailed() {
		for (ItemLoadListener listener : mListeners) {
			listener.onLoadFailed();
		}
	}
}
