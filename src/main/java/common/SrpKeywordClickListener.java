package common;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import com.ebay.kr.auction.search.page.SearchPageActivity;

import java.util.ArrayList;

import com.ebay.kr.auction.search.v2.page.SearchResultPageActivity;

/**
 * A keyword chip in the search result page's header tapped: the search page opens with the words of
 * the search, to change them.
 */
public class SrpKeywordClickListener implements View.OnClickListener
{
	private final SearchResultPageActivity activity;
	private final ArrayList<String> keywords;

	public SrpKeywordClickListener(SearchResultPageActivity activity, ArrayList<String> keywords)
	{
		this.activity = activity;
		this.keywords = keywords;
	}

	@Override
	public void onClick(View v)
	{
		Intent intent = new Intent(activity, SearchPageActivity.class);
		intent.putExtra("KEYWORD", TextUtils.join(" ", keywords));
		activity.startActivity(intent);
	}
}
