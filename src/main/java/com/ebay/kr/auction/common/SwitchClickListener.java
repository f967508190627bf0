/*
 * Single click listener whose type picks how data is cast and what is done with position. Type 0
 * calls an image pager adapter's page-click callback, 1 asks a coupon list adapter to delete the
 * entry at position, 2 moves a loop pager to position, 3 and 4 pass position to a sort-option
 * adapter or a group indicator, 5 sends a tracking event plus an IAC_BEST_CHANGE event, and any
 * other type opens a Q&A screen. data must be of the type its branch casts to, or onClick throws
 * ClassCastException.
 */
package com.ebay.kr.auction.common;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.activity.ComponentActivity;

import com.ebay.kr.auction.constant.TotalConstant;
import com.ebay.kr.auction.cytero.CouponListAdapter;
import com.ebay.kr.auction.cytero.SortOptionDialog;
import com.ebay.kr.auction.item.VipQnATalkActivity;
import com.ebay.kr.auction.ui.views.component.item.GroupItemDetailIndicator;
import com.ebay.kr.auction.view.ImageTextClickView;
import com.ebay.kr.mage.arch.event.EventDispatcher;
import com.ebay.kr.mage.common.extension.ContextExtensionsKt;
import com.ebay.kr.mage.core.tracker.Tracker;
import com.ebay.kr.mage.ui.widget.LoopViewPager;

import melritix.MelriTixHub;
import kotlin.Pair;

/**
 * Shared click listener; {@code type} selects which target handles the click of {@code position}.
 */
public final class SwitchClickListener implements View.OnClickListener {
    public final int type;
    public final int position;
    public final Object data;

    /**
     * The two constructors differ only in the order of their arguments.
     */
    public SwitchClickListener(Object obj, int position, int type) {
		this.type = type;
		this.data = obj;
		this.position = position;
	}

	public SwitchClickListener(int position, Object obj, int type) {
		this.type = type;
		this.position = position;
		this.data = obj;
	}

    @Override
	public void onClick(View v) {
		final int position = this.position;
		final Object data = this.data;
		switch (type) {
		case 0:
			// Without a page-click callback the click does nothing.
			ImagePagerAdapter.OnPageClickListener pageClickListener = ((ImagePagerAdapter) data).getOnPageClickListener();
			if (pageClickListener != null) {
				pageClickListener.onPageClick();
			}
			break;
		case 1:
			CouponListAdapter.Companion.notifyDeleteRequested((CouponListAdapter) data, position);
			break;
		case 2:
			// Clicking the page that is already current is skipped.
			if (position != ((LoopViewPager) data).getCurrentItem()) {
				((LoopViewPager) data).setCurrentItem(position);
			}
			break;
		case 3:
			((SortOptionDialog.SortOptionAdapter) data).getOnItemClick().invoke(position);
			break;
		case 4:
			((GroupItemDetailIndicator) data).onItemClick(position);
			break;
		case 5:
			// The JSON label is built by plain concatenation, so data must be the filter name
			// string. For example, position 2 with "All" gives {"ASN":"2", "filterName":"All"}
			// with no escaping.
			Tracker.Companion.getInstance().sendTrackEvent(
				"/page/home/best",
				"click",
				"100000221",
				"Utility",
				"{\"ASN\":\"" + position + "\", \"filterName\":\"" + ((String) data) + "\"}"
			);
			EventDispatcher eventDispatcher = MelriTixHub.INSTANCE;
			MelriTixHub.MelriTix melriTix = MelriTixHub.MelriTix.IAC_BEST_CHANGE;
			// The pair of 320 and the clicked position is set on the shared MelriTix constant
			// before it is sent.
			melriTix.setObj(new Pair<>(320, position));
			eventDispatcher.send(melriTix);
			break;
		default:
			ImageTextClickView imageTextClickView = (ImageTextClickView) data;
			Intent intent = new Intent(imageTextClickView.getContext(), VipQnATalkActivity.class);
			// Here position is the Q&A sequence number, opened in read mode rather than write
			// mode.
			intent.putExtra("ITEM_QA_SEQNO", position);
			intent.putExtra("ITEM_QA_IS_MODE_WRITE", false);
			intent.putExtra("ITEM_QA_FIRST_TALK", false);
			Context context = imageTextClickView.getContext();
			ComponentActivity activity = ContextExtensionsKt.findActivity(context);
			if (!(activity instanceof Activity)) {
				activity = null;
			}
			// If no activity stands behind the view's context, nothing is started. Otherwise the
			// screen is started for a result, with TotalConstant.QA_LIST_REFRESH as the request
			// code.
			if (activity != null) {
				activity.startActivityForResult(intent, TotalConstant.QA_LIST_REFRESH);
				break;
			}
			break;
		}
	}
}
