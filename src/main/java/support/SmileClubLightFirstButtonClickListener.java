package support;

import android.view.View;

import com.ebay.kr.auction.view.ServiceMenuSmileServiceCell;
import com.ebay.kr.data.entity.smileservice.SmileClubButtonM;
import com.ebay.kr.data.entity.smileservice.SmileClubMemberInfoExtM;

/**
 * The light header's first button opens its landing page (button 0 of the member's list), titled with the button's title.
 */
public class SmileClubLightFirstButtonClickListener implements View.OnClickListener {
    private final ServiceMenuSmileServiceCell cell;
    private final SmileClubMemberInfoExtM info;

    public SmileClubLightFirstButtonClickListener(ServiceMenuSmileServiceCell cell, SmileClubMemberInfoExtM info) {
        this.cell = cell;
        this.info = info;
    }

    @Override
    public void onClick(View v) {
        SmileClubButtonM button = info.SmileClubButtonList.get(0);
        if (button.getLandingUrl() != null) {
            cell.openWebPage(button.getLandingUrl(), button.getTitle());
        }
    }
}
