package o;

import android.view.View;

import com.ebay.kr.auction.search.v2.repurchase.RepurchaseSearchActivity;

/**
 * The repurchase search's keyword box focused: listening stops, and the page waits for the typed keyword.
 */
public class FocusChangeListener implements View.OnFocusChangeListener
{
	private final RepurchaseSearchActivity activity;

	public FocusChangeListener(RepurchaseSearchActivity activity)
	{
		this.activity = activity;
	}

	@Override
	public void onFocusChange(View v, boolean hasFocus)
	{
		if (!hasFocus || !RepurchaseSearchActivity.isListening(activity))
			return;
		RepurchaseSearchActivity.setListening(activity, false);
		RepurchaseSearchActivity.getSpeechRecognizer(activity).cancel();
		RepurchaseSearchActivity.setState(activity, 0);
	}
}
