package app;

import android.view.View;

import com.ebay.kr.auction.search.v2.SearchPageActivity;

/**
 * The old search page's banner: it asks for the keyword by voice.
 */
public class BannerClickListener implements View.OnClickListener
{
	private final SearchPageActivity activity;

	public BannerClickListener(SearchPageActivity activity)
	{
		this.activity = activity;
	}

	@Override
	public void onClick(View v)
	{
		activity.startVoiceRecognition();
	}
}
