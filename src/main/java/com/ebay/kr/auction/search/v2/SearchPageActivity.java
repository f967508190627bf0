/*
 * Runs the search-input screen: it shows popular and recent keywords, or recommendations for the
 * typed text, and routes a submitted keyword to the right next screen. onCreate reads the intent
 * extras, builds the Volley queue and the views, and may start speech input. Each onResume copies
 * the edit text into keyword and posts a keyword-list request. The listener classes call back
 * through the static accessors into showKeywordList, which refills dlpItems and recentKeywords and
 * then either shows the pager (empty keyword) or sends a recommend request whose answer goes to
 * showRecommendResult. Every request carries the "SEND" tag, so onDestroy can cancel them all.
 */
package com.ebay.kr.auction.search.v2;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.speech.RecognizerIntent;
import androidx.viewpager.widget.ViewPager;
import android.text.TextUtils;
import android.util.Patterns;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.Toast;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request.Method;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.JsonObjectRequest;
import com.android.volley.toolbox.Volley;
import com.ebay.kr.auction.base.activity.AuctionBaseActivity;
import com.ebay.kr.auction.common.WebBrowserActivity;
import com.ebay.kr.auction.constant.TotalConstant;
import com.ebay.kr.auction.constant.UrlDefined;
import com.ebay.kr.auction.sydaRenAuctionActivity;
import com.ebay.kr.auction.item.ItemOrderActivity;
import com.ebay.kr.auction.search.v2.item.DlpItem;
import com.ebay.kr.auction.search.v2.item.PopularKeywordItem;
import com.ebay.kr.auction.search.v2.item.SuggestKeywordItem;
import com.ebay.kr.auction.search.v2.page.DeliveryLpActivity;
import com.ebay.kr.auction.search.v2.page.SearchResultPageActivity;
import com.ebay.redlasersdk.BarcodeResult;
import com.facebook.appevents.AppEventsConstants;
import com.facebook.appevents.AppEventsLogger;
import com.ebay.kr.auction.R;

import java.net.URI;
import java.net.URISyntaxException;
import java.net.URLDecoder;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import app.KeywordClickListener;
import app.KeywordGroup;
import app.KeywordPagerAdapter;
import app.SuggestAdapter;
import app.PagerClickListener;
import app.ListItemClickListener;
import app.RemoveListener;
import app.TouchListener;
import app.SearchTextWatcher;
import app.SearchEditorActionListener;
import app.BannerClickListener;
import app.ShortcutClickListener;
import common.Utf8JsonObjectRequest;
import util.AdultCertManager;
import app.SearchKeywordListener;
import app.SearchKeywordErrorListener;
import app.DeleteKeywordListener;
import app.DeleteAllKeywordsListener;
import app.RecommendKeywordListener;
import common.PageTracker;
import util.LoginManager;
import common.UrlActionResolver;
import common.TrackingManager;
import util.MemberInfoProvider;

import org.apache.http.NameValuePair;
import org.apache.http.client.utils.URLEncodedUtils;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 검색어 입력 화면.
 * 인기/최근/추천 검색어를 보여주고, 음식 배달 검색어와 이벤트(dlp) 검색어는 별도 화면으로 연결한다.
 */
public class SearchPageActivity extends AuctionBaseActivity {

	/**
	 * Holds this activity; used for system services, toasts and the adapters.
	 */
	private Context context;
	/**
	 * Created in initRequestQueue during onCreate, before the first onResume posts a request, and
	 * stopped for good in cancelRequests.
	 */
	private RequestQueue requestQueue; //volley request
	/**
	 * The header's edit box, not a view of this layout; onResume and searchKeyword read their text
	 * from it.
	 */
	public EditText searchEditText; //검색어 입력 객체
	private ViewPager pager; //인기,최근 검색어 pager

	protected RelativeLayout bannerLayout;
	protected RelativeLayout shortcutLayout;

	private ListView suggestListView;
	/**
	 * Shown instead of the suggest list when the recommend response fails or yields no items.
	 */
	private LinearLayout emptyLayout; //데이터 없는 경우
	private SuggestAdapter suggestAdapter;

	/**
	 * Refreshed on every loadSuggestKeywords and reused by both delete requests, so a delete sent
	 * before the first load carries "".
	 */
	private String cguid = ""; //식별자
	/**
	 * Decides what showKeywordList shows: empty means the popular/recent pager, anything else
	 * means a recommend request for this text. Set from extras, from the edit text in onResume and
	 * through setKeyword.
	 */
	private String keyword = "";
    /**
     * Only used in initViews to place the cursor after this part of the prefilled keyword.
     */
    private String focusKeyword = "";
	private boolean searchBySpeech = false; //음성 검색 여부
	private boolean fromAnotherApp = false; //다른 app 에서 호출 여부

	/**
	 * Rebuilt from the "Dlp" array on each keyword-list response; searchKeyword compares the final
	 * keyword against each eventKeyword.
	 */
	private ArrayList<DlpItem> dlpItems; //dlp 정보 목록
	/**
	 * Refilled by showKeywordList before it chains a recommend request, so showRecommendResult
	 * sees the current list when it orders suggestions.
	 */
	private ArrayList<String> recentKeywords; //최근 검색어 목록
	private ArrayList<SuggestKeywordItem> suggestItems;

	/**
	 * Compared with equals after trimming and turning commas into spaces, so " 배달 " matches but
	 * "배달 맛집집" or "배달앱" does not.
	 */
	private String[] deliveryKeywords = { "음식배달", "음식 배달", "배달음식", "배달 음식", "배달맛집", "배달 맛집",
			"맛집배달", "맛집 배달", "배달음식점", "배달 음식점", "음식점배달", "음식점 배달", "음식주문", "음식 주문",
			"주문음식", "주문 음식", "배달주문", "배달 주문", "주문배달", "주문 배달", "배달", "추천맛집",
			"추천 맛집", "맛집추천", "맛집 추천", "배달추천", "배달 추천", "추천배달", "추천 배달" };

	/**
	 * Passed to startActivityForResult for speech input and matched again in onActivityResult.
	 */
	public final int speechRequestCode = 1818;

	// Static accessors used by the page's listener classes.
	public static void search(SearchPageActivity activity, String keyword, String categoryId) {
		// A null or empty categoryId leaves category_id off the result-page intent.
		activity.searchKeyword(keyword, categoryId);
	}

	public static void showKeywords(SearchPageActivity activity, JSONObject response) throws JSONException {
		// Receives the keyword-list response; throws JSONException if a required field is missing.
		activity.showKeywordList(response);
	}

	public static void showRecommendations(SearchPageActivity activity, JSONObject response) throws JSONException {
		activity.showRecommendResult(response);
	}

	public static void loadKeywords(SearchPageActivity activity) {
		// Re-runs the whole keyword-list request, which ends in either the pager or a recommend
		// request.
		activity.loadSuggestKeywords();
	}

	public static void deleteRecent(SearchPageActivity activity, String keyword) {
		activity.deleteRecentKeyword(keyword);
	}

	public static void deleteAllRecent(SearchPageActivity activity) {
		activity.deleteAllRecentKeywords();
	}

	public static ViewPager getPager(SearchPageActivity activity) {
		return activity.pager;
	}

	public static String setKeyword(SearchPageActivity activity, String keyword) {
		// Only changes the field, not the edit box, and returns the argument so a caller can use
		// it directly.
		activity.keyword = keyword;
		return keyword;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.search_main_oasis);
		// Turns off the open animation; finish does the same on close.
		overridePendingTransition(0, 0);

		context = this;
		findHeaderView().setHeaderType("HEADER_TYPE_SEARCH");

		// A missing "KEYWORD" or "FOCUS_KEYWORD" extra makes the field null; initViews checks both
		// with TextUtils.isEmpty.
		Bundle extras = getIntent().getExtras();
		if (extras != null) {
			this.searchBySpeech = extras.getBoolean("bSearchBySpeech");
			this.fromAnotherApp = extras.getBoolean("bFromAnotherApp");
			this.keyword = extras.getString("KEYWORD");
            this.focusKeyword = extras.getString("FOCUS_KEYWORD");
		}

		//검색바 tracking
		PageTracker.track(PageTracker.PageType.searchBar);

		// The queue must exist before onResume calls loadSuggestKeywords.
		initRequestQueue();
		initViews();

		// Started only after initViews, because the speech result is written into searchEditText.
		if (this.searchBySpeech) {
			startVoiceRecognition();
		}
	}

	/**
	 * 음성 검색 실행
	 */
	public void startVoiceRecognition() {
		Intent intent = new Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH);

		// Free-form model with a prompt; the result comes back in onActivityResult under
		// speechRequestCode.
		intent.putExtra(RecognizerIntent.EXTRA_LANGUAGE_MODEL, RecognizerIntent.LANGUAGE_MODEL_FREE_FORM);
		intent.putExtra(RecognizerIntent.EXTRA_PROMPT, "검색어를 입력해 주세요.");

		startActivityForResult(intent, speechRequestCode);
	}

	@Override
	public void onHeaderClick(View view) {
		if (view.getId() == R.id.app_header_search_btn) {
			// Submits the box text with no category.
			if (this.searchEditText != null)
				searchKeyword(this.searchEditText.getText().toString(), null);
		} else if(view.getId() == R.id.app_header_search_keyword_reset_btn) {
			// Clears the box and hides the shortcut layout.
			if(searchEditText != null)
				searchEditText.setText("");
			shortcutLayout.setVisibility(View.GONE);
		} else {
			super.onHeaderClick(view);
		}
	}

	@Override
	public void trackHeaderClick(View view) {
		if(view.getId() == R.id.app_header_search_btn) {
			// Sends the keyword field, which is updated in onResume and by setKeyword rather than
			// on every keystroke.
			TrackingManager.getInstance().track(getPageName(), "click", "100000143", "utility", "{\"keyword\":\"" + keyword + "\"}");
		} else {
			super.trackHeaderClick(view);
		}
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		// 음성 인식
		if ( requestCode == speechRequestCode && resultCode == RESULT_OK ) {
			// Only the first candidate is used; the keyboard is hidden, the text is put in the box
			// and searchKeyword runs as if typed.
			ArrayList<String> thingsYouSaid = data.getStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS);
			if( null != thingsYouSaid && 0 < thingsYouSaid.size() ) {
				InputMethodManager imm = (InputMethodManager)context.getSystemService(Context.INPUT_METHOD_SERVICE);
				imm.hideSoftInputFromWindow(searchEditText.getWindowToken(), 0);

				searchEditText.setText(thingsYouSaid.get(0));
				searchKeyword(searchEditText.getText().toString(), null);
			}
		}else if( requestCode == TotalConstant.QRCODE_REQUEST_CODE && resultCode == RESULT_OK ) {
			// QR 코드 스캔 결과

			String result = data.getAction();
			// The scanned text arrives as the intent action; in-app routing needs an http prefix
			// at index 0 and a host accepted by isAuctionHost.
			if(!TextUtils.isEmpty(result) && 0 == result.indexOf("http://") && isAuctionHost(result)) {

				// The whole URL is decoded before reading "t" and "title"; "t" equal to "ro" opens
				// the order screen with the decoded URL, anything else opens the in-app browser.
				// Any exception here, including a missing "t", is only printed and nothing opens.
				if(result.startsWith("http://mobile.auction.co.kr/EGo.aspx") ) {
					try {
						String decodedResult = URLDecoder.decode(result, "UTF-8");
						String domain = UrlActionResolver.getQueryParam(this, decodedResult, "t");
						String title = UrlActionResolver.getQueryParam(this, decodedResult, "title");

						if( domain.equals("ro")) {
							Intent nextIntent = new Intent(this, ItemOrderActivity.class);
							nextIntent.putExtra("returnUrl", decodedResult);
							startActivity(nextIntent);
						} else {
							Intent nextIntent = new Intent(this, WebBrowserActivity.class);
							nextIntent.putExtra("headerTitle",  TextUtils.isEmpty(title) ? "" : title);
							nextIntent.putExtra("TRACK_URL", decodedResult);
							nextIntent.putExtra("bFromAnotherApp", false);
							// The cookie flag is added only for a logged-in user.
							if(LoginManager.getInstance().isLoggedIn())
								nextIntent.putExtra("USE_AUCTION_COOKIE", "true");
							startActivity(nextIntent);
						}
					} catch (Exception e) {
						e.printStackTrace();
					}
				}else if(result.startsWith(UrlDefined.CATEGORY_SEARCH)) {
					// Passes the "category" query value with an empty category name.
					String catId = UrlActionResolver.getQueryParam(context, result, "category");
					Intent nextIntent = new Intent(this, SearchResultPageActivity.class);
					nextIntent.putExtra("search_mode", "category_search");
					nextIntent.putExtra("CATEGORY_NAME", "");
					nextIntent.putExtra("category_id", catId);
					nextIntent.putExtra("bFromAnotherApp", false);
					startActivity(nextIntent);
				} else if(result.startsWith(UrlDefined.SEARCH)) {
					String keyword = "";
					try {
						// Parses the query as euc-kr and takes the first "keyword" pair, ignoring
						// case, with commas turned into spaces; a URI syntax error leaves keyword
						// "" and the result page still opens.
						List<NameValuePair> pairs = URLEncodedUtils.parse(new URI(result), "euc-kr");
						for (NameValuePair pair : pairs) {
							if (pair.getName().equalsIgnoreCase("keyword")) {
								keyword = pair.getValue().replace(',', ' ');
								break;
							}
						}
					} catch (URISyntaxException e) {
						e.printStackTrace();
					}

					Intent nextIntent = new Intent(context, SearchResultPageActivity.class);
					nextIntent.putExtra("search_mode", "keyword_search");
					nextIntent.putExtra("KEYWORD", keyword);
					nextIntent.putExtra("bFromAnotherApp", false);
					startActivity(nextIntent);
				} else if(Patterns.WEB_URL.matcher(result.trim()).matches()) {
					String title = UrlActionResolver.getQueryParam(this, result, "title");
					if(TextUtils.isEmpty(title) && result.startsWith("http://promotion.auction.co.kr")) {
						title = "이벤트";
					}

					Intent nextIntent = new Intent(this, WebBrowserActivity.class);
					nextIntent.putExtra("headerTitle", TextUtils.isEmpty(title) ? "" : title);
					nextIntent.putExtra("TRACK_URL", result);
					nextIntent.putExtra("bFromAnotherApp", false);
					if(LoginManager.getInstance().isLoggedIn())
						nextIntent.putExtra("USE_AUCTION_COOKIE", "true");
					startActivity(nextIntent);
				} else {
					Toast.makeText(context, "지원하지 않는 QRCode 형식입니다.", Toast.LENGTH_SHORT).show();
				}
			} else if( result.indexOf("http://") == 0 ) {
				Intent it = new Intent();
				it.setAction(Intent.ACTION_VIEW);
				it.setData(Uri.parse(result));
				startActivity(it);
			}else if(result.startsWith("market://")) {
				Intent it = new Intent();
				it.setAction(Intent.ACTION_VIEW);
				it.setData(Uri.parse(result));
				startActivity(it);
			} else {
				Toast.makeText(context, "지원하지 않는 QRCode 형식입니다.", Toast.LENGTH_SHORT).show();
			}
		}else if( requestCode == 111111 && resultCode == RESULT_OK ) {
			// For this request code only the failing cases act: an empty action or a type other
			// than 1 shows a toast, and a match does nothing further here.
			String action = data.getAction();
			String barcodeType = data.getStringExtra("barcode_type");

			if( TextUtils.isEmpty(action) || BarcodeResult.getBarcodeTypeForString(barcodeType) != 1 ) {
				Toast.makeText(context, "지원하지 않는 바코드 형식입니다.", Toast.LENGTH_SHORT).show();
			}
		}
		// Called for every request code, handled or not.
		super.onActivityResult(requestCode, resultCode, data);
	};

	private static boolean isAuctionHost(String url) {
		String host = Uri.parse(url).getHost();
		// Lowercased with Locale.US so case does not matter; the suffix starts with a dot, so a
		// host must be a subdomain, and a null host fails.
		return host != null && host.toLowerCase(Locale.US).endsWith(".auction.co.kr");
	}

	@Override
	protected void onStart() {
		super.onStart();

		// Logs the screen view on every start, including returns from other screens.
		TrackingManager.getInstance().trackScreen("/page/search");
	}

	@Override
	protected void onResume() {
		super.onResume();

		// Resyncs keyword with the box before reloading, so coming back shows the pager for an
		// empty box or recommendations for the current text.
		keyword = searchEditText.getText().toString();
		loadSuggestKeywords();
	}

	@Override
	protected void onPause() {
		super.onPause();
	}

	@Override
	protected void onStop() {
		super.onStop();

		InputMethodManager imm = (InputMethodManager)getSystemService(Context.INPUT_METHOD_SERVICE);
		// Hides the keyboard whenever the screen stops.
		imm.hideSoftInputFromWindow(searchEditText.getWindowToken(), 0);
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();

		// Cancels tagged requests, clears the cache and stops the queue; nothing may be queued
		// afterwards.
		cancelRequests();
	};

	@Override
	public void finish() {
		super.finish();
		// No close animation, matching onCreate.
		overridePendingTransition(0, 0);
	}

	/**
	 * View 정의
	 */
	private void initViews() {
		searchEditText = findHeaderView().getSearchKeywordEdit();
		searchEditText.requestFocus();
		searchEditText.setImeOptions(EditorInfo.IME_ACTION_SEARCH);
		// Both listeners get this activity and reach its private methods only through the static
		// accessors.
		searchEditText.addTextChangedListener(new SearchTextWatcher(this));
		searchEditText.setOnEditorActionListener(new SearchEditorActionListener(this));

		// Prefills the box only when a keyword came in; otherwise the box starts empty with focus.
		if(!TextUtils.isEmpty(keyword)) {
			searchEditText.setText(keyword);
            if(!TextUtils.isEmpty(focusKeyword)){
                //포커스 검색어가 있으면 포커스 검색어 뒤로 커서를 이동
                int keywordLength = focusKeyword.length();
                // For example, keyword "운동화 나이키" with focusKeyword "운동화" gives indexOf 0 + length
                // 3 = 3, which puts the cursor right after the first word. Without a match the
                // cursor goes to the end.
                int keywordIndex = keyword.indexOf(focusKeyword);
                // indexOf finds the first occurrence, so a focus word that appears twice puts the
                // cursor after the first one.
                int keywordEndIndex = keywordIndex >= 0 ? keywordIndex + keywordLength : keyword.length();
                searchEditText.setSelection(keywordEndIndex);
            } else{ //포커스 검색어가 없으면 검색어 끝으로 커서를 이동
                searchEditText.setSelection(keyword.length());
            }

		}

		bannerLayout = (RelativeLayout) findViewById(R.id.banner_layout);
		bannerLayout.setOnClickListener(new BannerClickListener(this));

		shortcutLayout = (RelativeLayout) findViewById(R.id.shortcut_layout);
		shortcutLayout.setOnClickListener(new ShortcutClickListener(this));

		pager = (ViewPager) findViewById(R.id.keyword_pager);

		suggestListView = (ListView) findViewById(R.id.suggest_list);
		emptyLayout = (LinearLayout) findViewById(R.id.no_result_layout);
		// The same touch listener is also given to the pager adapter in showKeywordList.
		suggestListView.setOnTouchListener(touchListener);

		// These lists are created once; suggestAdapter keeps suggestItems by reference and
		// showRecommendResult edits that same list, so it must not be replaced.
		recentKeywords = new ArrayList<String>();
		suggestItems = new ArrayList<SuggestKeywordItem>();
		dlpItems = new ArrayList<DlpItem>();
		suggestAdapter = new SuggestAdapter(context);
		suggestAdapter.setItems(suggestItems);
		// The listener fields are set by field initializers when the object is built, so they
		// exist before onCreate reaches this point.
		suggestAdapter.setKeywordClickListener(keywordClickListener);
		suggestAdapter.setRemoveListener(removeListener);
		suggestListView.setAdapter(suggestAdapter);
		suggestListView.setOnItemClickListener(listItemClickListener);
	}

	/**
	 * 인기, 최근 검색어 목록 요청
	 */
	private void loadSuggestKeywords() {
		JSONObject jsonBody = new JSONObject();
		// Read on every call; a null value is sent as "".
		this.cguid = AdultCertManager.getInstance(context).getCguId();

		try {
			if ( this.cguid != null )
				jsonBody.put("Cguid", this.cguid);
			else
				jsonBody.put("Cguid", "");
		} catch (JSONException e) {
			e.printStackTrace();
			return;
		}

		// POST with a JSON body; SearchKeywordListener gets the response and
		// SearchKeywordErrorListener gets failures.
		JsonObjectRequest jsonRequest = new Utf8JsonObjectRequest(
				Method.POST, UrlDefined.getApiUrl("/api/Search/GetSearchKeywordList"), jsonBody,
				new SearchKeywordListener(this), new SearchKeywordErrorListener(this));
		jsonRequest.setTag("SEND");
		// Volley's policy here means a 10000 ms timeout with one retry; with multiplier 1.0 the
		// retry's timeout grows to 10000 + 10000 × 1.0 = 20000 ms.
		jsonRequest.setRetryPolicy(new DefaultRetryPolicy(10000, 1, 1.0F));
		requestQueue.add(jsonRequest);
	}

	/**
	 * 최근 검색어 삭제 요청
	 * 
	 * @param targetKeyword
	 *            삭제할 검색어
	 */
	private void deleteRecentKeyword(String targetKeyword) {
		JSONObject jsonBody = new JSONObject();
		try {
			// Sends the cguid from the last loadSuggestKeywords; DeleteKeywordListener handles the
			// response.
			jsonBody.put("Keyword", targetKeyword);
			jsonBody.put("Cguid", cguid);
		} catch (JSONException e) {
			e.printStackTrace();
			return;
		}

		JsonObjectRequest jsonRequest = new Utf8JsonObjectRequest(Method.POST,
				UrlDefined.getApiUrl("/api/Search/DeleteRecentSearchKeyword"), jsonBody,
				new DeleteKeywordListener(this), new SearchKeywordErrorListener(this));
		jsonRequest.setTag("SEND");
		jsonRequest.setRetryPolicy(new DefaultRetryPolicy(10000, 1, 1.0F));
		requestQueue.add(jsonRequest);
	}

	/**
	 * 최근 검색어 전체 삭제 요청
	 */
	private void deleteAllRecentKeywords() {
		JSONObject jsonBody = new JSONObject();
		try {
			// Only the cguid is sent, so the server decides which list is cleared.
			jsonBody.put("Cguid", cguid);
		} catch (JSONException e) {
			e.printStackTrace();
			return;
		}

		JsonObjectRequest jsonRequest = new Utf8JsonObjectRequest(Method.POST,
				UrlDefined.getApiUrl("/api/Search/DeleteAllRecentSearchKeyword"), jsonBody,
				new DeleteAllKeywordsListener(this), new SearchKeywordErrorListener(this));
		jsonRequest.setTag("SEND");
		jsonRequest.setRetryPolicy(new DefaultRetryPolicy(10000, 1, 1.0F));
		requestQueue.add(jsonRequest);
	}

	/**
	 * 추천 검색어 요청
	 * 
	 * @param q
	 *            키워드
	 */
	private void requestRecommendKeywords(final String q) {
		// An empty or null query sends nothing and leaves the current views as they are.
		if (TextUtils.isEmpty(q))
			return;

		JSONObject jsonBody = new JSONObject();
		try {
			jsonBody.put("Keyword", q);
		} catch (JSONException e) {
			e.printStackTrace();
			return;
		}

		JsonObjectRequest jsonRequest = new Utf8JsonObjectRequest(Method.POST,
				UrlDefined.getApiUrl("/api/Search/GetRecommendSearchKeywordList"), jsonBody,
				new RecommendKeywordListener(this), new SearchKeywordErrorListener(this));
		jsonRequest.setTag("SEND");
		jsonRequest.setRetryPolicy(new DefaultRetryPolicy(10000, 1, 1.0F));
		requestQueue.add(jsonRequest);
	}

	/**
	 * 인기, 최근 검색어 표시
	 * 
	 * @param response
	 *            (인기/최근)응답
	 * @throws JSONException
	 */
	private void showKeywordList(JSONObject response) throws JSONException {
		// A non-zero ResultCode only shows the server message and leaves the current views as they
		// are.
		if (response.getInt("ResultCode") != 0) {
			Toast.makeText(context, response.getString("Message"), Toast.LENGTH_SHORT).show();
			return;
		}

		JSONObject data = response.getJSONObject("Data");
		// getJSONArray throws when a key is absent, so both lists are required, while "Dlp" is
		// read only when present.
		JSONArray popularKeywords = data.getJSONArray("PopularKeywordList");
		JSONArray recentKeywordsArray = data.getJSONArray("RecentKeywordList");

		PopularKeywordItem item;
		ArrayList<PopularKeywordItem> popularKeywordItems = new ArrayList<PopularKeywordItem>();

		//dlp event keyword setup
		dlpItems.clear();
		if (data.has("Dlp")) {
			JSONArray dlp = data.getJSONArray("Dlp");
			for (int i = 0; i < dlp.length(); i++) {
				DlpItem dlpItem = new DlpItem();
				JSONObject dlpData = (JSONObject) dlp.get(i);
				// Key names are read exactly as the server spells them.
				dlpItem.eventKeyword = dlpData.getString("eventKeword");
				dlpItem.eventUrl     = dlpData.getString("eventURL");
				dlpItem.eventAppUrl  = dlpData.getString("eventAppURL");
				dlpItem.eventName    = dlpData.getString("eventName");
				dlpItems.add(dlpItem);
			}
		}

		// Cleared and refilled before any recommend request is chained, so ordering in
		// showRecommendResult uses this response's recent list.
		recentKeywords.clear();
		ArrayList<Object> keywordGroups = new ArrayList<Object>();

		// Both list views start hidden; the pager is made visible only for an empty keyword.
		emptyLayout.setVisibility(View.GONE);
		suggestListView.setVisibility(View.GONE);

		if (popularKeywords != null && popularKeywords.length() > 0) {
			for (int i = 0; i < popularKeywords.length(); i++) {
				JSONObject popularKeyword = popularKeywords.getJSONObject(i);
				item = new PopularKeywordItem();
				item.keyword = popularKeyword.getString("Keyword");
				item.rank = popularKeyword.getInt("Rank");
				item.rankingFluctuation = popularKeyword.getInt("RankingFluctuation");
				popularKeywordItems.add(item);
			}

			// Groups are added popular first (type 0), then recent (type 1); a group with no
			// entries is left out.
			if (popularKeywordItems.size() > 0) {
				KeywordGroup popularKeywordGroup = new KeywordGroup();
				popularKeywordGroup.type = 0; // 인기 검색어
				popularKeywordGroup.items = new ArrayList<Object>();
				popularKeywordGroup.items.addAll(popularKeywordItems);
				keywordGroups.add(popularKeywordGroup);
			}
		}

		if (recentKeywordsArray != null && recentKeywordsArray.length() > 0) {
			for (int i = 0; i < recentKeywordsArray.length(); i++) {
				recentKeywords.add(recentKeywordsArray.getString(i));
			}
			KeywordGroup recentKeywordGroup = new KeywordGroup();
			recentKeywordGroup.type = 1; // 최근 검색어
			recentKeywordGroup.items = new ArrayList<Object>();
			recentKeywordGroup.items.addAll(recentKeywords);
			keywordGroups.add(recentKeywordGroup);
		}

		if (TextUtils.isEmpty(keyword)) {
			pager.setVisibility(View.VISIBLE);
			KeywordPagerAdapter pagerAdapter = new KeywordPagerAdapter(context);
			pagerAdapter.setPagerClickListener(pagerClickListener);
			pagerAdapter.setKeywordClickListener(keywordClickListener);
			pagerAdapter.setListItemClickListener(listItemClickListener);
			pagerAdapter.setTouchListener(touchListener);
			pagerAdapter.setItems(keywordGroups);
			pager.setAdapter(pagerAdapter);
			// Opens on the last group: with both groups, size 2 gives page 1, the recent list;
			// with only popular, size 1 gives page 0.
			pager.setCurrentItem(keywordGroups.size() - 1);
		} else {
			// A non-empty keyword skips the pager and asks for recommendations instead.
			requestRecommendKeywords(this.keyword);
		}
	}

	/**
	 * 추천 검색어 결과 표시
	 * 
	 * @param response
	 *            추천 검색어 응답
	 * @throws JSONException
	 */
	private void showRecommendResult(JSONObject response) throws JSONException {
		// Everything is cleared and hidden first, so a failed response leaves only the empty
		// layout visible.
		suggestItems.clear();
		pager.setVisibility(View.GONE);
		suggestListView.setVisibility(View.GONE);
		emptyLayout.setVisibility(View.GONE);

		if (response.getInt("ResultCode") != 0) {
			emptyLayout.setVisibility(View.VISIBLE);
			return;
		}

		JSONObject data = response.getJSONObject("Data");
		// getJSONObject and getJSONArray throw when the key is absent, so a response without
		// either field ends in a JSONException.
		JSONObject recommendCategory = data.getJSONObject("RecommendCategory");
		JSONArray recommendKeywords = data.getJSONArray("RecommendKeyword");
		if( null != recommendCategory && recommendCategory.length() > 0 ) {
			String categoryKeyword = recommendCategory.getString("Keyword");
			// A category item (type 0) is added only for a non-empty keyword and always goes
			// first; names and codes are parallel lists, with codes trimmed.
			if( !TextUtils.isEmpty(categoryKeyword) ) {
				SuggestKeywordItem recommendCategoryItem = new SuggestKeywordItem();
				recommendCategoryItem.type = 0; // 추천 카테고리
				recommendCategoryItem.keyword = categoryKeyword;
				JSONArray recommendCategoryList = recommendCategory.getJSONArray("CategoryList");
				recommendCategoryItem.categoryNameList = new ArrayList<String>();
				recommendCategoryItem.categoryCodeList = new ArrayList<String>();
				for(int i=0;i<recommendCategoryList.length() ; i++) {
					JSONObject category = recommendCategoryList.getJSONObject(i);
					recommendCategoryItem.categoryNameList.add(category.getString("Name"));
					recommendCategoryItem.categoryCodeList.add(category.getString("Code").trim());
				}
				suggestItems.add(recommendCategoryItem);
			}
		}

		SuggestKeywordItem suggestKeywordItem;
		ArrayList<String> suggestKeywordList = new ArrayList<String>();

		if (recommendKeywords == null) {

		} else {
			ArrayList<String> realKeywords = new ArrayList<String>();
			for (int i = 0; i < recommendKeywords.length(); i++) {
				JSONObject recommendKeyword = recommendKeywords.getJSONObject(i);
				realKeywords.add(recommendKeyword.getString("Keyword"));
			}

			// Recommended keywords that are also recent come first, then the rest in server order
			// with repeats skipped; server [A, B, C] with recent [C, X] gives C, A, B.
			if(recommendKeywords.length() > 0) {
				// 최근 검색어에도 있는 추천 검색어를 먼저 추가
				if (recentKeywords.size() > 0) {
					for (String rKeyword : realKeywords) {
						if (recentKeywords.contains(rKeyword))
							suggestKeywordList.add(rKeyword);
					}
				}

				for (String rKeyword : realKeywords) {
					if (!suggestKeywordList.contains(rKeyword))
						suggestKeywordList.add(rKeyword);
				}
			} else {
				// 추천 검색어가 없으면 입력 검색어에 포함된 최근 검색어만 표시
				if( recentKeywords.size() > 0 ) {
					for(String rKeyword : recentKeywords) {
						if( keyword.contains(rKeyword))
							suggestKeywordList.add(rKeyword);
					}
				}
			}
		}

		// Keyword items (type 1) follow the optional category item.
		for (String uKeyword : suggestKeywordList) {
			suggestKeywordItem = new SuggestKeywordItem();
			suggestKeywordItem.type = 1; // 추천 검색어
			suggestKeywordItem.keyword = uKeyword;
			suggestItems.add(suggestKeywordItem);
		}

		// The adapter holds suggestItems itself, so it is only told that the list changed.
		suggestAdapter.notifyDataSetChanged();

		// Exactly one of the list and the empty layout ends up visible.
		if (suggestItems.size() > 0)
			suggestListView.setVisibility(View.VISIBLE);
		else
			emptyLayout.setVisibility(View.VISIBLE);
	}

	/**
	 * request queue 정의
	 */
	private void initRequestQueue() {
		requestQueue = Volley.newRequestQueue(this);
		// The cache is cleared so responses are always fetched fresh.
		requestQueue.getCache().clear();
	}

	/**
	 * 요청 취소
	 */
	private void cancelRequests() {
		// Cancels everything tagged "SEND", then clears and stops the queue; used only from
		// onDestroy.
		requestQueue.cancelAll("SEND");
		requestQueue.getCache().clear();
		requestQueue.stop();
	}

	/**
	 * 검색 요청
	 */
	private void searchKeyword(String keyword, String category_id) {
		InputMethodManager imm = (InputMethodManager)context.getSystemService(Context.INPUT_METHOD_SERVICE);
		// The keyboard is hidden before the empty check, so it goes away even when the search is
		// refused.
		imm.hideSoftInputFromWindow(searchEditText.getWindowToken(), 0);
		// The check reads the edit box, not the keyword argument, so any search, even one started
		// from a list, needs non-blank text in the box.
		if (searchEditText.getText() == null || "".equals(searchEditText.getText().toString().trim())) {
			Toast.makeText(context, getString(R.string.no_empty_word), Toast.LENGTH_SHORT).show();
			return;
		}

		String searchKeyword = keyword;
		// Trims and turns commas into spaces; " 배달,맛집 " becomes "배달 맛집", which matches a delivery
		// entry.
		searchKeyword = searchKeyword.trim().replace(',', ' ');

		// 음식 배달 체크
		for (int i = 0; i < deliveryKeywords.length; i++) {
			// An exact match opens the delivery screen with fixed extras and finishes this screen.
			if (deliveryKeywords[i].equals(searchKeyword)) {
				Intent nextIntent = new Intent(context, DeliveryLpActivity.class);
				nextIntent.putExtra("CategoryCode", "65000000");
				nextIntent.putExtra("OrderByCd", 0);
				nextIntent.putExtra("KEYWORD", searchKeyword);
				nextIntent.putExtra("bFromAnotherApp", true);
				this.startActivity(nextIntent);
				this.finish();
				return;
			}
		}

		for (int i = 0; i < dlpItems.size(); i++) {
			// The first exact event match wins; an app URL starting with "auction" goes to the
			// system with ACTION_VIEW and this screen stays open, anything else opens in the
			// in-app browser and this screen finishes.
			if (searchKeyword.equals(dlpItems.get(i).eventKeyword)) {
				if(dlpItems.get(i).eventAppUrl.startsWith("auction")) {
					Intent it = new Intent();
					it.setAction(Intent.ACTION_VIEW);
					it.setData(Uri.parse(dlpItems.get(i).eventAppUrl));
					this.startActivity(it);
				} else {
					Intent nextIntent = new Intent(this, WebBrowserActivity.class);
					// The header title is the event keyword, or "이벤트" if that is empty.
					nextIntent.putExtra("headerTitle",  TextUtils.isEmpty(dlpItems.get(i).eventKeyword) ? "이벤트" : dlpItems.get(i).eventKeyword);
					nextIntent.putExtra("TRACK_URL", dlpItems.get(i).eventAppUrl);
					nextIntent.putExtra("bFromAnotherApp", false);
					if(LoginManager.getInstance().isLoggedIn())
						nextIntent.putExtra("USE_AUCTION_COOKIE", "true");
					this.startActivity(nextIntent);
					this.finish();
				}
				return;
			}
		}

		// With no special match, the result page opens; category_id is added only when non-empty.
		Intent nextIntent = new Intent(context, SearchResultPageActivity.class);
		nextIntent.putExtra("search_mode", "keyword_search");
		nextIntent.putExtra("KEYWORD", searchKeyword);
		if(!TextUtils.isEmpty(category_id)) nextIntent.putExtra("category_id", category_id);
		nextIntent.putExtra("bFromAnotherApp", true);

		startActivity(nextIntent);

		// Facebook Search tracking
		AppEventsLogger logger = AppEventsLogger.newLogger(this);
		// Logs a search event with the keyword, an empty content type and success 1 after the
		// result page has been started.
		Bundle params = new Bundle();
		params.putString(AppEventsConstants.EVENT_PARAM_SEARCH_STRING, searchKeyword);
		params.putString(AppEventsConstants.EVENT_PARAM_CONTENT_TYPE, "");
		params.putInt(AppEventsConstants.EVENT_PARAM_SUCCESS, 1);
		logger.logEvent(AppEventsConstants.EVENT_NAME_SEARCHED, params);

		// Finishes so going back from the result page skips this screen.
		this.finish();
	}

	/**
	 * 이벤트 리스너 정의 부분
	 */
	View.OnClickListener keywordClickListener = new KeywordClickListener(this);
	View.OnClickListener pagerClickListener = new PagerClickListener(this);
	View.OnClickListener removeListener = new RemoveListener(this);
	AdapterView.OnItemClickListener listItemClickListener = new ListItemClickListener(this);
	View.OnTouchListener touchListener = new TouchListener(this);

	@Override
	public boolean onKeyUp(int keyCode, KeyEvent event) {
		/**
		 * KeyEvent.KEYCODE_BACK 눌려 졌을 때
		 * */
		if (KeyEvent.KEYCODE_BACK == keyCode) {
			// When opened from another app, back just closes this screen and returns false without
			// calling super.
			if (fromAnotherApp) {
				finish();
				return false;
			}

			// Otherwise sydaRenAuctionActivity is started with FLAG_ACTIVITY_CLEAR_TOP, which
			// removes screens above an existing instance in the task, then this screen finishes
			// and super still runs.
			Intent nextIntent = new Intent(this, sydaRenAuctionActivity.class);
			nextIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
			startActivity(nextIntent);
			finish();
		}
		return super.onKeyUp(keyCode, event);
	}
}
