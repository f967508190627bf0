package common;

import android.view.View;

import com.ebay.kr.auction.showroom.ShowroomCornerActivity;

/**
 * The showroom's floating button: brings the header back above the pager.
 */
public class ClickListener2 implements View.OnClickListener
{
	private final ShowroomCornerActivity activity;

	public ClickListener2(ShowroomCornerActivity activity)
	{
		this.activity = activity;
	}

	@Override
	public void onClick(View v)
	{
		activity.resetLayout();
	}
}
