/*
 * Binds one All kill deal to a list row and opens the item detail screen on tap. The row shows the
 * image, name, price, discount badge, service tags and a sold-out overlay. setData hides the cell
 * for null data; otherwise it sets each of these views on every bind, so no state from a recycled
 * row survives. The row click goes to an AllKillItemClickListener given this cell and the model.
 * startItemDetail is the static entry to the private openItemDetail, which starts VipActivity with
 * the item number.
 */
package com.ebay.kr.auction.main.view.allkill;

import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.StyleSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ebay.kr.auction.R;
import com.ebay.kr.auction.data.allkill.AllKillItemDealM;
import com.ebay.kr.auction.vip.original.VipActivity;
import com.ebay.kr.base.ui.list.BaseListCell;

import common.AllKillItemClickListener;
import common.BindView;
import common.DisplayUtils;
import common.ViewInjector;

/**
 * 올킬 상품목록
 */
public class AllKillListItemCell extends BaseListCell<AllKillItemDealM> {

    /**
     * Top padding in pixels, converted in createView: 3dp for the first view of a section, 6dp
     * otherwise.
     */
    private int firstViewPadding;
    private int sectionPadding;

    @BindView(id = R.id.rlAllKillListItemRoot)
    private RelativeLayout rlAllKillListItemRoot;

    @BindView(id = R.id.ivAllKillImage)
    private ImageView ivAllKillImage;

    @BindView(id = R.id.llServiceTag)
    private LinearLayout llServiceTag;

    @BindView(id = R.id.tvSmileCashTag)
    private TextView tvSmileCashTag;

    @BindView(id = R.id.tvSmartShippingTag)
    private TextView tvSmartShippingTag;

    @BindView(id = R.id.tvFreeShippingTag)
    private TextView tvFreeShippingTag;

    @BindView(id = R.id.tvItemName)
    private TextView tvItemName;

    @BindView(id = R.id.rlDiscountCover)
    private RelativeLayout rlDiscountCover;

    @BindView(id = R.id.tvDiscountPrice)
    private TextView tvDiscountPrice;

    @BindView(id = R.id.tvDiscountRate)
    private TextView tvDiscountRate;

    @BindView(id = R.id.ivAllKillSoldOutImage)
    private ImageView ivAllKillSoldOutImage;

    // 클릭 리스너에서 상품 상세화면을 열 때 사용한다
    public static void startItemDetail(AllKillListItemCell cell, String itemNo) {
        // Because it is declared inside the class, this static method can call the private
        // openItemDetail on the given cell.
        cell.openItemDetail(itemNo);
    }

    public AllKillListItemCell(Context context) {
        super(context);
    }

    @Override
    public View createView(Context context, LayoutInflater inflater) {
        View view = inflater.inflate(R.layout.case_all_kill_list_item, this, false );
        ViewInjector.inject(this, view);

        firstViewPadding = DisplayUtils.dpToPx(getContext(), 3);
        sectionPadding = DisplayUtils.dpToPx(getContext(), 6);

        return view;
    }

    @Override
    public void setData(AllKillItemDealM data) {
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

        //상품 이미지 로딩
        ivAllKillImage.setImageDrawable(null);
        loadImage(data.ItemImageUrl, ivAllKillImage);

        //상품명 설정
        tvItemName.setText(data.ItemName);

        //가격정보 설정
        tvDiscountPrice.setText(data.DiscountPrice);


        //할인율 정보
        if(TextUtils.isEmpty(data.DcRate) || TextUtils.equals(data.DcRate, "0")) {
            // An empty rate or the exact string 0 hides the badge. Any other text, such as 0.0,
            // shows it.
            rlDiscountCover.setVisibility(View.GONE);
        } else {
            rlDiscountCover.setVisibility(View.VISIBLE);

            //할인율 정보를 저장해 둔다
            String dcRateStr = data.DcRate + "%";
            // Only the characters of DcRate, not the appended percent sign, get the bold span. For
            // DcRate 15 the text is 15%, and the span covers indices 0 up to but not including 2.
            int dcRateNumberCount = data.DcRate.length();

            //할인율 숫자를 볼드표시하기 위해 스팬을 만들어 붙인다
            SpannableStringBuilder spannableRate = new SpannableStringBuilder(dcRateStr);
            StyleSpan charStyleBold = new StyleSpan(Typeface.BOLD);
            spannableRate.setSpan(charStyleBold, 0, dcRateNumberCount, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            tvDiscountRate.setText(spannableRate);
        }

        //스마일캐시 / 3PL / 무료배송 아이템 처리
        if(!data.IsSmileCashBackRateVisible
                && !data.Is3PL
                && !data.IsFreeShipping) {
            // The tag row is hidden only when all three flags are false. Each tag below is then
            // shown or hidden on its own flag.
            llServiceTag.setVisibility(View.GONE);
        } else {
            llServiceTag.setVisibility(View.VISIBLE);
        }

        if(data.IsSmileCashBackRateVisible) {
            tvSmileCashTag.setVisibility(View.VISIBLE);
        } else {
            tvSmileCashTag.setVisibility(View.GONE);
        }

        if(data.Is3PL) {
            tvSmartShippingTag.setVisibility(View.VISIBLE);
        } else {
            tvSmartShippingTag.setVisibility(View.GONE);
        }

        if(data.IsFreeShipping) {
            tvFreeShippingTag.setVisibility(View.VISIBLE);
        } else {
            tvFreeShippingTag.setVisibility(View.GONE);
        }

        //품절여부
        if(data.IsSoldOut) {
            // Set in both branches so a recycled row never keeps the overlay from a sold-out item.
            ivAllKillSoldOutImage.setVisibility(View.VISIBLE);
        } else {
            ivAllKillSoldOutImage.setVisibility(View.GONE);
        }

        //상품 상세화면으로 연결시킨다
        rlAllKillListItemRoot.setOnClickListener(new AllKillItemClickListener(this, data));

    }

    private void openItemDetail(String itemNo) {
        // Opens the item detail screen with the item number, the from-another-app flag and a fixed
        // position of 0.
        Intent intent = new Intent(getContext(), VipActivity.class);
        intent.putExtra("ITEMNO", itemNo);
        intent.putExtra("bFromAnotherApp", true);
        intent.putExtra("ITEMPOS", 0);
        getContext().startActivity(intent);
    }
}
