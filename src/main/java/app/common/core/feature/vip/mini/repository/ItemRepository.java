package app.common.core.feature.vip.mini.repository;

import android.content.Intent;

import app.common.core.feature.vip.mini.model.ItemDetailResult;

/**
 * What the compact item page's repository tells its users: the load's outcome, and a request to
 * start the adult check whose result comes back through the page.
 */
public interface ItemRepository {

	interface ItemLoadListener {
		void onLoadFailed();

		void onLoadSuccess(ItemDetailResult result);
	}

	interface OnAdultValidateListener {
		void startActivityForResult(Intent intent, int requestCode);
	}
}
