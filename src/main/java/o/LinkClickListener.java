package o;

import android.view.View;

import com.ebay.kr.auction.ui.views.fragment.item.returnexchange.ItemReturnExchangeFragment;
import com.ebay.kr.data.entity.item.itemdetailinfo.TitleContentsBaseM;

/**
 * A highlighted link in the return / exchange tab's information: a tap opens its landing page.
 */
public class LinkClickListener implements View.OnClickListener {

    private final ItemReturnExchangeFragment fragment;
    private final String highLightText;
    private final TitleContentsBaseM content;

    public LinkClickListener(ItemReturnExchangeFragment fragment, String highLightText, TitleContentsBaseM content) {
        this.fragment = fragment;
        this.highLightText = highLightText;
        this.content = content;
    }

    @Override
    public void onClick(View v) {
        fragment.openInfoLink(false, content.LandingUrl);
    }
}
