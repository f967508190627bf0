/*
 * Renders one product card: an image with a fixed aspect ratio, titles, price, shipping text, an
 * optional producer image and caption, up to two certification marks, a free-return image and a
 * sold-out cover. setData caches the item number and rebinds every child, resetting visibilities
 * so a reused view keeps no marks from an earlier item. When the item is not sold out, tapping the
 * overlay calls openItemDetail. That method sends a PDS click event if the tracking data is
 * complete, then opens VipActivity with the item number. bind simply forwards to setData.
 */
package com.ebay.kr.auction.view;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ebay.kr.auction.R;
import com.ebay.kr.auction.data.IxroRiaItemM;
import com.ebay.kr.auction.vip.original.VipActivity;

import app.common.core.feature.util.DimensionUtil;
import app.shared.core.base.view.BaseRowView;
import app.core.common.tracking.AnalyticsTracker;

public class IxroRiaItemView extends BaseRowView {

	/**
	 * Together with IMAGE_WIDTH, this sets the image height to 474/900 of the available width.
	 */
	private static final int IMAGE_HEIGHT = 474;

	private static final int IMAGE_WIDTH = 900;

	private ImageView ivCertificationMark1;

	private ImageView ivCertificationMark2;

	private ImageView ivFreeReturnImage;

	private ImageView ivManufacturer;

	private ImageView ivIxroRiaItemImage;

	private LinearLayout llIxroRiaMarkerWrapper;

	private RelativeLayout rlIxroRiaItemOverlay;

	private RelativeLayout rlIxroRiaSoldOutGen;

	/**
	 * Set by setData and read by openItemDetail; when it is empty, a tap opens nothing and sends
	 * no tracking.
	 */
	private String mItemNo;

	private TextView tvFreeShippingMark;

	private TextView tvManufacturer;

	private TextView tvIxroRiaItemItemName;

	private TextView tvIxroRiaItemPrice;

	private TextView tvIxroRiaItemShortTitle;

	public IxroRiaItemView(Context context, AttributeSet attrs) {
		super(context, attrs, 0);

		LayoutInflater.from(context).inflate(R.layout.mart_food_item, this, true);

		this.ivIxroRiaItemImage = (ImageView) findViewById(R.id.ivIxroRiaItemImage);

		// 인증마크
		this.llIxroRiaMarkerWrapper = (LinearLayout) findViewById(R.id.llIxroRiaMarkerWrapper);
		this.ivCertificationMark1 = (ImageView) findViewById(R.id.ivCertificationMark1);
		this.ivCertificationMark2 = (ImageView) findViewById(R.id.ivCertificationMark2);
		this.ivFreeReturnImage = (ImageView) findViewById(R.id.ivFreeReturnImage);

		// 생산자
		this.ivManufacturer = (ImageView) findViewById(R.id.ivManufacturer);
		this.tvManufacturer = (TextView) findViewById(R.id.tvManufacturer);

		// 타이틀 텍스트
		this.tvIxroRiaItemShortTitle = (TextView) findViewById(R.id.tvIxroRiaItemShortTitle);
		this.tvIxroRiaItemItemName = (TextView) findViewById(R.id.tvIxroRiaItemItemName);

		// 가격, 배송메시지
		this.tvIxroRiaItemPrice = (TextView) findViewById(R.id.tvIxroRiaItemPrice);
		this.tvFreeShippingMark = (TextView) findViewById(R.id.tvFreeShippingMark);

		// 품절 플래그
		this.rlIxroRiaSoldOutGen = (RelativeLayout) findViewById(R.id.rlIxroRiaSoldOutGen);

		// 이벤트 트랙킹용 오버레이
		this.rlIxroRiaItemOverlay = (RelativeLayout) findViewById(R.id.rlIxroRiaItemOverlay);
	}

	/**
	 * Tracking is sent only when both Path and ChannelCode are non-empty. Its payload is a JSON
	 * object with one itemno key, e.g. {"itemno":"123"}.
	 */
	public void openItemDetail(IxroRiaItemM itemDAta, View v) {

		if ( !TextUtils.isEmpty(this.mItemNo) ) {

			// PDS 로깅
			if (itemDAta.PDSTracking != null
					&& !TextUtils.isEmpty(itemDAta.PDSTracking.Path)
					&& !TextUtils.isEmpty(itemDAta.PDSTracking.ChannelCode)) {
				AnalyticsTracker
						.sInstance
						.sendPdsTracking(
								itemDAta.PDSTracking.Path,
								"click",
								itemDAta.PDSTracking.ChannelCode,
								itemDAta.PDSTracking.AType,
								"{\"itemno\":\"" + this.mItemNo + "\"}");
			}

			// The detail screen receives the item number under the "ITEMNO" extra key.
			Intent intent = new Intent(getContext(), VipActivity.class);
			intent.putExtra("ITEMNO", this.mItemNo);
			getContext().startActivity(intent);
		}
	}

    public void bind(Object view) {
        setData(view);
    }

	@Override
	public void setData(Object item) {

		final IxroRiaItemM itemData = (IxroRiaItemM)item;

		// A null item leaves the previously bound content on screen unchanged.
		if ( itemData != null )
		{
			this.mItemNo = itemData.ItemNo;

			// 상품 이미지
			int ivRefHeight = (DimensionUtil.getScreenWidth(this.getContext()) -
					DimensionUtil.dpToPx(this.getContext(), 12.0F)) * IMAGE_HEIGHT/IMAGE_WIDTH;

			RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, ivRefHeight);
			this.ivIxroRiaItemImage.setLayoutParams(params);
			// The sold-out cover takes the same height as the image so that it covers exactly the
			// image area.
			this.rlIxroRiaSoldOutGen.getLayoutParams().height = ivRefHeight;
			// Clears the previous item's image before the new load starts.
			this.ivIxroRiaItemImage.setImageDrawable(null);
			loadImage(itemData.ItemImageUrl, ivIxroRiaItemImage);

			// 상품 타이틀
			this.tvIxroRiaItemItemName.setText(itemData.ItemTitle);

			// 상품 쇼트 타이틀
			this.tvIxroRiaItemShortTitle.setText(itemData.ItemSubTitle);

			// 상품 가격
			this.tvIxroRiaItemPrice.setText(itemData.ItemPriceText);

			// 배송메시지
			this.tvFreeShippingMark.setText(itemData.ShippingInfoText);

			// The caption is shown only alongside a producer image. Without an image, the image
			// slot stays INVISIBLE, keeping its space, and the caption is GONE.
			if (!TextUtils.isEmpty(itemData.CreaterImagerUrl)) {
				ivManufacturer.setVisibility(View.VISIBLE);
				ivManufacturer.setImageDrawable(null);
				loadImage(itemData.CreaterImagerUrl, ivManufacturer);

				if (!TextUtils.isEmpty(itemData.CreaterInfoText)) {
					tvManufacturer.setVisibility(View.VISIBLE);
					tvManufacturer.setText(itemData.CreaterInfoText);
				} else {
					tvManufacturer.setVisibility(View.GONE);
				}

			} else {
				ivManufacturer.setVisibility(View.INVISIBLE);
				tvManufacturer.setVisibility(View.GONE);
			}

			// 인증마크
			ivCertificationMark1.setVisibility(View.GONE);
			ivCertificationMark2.setVisibility(View.GONE);
			ivFreeReturnImage.setVisibility(View.GONE);

			if ( itemData.CertMarkImageUrlList != null && itemData.CertMarkImageUrlList.size() > 0 ) {
				String imgUrl;
				// Only the first two entries fill the two slots and later entries are ignored; an
				// empty URL leaves its slot hidden.
				for ( int i = 0; i < itemData.CertMarkImageUrlList.size(); i++ ) {

					imgUrl = itemData.CertMarkImageUrlList.get(i);

					if ( i == 0 ) {
						if ( !TextUtils.isEmpty(imgUrl) ) {
							ivCertificationMark1.setVisibility(View.VISIBLE);
							ivCertificationMark1.setImageDrawable(null);
							loadImage(imgUrl, ivCertificationMark1);
						} else {
							ivCertificationMark1.setVisibility(View.GONE);
						}
					}

					if ( i == 1 ) {
						if ( !TextUtils.isEmpty(imgUrl) ) {
							ivCertificationMark2.setVisibility(View.VISIBLE);
							ivCertificationMark2.setImageDrawable(null);
							loadImage(imgUrl, ivCertificationMark2);
						} else {
							ivCertificationMark2.setVisibility(View.GONE);
						}
					}
				}
			}

			if ( !TextUtils.isEmpty(itemData.FreeReturnText) ) {
				ivFreeReturnImage.setVisibility(View.VISIBLE);
				ivFreeReturnImage.setImageDrawable(null);
				// FreeReturnText is used as the image URL for the free-return mark.
				loadImage(itemData.FreeReturnText, ivFreeReturnImage);
			} else {
				ivFreeReturnImage.setVisibility(View.GONE);
			}

			// 품절 상태
			if ( itemData.IsSoldOut ) {
				this.rlIxroRiaSoldOutGen.setVisibility(View.VISIBLE);
				this.rlIxroRiaItemOverlay.setVisibility(View.GONE);
			} else {
				this.rlIxroRiaSoldOutGen.setVisibility(View.GONE);
				this.rlIxroRiaItemOverlay.setVisibility(View.VISIBLE);
				this.rlIxroRiaItemOverlay.setOnClickListener(v -> {
					openItemDetail(itemData, v);
				});
			}
		}
	}
}
