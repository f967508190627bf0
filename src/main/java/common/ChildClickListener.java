package common;

import android.view.View;
import android.widget.ExpandableListView;

import com.ebay.kr.auction.gnb.screen.activity.CLPActivity;
import com.ebay.kr.auction.gnb.screen.activity.LPActivity;
import com.ebay.kr.auction.gnb.ui.navi.category.data.CategoryHeaderChild;

/** A sub-category of the category list page opens its list page. */
public class ChildClickListener implements ExpandableListView.OnChildClickListener
{
	private final LPActivity activity;

	public ChildClickListener(LPActivity activity)
	{
		this.activity = activity;
	}

	@Override
	public boolean onChildClick(ExpandableListView parent, View v, int groupPosition, int childPosition, long id)
	{
		CategoryHeaderChild child = (CategoryHeaderChild) parent.getExpandableListAdapter().getChild(groupPosition, childPosition);
		CLPActivity.Companion.start(activity, child.getId(), child.getName(), child.getType(), null);
		return true;
	}
}
