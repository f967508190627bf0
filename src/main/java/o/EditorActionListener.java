package o;

import android.view.KeyEvent;
import android.widget.TextView;

import com.ebay.kr.auction.search.v2.repurchase.RepurchaseSearchActivity;

/**
 * The repurchase search's keyword box sent: a typed keyword is looked up among the member's purchases.
 */
public class EditorActionListener implements TextView.OnEditorActionListener
{
	private final RepurchaseSearchActivity activity;

	public EditorActionListener(RepurchaseSearchActivity activity)
	{
		this.activity = activity;
	}

	@Override
	public boolean onEditorAction(TextView v, int actionId, KeyEvent event)
	{
		String keyword = v.getText().toString().trim();
		if (keyword.isEmpty())
			return false;
		RepurchaseSearchActivity.searchKeyword(activity, keyword);
		return true;
	}
}
