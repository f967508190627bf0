/*
 * Shows a membership status header in one of two layouts chosen by MemberStatus. Free-trial and
 * paid members get the light header with up to two buttons, and any other status gets the dark
 * header with one button. Button titles come from SmileClubButtonList in order, and each click
 * listener receives this cell and the whole data object. openWebPage is a public helper that opens
 * WebBrowserActivity with a URL and title, adding a cookie flag when a user is logged in. Null
 * data hides the cell.
 */
package com.ebay.kr.auction.view;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ebay.kr.auction.R;
import com.ebay.kr.auction.common.WebBrowserActivity;
import com.ebay.kr.base.ui.list.BaseListCell;
import com.ebay.kr.data.entity.smileservice.SmileClubMemberInfoExtM;
import com.ebay.kr.data.enumerations.smileservice.SmileClubMemberStatus;

import common.BindView;
import common.DisplayUtils;
import util.LoginManager;
import support.SmileClubBlackButtonClickListener;
import support.SmileClubLightFirstButtonClickListener;
import support.SmileClubLightSecondButtonClickListener;
import common.ViewInjector;

public class ServiceMenuSmileServiceCell extends BaseListCell<SmileClubMemberInfoExtM> {

    /**
     * These three fields belong to the dark header used for statuses other than free trial and
     * paid.
     */
    @BindView(R.id.rlAppheaderAreaDrak)
    RelativeLayout rlAppheaderAreaDrak;
    @BindView(R.id.tvSmileClubBlackTitle)
    TextView tvSmileClubBlackTitle;
    @BindView(R.id.tvSmileClubBlackTitleSub)
    TextView tvSmileClubBlackTitleSub;
    @BindView(R.id.btnSmileClubBlackButton)
    Button btnSmileClubBlackButton;
    /**
     * These four fields belong to the light header used for free-trial and paid members.
     */
    @BindView(R.id.rlAppheaderAreaLight)
    RelativeLayout rlAppheaderAreaLight;
    @BindView(R.id.tvSmileClubLightTitle)
    TextView tvSmileClubLightTitle;
    @BindView(R.id.tvSmileClubLightTitleSub)
    TextView tvSmileClubLightTitleSub;
    @BindView(R.id.btnSmileClubLightButton1)
    Button btnSmileClubLightButton1;
    @BindView(R.id.btnSmileClubLightButton2)
    Button btnSmileClubLightButton2;

    public ServiceMenuSmileServiceCell(Context context) {
        super(context);
    }

    @Override
    public View createView(Context context, LayoutInflater inflater) {
        // Inflated without attaching to this cell; injection must follow so the header fields are
        // set before setData runs.
        View smileServiceCellView = inflater.inflate(R.layout.cell_smile_service, this, false);

        ViewInjector.inject(this, smileServiceCellView);

        return smileServiceCellView;
    }

    @Override
    public void setData(SmileClubMemberInfoExtM smilceServiceGroupM) {
        super.setData(smilceServiceGroupM);

        // Null data hides the cell; any other value makes it visible again, since a reused cell
        // may have been hidden before.
        if(smilceServiceGroupM == null ) {
            this.setVisibility(View.GONE);
            return;
        }
        this.setVisibility(View.VISIBLE);

        // MemberStatus is compared with the Value of each enum constant, so only those two raw
        // values select the light header.
        if(smilceServiceGroupM.MemberStatus == SmileClubMemberStatus.FreeTrial.Value || smilceServiceGroupM.MemberStatus == SmileClubMemberStatus.Paid.Value) {
            rlAppheaderAreaLight.setVisibility(View.VISIBLE);
            rlAppheaderAreaDrak.setVisibility(View.GONE);
            // The title is built by DisplayUtils from the main title, the highlight text and the
            // highlight color code, with the three flags passed as false.
            tvSmileClubLightTitle.setText( DisplayUtils.buildHighlightText(getContext(), smilceServiceGroupM.SmileClubStatusInfo.getMainTitle(), smilceServiceGroupM.SmileClubStatusInfo.getHighLightText(), smilceServiceGroupM.SmileClubStatusInfo.getHighLightColorCode(), false, false, false));
            tvSmileClubLightTitleSub.setText(smilceServiceGroupM.SmileClubStatusInfo.getSubTitle());

            // With zero buttons both stay INVISIBLE and keep their space; with one, the second is
            // GONE; with two or more, both are shown and entries past index 1 are ignored.
            if (smilceServiceGroupM.SmileClubButtonList.size() > 0) {
                btnSmileClubLightButton1.setVisibility(View.VISIBLE);
                btnSmileClubLightButton1.setText(smilceServiceGroupM.SmileClubButtonList.get(0).getTitle());
                // Each listener gets this cell and the whole data object, not a single button
                // entry.
                btnSmileClubLightButton1.setOnClickListener(new SmileClubLightFirstButtonClickListener(this, smilceServiceGroupM));
                if (smilceServiceGroupM.SmileClubButtonList.size() > 1) {
                    btnSmileClubLightButton2.setVisibility(View.VISIBLE);
                    btnSmileClubLightButton2.setText(smilceServiceGroupM.SmileClubButtonList.get(1).getTitle());
                    btnSmileClubLightButton2.setOnClickListener(new SmileClubLightSecondButtonClickListener(this, smilceServiceGroupM));
                } else {
                    btnSmileClubLightButton2.setVisibility(View.GONE);
                }
            } else {
                btnSmileClubLightButton1.setVisibility(View.INVISIBLE);
                btnSmileClubLightButton2.setVisibility(View.INVISIBLE);
            }
        } else {
            // Both headers have their visibility set on every bind, so a reused cell switching
            // status shows only one header.
            rlAppheaderAreaLight.setVisibility(View.GONE);
            rlAppheaderAreaDrak.setVisibility(View.VISIBLE);
            tvSmileClubBlackTitle.setText( DisplayUtils.buildHighlightText(getContext(), smilceServiceGroupM.SmileClubStatusInfo.getMainTitle(), smilceServiceGroupM.SmileClubStatusInfo.getHighLightText(), smilceServiceGroupM.SmileClubStatusInfo.getHighLightColorCode(), false, false, false));
            tvSmileClubBlackTitleSub.setText(smilceServiceGroupM.SmileClubStatusInfo.getSubTitle());
            // The dark header uses only the first entry of the button list.
            if (smilceServiceGroupM.SmileClubButtonList.size() > 0) {
                btnSmileClubBlackButton.setVisibility(View.VISIBLE);
                btnSmileClubBlackButton.setText(smilceServiceGroupM.SmileClubButtonList.get(0).getTitle());
                btnSmileClubBlackButton.setOnClickListener(new SmileClubBlackButtonClickListener(this, smilceServiceGroupM));
            } else {
                btnSmileClubBlackButton.setVisibility(View.INVISIBLE);
            }
        }
    }

    /**
     * Opens the given URL in WebBrowserActivity with the title passed as the header text.
     */
    public void openWebPage(String url, String title) {
        Intent intent = new Intent(getContext(), WebBrowserActivity.class);
        intent.putExtra("TRACK_URL", url);
        intent.putExtra("headerTitle", title);
        // This flag is always set to true, whatever the caller.
        intent.putExtra("bFromAnotherApp", true);

        // The cookie flag is added only for a logged-in user, and it is stored as the string
        // "true", not as a boolean.
        if (LoginManager.getInstance().isLoggedIn()) {

            intent.putExtra("USE_AUCTION_COOKIE", "true");
        }

        getContext().startActivity(intent);
    }

}
