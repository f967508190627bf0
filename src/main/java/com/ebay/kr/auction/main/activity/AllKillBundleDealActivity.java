/*
 * Screen that shows a single All Kill group deal. onCreate sets up the image header, reads the
 * deal number from the launching intent and, when it is positive, adds an
 * AllKillBundleDealFragment with that number into the content container. Otherwise it shows a
 * toast and closes. Tapping the header title opens CornerAllKillActivity with category "0".
 */
package com.ebay.kr.auction.main.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.fragment.app.FragmentTransaction;

import com.ebay.kr.auction.R;
import com.ebay.kr.auction.base.activity.AuctionBaseActivity;
import com.ebay.kr.auction.main.fragment.AllKillBundleDealFragment;

import app.core.common.tracking.AnalyticsTracker;

public class AllKillBundleDealActivity extends AuctionBaseActivity {
    /**
     * Stays 0 when the intent has no extras and becomes -1 when extras lack the deal key; either
     * value fails the positive check in onCreate.
     */
    private int mDealNo;

    @Override
    public void onHeaderClick(View v) {
        // A title tap opens the corner screen instead of the default header action; other header
        // views fall through to the base class.
        if (v.getId() == R.id.app_header_title_btn) {
            Intent intent = new Intent(this, CornerAllKillActivity.class);
            intent.putExtra("ALLKILL_SELECTED_CATEGORY", "0");
            startActivity(intent);
            return;
        }
        super.onHeaderClick(v);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.allkill_bundle_deal_activity);
        findHeaderView().setHeaderType("HEADER_TYPE_IMAGE_COMMON");
        findHeaderView().setHeaderImageTitle(R.drawable.gnb_ic_allkill);
        findHeaderView().getHeaderUnderLine().setVisibility(View.GONE);
        findHeaderView().setHeaderImageContentDescription("올킬");
        try {
            Intent intent = getIntent();
            Bundle args = intent.getExtras();
            if (args != null) {
                // A true flag replaces the launch animation with the hold animation on both sides.
                if (args.getBoolean("overridePendingTransition")) {
                    overridePendingTransition(R.anim.hold, R.anim.hold);
                }
                this.mDealNo = args.getInt("ALLKILL_SELECTED_DEAL_NO", -1);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        int dealNo = this.mDealNo;
        // Only a positive deal number opens the fragment; for example -1 or 0 leads to the toast
        // and finish().
        if (dealNo > 0) {
            FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
            Bundle data = new Bundle();
            data.putInt("DEAL_NO", dealNo);
            AllKillBundleDealFragment fragment = new AllKillBundleDealFragment();
            fragment.setArguments(data);
            transaction.add(R.id.rl_content, fragment);
            // Allows the commit even if the activity state has already been saved, instead of
            // throwing.
            transaction.commitAllowingStateLoss();
        } else {
            Toast.makeText(getApplicationContext(), "DEAL 정보를 찾을 수 없습니다.", Toast.LENGTH_SHORT).show();
            finish();
        }
        // Runs on both paths, so a page view is recorded even when the screen closes at once.
        AnalyticsTracker.sInstance.trackPageView("/home/allkill/groupdeal", null);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onStart() {
        super.onStart();
        setPdsPagePath("/page/home/allkill/groupdeal");
    }
}
