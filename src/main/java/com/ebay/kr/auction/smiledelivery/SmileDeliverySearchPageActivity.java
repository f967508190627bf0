/*
 * Runs the keyword input screen for smile delivery search, whose header edit text switches between
 * two lists. When the keyword is empty it shows popular keywords, fetched from the server, and
 * recent keywords read from a local SQLite helper, with an autosave toggle kept in shared
 * preferences. When the keyword is non-empty it shows suggestion rows. Static accessors let
 * outside listener classes read and write the activity's private fields. Cell taps that choose a
 * keyword, and the header search button, end in startSearch, which opens the results screen and
 * finishes this one. onCreate must run first, because it creates the context, preferences, helper
 * and adapters that every other method dereferences.
 */
package com.ebay.kr.auction.smiledelivery;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import com.ebay.kr.auction.R;
import com.ebay.kr.auction.base.activity.AuctionBaseActivity;
import com.ebay.kr.auction.constant.UrlDefined;
import com.ebay.kr.auction.data.smiledelivery.SmileDeliveryPopularKeywordResultM;
import com.ebay.kr.auction.data.smiledelivery.SmileDeliveryRecentKeywordM;
import com.ebay.kr.auction.data.smiledelivery.SmileDeliverySearchPageListM;
import com.ebay.kr.auction.data.smiledelivery.SmileDeliverySuggestKeywordResultM;
import com.ebay.kr.base.ui.list.BaseListAdapter;
import com.ebay.kr.base.ui.list.BaseListCell;

import shared.util.text.builder.CommonUtil;
import shared.modules.common.feature.helper.CartApiRequest;
import app.shared.core.feature.smiledelivery.DialogListeners;
import app.shared.core.feature.smiledelivery.PopularKeywordResultListener;
import app.shared.core.feature.smiledelivery.SearchEditorActionListener;
import app.shared.core.feature.smiledelivery.SearchKeywordTextWatcher;
import app.shared.core.feature.smiledelivery.ShowKeyboardRunnable;
import app.shared.core.feature.smiledelivery.SmileDeliveryRskHelper;
import app.shared.core.feature.smiledelivery.YesClickListener;
import app.shared.core.feature.smiledelivery.adapter.SearchPageAdapter;
import app.shared.core.feature.smiledelivery.adapter.SuggestKeywordAdapter;
import common.BindView;
import common.ViewInjector;
import app.list.base.ListItem;
import app.core.common.tracking.AnalyticsTracker;

import java.util.ArrayList;
import java.util.Objects;

public class SmileDeliverySearchPageActivity extends AuctionBaseActivity {

    public static final int DEFAULT_VALUE = 0;

    /**
     * Current keyword; empty or null shows the search-page list, otherwise the suggestion list.
     * onResume re-reads it from the edit text, and outside classes write it through setKeyword.
     */
    private String mKeyword = "";

    /**
     * 입력창 커서를 이 키워드 뒤로 두기 위해 사용
     */
    private String mFocusKeyword = "";

    /**
     * 검색 키워드 입력창
     */
    @BindView(id = R.id.app_header_search_keyword_edit)
    public EditText etSearchEdit;

    /**
     * Rebuilt as a new list by refreshSearchPageList on each call rather than updated in place.
     */
    private ArrayList<ListItem> mSearchPageListViewItems;

    /**
     * Recent keyword rows read from mRSKHelper; re-read after every single or full deletion so the
     * list matches the table.
     */
    private ArrayList<SmileDeliveryRecentKeywordM> mRecentKeywordResultM;

    /**
     * Reused suggestion rows: refreshSuggestKeywordList clears and refills this same instance
     * before handing it to the adapter.
     */
    private ArrayList<ListItem> mSuggestListViewItems = new ArrayList<>();

    /**
     * 인기 키워드
     */
    private SmileDeliveryPopularKeywordResultM mPopularKeywordResultM;

    /**
     * Only stores the result and returns it for chaining; nothing is redrawn until
     * refreshSearchPageList runs.
     */
    public static SmileDeliveryPopularKeywordResultM setPopularKeywordResult(SmileDeliverySearchPageActivity activity, SmileDeliveryPopularKeywordResultM m) {
        activity.mPopularKeywordResultM = m;
        return m;
    }

    /**
     * 자동완성 키워드
     */
    private SmileDeliverySuggestKeywordResultM mSuggestKeywordResultM;

    /**
     * Only stores the result; refreshSuggestKeywordList reads it to build the suggestion rows.
     */
    public static SmileDeliverySuggestKeywordResultM setSuggestKeywordResult(SmileDeliverySearchPageActivity activity, SmileDeliverySuggestKeywordResultM m) {
        activity.mSuggestKeywordResultM = m;
        return m;
    }

    /**
     * Model that merges popular and recent lists into list rows; its lists are overwritten only
     * when new data is present, so earlier values otherwise persist.
     */
    private SmileDeliverySearchPageListM mSearchPageListM = new SmileDeliverySearchPageListM();

    /**
     * Helper over the SMILE_DELIVERY_RSK table that holds recent keywords; created in onCreate, so
     * the static delete methods fail before then.
     */
    private SmileDeliveryRskHelper mRSKHelper;

    /**
     * 검색어가 없을 때 보이는 리스트
     */
    @BindView(id = R.id.lvSearchPage)
    public ListView lvSearchPage;

    /**
     * 입력한 키워드에 따라 나오는 리스트
     */
    @BindView(id = R.id.lvSuggestKeyword)
    public ListView lvSuggestKeyword;

    private SearchPageAdapter mSearchPageAdapter;

    private SuggestKeywordAdapter mSuggestKeywordAdapter;

    /**
     * Preference file whose name matches the key it stores; the autosave flag defaults to false
     * when unset.
     */
    private SharedPreferences mPref;

    /**
     * Set to this activity in onCreate and null before it; used for toasts, system services, the
     * dialog and tracking casts.
     */
    private Context mContext;

    /**
     * If the result is null or yields no rows, the adapter keeps its previous rows, so stale
     * suggestions can stay visible. Visibility is updated in every case. Example: a result with
     * three suggestions clears the list, adds those three and resets the adapter items.
     */
    public static void refreshSuggestKeywordList(SmileDeliverySearchPageActivity activity) {
        if (activity.mSuggestKeywordResultM != null) {
            ArrayList<ListItem> listViewData = activity.mSuggestKeywordResultM.makeSmileDeliverySuggestListViewData();
            if (listViewData != null && listViewData.size() != 0) {
                if (activity.mSuggestListViewItems == null) {
                    activity.mSuggestListViewItems = new ArrayList<>();
                }
                activity.mSuggestListViewItems.clear();
                activity.mSuggestListViewItems.addAll(listViewData);
                activity.mSuggestKeywordAdapter.setItems(activity.mSuggestListViewItems);
            }
        }

        activity.updateListVisibility();
    }

    /**
     * The insert icon copies the suggestion into the edit box without searching. Any other tap
     * logs an area code and searches with the suggestion's keyword and category, skipping the
     * empty-text check.
     */
    private BaseListAdapter.OnListCellClickDelegate mOnSuggestKeywordListViewCellClickDelegate = new BaseListAdapter.OnListCellClickDelegate() {
        @Override
        public void onCellClick(View v, BaseListCell cell) {
            SmileDeliverySuggestKeywordResultM.SuggestKeywordM suggestListViewItem = (SmileDeliverySuggestKeywordResultM.SuggestKeywordM) cell.getData();
            if (v.getId() == R.id.ivSuggestKeyword) {
                if (suggestListViewItem.AreaCodeInsert != null) {
                    AnalyticsTracker.sInstance.trackEvent(((AuctionBaseActivity) mContext).getPdsPagePath(), "click", suggestListViewItem.AreaCodeInsert.AreaCode, suggestListViewItem.AreaCodeInsert.AreaType, suggestListViewItem.AreaCodeInsert.Parameter);
                }
                etSearchEdit.setText(suggestListViewItem.ExposeText);
                // Cursor goes to the end of the copied text so typing can continue.
                etSearchEdit.setSelection(etSearchEdit.length());
            } else {
                // View type 0 rows are logged with the category area code; other rows use the
                // keyword area code.
                if (suggestListViewItem.getViewTypeId() == 0) {
                    if (suggestListViewItem.AreaCodeCategory != null) {
                        AnalyticsTracker.sInstance.trackEvent(((AuctionBaseActivity) mContext).getPdsPagePath(), "click", suggestListViewItem.AreaCodeCategory.AreaCode, suggestListViewItem.AreaCodeCategory.AreaType, suggestListViewItem.AreaCodeCategory.Parameter);
                    }
                } else {
                    if (suggestListViewItem.AreaCodeKeyword != null) {
                        AnalyticsTracker.sInstance.trackEvent(((AuctionBaseActivity) mContext).getPdsPagePath(), "click", suggestListViewItem.AreaCodeKeyword.AreaCode, suggestListViewItem.AreaCodeKeyword.AreaType, suggestListViewItem.AreaCodeKeyword.Parameter);
                    }
                }
                startSearch(suggestListViewItem.Keyword, suggestListViewItem.CategoryCode, false);
            }
        }
    };


    /**
     * Autosave buttons store the flag and rebuild the list so the toggle rows reflect it.
     * Delete-all asks for confirmation through YesClickListener. The remove icon deletes one
     * recent keyword, and any other tap searches that recent keyword.
     */
    private BaseListAdapter.OnListCellClickDelegate mSearchPageListViewCellClickDelegate = new BaseListAdapter.OnListCellClickDelegate() {
        @Override
        public void onCellClick(View v, BaseListCell cell) {
            // An editor is created on every click but is written only by the two autosave
            // branches; apply writes asynchronously.
            SharedPreferences.Editor editor = mPref.edit();
            if (v.getId() == R.id.tvAutoSaveOn) {
                AnalyticsTracker.sInstance.trackEvent(((AuctionBaseActivity) mContext).getPdsPagePath(), "click", "100000899", "utility", null);
                editor.putBoolean("SMILE_DELIVERY_RSK_AUTOSAVE_PREFERENCE", true);
                editor.apply();
                refreshSearchPageList();
            } else if (v.getId() == R.id.tvAutoSaveOff) {
                AnalyticsTracker.sInstance.trackEvent(((AuctionBaseActivity) mContext).getPdsPagePath(), "click", "100000898", "utility", null);
                editor.putBoolean("SMILE_DELIVERY_RSK_AUTOSAVE_PREFERENCE", false);
                editor.apply();
                refreshSearchPageList();
            } else if (v.getId() == R.id.tvDeleteAll) {
                AnalyticsTracker.sInstance.trackEvent(((AuctionBaseActivity) mContext).getPdsPagePath(), "click", "100000900", "utility", null);
                DialogInterface.OnClickListener yesClickListener = new YesClickListener(SmileDeliverySearchPageActivity.this);
                String message = getString(R.string.search_recent_reset_dialog_message);
                new AlertDialog.Builder(contextOf(SmileDeliverySearchPageActivity.this))
                        .setTitle(getString(R.string.search_recent_reset_dialog_title))
                        .setMessage(message)
                        .setPositiveButton(getString(R.string.home_yes), yesClickListener)
                        .setNeutralButton(getString(R.string.home_no), DialogListeners.CANCEL_LISTENER)
                        .setCancelable(false)
                        .show();
            } else if (v.getId() == R.id.ivRemoveRecentKeyword) {
                SmileDeliveryRecentKeywordM recentKeywordM = (SmileDeliveryRecentKeywordM) cell.getData();
                // The tracking payload is a JSON string built by concatenation. Example: keyword
                // shoes at index 2 gives {"keyword":"shoes","ASN":"2"}.
                AnalyticsTracker.sInstance.trackEvent(((AuctionBaseActivity) mContext).getPdsPagePath(),
                        "click", "100000902", "utility", CommonUtil.buildString(CommonUtil.newBuilder("{\"keyword\":\"")
                                .append(recentKeywordM.getKeyword()).append("\",\"ASN\":\"")
                                , String.valueOf(recentKeywordM.getIndex()), "\"}"));
                deleteRecentKeyword(SmileDeliverySearchPageActivity.this, recentKeywordM.getKeyword());
            } else {
                SmileDeliveryRecentKeywordM recentKeywordM = (SmileDeliveryRecentKeywordM) cell.getData();
                AnalyticsTracker.sInstance.trackEvent(((AuctionBaseActivity) mContext).getPdsPagePath(),
                        "click", "100000901", "link", CommonUtil.buildString(CommonUtil.newBuilder("{\"keyword\":\"")
                                .append(recentKeywordM.getKeyword()).append("\",\"ASN\":\"")
                                , String.valueOf(recentKeywordM.getIndex()), "\"}"));
                startSearch(recentKeywordM.getKeyword(), null, false);
            }
        }
    };
    /**
     * Hides the keyboard when either list is touched; returning false leaves the touch unconsumed,
     * so scrolling and cell clicks still work.
     */
    public View.OnTouchListener mOnTouchListener = new View.OnTouchListener() {
        @Override
        public boolean onTouch(View v, MotionEvent event) {
            InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(etSearchEdit.getWindowToken(), 0);
            return false;
        }
    };

    /**
     * Deletes the row, reloads the recent list from the helper and rebuilds the search-page rows.
     */
    public static void deleteRecentKeyword(SmileDeliverySearchPageActivity activity, String keyword) {
        activity.mRSKHelper.deleteKeyword(keyword);
        activity.mRecentKeywordResultM = activity.mRSKHelper.getRecentKeywords();
        activity.refreshSearchPageList();
    }

    /**
     * Deleting with a null where clause removes every row in the table. Any exception is printed
     * and ignored, and the list is still reloaded and rebuilt either way.
     */
    public static void clearRecentKeywords(SmileDeliverySearchPageActivity activity) {
        Objects.requireNonNull(activity.mRSKHelper);
        try {
            SQLiteDatabase db = activity.mRSKHelper.getWritableDatabase();
            db.delete("SMILE_DELIVERY_RSK", null, null);
            db.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
        activity.mRecentKeywordResultM = activity.mRSKHelper.getRecentKeywords();
        activity.refreshSearchPageList();
    }

    /**
     * click delegate
     */
    @Override
    public void onHeaderClick(View view) {
        // The search button passes true so blank text shows a toast instead of searching. The
        // reset button clears the text, then hides itself; other headers fall through to the base
        // class.
        if (view.getId() == R.id.app_header_search_btn) {
            if (etSearchEdit != null) {
                startSearch(etSearchEdit.getText().toString(), null, true);
            }
        } else if (view.getId() == R.id.app_header_search_keyword_reset_btn) {
            if (etSearchEdit != null) {
                etSearchEdit.setText("");
                mSuggestKeywordResultM = null; //초기화 시 저장된 자동완성 결과도 초기화
            }
            findHeaderView().getSearchKeywordReset().setVisibility(View.GONE);
        } else {
            super.onHeaderClick(view);
        }
    }

    @Override
    public void trackHeaderClick(View v) {
        // Logs a search-button click with the typed text as a JSON keyword payload; other header
        // views use the base tracking.
        if (v.getId() == R.id.app_header_search_btn) {
            if (etSearchEdit != null) {
                AnalyticsTracker.sInstance.trackEvent(((AuctionBaseActivity) mContext).getPdsPagePath(),
                        "click", "100000894", "link", CommonUtil.newBuilder("{\"keyword\":\"")
                                .append(etSearchEdit.getText().toString()).append("\"}").toString());
            }
        } else {
            super.trackHeaderClick(v);
        }
    }

    @Override
    public void finish() {
        super.finish();
    }

    /**
     * The empty check tests the edit text, not the keyword argument. Example: header text "  "
     * with checkEmptyError true only shows a toast. Otherwise the keyword is trimmed and commas
     * become spaces, so " a,b " becomes "a b". The keyword must be non-null because trim is called
     * on it.
     */
    public final void startSearch(String keyword, String category, boolean checkEmptyError) {
        if (checkEmptyError && (etSearchEdit.getText() == null ||
                "".equals(etSearchEdit.getText().toString().trim()))) {
            Toast.makeText(mContext,
                    getString(R.string.search_empty_keyword_error_message),
                    Toast.LENGTH_SHORT).show();
        } else {
            InputMethodManager imm = (InputMethodManager) mContext.getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(etSearchEdit.getWindowToken(), 0);
            keyword = keyword.trim().replace(',', ' ');
            final Context context = mContext;
            Objects.requireNonNull(SmileDeliverySRPActivity.Companion);
            Intent intent = new Intent(context, SmileDeliverySRPActivity.class);
            Bundle extras = new Bundle();
            extras.putString("search_mode", "keyword_search");
            extras.putString("KEYWORD", keyword);
            // Category is added only when non-empty; recent keywords and the header button pass
            // null, so no category_id extra is sent.
            if (!TextUtils.isEmpty(category)) {
                extras.putString("category_id", category);
            }
            intent.putExtras(extras);
            context.startActivity(intent);
            // Closing this screen means going back from results skips the input page.
            finish();
        }
    }

    /**
     * 검색 리스트 초기화 및 갱신
     */
    public final void refreshSearchPageList() {
        // Popular keywords are copied only when the list has entries, so an empty result keeps the
        // earlier list in the model.
        if (mPopularKeywordResultM != null && mPopularKeywordResultM.KeywordList != null && mPopularKeywordResultM.KeywordList.size() > 0) {
            mSearchPageListM.PopularKeywordList = mPopularKeywordResultM.KeywordList;
        }
        if (mRecentKeywordResultM != null) {
            mSearchPageListM.RecentKeywordList = mRecentKeywordResultM;
        }
        // The autosave flag, false if never stored, is passed to the row builder on every rebuild.
        mSearchPageListViewItems = mSearchPageListM.makeSmileDeliverySearchPageListViewData(mPref.getBoolean("SMILE_DELIVERY_RSK_AUTOSAVE_PREFERENCE", false));
        mSearchPageAdapter.setItems(mSearchPageListViewItems);
    }

    /**
     * Exactly one of the two lists is visible at a time, chosen only by whether mKeyword is empty.
     */
    public final void updateListVisibility() {
        if (TextUtils.isEmpty(mKeyword)) {
            lvSearchPage.setVisibility(View.VISIBLE);
            lvSuggestKeyword.setVisibility(View.GONE);
        } else {
            lvSearchPage.setVisibility(View.GONE);
            lvSuggestKeyword.setVisibility(View.VISIBLE);
        }
    }

    public static String getKeyword(SmileDeliverySearchPageActivity activity) {
        return activity.mKeyword;
    }

    public static String setKeyword(SmileDeliverySearchPageActivity activity, String keyword) {
        activity.mKeyword = keyword;
        return keyword;
    }

    /**
     * Returns null if called before onCreate has assigned mContext.
     */
    public static Context contextOf(SmileDeliverySearchPageActivity activity) {
        return activity.mContext;
    }

    public static SharedPreferences getPref(SmileDeliverySearchPageActivity activity) {
        return activity.mPref;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.smile_delivery_search_page_activity);

        // Injection runs after setContentView because the bound list views are looked up by id in
        // that layout.
        ViewInjector.inject(this, this);
        ViewInjector.injectListeners(this);

        findHeaderView().setHeaderType("HEADER_TYPE_SEARCH_SMILE_DELIVERY");

        // Must be set before the helper, preferences and adapters below, which all take mContext.
        mContext = this;

        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            // getString returns null when the key is absent; the isEmpty checks below accept null.
            mKeyword = extras.getString("KEYWORD");
            mFocusKeyword = extras.getString("FOCUS_KEYWORD");
        }

        mRSKHelper = new SmileDeliveryRskHelper(mContext);
        mPref = mContext.getSharedPreferences("SMILE_DELIVERY_RSK_AUTOSAVE_PREFERENCE", Context.MODE_PRIVATE);

        // Replaces any injected value with the header's own edit text, which all later code uses.
        etSearchEdit = findHeaderView().getSearchKeywordEdit();
        // The keyboard is shown after a 200 ms delay rather than immediately.
        etSearchEdit.postDelayed(new ShowKeyboardRunnable(this), 200);
        etSearchEdit.setImeOptions(EditorInfo.IME_ACTION_SEARCH);
        etSearchEdit.addTextChangedListener(new SearchKeywordTextWatcher(this));
        etSearchEdit.setOnEditorActionListener(new SearchEditorActionListener(this));

        if (!TextUtils.isEmpty(mKeyword)) {
            etSearchEdit.setText(mKeyword);
            if (!TextUtils.isEmpty(mFocusKeyword)) {
                // Puts the cursor just after the focus keyword. Example: keyword "red shoes" with
                // focus "red" gives loc 0 and len 3, so selection 3; if the focus keyword is
                // absent, the cursor goes to the end at 9.
                int loc = mKeyword.indexOf(mFocusKeyword);
                int len = mFocusKeyword.length();
                etSearchEdit.setSelection(loc < 0 ? mKeyword.length() : loc + len);
            } else {
                etSearchEdit.setSelection(mKeyword.length());
            }
        }

        mSearchPageAdapter = new SearchPageAdapter(mContext);
        mSearchPageAdapter.setOnListCellClickDelegate(mSearchPageListViewCellClickDelegate);
        lvSearchPage.setAdapter(mSearchPageAdapter);

        //자동완성 리스트
        mSuggestKeywordAdapter = new SuggestKeywordAdapter(mContext);
        mSuggestKeywordAdapter.setOnListCellClickDelegate(mOnSuggestKeywordListViewCellClickDelegate);
        lvSuggestKeyword.setAdapter(mSuggestKeywordAdapter);

        // On a new instance the field is still null, so the popular keyword request is sent; its
        // response goes to PopularKeywordResultListener.
        if (mPopularKeywordResultM == null ||
                mPopularKeywordResultM.KeywordList == null ||
                mPopularKeywordResultM.KeywordList.size() <= 0) {
            CartApiRequest req = new CartApiRequest();
            req.mListener = new PopularKeywordResultListener(this);
            req.mType = SmileDeliveryPopularKeywordResultM.class;
            req.get(UrlDefined.smileDeliveryPopularKeywordList());
        }

        // Recent keywords are loaded before the first rebuild so they appear immediately.
        mRecentKeywordResultM = mRSKHelper.getRecentKeywords();

        refreshSearchPageList();

        lvSearchPage.setOnTouchListener(mOnTouchListener);
        lvSuggestKeyword.setOnTouchListener(mOnTouchListener);

        // The initial visibility depends on whether a keyword arrived in the intent extras.
        updateListVisibility();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Resyncs mKeyword with the edit text, which may have changed while paused.
        mKeyword = etSearchEdit.getText().toString();
    }

    @Override
    public void onStart() {
        super.onStart();
        // Tracking calls read this page path through getPdsPagePath, so it is set on each start.
        setPdsPagePath("/page/home/smiledelivery/inputkwd");
    }

    @Override
    public void onStop() {
        super.onStop();
        // Hides the keyboard so it does not stay open after the screen stops.
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(etSearchEdit.getWindowToken(), 0);
    }
}
