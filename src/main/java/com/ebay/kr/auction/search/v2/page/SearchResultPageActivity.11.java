package com.ebay.kr.auction.search.v2.page;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.text.TextUtils;
import android.widget.LinearLayout;
import android.widget.Toast;
import com.android.volley.RequestQueue;
import com.ebay.kr.auction.base.activity.AuctionBaseActivity;
import com.ebay.kr.auction.search.v2.SearchPageActivity;
import com.ebay.kr.auction.search.v2.item.BrandItem;
import com.ebay.kr.auction.search.v2.item.DetailFilterSelectedItem;
import com.ebay.kr.auction.search.v2.item.FinderCategoryChildItem;
import com.ebay.kr.auction.search.v2.item.ProductItem;
import com.ebay.kr.auction.ui.views.activity.item.ItemActivityV2;
import java.util.ArrayList;
import common.AdTracker;
import common.AppSession;
import common.DisplayUtils;
import common.ItemDownloadConfirmListener;
import common.ItemDownloadNoListener;
import common.ItemDownloadYesListener;
import common.KeywordAdapter;
import common.KeywordClickListener;
import common.DelayedRunnable;
import common.Logger;
import common.TrackingManager;
import common.UrlActionResolver;

/**
 * Search result screen: lists keyword chips and routes product clicks by item type to the item
 * screen, an external app or a notice, sending one click event per type.
 */
public class SearchResultPageActivity extends AuctionBaseActivity {

	private static final String TAG = SearchResultPageActivity.class.getSimpleName();
	private static boolean enabled = false;
	private Context context;
	private RequestQueue requestQueue;
	private String keyword;
	private String categoryCode;
	private boolean isKeywordSearch;
	private boolean adultAllowed;
	private boolean adultConfirmed;
	private ArrayList<DetailFilterSelectedItem> selectedFilters;
	private ArrayList<FinderCategoryChildItem> finderCategoryItems;
	private ArrayList<String> textItems;
	private ArrayList<Integer> positions;
	private ArrayList<BrandItem> brandItems;
	private LinearLayout bottomLayout2;

	/**
	 * Splits on single spaces and drops empty pieces, so "a  b" gives ["a", "b"]. An empty keyword
	 * yields an empty list.
	 */
	private void showKeywords() {
		ArrayList<String> keywords = new ArrayList<>();
		String[] keyword = this.keyword.split(" ");
		for (String value : keyword) {
			if (!TextUtils.isEmpty(value)) {
				keywords.add(value);
			}
		}

		KeywordAdapter keywordAdapter = new KeywordAdapter(this);
		keywordAdapter.setKeywords(keywords);
		keywordAdapter.setOnKeywordClickListener(new KeywordClickListener(this, keywords));
		getListHolder().getKeywordListView().setAdapter(keywordAdapter);
		keywordAdapter.notifyDataSetChanged();
		// Runs 500 ms later so the runnable sees the list after the adapter has been attached.
		getListHolder().getKeywordListView().postDelayed(new DelayedRunnable(this), 500L);
	}

	private void returnToSearch() {
		Intent intent = new Intent(context, SearchPageActivity.class);
		intent.putExtra("KEYWORD", keyword);
		intent.putExtra("bFromAnotherApp", true);
		startActivity(intent);
	}

	/**
	 * Each case returns on its own except 101 and 107, which break to the shared tail below. 101
	 * sends no type-specific event first. Unknown types do nothing.
	 */
	private void handleProductClick(ProductItem productItem) {
		switch (productItem.type) {
			case 101: {
				break;
			}
			case 103: {
				try {
					// The click URL is optional. Tracking and saving its gubn and adcode
					// parameters happen only when it is present.
					if (!TextUtils.isEmpty(productItem.clickUrl)) {
						TrackingManager.getInstance().trackClickUrl(productItem.clickUrl);
						UrlActionResolver.saveQueryParameter(context, productItem.clickUrl, "gubn");
						UrlActionResolver.saveQueryParameter(context, productItem.clickUrl, "adcode");
					}
					// Lowercased so "ItemNo=" also matches, which lowercases the number too.
					// Everything after the marker is kept: "...?itemno=A12&x=1" gives "a12&x=1".
					// Without the marker indexOf is -1 and the cut starts at index 6.
					String linkUrl = productItem.linkUrl.toLowerCase();
					String itemNo = linkUrl.substring(linkUrl.indexOf("itemno=") + "itemno=".length());
					Intent intent = new Intent(context, ItemActivityV2.class);
					intent.putExtra("ITEMNO", itemNo);
					intent.putExtra("bFromAnotherApp", true);
					intent.putExtra("ITEMPOS", 0);
					startActivity(intent);
					// The event goes out only after startActivity returns, so a failed launch
					// sends no event.
					if (isKeywordSearch) {
						AppSession.getInstance().sendEvent(getTrackingContext(), "click",
								"100000038", "Item",
								"{\"keyword\":\"" + keyword + "\",\"ASN\":\"" + productItem.itemIndex + "\",\"itemno\":\"" + productItem.itemNo + "\"}");
					} else {
						AppSession.getInstance().sendEvent(getTrackingContext(), "click",
								"100000099", "Item",
								"{\"category_code\":\"" + categoryCode + "\",\"ASN\":\"" + productItem.itemIndex + "\",\"itemno\":\"" + productItem.itemNo + "\"}");
					}
					return;
				} catch (Exception e) {
					Toast.makeText(context, getString(2131165658), 0).show();
					return;
				}
			}
			case 104: {
				// The literal text "null" counts as missing, like null or "".
				if (TextUtils.isEmpty(productItem.linkUrl) || productItem.linkUrl.equals("null")) {
					return;
				}
				if (!TextUtils.isEmpty(productItem.clickUrl)) {
					AdTracker.sendClick(productItem.clickUrl);
				}
				String key = productItem.linkUrl.toLowerCase();
				String str3 = key.substring(key.indexOf("itemno=") + "itemno=".length());
				Intent intent2 = new Intent(context, ItemActivityV2.class);
				intent2.putExtra("ITEMNO", str3);
				intent2.putExtra("bFromAnotherApp", true);
				intent2.putExtra("ITEMPOS", 0);
				// Ad extras are attached only as a pair, and only when the code is real and the
				// type is non-negative.
				if (!TextUtils.isEmpty(productItem.adCode) && !productItem.adCode.equals("null") && productItem.adType >= 0) {
					intent2.putExtra("AD_CODE", productItem.adCode);
					intent2.putExtra("AD_TYPE", productItem.adType);
				}
				context.startActivity(intent2);
				if (isKeywordSearch) {
					AppSession.getInstance().sendEvent(getTrackingContext(), "click",
							"100000041", "Item",
							"{\"keyword\":\"" + keyword + "\",\"ASN\":\"" + productItem.itemIndex + "\",\"itemno\":\"" + productItem.itemNo + "\"}");
				} else {
					AppSession.getInstance().sendEvent(getTrackingContext(), "click",
							"100000102", "Item",
							"{\"category_code\":\"" + categoryCode + "\",\"ASN\":\"" + productItem.itemIndex + "\",\"itemno\":\"" + productItem.itemNo + "\"}");
				}
				return;
			}
			case 105: {
				// Adult items need both flags. Otherwise certification is shown and nothing is
				// tracked or opened.
				if (productItem.isAdult && (!adultAllowed || !adultConfirmed)) {
					showAdultCertification();
					return;
				}
				if (TextUtils.isEmpty(productItem.linkUrl) || productItem.linkUrl.equals("null")) {
					return;
				}
				if (!TextUtils.isEmpty(productItem.clickUrl)) {
					AdTracker.sendClick(productItem.clickUrl);
				}
				String key2 = productItem.linkUrl.toLowerCase();
				String str5 = key2.substring(key2.indexOf("itemno=") + "itemno=".length());
				Intent intent3 = new Intent(context, ItemActivityV2.class);
				intent3.putExtra("ITEMNO", str5);
				intent3.putExtra("bFromAnotherApp", true);
				intent3.putExtra("ITEMPOS", 0);
				if (!TextUtils.isEmpty(productItem.adCode) && !productItem.adCode.equals("null") && productItem.adType >= 0) {
					intent3.putExtra("AD_CODE", productItem.adCode);
					intent3.putExtra("AD_TYPE", productItem.adType);
				}
				context.startActivity(intent3);
				if (isKeywordSearch) {
					AppSession.getInstance().sendEvent(getTrackingContext(), "click",
							"100000041", "Item",
							"{\"keyword\":\"" + keyword + "\",\"ASN\":\"" + productItem.itemIndex + "\",\"itemno\":\"" + productItem.itemNo + "\"}");
				} else {
					AppSession.getInstance().sendEvent(getTrackingContext(), "click",
							"100000102", "Item",
							"{\"category_code\":\"" + categoryCode + "\",\"ASN\":\"" + productItem.itemIndex + "\",\"itemno\":\"" + productItem.itemNo + "\"}");
				}
				return;
			}
			case 107: {
				if (isKeywordSearch) {
					AppSession.getInstance().sendEvent(getTrackingContext(), "click",
							"100000043", "Item",
							"{\"keyword\":\"" + keyword + "\",\"ASN\":\"" + productItem.itemIndex + "\",\"itemno\":\"" + productItem.itemNo + "\"}");
				} else {
					AppSession.getInstance().sendEvent(getTrackingContext(), "click",
							"100000104", "Item",
							"{\"category_code\":\"" + categoryCode + "\",\"ASN\":\"" + productItem.itemIndex + "\",\"itemno\":\"" + productItem.itemNo + "\"}");
				}
				break;
			}
			case 109: {
				// This type opens the item directly and sends no click event.
				if (TextUtils.isEmpty(productItem.itemNo)) {
					return;
				}
				Intent intent6 = new Intent(context, ItemActivityV2.class);
				intent6.putExtra("ITEMNO", productItem.itemNo);
				intent6.putExtra("bFromAnotherApp", true);
				intent6.putExtra("ITEMPOS", 0);
				context.startActivity(intent6);
				return;
			}
			case 110: {
				// The event is sent before routing, so it is logged even when a toast or dialog
				// follows instead of the item screen.
				if (isKeywordSearch) {
					AppSession.getInstance().sendEvent(getTrackingContext(), "click",
							"100000053", "Item",
							"{\"keyword\":\"" + keyword + "\",\"ASN\":\"" + productItem.itemIndex + "\",\"itemno\":\"" + productItem.itemNo + "\"}");
				} else {
					AppSession.getInstance().sendEvent(getTrackingContext(), "click",
							"100000111", "Item",
							"{\"category_code\":\"" + categoryCode + "\",\"ASN\":\"" + productItem.itemIndex + "\",\"itemno\":\"" + productItem.itemNo + "\"}");
				}
				if (productItem.isC2C == 1) {
					if (DisplayUtils.isPackageInstalled(context, "com.ebay.kr.auction.used")) {
						try {
							PackageInfo packageInfo = getPackageManager().getPackageInfo("com.ebay.kr.auction.used", 0);
							// Builds from 30 on accept the item deep link. Older builds are only
							// launched at their start screen.
							if (packageInfo.versionCode >= 30) {
								Intent intent5 = new Intent();
								intent5.setAction("android.intent.action.VIEW");
								intent5.setData(Uri.parse("auctionused://item?itemid=" + productItem.itemNo));
								startActivity(intent5);
								return;
							} else {
								startActivity(getPackageManager().getLaunchIntentForPackage("com.ebay.kr.auction.used"));
								return;
							}
						} catch (PackageManager.NameNotFoundException e2) {
							Logger.error(TAG, "NameNotFoundException", e2);
							return;
						}
					}
					AlertDialog.Builder builder2 = new AlertDialog.Builder(context);
					builder2.setMessage("이 상품은 중고장터앱에서 구매할 수 있습니다.\n앱을 다운로드 하시겠습니까?");
					builder2.setPositiveButton("예", new ItemDownloadYesListener(this));
					builder2.setNegativeButton("아니오", new ItemDownloadNoListener(this));
					// Not cancelable, so the user must answer with a button.
					builder2.setCancelable(false).create().show();
					return;
				} else if (productItem.isC2C == 0 && productItem.itemSellFormat == 0) {
					Toast.makeText(context, "이 상품은 경매 상품이므로 PC를 통해 구매 하실 수 있습니다.", 1).show();
					return;
				} else if (!TextUtils.isEmpty(productItem.itemNo)) {
					Intent intent4 = new Intent(context, ItemActivityV2.class);
					intent4.putExtra("ITEMNO", productItem.itemNo);
					intent4.putExtra("bFromAnotherApp", true);
					intent4.putExtra("ITEMPOS", 0);
					context.startActivity(intent4);
					return;
				} else {
					return;
				}
			}
			case 111: {
				if (TextUtils.isEmpty(productItem.itemNo)) {
					return;
				}
				// Only keyword searches log this type. Category results send no event.
				if (isKeywordSearch) {
					AppSession.getInstance().sendEvent(getTrackingContext(), "click", "100000058", "Item",
							"{\"keyword\":\"" + keyword + "\",\"ASN\":\"" + productItem.itemIndex + "\",\"itemno\":\"" + productItem.itemNo + "\"}");
				}
				Intent intent8 = new Intent(context, ItemActivityV2.class);
				intent8.putExtra("ITEMNO", productItem.itemNo);
				intent8.putExtra("bFromAnotherApp", true);
				intent8.putExtra("ITEMPOS", 0);
				context.startActivity(intent8);
				return;
			}
			default:
				return;
		}

		// Only types 101 and 107 reach this point
		if (isKeywordSearch && !TextUtils.isEmpty(productItem.sellerId)) {
			// Seller tracking applies only to keyword searches with a seller id.
			TrackingManager.getInstance().trackItemClick(productItem.itemNo, productItem.sellerId, keyword);
		}
		// Only ad types 0 and 3 send an event. Any other value sends none.
		if (productItem.ItemAdType == 0) {
			if (isKeywordSearch) {
				AppSession.getInstance().sendEvent(getTrackingContext(), "click",
						"100000049", "Item",
						"{\"keyword\":\"" + keyword + "\",\"ASN\":\"" + productItem.itemIndex + "\",\"itemno\":\"" + productItem.itemNo + "\"}");
			} else {
				AppSession.getInstance().sendEvent(getTrackingContext(), "click",
						"100000107", "Item",
						"{\"category_code\":\"" + categoryCode + "\",\"ASN\":\"" + productItem.itemIndex + "\",\"itemno\":\"" + productItem.itemNo + "\"}");
			}
		} else if (productItem.ItemAdType == 3) {
			if (isKeywordSearch) {
				AppSession.getInstance().sendEvent(getTrackingContext(), "click",
						"100000051", "Item",
						"{\"keyword\":\"" + keyword + "\",\"ASN\":\"" + productItem.itemIndex + "\",\"itemno\":\"" + productItem.itemNo + "\"}");
			} else {
				AppSession.getInstance().sendEvent(getTrackingContext(), "click",
						"100000109", "Item",
						"{\"category_code\":\"" + categoryCode + "\",\"ASN\":\"" + productItem.itemIndex + "\",\"itemno\":\"" + productItem.itemNo + "\"}");
			}
		}
		if (productItem.isC2C == 1) {
			if (DisplayUtils.isPackageInstalled(context, "com.ebay.kr.auction.used")) {
				try {
					PackageInfo packageInfo2 = getPackageManager().getPackageInfo("com.ebay.kr.auction.used", 0);
					if (packageInfo2.versionCode >= 30) {
						Intent intent9 = new Intent();
						intent9.setAction("android.intent.action.VIEW");
						intent9.setData(Uri.parse("auctionused://item?itemid=" + productItem.itemNo));
						startActivity(intent9);
						return;
					}
					startActivity(getPackageManager().getLaunchIntentForPackage("com.ebay.kr.auction.used"));
					return;
				} catch (PackageManager.NameNotFoundException e2) {
					Logger.error(TAG, "NameNotFoundException", e2);
					return;
				}
			} else {
				// Unlike type 110, this dialog uses a different yes listener. Its null no listener
				// just dismisses it.
				AlertDialog.Builder builder3 = new AlertDialog.Builder(context);
				builder3.setMessage("이 상품은 중고장터앱에서 구매할 수 있습니다.\n앱을 다운로드 하시겠습니까?");
				builder3.setPositiveButton("예", new ItemDownloadConfirmListener(this));
				builder3.setNegativeButton("아니오",null);
				builder3.setCancelable(false).create().show();
			}
		} else if (productItem.isC2C == 0 && productItem.itemSellFormat == 0) {
			Toast.makeText(context, "이 상품은 경매 상품이므로 PC를 통해 구매 하실 수 있습니다.", 1).show();
		} else {
			// Unlike type 110, this branch does not check for an empty itemNo before opening.
			Intent intent10 = new Intent(context, ItemActivityV2.class);
			intent10.putExtra("ITEMNO", productItem.itemNo);
			intent10.putExtra("bFromAnotherApp", true);
			intent10.putExtra("ITEMPOS", 0);
			startActivity(intent10);
		}
	}

	/**
	 * Clears the list and the chips built in the bottom bar together so they stay in step.
	 */
	private void clearSelectedFilters() {
		selectedFilters.clear();
		bottomLayout2.removeAllViews();
	}
}
