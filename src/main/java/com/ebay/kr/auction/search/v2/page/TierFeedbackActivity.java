/*
 * Shows a paged list of product reviews for either a category or a search keyword taken from the
 * launching intent. onCreate reads the extras, sets up the list with a footer and a scroll
 * listener, then calls requestFeedbacks for page 0. Each POST response goes through
 * parseFeedbackResponse, which fills the shared feedbackItems list and hands it to the adapter.
 * The scroll listener advances pageNo and requests the next page at the bottom of the list,
 * guarded by the loading and hasMore flags. A failure replaces the list with an empty view whose
 * reload text repeats the request, and pending requests are cancelled on destroy.
 */
package com.ebay.kr.auction.search.v2.page;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.NetworkError;
import com.android.volley.NetworkResponse;
import com.android.volley.NoConnectionError;
import com.android.volley.ParseError;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.TimeoutError;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.HttpHeaderParser;
import com.android.volley.toolbox.JsonObjectRequest;
import com.android.volley.toolbox.Volley;
import com.ebay.kr.auction.R;
import com.ebay.kr.auction.base.activity.AuctionBaseActivity;
import com.ebay.kr.auction.constant.UrlDefined;
import com.ebay.kr.auction.sydaRenAuctionActivity;
import com.ebay.kr.auction.search.v2.item.FeedbackItem;
import com.ebay.kr.auction.search.v2.item.ListBaseItem;

import java.io.UnsupportedEncodingException;
import java.util.ArrayList;

import o.FeedbackListAdapter;
import common.LoadingDialog2;
import shared.LoginRequiredDialog;
import common.SpacerView;
import common.TrackingManager;

import org.apache.http.protocol.HTTP;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class TierFeedbackActivity extends AuctionBaseActivity
{
	private String searchMode;
	private String category;
	
	private LinearLayout loadMoreLayout = null;
	
	private boolean fromAnotherApp = false;
	/**
	 * True unless search_mode is "category_search", including when it is absent. It chooses both
	 * the request filter (Keyword or CategoryId) and the tracked page path.
	 */
	private boolean searchResultMode = false;
	/**
	 * Set when a request is sent and cleared only after a response is parsed. It therefore stays
	 * set after a failed request, which blocks scroll paging until a reload succeeds.
	 */
	private boolean loading = false;
	/**
	 * Turned off once a page returns fewer than pageSize items, or none. This stops the scroll
	 * listener from requesting more.
	 */
	private boolean hasMore = false;
	
	private String keyword;
	/**
	 * Zero-based page index sent to the server. The scroll listener increments it, and it is reset
	 * only in onCreate.
	 */
	private int pageNo;

	/**
	 * Serves both as the requested page size and as the threshold for deciding whether another
	 * page exists.
	 */
	private final int pageSize = 20;
	
	private Context context;
	private ListView feedbackList;
	private View resultHeader;
	private FeedbackListAdapter feedbackAdapter;
	private ArrayList<ListBaseItem> feedbackItems;
	
	private View emptyView;
	private View reloadButton;
	
	private LoadingDialog2 loadingDialog;
	private LoginRequiredDialog loginRequiredDialog;
	private RequestQueue requestQueue;
	
	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.tier_feedback_activity);
		
		context = this;
		
		loginRequiredDialog = new LoginRequiredDialog(TierFeedbackActivity.this);
		
		hasMore = true;
		pageNo = 0;
		keyword = "";
		
		loadingDialog = new LoadingDialog2(context, R.style.TransparentProgressDialog);
		feedbackItems = new ArrayList<ListBaseItem>();
		
		
		
		findHeaderView().setHeaderType("HEADER_TYPE_TEXT_COMMON");
		findHeaderView().setTitle("상품평");
		findHeaderView().findViewById(R.id.appHeaderCartBtn).setVisibility(View.GONE);
		
		Bundle bundle = getIntent().getExtras();
		
		if (bundle != null)
		{
			fromAnotherApp = bundle.getBoolean("bFromAnotherApp");
			keyword = bundle.getString("KEYWORD");
			category = bundle.getString("CATEGORY");
			searchMode = bundle.getString("search_mode");
			
			// 카테고리에서 왔거나, 검색에서 왔거나
			if ("category_search".equals(searchMode))
			{
				searchResultMode = false;
			}
			else
			{
				searchResultMode = true;
			}
		}
		else
		{
			finish();
		}
		
		initRequestQueue();
		
		resultHeader = findViewById(R.id.feedback_result_list_header);
		// The header and the list are re-anchored below base_header by editing their existing
		// params. The cast requires both views to sit in a RelativeLayout.
		RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) resultHeader.getLayoutParams();
		params.addRule(RelativeLayout.BELOW, R.id.base_header);
		resultHeader.setLayoutParams(params);
		resultHeader.setVisibility(View.VISIBLE);
		
		((LinearLayout) findViewById(R.id.feedback_result_list_header_brand_layout)).setVisibility(View.GONE);
		
		emptyView = findViewById(R.id.empty_view);
		reloadButton = findViewById(R.id.empty_view_reload_text);
		reloadButton.setOnClickListener(buttonClickListener);
		
		LayoutInflater inflater = LayoutInflater.from(this);
		// Inflated without a parent and hidden, then placed in the list footer together with a
		// spacer.
		loadMoreLayout = (LinearLayout) inflater.inflate(R.layout.shopping_odometer_load_more_layout, null);
		loadMoreLayout.setVisibility(View.GONE);
		
		SpacerView spaceView = new SpacerView(this);
		// 4 dp converted to pixels. For example, a density of 2.0 gives 8 px of top padding.
		spaceView.setPadding(0, Math.round(4 * getResources().getDisplayMetrics().density), 0, 0);
		
		LinearLayout bottomLayout = new LinearLayout(context);
		bottomLayout.setOrientation(LinearLayout.VERTICAL);
		bottomLayout.addView(loadMoreLayout);
		bottomLayout.addView(spaceView);
		
		feedbackAdapter = new FeedbackListAdapter(context);
		
		feedbackList = (ListView) findViewById(R.id.search_listview_for_scroll_paging);
		// The footer is added before setAdapter, which older platform versions require.
		feedbackList.addFooterView(bottomLayout);
		feedbackList.setOnItemClickListener(itemClickListener);
		feedbackList.setOnScrollListener(scrollListener);
		feedbackList.setAdapter(feedbackAdapter);
		
		params = (RelativeLayout.LayoutParams) feedbackList.getLayoutParams();
		params.addRule(RelativeLayout.BELOW, R.id.base_header);
		feedbackList.setLayoutParams(params);
		
		// Either callback of the first request dismisses this dialog.
		loadingDialog.show();
		
		requestFeedbacks();
	}

	@Override
	protected void onStart()
	{
		super.onStart();
		
		// The keyword is URI-encoded but the category is appended as is. The page view is sent on
		// every onStart, not only on first launch.
		if (searchResultMode == true)
			TrackingManager.getInstance().sendPageView("/page/srp/feedback?keyword=" + Uri.encode(keyword) + "&category=" + category);
		else
			TrackingManager.getInstance().sendPageView("/page/lp/feedback?" + "category=" + category);
	}
	
	@Override
	public boolean onKeyUp(int keyCode, KeyEvent event)
	{
		if (KeyEvent.KEYCODE_BACK == keyCode)
		{
			// When the screen was not opened from another app, back returns to
			// sydaRenAuctionActivity with CLEAR_TOP, which removes activities above an existing
			// instance. Returning false after finish() skips the default handling.
			if (fromAnotherApp == false)
			{
				Intent intent = new Intent(context, sydaRenAuctionActivity.class);
				intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
				startActivity(intent);
			}
			
			finish();
			
			return false;
		}
		
		return super.onKeyUp(keyCode, event);
	}
	
	@Override
	protected void onDestroy()
	{
		super.onDestroy();
		
		cancelRequests();
		
		if (loadingDialog.isShowing())
		{
			loadingDialog.dismiss();
			loadingDialog = null;
		}
	}
	
	private void requestFeedbacks()
	{
		loading = true;
		
		JSONObject bodyParams = new JSONObject();
		
		try
		{
			// Exactly one filter is sent, CategoryId in category mode and Keyword otherwise, plus
			// PageNo and PageSize.
			if (searchResultMode == false)
				bodyParams.put("CategoryId", category);
			else
				bodyParams.put("Keyword", keyword);
			
			bodyParams.put("PageNo", pageNo);
			bodyParams.put("PageSize", pageSize);
			
		}
		catch (JSONException e)
		{
			// A JSON error here still sends the request with whatever fields were already put.
			e.printStackTrace();
		}
		
		JsonObjectRequest request = new JsonObjectRequest(
				Request.Method.POST,
				UrlDefined.getApiUrl("/api/Search/GetFeedbackInfo"),
				bodyParams,
				new Response.Listener<JSONObject>()
				{
					@Override
					public void onResponse(JSONObject response)
					{
						if (loadingDialog != null && loadingDialog.isShowing() == true)
							loadingDialog.dismiss();
						
						emptyView.setVisibility(View.GONE);
						feedbackList.setVisibility(View.VISIBLE);
						
						parseFeedbackResponse(response);
					}
				},
				new Response.ErrorListener()
				{
					@Override
					public void onErrorResponse(VolleyError error)
					{
						if (loadingDialog != null && loadingDialog.isShowing() == true)
							loadingDialog.dismiss();
						
						// NoConnectionError is a subclass of Volley's NetworkError, and both
						// branches show the same error panel. The else branch covers server errors
						// and ParseError from parseNetworkResponse, and shows the plain empty text
						// instead.
						if (error instanceof NoConnectionError)
						{
							findViewById(R.id.empty_text_view).setVisibility(View.GONE);
							findViewById(R.id.empty_view_error).setVisibility(View.VISIBLE);
							
							((TextView) findViewById(R.id.empty_view_error_text_view)).setText(R.string.err_msg);
							((TextView) findViewById(R.id.empty_view_error_text_view_for_tablet)).setText(R.string.err_msg);
						}
						else if (error instanceof NetworkError || error instanceof TimeoutError)
						{
							findViewById(R.id.empty_text_view).setVisibility(View.GONE);
							findViewById(R.id.empty_view_error).setVisibility(View.VISIBLE);
							
							((TextView) findViewById(R.id.empty_view_error_text_view)).setText(R.string.err_msg);
							((TextView) findViewById(R.id.empty_view_error_text_view_for_tablet)).setText(R.string.err_msg);
						}
						else
						{
							findViewById(R.id.empty_view_error).setVisibility(View.GONE);
							findViewById(R.id.empty_text_view).setVisibility(View.VISIBLE);
						}
						
						// Any failure, even on a later page, hides the whole list behind the empty
						// view.
						emptyView.setVisibility(View.VISIBLE);
						feedbackList.setVisibility(View.GONE);
						
						if (error != null && error.getMessage() != null)
							Toast.makeText(context, error.getMessage(), Toast.LENGTH_LONG).show();
					}
				})
		{
			@Override
			protected Response<JSONObject> parseNetworkResponse(NetworkResponse response)
			{
				String jsonString;
				
				try
				{
					// The body is decoded as UTF-8 regardless of the response charset, and cache
					// headers are kept. Decoding or JSON failures become ParseError and reach the
					// error listener.
					jsonString = new String(response.data, HTTP.UTF_8);
					Response<JSONObject> resonse = Response.success(new JSONObject(jsonString), HttpHeaderParser.parseCacheHeaders(response));
					return resonse;
				}
				catch (UnsupportedEncodingException e)
				{
					return Response.error(new ParseError(e));
				}
				catch (JSONException je)
				{
					return Response.error(new ParseError(je));
				}
			}
		};
		
		request.setTag("SEND");
		// 30-second timeout and one retry. The backoff multiplier of 1.0 keeps the retry at 30
		// seconds too.
		request.setRetryPolicy(new DefaultRetryPolicy(30000, 1, 1.0f));
		requestQueue.add(request);
	}
	
	private void initRequestQueue()
	{
		requestQueue = Volley.newRequestQueue(this);
		// Clears stored responses before this screen's first request.
		requestQueue.getCache().clear();
	}
	
	private void cancelRequests()
	{
		// Cancels everything tagged "SEND" by requestFeedbacks, then stops the queue.
		requestQueue.cancelAll("SEND");
		requestQueue.getCache().clear();
		requestQueue.stop();
	}
	
	private AdapterView.OnItemClickListener itemClickListener = new AdapterView.OnItemClickListener()
	{
		@Override
		public void onItemClick(AdapterView<?> parent, View view, int position, long id)
		{
		}
	};
	
	private View.OnClickListener buttonClickListener = new View.OnClickListener()
	{
		@Override
		public void onClick(View view)
		{
			switch (view.getId())
			{
				case R.id.empty_view_reload_text:
				{
					// Reloads with the current pageNo, so after a failed later page it retries
					// that page rather than page 0.
					requestFeedbacks();
					break;
				}
			}
		}
	};
	
	private void parseFeedbackResponse(JSONObject response)
	{
		JSONArray jsonArray = null;
		FeedbackItem feedbackItem = null;
		
		int resultCode;
		
		try
		{
			resultCode = response.getInt("ResultCode");
			
			// A nonzero ResultCode shows the server's Message and closes the screen. The finally
			// block still runs first.
			if (resultCode != 0)
			{
				String msg = response.getString("Message");
				
				Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();
				finish();
				return;
			}
			
			// Page 0 replaces the list. Later pages append to feedbackItems.
			if (pageNo == 0)
			{
				feedbackItems.clear();
			}
			
			jsonArray = response.getJSONArray("Data");
			
			if (jsonArray == null || jsonArray.length() < 1)
			{
				hasMore = false;
			}
			else
			{
				// For example, a page of 13 items is fewer than 20, so those items are added and
				// hasMore becomes false.
				if (jsonArray.length() < pageSize)
					hasMore = false;
				
				for (int i = 0; i < jsonArray.length(); i++)
				{
					feedbackItem = new FeedbackItem();
					JSONObject jsonObject = jsonArray.getJSONObject(i);

					// 상품평 항목 타입
					feedbackItem.type = 113;
					// Title and Contents are trimmed. A missing field throws, and items earlier in
					// this page stay added.
					feedbackItem.title = jsonObject.getString("Title").trim();
					feedbackItem.contents = jsonObject.getString("Contents").trim();
					feedbackItem.imageURL = jsonObject.getString("ImageURL");
					feedbackItem.feedbackDate = jsonObject.getString("FeedbackDate");
					feedbackItem.buyerID = jsonObject.getString("BuyerID");
					feedbackItem.buyerDetailInfo = jsonObject.getString("BuyerDetailInfo");
					feedbackItem.itemNo = jsonObject.getString("ItemNo");
					feedbackItem.itemName = jsonObject.getString("ItemName");
					feedbackItem.isAdult = jsonObject.getBoolean("IsAdult");

					// The first item of each later page carries a one-based page label. For
					// example, the response for pageNo 2 labels its first item 3.
					if (pageNo > 0 && i == 0)
					{
						feedbackItem.isShowPageTag = true;
						feedbackItem.pageNo = pageNo + 1;
					}
					
					// The first and last flags are relative to this page, not to the whole list.
					if (i == 0)
						feedbackItem.isFirstPosition = true;
					
					if (i == jsonArray.length() - 1)
						feedbackItem.isLastPosition = true;
					
					feedbackItems.add(feedbackItem);
				}
			}
		}
		catch (JSONException e)
		{
			e.printStackTrace();
		}
		finally
		{
			// The adapter always receives the accumulated list, even after a JSON error, and this
			// is the only place that clears loading.
			feedbackAdapter.setItems(feedbackItems);
			
			loading = false;
		}
	}
	
	private AbsListView.OnScrollListener scrollListener = new AbsListView.OnScrollListener()
	{
		@Override
		public void onScrollStateChanged(AbsListView view, int scrollState)
		{
		}
		
		@Override
		public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount)
		{
			// Example: with 20 rows plus the footer loaded, once the last counted row is on screen
			// and no request is in flight, pageNo goes from 0 to 1 and the next page is requested.
			// The pageSize test blocks paging when fewer rows are loaded.
			if (!loading && hasMore && totalItemCount >= pageSize && (firstVisibleItem + visibleItemCount >= totalItemCount))
			{
				pageNo++;
				requestFeedbacks();
			}
		}
	};
}
