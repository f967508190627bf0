package common;

import android.content.Context;
import android.widget.BaseAdapter;

import java.util.ArrayList;

/**
 * The old screens' list adapters: the list handed to setItems is kept, so rows the screen appends to
 * it show on the next redraw; each adapter draws its own rows.
 */
public abstract class KeptListAdapter<T> extends BaseAdapter
{
	protected final Context context;
	protected ArrayList<T> items = new ArrayList<T>();

	protected KeptListAdapter(Context context)
	{
		this.context = context;
	}

	public void setItems(ArrayList<T> items)
	{
		this.items = items;
		notifyDataSetChanged();
	}

	@Override
	public int getCount()
	{
		return items.size();
	}

	@Override
	public Object getItem(int position)
	{
		return items.get(position);
	}

	@Override
	public long getItemId(int position)
	{
		return position;
	}
}
