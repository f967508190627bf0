package app.shared.core.feature.smiledelivery.adapter;

import android.content.Context;

import com.ebay.kr.auction.data.smiledelivery.SmileDeliverySuggestKeywordResultM;
import com.ebay.kr.base.ui.list.BaseListAdapter;

import app.list.base.ListItem;

/**
 * The old search page's suggestions for the typed text: a keyword (view type 1) or the text
 * within a category (view type 0), each a suggestion cell.
 */
public class SuggestKeywordAdapter extends BaseListAdapter<ListItem> {
    public SuggestKeywordAdapter(Context context) {
        super(context, true);
    }

    @Override
    public void initialize() {
        addItemObjectType(SmileDeliverySuggestKeywordResultM.SuggestKeywordM.class, SuggestKeywordCell.class);
    }
}
