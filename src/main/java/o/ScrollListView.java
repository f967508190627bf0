package o;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ListView;

/** The old my-page screen's list. */
public class ScrollListView extends ListView
{
	public ScrollListView(Context context, AttributeSet attrs)
	{
		super(context, attrs);
	}
}
