package o;

import android.view.View;
import android.widget.ListView;

import com.ebay.kr.auction.R;
import com.ebay.kr.auction.search.v2.pdp.SellerProductListActivity;

/**
 * The same-item list's (SellerProductListActivity) top and bottom buttons: move the list to its
 * first or last row.
 */
public class ClickListener implements View.OnClickListener
{
	private final SellerProductListActivity activity;

	public ClickListener(SellerProductListActivity activity)
	{
		this.activity = activity;
	}

	@Override
	public void onClick(View view)
	{
		ListView listView = SellerProductListActivity.getListView(activity);
		if (view.getId() == R.id.btnMoveTop)
			listView.setSelection(0);
		else if (view.getId() == R.id.btnMoveBottom)
			listView.setSelection(listView.getCount() - 1);
	}
}
