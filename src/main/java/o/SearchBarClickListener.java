package o;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.ebay.kr.auction.search.v2.repurchase.RepurchaseSearchActivity;

/**
 * The repurchase search's bar tapped: its keyword box takes the focus and the keyboard.
 */
public class SearchBarClickListener implements View.OnClickListener
{
	private final RepurchaseSearchActivity activity;

	public SearchBarClickListener(RepurchaseSearchActivity activity)
	{
		this.activity = activity;
	}

	@Override
	public void onClick(View v)
	{
		RepurchaseSearchActivity.getSearchInput(activity).requestFocus();
		((InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE)).showSoftInput(RepurchaseSearchActivity.getSearchInput(activity), 0);
	}
}
