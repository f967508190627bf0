package common;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.ExpandableListView;
import android.widget.TextView;

import java.util.ArrayList;

/**
 * The category list page's rows: each top category, and under an opened one its sub-categories
 * (the old list page's adapter; common.CategoryListAdapter is the category picker's list).
 */
public class CategoryExpandableListAdapter extends BaseExpandableListAdapter
{
	private final Context context;
	private final ArrayList<GroupItem> groups;

	public CategoryExpandableListAdapter(Context context, ExpandableListView listView, ArrayList<GroupItem> groups)
	{
		this.context = context;
		this.groups = groups;
	}

	@Override
	public int getGroupCount()
	{
		return groups.size();
	}

	@Override
	public int getChildrenCount(int groupPosition)
	{
		return groups.get(groupPosition).getChildren().size();
	}

	@Override
	public Object getGroup(int groupPosition)
	{
		return groups.get(groupPosition);
	}

	@Override
	public Object getChild(int groupPosition, int childPosition)
	{
		return groups.get(groupPosition).getChildren().get(childPosition);
	}

	@Override
	public long getGroupId(int groupPosition)
	{
		return groupPosition;
	}

	@Override
	public long getChildId(int groupPosition, int childPosition)
	{
		return childPosition;
	}

	@Override
	public boolean hasStableIds()
	{
		return false;
	}

	@Override
	public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent)
	{
		TextView row = convertView != null ? (TextView) convertView : new TextView(context);
		row.setPadding(48, 24, 24, 24);
		row.setText(groups.get(groupPosition).getName());
		return row;
	}

	@Override
	public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent)
	{
		TextView row = convertView != null ? (TextView) convertView : new TextView(context);
		row.setPadding(72, 16, 24, 16);
		row.setText(groups.get(groupPosition).getChildren().get(childPosition).getName());
		return row;
	}

	@Override
	public boolean isChildSelectable(int groupPosition, int childPosition)
	{
		return true;
	}
}
