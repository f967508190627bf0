/*
 * Shows a bundle deal banner with its item count in the All kill list. createView binds the views
 * and converts the 3dp and 6dp top paddings. setData hides the cell for null data, chooses the
 * padding by whether the model starts a section, and writes the count label. It then sizes and
 * reloads the banner image and attaches a BundleDealClickListener, built from this cell and the
 * model, to the root layout.
 */
package com.ebay.kr.auction.main.view.allkill;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ebay.kr.auction.R;
import com.ebay.kr.auction.data.allkill.AllKillBundleDealBannerM;
import com.ebay.kr.base.ui.list.BaseListCell;

import common.BindView;
import common.BundleDealClickListener;
import common.DisplayUtils;
import common.ViewInjector;

/**
 * All kill 묶음딜 상품콘텐츠
 */
public class AllKillBundleDealCell extends BaseListCell<AllKillBundleDealBannerM> {

    /**
     * Aspect ratio units for the banner image. They are passed to getRatioHeight together with the
     * screen width less 14dp.
     */
    private final int bannerRatioWidth = 692;
    private final int bannerRatioHeight = 364;

    private int firstViewPadding;
    private int sectionPadding;

    @BindView(id = R.id.tvDealItemCount)
    private TextView tvDealItemCount;

    @BindView(id = R.id.rlAllKillBundleItemRoot)
    private RelativeLayout rlAllKillBundleItemRoot;

    @BindView(id = R.id.ivAllKillBundleDeal)
    private ImageView ivAllKillBundleDeal;

    public AllKillBundleDealCell(Context context) {
        super(context);
    }

    @Override
    public View createView(Context context, LayoutInflater inflater) {
        View view = inflater.inflate(R.layout.case_all_kill_bundle_deal, this, false);
        ViewInjector.inject(this, view);

        firstViewPadding = DisplayUtils.dpToPx(getContext(), 3);
        sectionPadding = DisplayUtils.dpToPx(getContext(), 6);

        return view;
    }

    @Override
    public void setData(AllKillBundleDealBannerM data) {
        super.setData(data);

        //콘텐츠가 없는 셀은 영역조차 차지하지 않도록 제어한다
        if (data == null) {
            this.setVisibility(View.GONE);
            return;
        } else {
            this.setVisibility(View.VISIBLE);
        }

        if(data.IsSectionFirstView) {
            this.setPadding(0, firstViewPadding, 0, 0);
        } else {
            this.setPadding(0, sectionPadding, 0, 0);
        }


        // A positive count is shown as 총 N개; for example, 5 gives 총 5개. Zero or a negative count
        // clears the label, so a recycled cell shows no stale number.
        if(data.BundleItemCount > 0) {
            tvDealItemCount.setText("총 " + data.BundleItemCount + "개");
        }
        else {
            tvDealItemCount.setText("");
        }



        //묶음딜 아이템에 대한 이미지를 적용한다
        int screenWidth = DisplayUtils.getScreenWidth(getContext()) - DisplayUtils.dpToPx(getContext(), 14);
        // The height is recomputed and new layout params are created on every bind, not once in
        // createView.
        int bannerHeight = DisplayUtils.getRatioHeight(getContext(), screenWidth, bannerRatioWidth, bannerRatioHeight);

        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, bannerHeight);
        ivAllKillBundleDeal.setLayoutParams(params);
        ivAllKillBundleDeal.setImageDrawable(null);
        loadImage(data.BannerImageUrl, ivAllKillBundleDeal);


        // A new listener per bind ties the tap to the model bound now.
        rlAllKillBundleItemRoot.setOnClickListener(new BundleDealClickListener(this, data));

    }
}
