package support;

import android.view.View;

import com.ebay.kr.auction.view.ServiceMenuSmileServiceCell;
import com.ebay.kr.data.entity.smileservice.SmileClubButtonM;
import com.ebay.kr.data.entity.smileservice.SmileClubMemberInfoExtM;

/**
 * The light header's second button opens its landing page (button 1 of the member's list), titled with the button's title.
 */
public class SmileClubLightSecondButtonClickListener implements View.OnClickListener {
    private final ServiceMenuSmileServiceCell cell;
    private final SmileClubMemberInfoExtM info;

    public SmileClubLightSecondButtonClickListener(ServiceMenuSmileServiceCell cell, SmileClubMemberInfoExtM info) {
        this.cell = cell;
        this.info = info;
    }

    @Override
    public void onClick(View v) {
        SmileClubButtonM button = info.SmileClubButtonList.get(1);
        if (button.getLandingUrl() != null) {
            cell.openWebPage(button.getLandingUrl(), button.getTitle());
        }
    }
}
