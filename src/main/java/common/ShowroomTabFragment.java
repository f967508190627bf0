package common;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import androidx.fragment.app.Fragment;

import com.android.volley.Request;
import com.ebay.kr.auction.constant.UrlDefined;
import com.ebay.kr.auction.data.ShowroomItemT;
import com.ebay.kr.auction.data.ShowroomResultT;
import com.ebay.kr.auction.showroom.ShowroomCornerActivity;
import com.google.gson.Gson;

import java.util.ArrayList;

import org.json.JSONObject;

/**
 * One showroom tab's page: the tab's items, each as its name and price text. The tab the screen
 * opened on reads the items of the screen's reply; another tab requests its own.
 */
public class ShowroomTabFragment extends Fragment
{
	private ArrayAdapter<String> adapter;

	public static ShowroomTabFragment newInstance(String tabType, String tabNo)
	{
		ShowroomTabFragment fragment = new ShowroomTabFragment();
		Bundle args = new Bundle();
		args.putString("SHOWROOM_TAB_TYPE", tabType);
		args.putString("SHOWROOM_TAB_NO", tabNo);
		fragment.setArguments(args);
		return fragment;
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
	{
		ListView listView = new ListView(inflater.getContext());
		adapter = new ArrayAdapter<String>(inflater.getContext(), android.R.layout.simple_list_item_1, new ArrayList<String>());
		listView.setAdapter(adapter);
		String tabType = requireArguments().getString("SHOWROOM_TAB_TYPE");
		String tabNo = requireArguments().getString("SHOWROOM_TAB_NO");
		ShowroomResultT result = ((ShowroomCornerActivity) requireActivity()).getResult();
		if (result != null && TextUtils.equals(result.TabNo, tabNo))
		{
			showItems(result);
		}
		else
		{
			String urlString = UrlDefined.SHOWROOM_JSON_URL + "?tabType=" + tabType + "&tabNo=" + tabNo;
			ShowroomJsonRequest request = new ShowroomJsonRequest((ShowroomCornerActivity) requireActivity(), Request.Method.GET, urlString, null,
					response -> onItems(response), error -> { });
			RequestManager.getInstance(getContext()).getRequestQueue().add(request);
		}
		return listView;
	}

	private void onItems(JSONObject response)
	{
		JSONObject data = response.optJSONObject("Data");
		if (!isAdded() || response.optInt("ResultCode", -1) != 0 || data == null) return;
		showItems(new Gson().fromJson(data.toString(), ShowroomResultT.class));
	}

	private void showItems(ShowroomResultT result)
	{
		adapter.clear();
		if (result.ItemList == null) return;
		for (ShowroomItemT item : result.ItemList)
		{
			adapter.add(item.ItemName + "\n" + (item.ItemDiscountedPriceText != null ? item.ItemDiscountedPriceText : item.ItemPriceText));
		}
	}
}
