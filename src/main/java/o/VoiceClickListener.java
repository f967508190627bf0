package o;

import android.view.View;

import com.ebay.kr.auction.search.v2.repurchase.RepurchaseSearchActivity;

/**
 * The repurchase search's voice button tapped: it listens for the keyword again.
 */
public class VoiceClickListener implements View.OnClickListener
{
	private final RepurchaseSearchActivity activity;

	public VoiceClickListener(RepurchaseSearchActivity activity)
	{
		this.activity = activity;
	}

	@Override
	public void onClick(View v)
	{
		RepurchaseSearchActivity.startVoiceRecognition(activity);
	}
}
