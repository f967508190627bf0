package o;

import android.view.View;

import com.ebay.kr.auction.search.v2.repurchase.RepurchaseSearchActivity;

/**
 * The repurchase search's clear button: the keyword box empties.
 */
public class ClearClickListener implements View.OnClickListener
{
	private final RepurchaseSearchActivity activity;

	public ClearClickListener(RepurchaseSearchActivity activity)
	{
		this.activity = activity;
	}

	@Override
	public void onClick(View v)
	{
		RepurchaseSearchActivity.getSearchInput(activity).setText("");
	}
}
