package shared;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;

import com.ebay.kr.auction.R;
import com.ebay.kr.auction.search.v2.item.SortOptionItem;

import java.util.ArrayList;

/**
 * The old search's sort chooser (search/v2/page/TierUsedListActivity): the reply's sort options in a
 * single-choice list, the selected one checked; a choice closes it and goes to the listener.
 */
public class ProductLoader
{
	public interface SortPopupListener
	{
		void onSortSelected(SortOptionItem item);
	}

	private final Context context;

	public ProductLoader(Context context)
	{
		this.context = context;
	}

	public void showSortPopup(final ArrayList<SortOptionItem> options, final SortPopupListener listener)
	{
		String[] titles = new String[options.size()];
		int checked = -1;
		for (int i = 0; i < options.size(); i++)
		{
			titles[i] = options.get(i).Title;
			if (options.get(i).IsSelected)
				checked = i;
		}
		new AlertDialog.Builder(context)
				.setTitle(R.string.legacy_tier_sort)
				.setSingleChoiceItems(titles, checked, new DialogInterface.OnClickListener()
				{
					@Override
					public void onClick(DialogInterface dialog, int which)
					{
						dialog.dismiss();
						listener.onSortSelected(options.get(which));
					}
				})
				.show();
	}
}
