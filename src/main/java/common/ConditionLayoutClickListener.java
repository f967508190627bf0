package common;

import com.ebay.kr.auction.search.SearchResultActivity;

/**
 * The option panel's condition row of the v1 search result list does
 * what the condition button does ({@link ConditionClickListener}).
 */
public class ConditionLayoutClickListener extends ConditionClickListener {

    public ConditionLayoutClickListener(SearchResultActivity activity) {
        super(activity);
    }
}
