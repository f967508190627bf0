package common;

import android.content.Intent;
import android.widget.Toast;

import com.android.volley.Response;
import com.ebay.kr.auction.data.MartSmartViewModel;
import com.ebay.kr.auction.data.TPGCategoryT;
import com.ebay.kr.auction.data.TPLCategoryT;
import com.ebay.kr.auction.smart.MartSmartCornerActivity;
import com.google.gson.Gson;

import java.util.ArrayList;

import org.json.JSONObject;

/**
 * The mart smart-delivery corner's categories: on ResultCode 0 the screen opens again with the
 * category groups and large categories of Data as its extras (the screen builds its pager from
 * them); any other reply says so and closes the screen.
 */
public class SmartResponseListener implements Response.Listener<JSONObject>
{
	private final MartSmartCornerActivity activity;
	private final Gson gson;

	public SmartResponseListener(MartSmartCornerActivity activity, Gson gson)
	{
		this.activity = activity;
		this.gson = gson;
	}

	@Override
	public void onResponse(JSONObject response)
	{
		if (activity.isFinishing()) return;
		JSONObject data = response.optJSONObject("Data");
		MartSmartViewModel model = (response.optInt("ResultCode", -1) == 0 && data != null) ? gson.fromJson(data.toString(), MartSmartViewModel.class) : null;
		if (model == null || model.isEmptyGroupCategoryList() || model.isEmptyLargeCategoryList())
		{
			Toast.makeText(activity.getApplicationContext(), "오류가 발생했습니다. 다시 시도해주세요", Toast.LENGTH_SHORT).show();
			activity.finish();
			return;
		}
		Intent intent = new Intent(activity, MartSmartCornerActivity.class);
		intent.putExtra("overridePendingTransition", true);
		intent.putExtra("SMART_CATEGORY_TYPE", new ArrayList<TPGCategoryT>(model.CategoryGroupList));
		intent.putExtra("SMART_SUB_CATEGORY", new ArrayList<TPLCategoryT>(model.LargeCategoryList));
		activity.startActivity(intent);
		activity.finish();
	}
}
