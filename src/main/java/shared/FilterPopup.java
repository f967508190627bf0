package shared;

import android.content.Context;
import android.widget.PopupWindow;

/**
 * The old search's filter popup (search/v2/page/TierUsedListActivity keeps one): a popup window of
 * the page's context; the used-item list opens its filters in FilterDialog instead.
 */
public class FilterPopup extends PopupWindow
{
	public FilterPopup(Context context)
	{
		super(context);
	}
}
