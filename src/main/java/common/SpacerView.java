package common;

import android.content.Context;
import android.view.View;

/**
 * A blank list header or footer of the older screens: its height is its vertical padding, so a
 * caller sets the gap with setPadding.
 */
public class SpacerView extends View
{
	public SpacerView(Context context)
	{
		super(context);
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec)
	{
		setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
				resolveSize(getPaddingTop() + getPaddingBottom(), heightMeasureSpec));
	}
}
