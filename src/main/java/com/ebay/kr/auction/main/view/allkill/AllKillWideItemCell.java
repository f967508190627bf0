/*
 * Binds one AllKillItemDealM deal into a wide list cell made of a tall product image (static or
 * animated), an optional brand logo strip, price lines, a purchase count, a sub-category label, a
 * sold-out overlay and a row of badges. onCreateView must run first: it injects the views, sizes
 * the image area from the screen width and caches padding sizes in pixels. setData then rebuilds
 * every part from the deal on each bind, with bindBadges handling the badge row, so a reused cell
 * keeps nothing from an earlier item. Tapping the root passes the deal to an ItemClickListener;
 * openItemDetail opens VipActivity for an item number.
 */
package com.ebay.kr.auction.main.view.allkill;

import android.content.Context;
import android.content.Intent;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ebay.kr.auction.data.allkill.AllKillItemDealM;
import com.ebay.kr.auction.vip.original.VipActivity;
import com.ebay.kr.base.ui.list.BaseListCell;

import common.BindView;
import common.BrandLogoClickListener;
import common.DisplayUtils;
import common.GifImageLoader;
import common.ItemClickListener;
import common.ViewInjector;

import pl.droidsonroids.gif.GifImageView;

public class AllKillWideItemCell extends BaseListCell<AllKillItemDealM> {

    @BindView(id= 2131558570)
    private TextView tvCouponAppliedPrice;

    @BindView(id= 2131558569)
    private TextView tvBeforePrice;

    @BindView(id= 2131558589)
    private TextView tvItemName;

    @BindView(id= 2131558673)
    private GifImageView gifAllKillWideItem;

    @BindView(id= 2131558672)
    private ImageView ivAllKillWideItem;

    @BindView(id= 2131558674)
    private TextView tvServiceText;

    @BindView(id= 2131558677)
    private TextView tvPayCount;

    @BindView(id= 2131558670)
    private ImageView ivBrandLogo;

    @BindView(id= 2131558669)
    private RelativeLayout rlBrandLogo;

    @BindView(id= 2131558671)
    private TextView tvBrandLogo;

    @BindView(id= 2131558571)
    private RelativeLayout rlAllKillSoldOut;

    @BindView(id= 2131558668)
    private RelativeLayout rlAllKillWideItemRoot;

    @BindView(id= 2131558678)
    private ImageButton ibtnLikeItem;

    @BindView(id= 2131558478)
    private TextView tvDiscountRate;

    @BindView(id= 2131558483)
    private ImageView ivSmartShipping;

    @BindView(id= 2131558476)
    private TextView tvSuperWeek;

    @BindView(id= 2131558482)
    private TextView tvFreeShipping;

    /**
     * Top paddings in pixels, converted once in onCreateView (3dp and 6dp) so setData can choose
     * between them on every bind without converting again.
     */
    private int firstSectionPadding;
    private int itemPadding;
    private final int imageWidth = 692;
    private final int imageHeight = 364;

    @BindView(id= 2131558679)
    private TextView tvItemSubCategory;

    @BindView(id= 2131558681)
    private TextView tvSpecialPrice;

    @BindView(id= 2131558484)
    private TextView tvAllKillTag1;
    private int extraSpacing;


    public AllKillWideItemCell(Context context) {
        super(context);
    }

    @Override
    public View onCreateView(Context context, LayoutInflater inflater) {
        View view = inflater.inflate(2130903102, this, false);
        ViewInjector.inject(this, view);

        // The image spans the screen width less 12dp, and DisplayUtils.calculateHeight turns that
        // width and the numbers 692 and 364 into one height.
        int screenWidth = DisplayUtils.getScreenWidth(getContext());
        int imageWidth = screenWidth - DisplayUtils.dpToPx(context, 12);
        int itemHeight = DisplayUtils.calculateHeight(getContext(), imageWidth, 692, 364);

        // The static image, the GIF view and the sold-out overlay all get this same height, so
        // they take up the same area whichever one is shown.
        ivAllKillWideItem.getLayoutParams().height = itemHeight;
        gifAllKillWideItem.getLayoutParams().height = itemHeight;
        rlAllKillSoldOut.getLayoutParams().height = itemHeight;

        firstSectionPadding = DisplayUtils.dpToPx(getContext(), 3);
        itemPadding = DisplayUtils.dpToPx(getContext(), 6);
        extraSpacing = DisplayUtils.dpToPx(getContext(), 32);

        // The like button and the sub-category label are passed to registerClickView from
        // BaseListCell.
        registerClickView(ibtnLikeItem);
        registerClickView(tvItemSubCategory);

        return view;
    }

    @Override
    public void setData(final AllKillItemDealM data) {
        super.setData(data);

        // A null deal hides the whole cell and returns before any field is read.
        if(data == null) {
            this.setVisibility(View.GONE);
            return;
        } else {
            this.setVisibility(View.VISIBLE);
        }


        // The first cell of a section gets the 3dp top padding and every other cell gets 6dp.
        if( data.IsSectionFirstView){
            setPadding(0, firstSectionPadding, 0, 0);
        }else{
            setPadding(0, itemPadding, 0, 0);
        }

        bindBadges(data);

        boolean isFavoriteItem = data.IsFavoriteItem;

        ibtnLikeItem.setSelected(isFavoriteItem);

        if (data.IsLogoVisible) {
            rlBrandLogo.setVisibility(View.VISIBLE);

            // The old logo is cleared before the new one loads, so a reused cell does not keep
            // showing the previous deal's logo.
            ivBrandLogo.setImageDrawable(null);

            if (TextUtils.isEmpty(data.LogoImageUrl)) {
                ivBrandLogo.setVisibility(GONE);
            } else {
                ivBrandLogo.setVisibility(VISIBLE);
                loadImage(data.LogoImageUrl, ivBrandLogo);
            }

            if (TextUtils.isEmpty(data.LogoText)) {
                tvBrandLogo.setVisibility(GONE);
            } else {
                tvBrandLogo.setVisibility(VISIBLE);
                tvBrandLogo.setText(data.LogoText);
            }

            // Android's setOnClickListener makes a view clickable even when it is given null, so
            // setClickable(false) has to come after it to leave the logo strip inert when there is
            // no shop URL.
            if (!TextUtils.isEmpty(data.ShopUrl)) {
                rlBrandLogo.setOnClickListener(new BrandLogoClickListener(AllKillWideItemCell.this, data));
            } else {
                rlBrandLogo.setOnClickListener(null);
                rlBrandLogo.setClickable(false);
            }
        } else {
            rlBrandLogo.setVisibility(View.GONE);
        }

        ivAllKillWideItem.setImageDrawable(null);
        gifAllKillWideItem.setImageDrawable(null);

        // The GIF view is used only if the type, upper-cased, matches the GIF enum value and a GIF
        // URL is present. The static image is then set INVISIBLE rather than GONE, so it still
        // holds its space in the layout.
        if(!TextUtils.isEmpty(data.AllKillImageType) &&
                data.AllKillImageType.toUpperCase().equals(AllKillItemDealM.AllKillItemImageType.GIF.getValue()) &&
                !TextUtils.isEmpty(data.ItemGifImageUrl)){
            gifAllKillWideItem.setVisibility(View.VISIBLE);
            ivAllKillWideItem.setVisibility(View.INVISIBLE);
            GifImageLoader.getInstance().load(data.ItemGifImageUrl, gifAllKillWideItem);
        } else {
            gifAllKillWideItem.setVisibility(View.GONE);
            ivAllKillWideItem.setVisibility(View.VISIBLE);
            loadImage(data.ItemImageUrl, ivAllKillWideItem);
        }

        /** 서비스 텍스트 설정 */
        tvServiceText.setText(data.ServiceText);

        /** 아이템명 설정(스마일캐시 정보 포함) */
        if (data.IsSmileCashBackRateVisible && !TextUtils.isEmpty(data.SmileCashBackRateText)) {
            // tvItemName shows the cash-back text rather than an item name. The text is colored
            // from the first match of SmileCashBackRate to the end. For example, "up to 5% back"
            // with rate "5%" gives start 6 and end 13, so "5% back" is colored. If the rate is
            // missing or not found, the text is shown plain. If the flag is off, the label is set
            // to an empty string.
            int iSmileCashInItemNameTextColor = getResources().getColor(2131492984);
            String strSmileCashItemName = data.SmileCashBackRateText;
            if (!TextUtils.isEmpty(data.SmileCashBackRate) && strSmileCashItemName.contains(data.SmileCashBackRate)) {
                int startIndex = strSmileCashItemName.indexOf(data.SmileCashBackRate);
                int endIndex = strSmileCashItemName.length();
                SpannableStringBuilder spSmileCashItemName = new SpannableStringBuilder(strSmileCashItemName);
                spSmileCashItemName.setSpan(new ForegroundColorSpan(iSmileCashInItemNameTextColor), startIndex, endIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                tvItemName.setText(spSmileCashItemName);
            } else {
                tvItemName.setText(strSmileCashItemName);
            }
        } else {
            tvItemName.setText("");
        }

        /** 쿠폰 반영된 즉시할인가 */
        tvCouponAppliedPrice.setText(data.DiscountPrice);

        /** 판매가(취소선) */
        if(TextUtils.isEmpty(data.SellPriceDetail)){
            // With no SellPriceDetail, SellPrice is shown normal and struck through. Otherwise the
            // detail text is shown bold with the strike cleared. OR and AND-NOT change only the
            // strike flag and keep the other paint flags. The strike must be cleared explicitly
            // because a reused view may still carry it from an earlier bind.
            tvBeforePrice.setTextColor(getResources().getColor(2131492919));
            tvBeforePrice.setTypeface(null, Typeface.NORMAL);
            tvBeforePrice.setPaintFlags(tvBeforePrice.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
            tvBeforePrice.setText(data.SellPrice);
        }else{
            tvBeforePrice.setTextColor(getResources().getColor(2131492982));
            tvBeforePrice.setTypeface(null, Typeface.BOLD);
            tvBeforePrice.setPaintFlags(tvBeforePrice.getPaintFlags() & ~Paint.STRIKE_THRU_TEXT_FLAG);
            tvBeforePrice.setText(data.SellPriceDetail);
        }

        /** 구매 수 */
        if (!TextUtils.isEmpty(data.PayCount) &&
                !data.PayCount.equals("첫")) {
            // The count is colored from where it starts in the text to the end. For example,
            // PayCount "1,234" builds "구매 1,234", so indexOf gives 3 and length gives 8. An empty
            // count or the literal "첫" shows the fixed text "첫 구매" instead.
            int iPayCountTextColor = getResources().getColor(2131492984);
            String strPayCountText = "구매 " + data.PayCount;
            int startIndex = strPayCountText.indexOf(data.PayCount);
            int endIndex = strPayCountText.length();

            SpannableStringBuilder spPayCountText = new SpannableStringBuilder(strPayCountText);
            spPayCountText.setSpan(new ForegroundColorSpan(iPayCountTextColor), startIndex, endIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            tvPayCount.setText(spPayCountText);
        } else {
            tvPayCount.setText("첫 구매");
        }

        /** 중간 카테고리명 */
        if (data.MiddleCategory != null && !TextUtils.isEmpty(data.MiddleCategory.CategoryName)) {
            tvItemSubCategory.setVisibility(VISIBLE);
            tvItemSubCategory.setText(data.MiddleCategory.CategoryName);
        } else {
            // INVISIBLE rather than GONE keeps the label's space, so the rest of the layout does
            // not move when a deal has no middle category.
            tvItemSubCategory.setVisibility(INVISIBLE);
            tvItemSubCategory.setText("");
        }

        if (data.IsSoldOut) {
            rlAllKillSoldOut.setVisibility(VISIBLE);
        } else {
            rlAllKillSoldOut.setVisibility(GONE);
        }

        // A new listener is attached on each bind, so the click always carries the deal currently
        // shown.
        rlAllKillWideItemRoot.setOnClickListener(new ItemClickListener(AllKillWideItemCell.this, data));
    }

    /**
     * Hides every badge first and then shows each one whose flag or text is set, so a reused cell
     * keeps no badge from an earlier deal.
     */
    private void bindBadges(AllKillItemDealM data) {
        tvSuperWeek.setVisibility(GONE);
        tvDiscountRate.setVisibility(View.GONE);
        tvSpecialPrice.setVisibility(View.GONE);
        tvFreeShipping.setVisibility(View.GONE);
        ivSmartShipping.setVisibility(View.GONE);
        tvAllKillTag1.setVisibility(View.GONE);

        if (data.IsSuperWeekItem) {
            tvSuperWeek.setVisibility(VISIBLE);
        } else {
            tvSuperWeek.setVisibility(View.GONE);
        }

        // The discount badge needs a non-empty DcRate that does not trim to "0". For example, "15"
        // becomes "15%", with characters 0 to 2 ("15") in bold.
        if (!TextUtils.isEmpty(data.DcRate) && !TextUtils.equals(data.DcRate.trim(), "0")) {
            tvDiscountRate.setVisibility(VISIBLE);
            String strDisplayForDcRate = data.DcRate + "%";
            int iBoldEndIndex = data.DcRate.length();
            final StyleSpan style = new StyleSpan(Typeface.BOLD);
            SpannableStringBuilder spannable = new SpannableStringBuilder(strDisplayForDcRate);
            spannable.setSpan(style, 0, iBoldEndIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

            tvDiscountRate.setText(spannable);
        }

        // A special-price deal shows the special-price badge and hides the discount badge, even
        // when a discount rate was set above.
        if (data.IsSpecialPriceItem) {
            tvSpecialPrice.setVisibility(VISIBLE);
            tvDiscountRate.setVisibility(GONE);
        }

        if (data.IsFreeShipping) {
            tvFreeShipping.setVisibility(VISIBLE);
        }

        if (data.Is3PL) {
            ivSmartShipping.setVisibility(VISIBLE);
        }

        if (!TextUtils.isEmpty(data.TagText)) {
            tvAllKillTag1.setVisibility(VISIBLE);
            tvAllKillTag1.setText(data.TagText);
        }

        // This runs last because it depends on the final visibility of the discount badge: the
        // super-week badge gets a 1dp bottom margin while the discount is shown, and 0 otherwise.
        if (tvDiscountRate.getVisibility() == View.VISIBLE) {
            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) tvSuperWeek.getLayoutParams();
            layoutParams.bottomMargin = DisplayUtils.dpToPx(getContext(), 1);
            tvSuperWeek.setLayoutParams(layoutParams);
        } else {
            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) tvSuperWeek.getLayoutParams();
            layoutParams.bottomMargin = 0;
            tvSuperWeek.setLayoutParams(layoutParams);
        }
    }

    /**
     * Starts VipActivity with the item number under "ITEMNO", "bFromAnotherApp" set to true and
     * "ITEMPOS" set to 0.
     */
    public void openItemDetail(String strItemNuber) {
        Intent intent = new Intent(getContext(), VipActivity.class);
        intent.putExtra("ITEMNO", strItemNuber);
        intent.putExtra("bFromAnotherApp", true);
        intent.putExtra("ITEMPOS", 0);
        getContext().startActivity(intent);
    }
}
