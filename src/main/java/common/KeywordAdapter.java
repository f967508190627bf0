package common;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ebay.kr.auction.R;
import com.ebay.kr.mage.ui.list.BaseListAdapter;

import java.util.ArrayList;

/**
 * The words of a search as chips in the search result page's header strip; a chip tapped goes to
 * the listener, with its word as the tag.
 */
public class KeywordAdapter extends BaseListAdapter<String>
{
	private View.OnClickListener keywordClickListener;

	public KeywordAdapter(Context context)
	{
		super(context);
	}

	@Override
	public void registerItemViewTypes()
	{
	}

	public void setKeywords(ArrayList<String> keywords)
	{
		setItems(keywords);
	}

	public void setOnKeywordClickListener(View.OnClickListener listener)
	{
		this.keywordClickListener = listener;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent)
	{
		TextView chip = new TextView(getContext());
		int padding = DisplayUtils.dpToPx(getContext(), 8);
		chip.setPadding(padding, padding / 2, padding, padding / 2);
		chip.setBackgroundResource(R.drawable.legacy_tier_chip);
		chip.setText(getItem(position));
		chip.setTag(getItem(position));
		chip.setOnClickListener(keywordClickListener);
		return chip;
	}
}
