/*
 * Shows a paged list of one-day mart items loaded from a JSON GET endpoint, with a header of
 * catalog entries and a footer holding a progress row. requestBestInfo builds the query from
 * mSearchParam and queues a Volley request. handleResponse replaces the whole result on page 0, or
 * appends items for later pages, then hands the list to the adapter. The scroll listener raises
 * pageNo and requests again when the bottom is reached, but only while mIsAutoRequestScroll is
 * true and mIsRunning is false. Choosing a new seqNo, a login event or a category event resets to
 * page 0 and reloads; a failed page rolls pageNo back by one.
 */
package com.ebay.kr.auction.oneday;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;

import com.android.volley.AuthFailureError;
import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.toolbox.JsonObjectRequest;
import com.ebay.kr.auction.R;
import com.ebay.kr.auction.base.fragment.AuctionBaseFragment;
import com.ebay.kr.auction.common.FooterView;
import com.ebay.kr.auction.common.WebBrowserActivity;
import com.ebay.kr.auction.constant.UrlDefined;
import com.ebay.kr.auction.data.AuctionEvent;
import com.ebay.kr.auction.data.MartOnedayBestInfoEntity;
import com.ebay.kr.auction.data.MartOnedayItemBranch;
import com.ebay.kr.auction.data.MartOnedayItems;
import com.ebay.kr.auction.vip.original.VipActivity;
import com.ebay.kr.mage.base.BaseApplication;
import com.google.gson.Gson;

import com.ebay.kr.mage.base.annotation.SaveField;
import com.ebay.kr.auction.signin.LoginManager;
import com.ebay.kr.auction.signin.SignInManager;
import app.shared.core.feature.oneday.MartOnedayListAdapter;
import app.shared.core.feature.oneday.MartOnedayListHeaderView;
import app.shared.core.feature.oneday.MartOnedaySeqNoCallback;
import shared.common.core.auction.util.HeaderUtils;
import com.ebay.kr.auction.common.CategoryChangeEvent;
import app.core.common.tracking.AnalyticsTracker;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * on.store TAB0, TAB1에서 사용되는 Fragment
 *
 */
public class MartOnedayBestInfoFragment extends AuctionBaseFragment {

    private static final String BRANCH_INFO = "BRANCH_INFO";                // 지점 정보를 갖고 있는 Activity로 부터 전달 받는 Arguments Key
    /**
     * Argument keys read in onCreate: the pager position of this tab and the seqNo of the first
     * request.
     */
    private static final String CURRENT_VIEW_POSITION = "CURRENT_VIEW_POSITION";
    private static final String TAG = MartOnedayBestInfoFragment.class.getSimpleName();
    private static final String SEQ_NO = "SEQ_NO";

    private MartOnedayCornerActivity mParentActivity;   //	on.store의 메인이 되는 Activity
    private MartOnedayListHeaderView mListHeaderView = null;    //	ListView의 Header
    private ListView mListView = null;                          //	TAB0, TAB1에 사용되는 ListView
    private View mSideButtonView = null;                        //	최상단 이동 버튼
    private FooterView infoView;
    private LinearLayout mProgressFooter = null;                //	진행중을 표시하는 Footer(ListView의Footer)
    /**
     * Shared parser for the branch info, the page-0 entity and each appended item.
     */
    private Gson mGson = new Gson();
    private MartOnedayListAdapter mListAdapter = null;//  리스트 어댑터
    private ArrayAdapter<String> mItemQtyAdapter;       //	리스트 항목에서 장바구니 눌렀을 때 나타나는 수량 선택 팝업의 Adapter

    @SaveField(name = "mSearchParam", type = "memory")
    private SearchParam mSearchParam = new SearchParam();   //	TAB0, TAB1에 데이터를 가져오기 위해 API를 날릴 때 사용하는 파라메터가 저장되는 변수

    /**
     * Holds every page loaded so far. It is replaced on page 0 and in onDestroyView, so the
     * adapter is given the new RegularItems list through setData.
     */
    private MartOnedayBestInfoEntity mResultEntity = new MartOnedayBestInfoEntity();

    /**
     * Stays -1 when no argument is given, so no pager position matches it and the indicator shadow
     * is left alone.
     */
    private int mCurrentViewPosition = -1;                  //  TAB0, TAB1 식별 값 ( 스크롤 시 사용 )

    private boolean mIsRunning = false;                 //	현재 API를 날리는 중 인가 식별값 ( TRUE = 날리는 중, 연속으로 API를 날릴 수 없도록 방어처리 )
    private boolean mIsAutoRequestScroll = true;        //	스크롤로 부르 API 요청을 막기 위해 확인하는 값 ( TRUE면 스크롤로 부름 API 요청 가능 )
    private MartOnedayItemBranch mBranchInfo = null;    //	TAB0, TAB1에서 사용할 지점 정보
    /**
     * Kept only so cancelRequest can stop it; assigned in requestBestInfo.
     */
    private Request<JSONObject> mRequest = null;        //	현재 진행중인 API 요청

    /**
     * Also clears mIsRunning, because requestBestInfo returns early while that flag is set. Each
     * reload path calls this before requesting.
     */
    private void cancelRequest() {
        if( mRequest != null ) {
            mRequest.cancel();
            mRequest = null;
        }
        mIsRunning = false;
    }

    public MartOnedayBestInfoFragment() {

    }

    /**
     * 선택한 SeqNo으로 목록을 다시 요청.
     */
    public void selectSeqNo(final int seqNo, final boolean isMember) {
        // Picking the seqNo already shown does nothing, so no duplicate reload happens.
        if( mSearchParam.seqNo == seqNo) {
            return;
        }

        //	회원이면서 미로그인 사용자일 경우 로그인 처리
        if( isMember && !LoginManager.INSTANCE.isLoggedIn() ) {
            // On this branch seqNo is not stored and nothing is requested, so the list keeps the
            // previous seqNo.
            SignInManager.signInWithListener(this.getContext(), new MartOnedaySeqNoCallback(this));
        }
        else {
            //	파라메터에 값 저장
            mSearchParam.seqNo = seqNo;
            //	페이지 번호를 첫번째 페이지로 초기화
            mSearchParam.pageNo = 0;
            // Scroll loading is enabled again, because the previous seqNo may have reached its
            // last page.
            mIsAutoRequestScroll = true;
            cancelRequest();
            //	API 요청
            requestBestInfo();
        }
    }

    /**
     * 리스트 항목의 버튼을 눌렀을 때 수량 선택 AlertDialog를 띄우는 동작.
     *
     */
    private MartOnedayListAdapter.OnItemButtonClickListener mOnItemButtonClickListener = new MartOnedayListAdapter.OnItemButtonClickListener() {

        // Here position indexes RegularItems directly, with no header offset. The preselected row
        // is quantity minus one because row 0 is "1개"; for a quantity of 3, row 2 is checked, and
        // which is that zero-based row.
        @Override
        public void onItemButtonClick(int position) {
            AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
            builder.setTitle("수량 선택");
            builder.setSingleChoiceItems(mItemQtyAdapter, mResultEntity.RegularItems.get(position).Item.SelectedItemQty - 1, (dialog, which) -> {
                mListAdapter.itemQtyChanged(position, which);
                dialog.dismiss();
            });
            builder.show();
        }
    };

    /**
     * Header의 SeqNo을 클릭했을 때 하는 동작.
     *
     *
     */
    private MartOnedayListHeaderView.HeaderViewListener mHeaderViewListener = this::selectSeqNo;

    /**
     * Positions reaching this listener count the header row as 0.
     */
    private AdapterView.OnItemClickListener mOnItemClickListener = this::onListItemClick;


    /**
     * ListView의 Item을 클릭했을 때 하는 동작.
     *
     *
     */
    public void onListItemClick(AdapterView parent, View v, int position, long id) {
        // Position 0 is the header and positions after the item count are the footer, so only
        // 1..size map to RegularItems[position - 1]. Clicks are ignored while a request runs.
        if( position < 1 || position > mResultEntity.RegularItems.size() || mIsRunning) {
            return;
        }

        MartOnedayItems listItem = mResultEntity.RegularItems.get(position - 1);

        // Type "I" opens the item page. The analytics label follows the same three cases as the
        // adapter mode in handleResponse: seqNo 0, seqNo equal to the first catalog, or any other
        // seqNo.
        if( "I".equals(listItem.Type) ) {
            if(mSearchParam.seqNo == 0) {
                AnalyticsTracker.sInstance.trackEvent("/home/mart/oneday/best", "click", "165F", "best_item", "{\"itemno\":\"" + listItem.Item.ItemNo + "\"}");
            }
            else if(mResultEntity.RegularCatalogs != null && mResultEntity.RegularCatalogs.size() > 0 && mResultEntity.RegularCatalogs.get(0).SeqNo == mSearchParam.seqNo) {
                AnalyticsTracker.sInstance.trackEvent("/home/mart/oneday/best", "click", "1664", "recent_item", "{\"itemno\":\"" + listItem.Item.ItemNo + "\"}");
            }
            else {
                AnalyticsTracker.sInstance.trackEvent("/home/mart/oneday/best", "click", "1668", "category_item", "{\"itemno\":\"" + listItem.Item.ItemNo + "\"}");
            }
            Intent intent = new Intent(getContext(), VipActivity.class);
            intent.putExtra("ITEMNO", listItem.Item.ItemNo);
            startActivity(intent);
        }
        else if ( "P".equals(listItem.Type) ) {
            AnalyticsTracker.sInstance.trackEvent("/home/mart/oneday/best", "click", "1663", "promotion", null);

            String trackUrl = "";
            try {
                trackUrl = listItem.Banner.EventURL;
                // The promotion number is the text after the last "/" of EventURL; ".../123" gives
                // 123. Text that is not a number throws NumberFormatException and the URL opens in
                // the web browser instead. A null EventURL throws in substring and reaches the
                // generic catch, so nothing opens.
                int pSeqno =  Integer.parseInt(trackUrl.substring(trackUrl.lastIndexOf("/") + 1));
                Intent intent = new Intent(getContext(), MartOnedayPromotionActivity.class);
                intent.putExtra("MD_SEQUENCE_NUMBER", pSeqno);
                intent.putExtra(BRANCH_INFO, mBranchInfo);
                startActivity(intent);
            } catch (NumberFormatException ne) {
                if( trackUrl != null && !TextUtils.isEmpty(trackUrl) ) {
                    Intent intent = new Intent(getContext(), WebBrowserActivity.class);
                    intent.putExtra("headerTitle", "이벤트");
                    intent.putExtra("TRACK_URL", trackUrl);
                    intent.putExtra("USE_AUCTION_COOKIE", "true");
                    startActivity(intent);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * on.store에서 API를 부를 때 사용하는 파라메터를 저장하는 클래스.
     *
     *
     */
    public static class SearchParam  {
        /**
         * Also read by the click listener and handleResponse to choose the analytics label and the
         * adapter mode.
         */
        public int seqNo = 0;       //	전체상품 TAB(seqNo = 0)과 다른 TAB을 구분하는 값
        public int pageNo = 0;      //	API 데이터 요청에 필요한 Page 번호

        // on.store API를 부를 때 사용하는 쿼리 문자열
        public String toString() {
            // Page size is fixed at 60; seqNo 5 and pageNo 2 give "?seqNo=5&pageNo=2&pageSize=60".
            return "?seqNo=" + seqNo + "&pageNo=" + pageNo + "&pageSize=" + 60;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Registered here and unregistered in onDestroy, so events are received for the whole
        // fragment lifetime.
        EventBus.getDefault().register(this);

        //	Fragment 생성 Argument에서 CURRENT_VIEW_POSITION Key에 저장된 값을 가져와 저장(TAB0에서 호출된건지 TAB1에서 호출된건지 구분하기 위해)
        Bundle arguments = getArguments();
        if( arguments != null ) {
            // The seqNo is set before onViewCreated sends the first request, so that request uses
            // it.
            mCurrentViewPosition = getArguments().getInt(CURRENT_VIEW_POSITION);
            mSearchParam.seqNo = getArguments().getInt(SEQ_NO);
            mBranchInfo = (MartOnedayItemBranch) getArguments().getSerializable(BRANCH_INFO);
        }

        // Set only when the host is MartOnedayCornerActivity; the scroll listener reads its pager
        // and indicator shadow.
        if ( getActivity() instanceof MartOnedayCornerActivity) {
            mParentActivity = (MartOnedayCornerActivity) getActivity();
        }

        //	MartOnedayListAdapter의 OnItemButtonClickListener을 상속받은 클래스에서 호출할 ArrayAdapter 객체를 만들고 값 입력
        mItemQtyAdapter = new ArrayAdapter<String>(getContext(), android.R.layout.select_dialog_singlechoice);
        // Builds 99 rows, "1개" to "99개", so row i - 1 stands for quantity i.
        for (int i = 1;i < 100;i++) {
            mItemQtyAdapter.add( i + "개" );
        }
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.mart_oneday_corner_fragment,  container, false);

        //	최상단으로 이동하는 버튼 객체를 저장함
        mSideButtonView = view.findViewById(R.id.side_menu_view);
        //	최상단으로 이동하는 버튼에 setOnClickListener ListView의 선택을 최상단으로 올리는 이벤트 등록
        view.findViewById(R.id.scroll_top).setOnClickListener(v -> mListView.setSelectionFromTop(0, 0));

        // Its seqNo clicks go to selectSeqNo through mHeaderViewListener.
        mListHeaderView = new MartOnedayListHeaderView(getContext());
        mListHeaderView.setHeaderViewListener(mHeaderViewListener);

        //	ListView의 Footer 객체 생성 후 View는 GONE 처리
        mProgressFooter = (LinearLayout) inflater.inflate( R.layout.srp_lp_row_progress_view, container, false);
        // Stays hidden until requestBestInfo shows it; every completion path hides it again.
        mProgressFooter.setVisibility(View.GONE);
        infoView = new FooterView(getContext());
        // Wraps the progress row and the info footer so both are added as one footer view below
        // the items.
        LinearLayout footerLl = new LinearLayout(getContext());
        footerLl.setOrientation(LinearLayout.VERTICAL);
        footerLl.addView(mProgressFooter);
        footerLl.addView(infoView);

        //	list_view ID를 가진 ListView 객체를 저장함.
        mListView = view.findViewById(R.id.list_view);
        // Header and footer are added before setAdapter, as older ListView versions require.
        mListView.addHeaderView(mListHeaderView);
        mListView.addFooterView(footerLl);
        mListView.setOnItemClickListener(mOnItemClickListener);
        mListView.setOnScrollListener(mListOnScrollListener);
        //	수량 선택 버튼을 눌렀을 때 동작할 이벤트 리스너를 설정
        mListAdapter = new MartOnedayListAdapter(getContext(), mResultEntity.RegularItems, mBranchInfo);
        mListAdapter.setOnItemButtonClickListener(mOnItemButtonClickListener);
        //	리스트 어댑터 입력
        mListView.setAdapter(mListAdapter);

        return view;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

        // Resets the request, the data, the page and scroll loading, so a recreated view starts
        // again from page 0 in onViewCreated.
        cancelRequest();
        mResultEntity = new MartOnedayBestInfoEntity();
        mSearchParam.pageNo = 0;
        mIsAutoRequestScroll = true;

        mListView.setAdapter(null);
    }

    /**
     * on.store에서 사용하는 데이터를 갖고오는 API를 성공적으로 가져왔을 때.
     *  - 스크롤에 따라 데이터를 추가해서 로드
     *
     */
    public void handleResponse(JSONObject response) {

        // A response can arrive after the fragment is detached; it is dropped before any view or
        // Context is used.
        if(!isAdded()) {
            return;
        }

        try {
            // ResultCode 0 is success. Any other code shows the server Message and rolls back
            // pageNo.
            int resultCode = response.getInt("ResultCode");
            if( resultCode == 0 ) {
                JSONObject data = response.getJSONObject("Data");

                // The branch is replaced only when the response has a non-empty BranchCode and
                // there is no current code or it differs, ignoring case.
                if( data != null && data.has("BranchInfo") && !data.isNull("BranchInfo")) {
                    MartOnedayItemBranch branchInfo = mGson.fromJson(data.getJSONObject("BranchInfo").toString(), MartOnedayItemBranch.class);

                    if( branchInfo != null && !TextUtils.isEmpty(branchInfo.BranchCode) ) {
                        if( mBranchInfo == null || TextUtils.isEmpty(mBranchInfo.BranchCode) || !branchInfo.BranchCode.equalsIgnoreCase(mBranchInfo.BranchCode) ) {
                            mBranchInfo = branchInfo;
                        }
                    }
                }

                // Page 0 replaces the whole entity and refreshes the header. Later pages add only
                // RegularItems, so the header fields and TotalItemCount from page 0 are kept.
                if( mSearchParam.pageNo == 0 ) {
                    mResultEntity = mGson.fromJson(data.toString(), MartOnedayBestInfoEntity.class);
                    mListHeaderView.updateHeader(mResultEntity.RegularCatalogs, mResultEntity.SeqNo, mResultEntity.Title, mResultEntity.TotalItemCount, mResultEntity.IsRatelyOrderResult);
                }
                else {
                    JSONArray items = data.getJSONArray("RegularItems");
                    for( int nIndex = 0; nIndex < items.length(); nIndex++ ) {
                        MartOnedayItems tempObj = mGson.fromJson( items.getJSONObject(nIndex).toString(), MartOnedayItems.class);
                        mResultEntity.RegularItems.add(tempObj);
                    }
                }

                // With TotalItemCount 130, pages of 60 give sizes 60, 120 and 130, and the third
                // page stops scroll loading.
                if( mResultEntity.RegularItems.size() >= mResultEntity.TotalItemCount ) {
                    mIsAutoRequestScroll = false;
                }
                if( !mIsAutoRequestScroll ) {
                    // Once no more pages will load, the final item is flagged so the adapter can
                    // mark the end of the list.
                    if( mResultEntity.RegularItems.size() > 0 ) {
                        mResultEntity.RegularItems.get(mResultEntity.RegularItems.size() - 1).IsLastItem = true;
                    }
                }
                // Mode 10 is for seqNo 0, mode 11 when seqNo equals the first catalog, and mode 12
                // otherwise.
                if( mSearchParam.seqNo == 0 ) {
                    mListAdapter.setData(mResultEntity.RegularItems, 10, mBranchInfo);
                }
                else {
                    if( mResultEntity.RegularCatalogs.get(0).SeqNo == mSearchParam.seqNo ) {
                        mListAdapter.setData(mResultEntity.RegularItems, 11, mBranchInfo);
                    }
                    else {
                        mListAdapter.setData(mResultEntity.RegularItems, 12, mBranchInfo);
                    }
                }

            }
            else {
                // Rolling back lets the next scroll to the bottom ask for the same page again.
                if( mSearchParam.pageNo > 0 ) {
                    mSearchParam.pageNo--;
                }
                String message = response.getString("Message");
                Toast.makeText(getContext(), message, Toast.LENGTH_SHORT).show();
            }
        }
        catch (Exception e) {

        }
        // Runs after parsing exceptions as well, so a failed parse still unblocks later requests.
        mIsRunning = false;
        mProgressFooter.setVisibility(View.GONE);

    }

    /**
     * on.store에서 사용하는 데이터를 갖고오는 API를 부르는 함수.
     *
     */
    public final void requestBestInfo() {

        // Keeps one request in flight at a time. The flag is cleared by handleResponse, the error
        // listener or cancelRequest.
        if( mIsRunning ) {
            return;
        }
        mIsRunning = true;
        mProgressFooter.setVisibility(View.VISIBLE);

        String url = UrlDefined.martOneDayBest();
        url += mSearchParam.toString();

        // GET with an empty JSON body. Successes go to handleResponse; failures go to the lambda
        // below, which mirrors its failure branch.
        Request<JSONObject> request = new JsonObjectRequest(Request.Method.GET, url, new JSONObject(), this::handleResponse, error -> {

            if(!isAdded()) {
                return;
            }

            Toast.makeText(getContext(), "(6-50) 인터넷 연결 상태를 확인해주세요", Toast.LENGTH_SHORT).show();

            if( mSearchParam.pageNo > 0 ) {
                mSearchParam.pageNo--;
            }
            mIsRunning = false;
            mProgressFooter.setVisibility(View.GONE);
        }) {

            @Override
            public Map<String, String> getHeaders() throws AuthFailureError {
                // Cookie headers for the shop host are put first, then Volley's own headers are
                // copied over them, so on the same key Volley's value wins.
                Map<String, String> headers = super.getHeaders();
                Map<String, String> cookieHeader = HeaderUtils.getCookieHeaders("shop.example");
                cookieHeader.putAll(headers);
                return cookieHeader;
            }

        };
        // The 30 000 ms initial timeout is used with Volley's default retry count and backoff
        // multiplier.
        request.setTag("SEND");
        //	SocketTimeoutException인 경우 지정된 시간만큼 기다려줄 설정
        request.setRetryPolicy(new DefaultRetryPolicy( 30000, DefaultRetryPolicy.DEFAULT_MAX_RETRIES, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        // Stored before queueing so cancelRequest can reach it straight away.
        mRequest = request;
        BaseApplication.getInstance().getRequestQueue().add(request);
    }

    /**
     * TAB0, TAB1에 사용하는 ListView의 ListScrollView 이벤트 리스너.
     *
     *
     */
    private AbsListView.OnScrollListener mListOnScrollListener = new AbsListView.OnScrollListener() {

        @Override
        public void onScrollStateChanged(AbsListView absListView, int scrollState) {}

        @Override
        public void onScroll(AbsListView absListView, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
            // Item 0 is the header row. The shadow gets the pixels the first child has scrolled
            // above the top, so a top of -25 gives 25; past the header it gets the first visible
            // index instead.
            if( firstVisibleItem == 0 ) {
                // ListView의 최상단에서 최상단 이동 버튼을 숨김 처리
                mSideButtonView.setVisibility(View.GONE);

                // Only the tab the parent pager currently shows changes the shared indicator
                // shadow.
                if( absListView != null && absListView.getChildAt(0) != null ) {
                    //  첫번째 자식 View의 스크롤된 거리를 저장
                    int la = -absListView.getChildAt(0).getTop();
                    //  현재 보이는 TAB인지 확인
                    if (mParentActivity.mViewPager.getCurrentItem() == mCurrentViewPosition) {
                        mParentActivity.updateIndicatorShadow(la);
                    }
                }
            }
            else {
                // ListView의 최상단이 아닐 경우 최상단 이동 버튼을 보이게 처리
                mSideButtonView.setVisibility(View.VISIBLE);
                //  현재 TAB0, TAB1상태 확인
                if (mParentActivity.mViewPager.getCurrentItem() == mCurrentViewPosition) {
                    mParentActivity.updateIndicatorShadow(firstVisibleItem);
                }
            }

            //	Scroll로 하단에 도달했는가 하는 조건과 스크롤로 API를 부를 수 있는가, 
            //		API를 연속으로 부르는 것이 아닌가 조건을 만족해야 실행
            if ((firstVisibleItem + visibleItemCount == totalItemCount) && totalItemCount > 0 && mIsAutoRequestScroll && !mIsRunning) {
                // totalItemCount counts the header and footer, so 60 items give 62 and loading
                // starts once the footer is in view. The page is raised before the request, and
                // failures lower it again.
                mSearchParam.pageNo++;
                requestBestInfo();
            }
        }
    };

    /**
     * 로그인 성공 및 세션 이벤트를 수신했을 때 데이터를 다시 요청하는 함수.
     *
     *
     * @param event 수신한 이벤트
     */
    @Subscribe
    public void onEvent(AuctionEvent event) {

        if( event != null ) {
            // Login success reloads from page 0. The request is cancelled first because
            // requestBestInfo returns early while mIsRunning is set.
            if (event != null && event.EventType != null && event.EventType.equals("USER_LOGIN_SUCCESS") ) {
                cancelRequest();
                mSearchParam.pageNo = 0;
                mIsAutoRequestScroll = true;
                requestBestInfo();
            }
        }

        // Only types 700 and 800 reload from page 0; other category types are ignored.
        if( event instanceof CategoryChangeEvent ) {
            CategoryChangeEvent sessionEvent = (CategoryChangeEvent) event;
            switch (sessionEvent.Type) {
                case 700:
                case 800:
                    cancelRequest();
                    mSearchParam.pageNo = 0;
                    mIsAutoRequestScroll = true;
                    requestBestInfo();
                    break;
            }
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // The first request waits until the view exists, because requestBestInfo shows
        // mProgressFooter, which is created in onCreateView.
        requestBestInfo();

    }
}
