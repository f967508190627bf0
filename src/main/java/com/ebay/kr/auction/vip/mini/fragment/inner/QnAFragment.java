/*
 * Shows a paged list of Q&A talks for one item, with an answer-status filter and a query-type
 * filter. loadQnAList sends a GET built from the item number, both filters, the page number and a
 * page size of 20. setResultData then either replaces the model (page 1) or appends to it (later
 * pages), and refreshQnAList copies the model's rows into the list the adapter shows. Scrolling to
 * the last row loads the next page, while filter choices, login success and a positive result from
 * the talk screen reload from page 1. The loader, the scroll listener and the error path all share
 * mPageNo, mTotalPageNo, mIsLoading and mLoadRequestId.
 */
package com.ebay.kr.auction.vip.mini.fragment.inner;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ebay.kr.auction.R;
import com.ebay.kr.auction.base.activity.AuctionBaseActivity;
import com.ebay.kr.auction.base.fragment.AuctionBaseFragment;
import com.ebay.kr.auction.common.AuctionAppSideMenuView;
import com.ebay.kr.auction.constant.TotalConstant;
import com.ebay.kr.auction.constant.UrlDefined;
import com.ebay.kr.auction.data.AuctionEvent;
import com.ebay.kr.auction.data.ItemQATalkInfoT;
import com.ebay.kr.auction.data.ItemQATalkListPageInfo;
import com.ebay.kr.auction.item.VipQnATalkActivity;
import com.ebay.kr.auction.signin.LoginLauncher;
import com.ebay.kr.auction.vip.mini.MiniVipActivity;
import com.ebay.kr.auction.vip.mini.fragment.ContentFragment;
import com.ebay.kr.auction.vip.original.adapter.widget.QuerySelectDialog;
import com.ebay.kr.base.ui.list.BaseRecyclerViewAdapter;
import com.ebay.kr.base.ui.list.BaseRecyclerViewCell;
import com.ebay.kr.data.entity.item.itemqnainfo.ItemQueryTypeM;
import com.ebay.kr.data.entity.item.itemqnainfo.VipItemQnAResultM;

import com.ebay.kr.auction.signin.LoginManager;
import shared.modules.common.feature.helper.CartApiRequest;
import mobile.common.core.feature.vip.detail.inner.login.LoginCallback;
import mobile.common.core.feature.vip.qna.adapter.VipItemQnaAdapter;
import mobile.common.core.feature.vip.qna.adapter.cell.talk.QnaTalkCell;
import shared.modules.common.base.network.ApiListener;
import common.BindView;
import common.ViewInjector;
import app.list.base.ListItem;
import app.core.common.tracking.AnalyticsTracker;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import java.util.ArrayList;

import org.jetbrains.annotations.NotNull;

/**
 * Registers on the default EventBus in onCreateView and unregisters in onDestroyView, so onEvent
 * only arrives while a view exists.
 */
public class QnAFragment extends AuctionBaseFragment {
    //region member variables

    private final int DEFAULT_PAGE_SIZE = 20;
    public static final int INITIAL_INDEX = 0;
    // 데이터
    private VipItemQnAResultM mItemQnAResultM;                    // 상품 QnA 결과 데이터
    /**
     * The scroll listener also checks this flag, so it never asks for another page while a load is
     * running.
     */
    private boolean mIsLoading = false;                            // 네트웍 통신 상태
    /**
     * Each load increments this and captures the new value. A callback whose captured id differs
     * returns at once. Example: request 3 is in flight and a filter change starts request 4; when
     * 3 answers, 3 != 4, so nothing is applied and mIsLoading stays true for request 4.
     */
    private int mLoadRequestId = 0;                                // 최근 요청 번호
    /**
     * This is 1-based. The scroll listener increments it before loading, handleLoadError
     * decrements it on failure, and a successful result overwrites it with the server's PageNo.
     */
    private int mPageNo = 1;                                    // 페이지 인덱스 번호
    private int mTotalPageNo = 1;                                // 전체 페이지 수
    /**
     * Holds a status code built by setStatusFilter: "Y" for index 1, "N" for index 2, and "A" for
     * every other index. It is sent as the status query parameter.
     */
    private String mSelectedQueryStatus = "A";
    /**
     * An index into qna_query_type_array, matching the TypeCode that setTypeFilter assigns, and
     * sent as the type query parameter.
     */
    private int mSelectedQueryType = 0;
    private String mItemNo, mItemName;
    /**
     * Non-null only when the first row of a page-1 result is the user's own talk.
     * startQnATalkActivity uses it to choose between editing that talk and writing a new one.
     */
    private ItemQATalkInfoT mMyQnAInfo;

    /**
     * The adapter gets this same instance in onCreateView. refreshQnAList clears and refills it in
     * place, so the adapter sees new rows after notifyDataSetChanged. onDestroyView sets it to
     * null and onCreateView creates it again.
     */
    private ArrayList<ListItem> mItemQnaListData = new ArrayList<>();

    // 뷰
    private QuerySelectDialog mTypeChoiceDialog;
    private QuerySelectDialog mStatusChoiceDialog;
    /**
     * The scroll listener reads item count and first visible position from this manager to detect
     * the last row.
     */
    private LinearLayoutManager rvFeedbackListLayoutManager;


    private VipItemQnaAdapter mVipItemQnaAdapter;

    /**
     * Filled by ViewInjector.injectViews in onCreateView, so it is null before the view exists.
     */
    @BindView(id = R.id.rvQnaListView)
    private RecyclerView rvQnaListView;

    //#endregion

    public final void loadQnAList(boolean isClear) {
        // Only one request runs at a time. A call made while loading is dropped, unless isClear
        // is true; then the older request's result is ignored.
        if (mIsLoading && !isClear) {
            return;
        }

        // This is cleared before every first-page load. It is set again only when a first-page
        // result starts with the user's own talk, which decides edit or new mode in
        // startQnATalkActivity.
        if (isClear || mPageNo == 1)
            mMyQnAInfo = null;

        // Resetting both counters makes the request ask for page 1, which makes setResultData
        // replace the model instead of appending.
        if (isClear) {
            mPageNo = 1;
            mTotalPageNo = 1;
        }
        mIsLoading = true;
        // The listener captures this value so it can tell whether a newer request has started
        // since.
        final int requestId = ++mLoadRequestId;

        CartApiRequest request = new CartApiRequest();
        request.mListener = new ApiListener() {
            @Override
            public void onComplete(Object data) {
                // 네트워크 통신 완료 후..
                if (requestId != mLoadRequestId)
                    return;
                // The flag is cleared before the isAdded check, so a detached fragment does not
                // stay locked out of later loads.
                mIsLoading = false;
                if (!isAdded())
                    return;

                // The cast matches the mType set on the request below.
                VipItemQnAResultM resultData = (VipItemQnAResultM) data;
                setResultData(resultData);
                refreshQnAList();
            }

            @Override
            public void onError(int errCode, String errMessage) {
                // 네트워크 통신 오류 발생함..
                if (requestId != mLoadRequestId)
                    return;
                mIsLoading = false;
                if (!isAdded())
                    return;

                // On failure the page counter is rolled back, and an empty model is drawn if
                // nothing has been loaded yet.
                handleLoadError(QnAFragment.this);
            }
        };

        // Set to the model class that onComplete casts to.
        request.mType = VipItemQnAResultM.class;
        // The URL carries the item number, status code, type index, current mPageNo and
        // DEFAULT_PAGE_SIZE, so every field must be set before this call.
        request.get(UrlDefined.vipItemQaList(mItemNo, mSelectedQueryStatus, mSelectedQueryType, mPageNo, DEFAULT_PAGE_SIZE));
    }

    /**
     * 화면 리프레쉬  Qna
     */
    public final void refreshQnAList() {
        if (!isAdded())
            return;

        // With no model nothing is drawn, but setNeedsRefresh(false) below still runs.
        if (mItemQnAResultM != null) {

            // 선택된 필터 표시 설정
            setStatusFilter(mSelectedQueryStatus);
            // Both filter lists are rebuilt before the rows so the header shows the current
            // selection.
            setTypeFilter(mSelectedQueryType);

            // ==================================================================================
            // ItemQnACount 가 null인 경우 임의 생성
            if (mItemQnAResultM != null && mItemQnAResultM.ItemQnACount == null) {
                mItemQnAResultM.ItemQnACount = new ItemQATalkListPageInfo();
                mItemQnAResultM.ItemQnACount.PageNo = 1;
                mItemQnAResultM.ItemQnACount.TotalPageCount = 1;
                mItemQnAResultM.ItemQnACount.TotalArticleCount = 0;
                mItemQnAResultM.ItemQnACount.PageSize = DEFAULT_PAGE_SIZE;
            }
            // ==================================================================================

            ArrayList<ListItem> dataList = mItemQnAResultM.makeDataListWithEmptyFooter();

            // A null list leaves the previously shown rows in place.
            if (dataList != null) {
                if (mItemQnaListData == null)
                    mItemQnaListData = new ArrayList<>();
                // Clear and addAll keep the adapter's list instance instead of replacing it.
                mItemQnaListData.clear();
                mItemQnaListData.addAll(dataList);
                mVipItemQnaAdapter.notifyDataSetChanged();
            }

        }

        // Marks the view as up to date; onResume and onViewCreated check this flag.
        setNeedsRefresh(false);
    }

    /**
     * 조회 결과를 데이터에 반영
     */
    public final void setResultData(VipItemQnAResultM resultVo) {
        // 페이지 번호가 첫페이지의 경우 데이터를 새로 세팅한다.
        if (mPageNo == 1) {
            // 결과 값이 없을 경우 초기화해준다.
            if (resultVo == null) {
                // A null page-1 result builds an empty model only when none exists; an existing
                // model is kept as is.
                if (mItemQnAResultM == null) {
                    mItemQnAResultM = new VipItemQnAResultM();
                    mItemQnAResultM.ItemQnACount = new ItemQATalkListPageInfo();
                    mItemQnAResultM.ItemNo = mItemNo;
                    setTypeFilter(mSelectedQueryType);
                    setStatusFilter(mSelectedQueryStatus);
                }
            } else {
                // The whole model is replaced, and paging is taken from the server's count block
                // when present.
                mItemQnAResultM = resultVo;

                if (mItemQnAResultM.ItemQnACount != null) {
                    mPageNo = mItemQnAResultM.ItemQnACount.PageNo;
                    mTotalPageNo = mItemQnAResultM.ItemQnACount.TotalPageCount;
                }

                // 내가 작성한 talk 정보를 저장한다.
                if (mItemQnAResultM.ItemQnAList != null && mItemQnAResultM.ItemQnAList.size() > 0 && mItemQnAResultM.ItemQnAList.get(0) != null && mItemQnAResultM.ItemQnAList.get(0).IsMine) {
                    // Only the first row is checked, so the user's own talk is detected only when
                    // the server lists it first on page 1.
                    mMyQnAInfo = mItemQnAResultM.ItemQnAList.get(0);
                }
            }
        } else {
            // A later page is appended only to a model that already has a list and a count block.
            // Otherwise the result is dropped and only IsFullLoaded is recomputed.
            if (mItemQnAResultM != null && mItemQnAResultM.ItemQnAList != null && mItemQnAResultM.ItemQnACount != null) {
                if (resultVo != null && resultVo.ItemQnACount != null) {
                    // 데이터 추가 후
                    if (resultVo.ItemQnAList != null)
                        mItemQnAResultM.ItemQnAList.addAll(resultVo.ItemQnAList);
                    // The chained assignments update the model and the fields together. Example: a
                    // result with PageNo 2 and TotalPageCount 5 sets mPageNo to 2 and mTotalPageNo
                    // to 5, so IsFullLoaded becomes false.
                    mItemQnAResultM.ItemQnACount.PageNo = mPageNo = resultVo.ItemQnACount.PageNo;
                    mItemQnAResultM.ItemQnACount.TotalPageCount = mTotalPageNo = resultVo.ItemQnACount.TotalPageCount;
                    mItemQnAResultM.ItemQnACount.TotalArticleCount = resultVo.ItemQnACount.TotalArticleCount;
                }
            }
        }

        // 더 읽을 내용이 있는지 여부 설정
        if (mItemQnAResultM != null) {
            // Example: after page 3 of 3, 3 >= 3 gives true. The scroll listener uses the same
            // comparison to stop asking for pages.
            mItemQnAResultM.IsFullLoaded = (mPageNo >= mTotalPageNo);
        }
    }

    /**
     * 현재 상태를 저장 또는 추출
     *
     * @param isSaveMode 저장 모드 여부
     */
    public final void saveOrRestoreState(boolean isSaveMode) {
        // Does nothing without a model. Both branches rely on ItemQnACount being non-null.
        if (mItemQnAResultM != null) {
            if (isSaveMode) {
                // Save mode copies the fragment's item, filter and page fields into the model;
                // restore mode copies them back.
                mItemQnAResultM.ItemNo = mItemNo;
                mItemQnAResultM.ItemName = mItemName;
                mItemQnAResultM.SelectedStatus = mSelectedQueryStatus;
                mItemQnAResultM.SelectedType = mSelectedQueryType;

                mItemQnAResultM.ItemQnACount.PageNo = mPageNo;
                mItemQnAResultM.ItemQnACount.TotalPageCount = mTotalPageNo;
            } else {
                mItemNo = mItemQnAResultM.ItemNo;
                mItemName = mItemQnAResultM.ItemName;
                mSelectedQueryStatus = mItemQnAResultM.SelectedStatus;
                mSelectedQueryType = mItemQnAResultM.SelectedType;

                mPageNo = mItemQnAResultM.ItemQnACount.PageNo;
                mTotalPageNo = mItemQnAResultM.ItemQnACount.TotalPageCount;
            }
        }
    }

    /**
     * 답변 상태 필터값을 화면에 반영합니다
     *
     * @param selectedType 선택된 항목 TypeCode
     */
    public final void setStatusFilter(String selectedType) {
        // getResources needs an attached fragment, so this returns early when detached or when
        // there is no model.
        if (mItemQnAResultM == null || !isAdded()) {
            return;
        }

        // The list is rebuilt from scratch on every call, so any earlier selection is dropped.
        mItemQnAResultM.StatusList = new ArrayList<ItemQueryTypeM>();
        final String[] querySections = getResources().getStringArray(R.array.qna_query_status_array);
        for (int index = 0; index < querySections.length; index++) {

            // 기본구조 설정
            final ItemQueryTypeM vo = new ItemQueryTypeM();
            vo.QueryName = querySections[index];
            vo.TypeCode = index;

            // 상태 코드 설정.
            if (index == 1) {
                vo.StatusCode = "Y";
            } else if (index == 2) {
                vo.StatusCode = "N";
            } else {
                vo.StatusCode = "A";
            }

            // 선택 정보 입력
            if (vo.StatusCode.equalsIgnoreCase(selectedType)) {
                vo.IsSelected = true;
                mItemQnAResultM.SelectedStatus = selectedType;
            }

            mItemQnAResultM.StatusList.add(vo);
        }
    }

    /**
     * 문의 유형 필터값을 화면에 반영합니다
     *
     * @param selectedType 선택된 문의 유형 TypeCode
     */
    public final void setTypeFilter(int selectedType) {
        if (mItemQnAResultM != null) {
            mItemQnAResultM.QueryTypeList = new ArrayList<>();
            final String[] querySections = getResources().getStringArray(R.array.qna_query_type_array);
            for (int index = 0; index < querySections.length; index++) {
                final ItemQueryTypeM vo = new ItemQueryTypeM();
                vo.QueryName = querySections[index];
                vo.TypeCode = index;

                // TypeCode is the array index. A selectedType outside the array marks no entry and
                // leaves SelectedType unchanged.
                if (index == selectedType) {
                    vo.IsSelected = true;
                    mItemQnAResultM.SelectedType = index;
                }

                mItemQnAResultM.QueryTypeList.add(vo);
            }
        }
    }

    /**
     * 클릭 로그 전송
     */
    public static void sendClickLog(QnAFragment qnAFragment, String areaCode, String json) {
        // Sends only when the context is an AuctionBaseActivity, whose page path tags the event.
        if (qnAFragment.getContext() != null && qnAFragment.getContext() instanceof AuctionBaseActivity) {
            AnalyticsTracker.sInstance.trackEvent(((AuctionBaseActivity) qnAFragment.getContext()).getPdsPagePath(), "click", areaCode, "utility", json);
        }
    }

    //#region 리스너

    private final RecyclerView.OnScrollListener mListOnScrollListener = new RecyclerView.OnScrollListener() {
        @Override
        public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
            super.onScrollStateChanged(recyclerView, newState);
        }

        @Override
        public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
            super.onScrolled(recyclerView, dx, dy);
            // 스크롤 페이징
            final int visibleItemCount = rvQnaListView.getChildCount();
            final int totalItemCount = rvFeedbackListLayoutManager.getItemCount();
            final int pastVisibleItems = rvFeedbackListLayoutManager.findFirstVisibleItemPosition();
            // canScrollVertically(-1) is true once the list has left the top; the side menu's
            // scroll-to-top button is shown only then.
            if (rvQnaListView.canScrollVertically(-1)) {
                ((MiniVipActivity) getActivity()).findSideMenuView().getScrollTopBtn().setVisibility(View.VISIBLE);
            } else {
                ((MiniVipActivity) getActivity()).findSideMenuView().getScrollTopBtn().setVisibility(View.INVISIBLE);
            }
            // Example: first visible position 15 plus 5 attached children equals 20 items, so the
            // last row is on screen. A zero count is excluded so an empty list does not page.
            if ((pastVisibleItems + visibleItemCount == totalItemCount) && totalItemCount != 0) {
                // 네트워크 처리 중이 아니면 데이터 보충
                if (!mIsLoading && !(mPageNo >= mTotalPageNo)) {
                    // The page is incremented before the call because loadQnAList reads mPageNo
                    // for the URL; handleLoadError undoes this on failure.
                    mPageNo++;
                    loadQnAList(false);
                }
            }

        }
    };

    /**
     * 답변 상태 필터의 선택 리스너
     */
    private final QuerySelectDialog.OptionChoiceListener mStatusOptionChoiceListener = new QuerySelectDialog.OptionChoiceListener() {
        @Override
        public void onOptionChoice(ItemQueryTypeM selectedData, int selectedIndex) {

            // The click event records the item number, chosen index and option name.
            sendClickLog(QnAFragment.this, "100001128", "{\"itemno\":\"" + mItemNo + "\",\"asn\":\""+selectedIndex+"\",\"type\":\""+selectedData.QueryName+"\"}");
            mSelectedQueryStatus = selectedData.StatusCode;
            setStatusFilter(mSelectedQueryStatus);
            // isClear makes this load supersede any request in flight and restart from page 1.
            loadQnAList(true);
        }
    };


    private final BaseRecyclerViewAdapter.OnListCellMessageListener mRecyclerViewOnListCellMessageListener = new BaseRecyclerViewAdapter.OnListCellMessageListener() {
        @Override
        public void onCellMessage(int what, Object arg2, BaseRecyclerViewCell targetCell) {
            if (targetCell instanceof QnaTalkCell) {
                // Message 0 is sent when a talk cell toggles; no other message is handled.
                if (what == 0) {//toggle
                    if (targetCell.getData() != null) {
                        sendClickLog(QnAFragment.this, "100001138", "{\"itemno\":\"" + mItemNo + "\"}");
                        // Tapping the user's own talk also opens the talk screen.
                        if (((QnaTalkCell) targetCell).getData().IsMine) {
                            QnAFragment.startQnATalkActivity(QnAFragment.this);
                        }
                        // Copies the cell's open state onto the model row with the same SeqNo, so
                        // the model, from which refreshQnAList rebuilds rows, agrees with the
                        // cell.
                        QnAFragment.updateTalkOpenState(QnAFragment.this, ((QnaTalkCell) targetCell).getData().SeqNo, ((QnaTalkCell) targetCell).getData().isOpen);
                    }
                }
            }

        }
    };
    /**
     * Only the first row with a matching SeqNo is updated; a missing SeqNo changes nothing.
     */
    public static void updateTalkOpenState(QnAFragment qnAFragment, int seqNo, boolean isOpen) {
        if (qnAFragment.mItemQnAResultM != null) {
            if (qnAFragment.mItemQnAResultM != null && qnAFragment.mItemQnAResultM.ItemQnAList != null) {
                for (ItemQATalkInfoT item : qnAFragment.mItemQnAResultM.ItemQnAList) {
                    if (item != null && item.SeqNo == seqNo) {
                        item.isOpen = isOpen;
                        break;
                    }
                }
            }
        }
    }

    /**
     * 문의 유형 필터의 선택 리스너
     */
    private final QuerySelectDialog.OptionChoiceListener mTypeOptionChoiceListener = new QuerySelectDialog.OptionChoiceListener() {
        @Override
        public void onOptionChoice(ItemQueryTypeM selectedVo, int selectedIndex) {
            sendClickLog(QnAFragment.this, "100001127", "{\"itemno\":\"" + mItemNo + "\",\"asn\":\""+selectedIndex+"\",\"type\":\""+selectedVo.QueryName+"\"}");
            // The chosen TypeCode becomes the new type parameter, and the list reloads from page
            // 1.
            mSelectedQueryType = selectedVo.TypeCode;
            setTypeFilter(mSelectedQueryType);
            loadQnAList(true);
        }
    };

    private final BaseRecyclerViewAdapter.OnListCellClickDelegate mRecyclerViewOnListCellClickDelegate = new BaseRecyclerViewAdapter.OnListCellClickDelegate() {
        @Override
        public void onCellClick(View selectedView, com.ebay.kr.base.ui.list.BaseRecyclerViewCell cellObject) {
            // The dialogs show the lists built by setTypeFilter and setStatusFilter, so these
            // branches need a non-null model.
            if (selectedView.getId() == R.id.qna_header_type_button) {// 문의유형이 유저가 선택한경우
                mTypeChoiceDialog.setItemList(mItemQnAResultM.QueryTypeList);
                mTypeChoiceDialog.setOnOptionChoiceListener(mTypeOptionChoiceListener);
                mTypeChoiceDialog.show();
                mTypeChoiceDialog.setDialogTitle("문의유형");
                sendClickLog(QnAFragment.this, "100001124", "{\"itemno\":\"" + mItemNo + "\"}");


            } else if (selectedView.getId() == R.id.qna_header_status_button) {// 답변상태가 유저가 선택한경우
                mStatusChoiceDialog.setItemList(mItemQnAResultM.StatusList);
                mStatusChoiceDialog.setOnOptionChoiceListener(mStatusOptionChoiceListener);
                mStatusChoiceDialog.show();
                mStatusChoiceDialog.setDialogTitle("답변상태");
                sendClickLog(QnAFragment.this, "100001125", "{\"itemno\":\"" + mItemNo + "\"}");
            } else if (selectedView.getId() == R.id.qna_header_inquiry_btn) {// 글쓰기 버튼 클릭
                // A logged-in user goes straight to the talk screen. Otherwise login is launched,
                // and the USER_LOGIN_SUCCESS event reloads the list through onEvent.
                final LoginManager loginManager = LoginManager.INSTANCE;
                if (loginManager.isLoggedIn()) {
                    QnAFragment.startQnATalkActivity(QnAFragment.this);
                } else {
                    LoginLauncher.launchWithCallback(getContext(), new LoginCallback(QnAFragment.this));
                }
                sendClickLog(QnAFragment.this, "100001126", "{\"itemno\":\"" + mItemNo + "\"}");
            }
        }
    };
    /**
     * With a known own talk, the screen opens in edit mode for it; otherwise it opens for a new
     * first talk.
     */
    public static void startQnATalkActivity(QnAFragment qnAFragment){
        Intent intent = new Intent(qnAFragment.getActivity(), VipQnATalkActivity.class);
        if(qnAFragment.mMyQnAInfo != null){
            intent.putExtra("ITEM_QA_ITEMNO", qnAFragment.mMyQnAInfo.ItemNo);
            intent.putExtra("ITEM_QA_ITEM_NAME", qnAFragment.mItemName);
            intent.putExtra("ITEM_QA_QUERY_TYPE_CODE", qnAFragment.mMyQnAInfo.QueryTypeCode);
            intent.putExtra("ITEM_QA_SEQNO", qnAFragment.mMyQnAInfo.SeqNo);
            intent.putExtra("ITEM_QA_FIRST_TALK", false);
            intent.putExtra("ITEM_QA_IS_MODE_WRITE", true);
        }else{ //신규 글쓰기
            intent.putExtra("ITEM_QA_ITEMNO", qnAFragment.mItemNo);
            intent.putExtra("ITEM_QA_ITEM_NAME", qnAFragment.mItemName);
            // -1 for both type and sequence number marks that no existing talk is being edited.
            intent.putExtra("ITEM_QA_QUERY_TYPE_CODE", -1);
            intent.putExtra("ITEM_QA_SEQNO", -1);
            intent.putExtra("ITEM_QA_FIRST_TALK", true);
            intent.putExtra("ITEM_QA_IS_MODE_WRITE", true);
        }

        // The request code is matched in onActivityResult to decide on a reload.
        qnAFragment.startActivityForResult(intent, TotalConstant.QA_LIST_REFRESH);
    }
    public static void handleLoadError(QnAFragment qnAFragment) {
        // This undoes the scroll listener's increment and never drops below 1. Example: loading
        // page 3 fails, so mPageNo returns to 2 and the next scroll asks for page 3 again.
        if (qnAFragment.mPageNo <= 1) {
            qnAFragment.mPageNo = 1;
        } else {
            qnAFragment.mPageNo--;
        }
        // Rows already shown stay on error. Only when nothing is loaded does setResultData(null)
        // build an empty model so the filter header still draws.
        if (qnAFragment.mItemQnAResultM == null || qnAFragment.mItemQnAResultM.ItemQnAList == null || qnAFragment.mItemQnAResultM.ItemQnAList.size() <= 0) {
            qnAFragment.setResultData(null);
            qnAFragment.refreshQnAList();
        }
    }

    /**
     * 사이드 메뉴 버튼 클릭 리스너
     */
    private final AuctionAppSideMenuView.SideMenuListener mVipSideMenuListener = new AuctionAppSideMenuView.SideMenuListener() {
        @Override
        public void onResume() {
        }

        @Override
        public void onPause() {

        }

        @Override
        public void onReload() {
        }

        @Override
        public void onLoginSuccess() {
        }

        @Override
        public void onSignOut() {
        }

        @Override
        public void onLoginChanged() {
        }

        // Besides jumping to the first row, this hides the button and expands the parent
        // ContentFragment's app bar.
        @Override
        public void onScrollToTop() {
            if (rvQnaListView != null && getActivity() != null) {
                rvQnaListView.scrollToPosition(0);
                ((MiniVipActivity) getActivity()).findSideMenuView().getScrollTopBtn().setVisibility(View.INVISIBLE);
                if (getParentFragment() != null && getParentFragment() instanceof ContentFragment)
                    ((ContentFragment) getParentFragment()).mAppBarLayout.setExpanded(true);
            }
        }

        // Closing the side menu's target finishes the hosting activity.
        public void onClose() {
            if (getActivity() != null) {
                getActivity().finish();
            }
        }
    };
    //#endregion

    /**
     * Fragment가 생성될 때, View 생성 및 멤버 변수 초기화를 수행합니다.
     */

    @Override
    public View onCreateView(@NotNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View mView = inflater.inflate(R.layout.mini_vip_inner_qna_fragment, container, false);

        // Views must be injected before the adapter and listeners below touch rvQnaListView.
        ViewInjector.injectViews(this, mView);
        ViewInjector.injectListeners(this);

        // 이벤트 구독
        EventBus.getDefault().register(this);

        // 필터 상태bottom dialog 생성
        mTypeChoiceDialog = new QuerySelectDialog(getActivity());
        // Each filter has its own dialog, filled with items and a listener on every header click.
        mStatusChoiceDialog = new QuerySelectDialog(getActivity());


        rvFeedbackListLayoutManager = new LinearLayoutManager(getActivity());

        // The adapter sends header clicks to the click delegate and talk toggles to the message
        // listener.
        mVipItemQnaAdapter = new VipItemQnaAdapter(getActivity());
        mVipItemQnaAdapter.setOnListCellClickDelegate(mRecyclerViewOnListCellClickDelegate);
        mVipItemQnaAdapter.setOnListCellMessageListener(mRecyclerViewOnListCellMessageListener);

        // onDestroyView nulls the list, so a recreated view needs a new one before it goes to the
        // adapter.
        if (mItemQnaListData == null)
            mItemQnaListData = new ArrayList<>();
        mVipItemQnaAdapter.setDataList(mItemQnaListData);

        rvQnaListView.setAdapter(mVipItemQnaAdapter);
        rvQnaListView.setLayoutManager(rvFeedbackListLayoutManager);
        rvQnaListView.addOnScrollListener(mListOnScrollListener);


        ((MiniVipActivity) getActivity()).findSideMenuView().setSideMenuListener(2, mVipSideMenuListener);


        // The item number and name are read here, before onViewCreated starts the first load that
        // needs them.
        Bundle bundle = getArguments();
        if (bundle != null) {
            mItemNo = bundle.getString("ITEMNO");
            mItemName = bundle.getString("ITEM_NAME");
        }
        return mView;
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a positive result from the talk screen with bRefreshQAList set reloads from page 1.
        if (requestCode == TotalConstant.QA_LIST_REFRESH && resultCode == Activity.RESULT_OK && data.getBooleanExtra("bRefreshQAList", false)) {
            loadQnAList(true);
        }
    }

    /**
     * View가 생성된 후, 데이터를 초기화 합니다.
     *
     * @param view               생성된 View를 반환합니다.
     * @param savedInstanceState Activity 상태를 복구하는 Bundle 객체를 반환합니다.
     */
    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // 데이터 설정

        // 기존 데이터 설정
        if (savedInstanceState != null && mItemQnAResultM != null)
            saveOrRestoreState(false);

        // A fresh creation or a pending refresh loads from page 1. Otherwise an existing model is
        // redrawn, or a refresh is flagged for onResume.
        if (savedInstanceState == null || needsRefresh()) {
            // 서버 호출
            loadQnAList(true);
        } else {
            // 기존 데이터가 있을 경우
            if (mItemQnAResultM != null)//이미 존재한다.
                refreshQnAList();
            else// 기존 데이터가 없을 경우
                setNeedsRefresh(true);
        }
    }

    /**
     * 이벤트 처리 - 이벤트가 발생하면 이 함수를 통해 결과를 전달받음
     * 로그인에 성공한 경우 목록을 새로 조회한다.
     */
    @Subscribe
    public void onEvent(AuctionEvent event) {
        if (event == null || event.EventType == null)
            return;

        // USER_LOGIN_SUCCESS is the only event handled; it reloads from page 1 so the user's own
        // talk can be detected.
        switch (event.EventType) {
            case "USER_LOGIN_SUCCESS":
                // 로그인이 된 경우
                loadQnAList(true);
                break;
        }
    }

    /**
     * Fragment가 Activity에 attach 되고 사용자와 상호작용하기 직전에 호출됩니다
     * 새로고침이 필요한 경우 목록을 다시 조회한다.
     */
    @Override
    public void onResume() {
        super.onResume();
        // isClear is false here, so the call is dropped while another load runs, and it requests
        // the current mPageNo.
        if (needsRefresh()) {
            loadQnAList(false);
        }
    }

    /**
     * Fragment의 상태 저장을 위한 함수
     */
    @Override
    public void onSaveInstanceState(Bundle outState) {
        // 데이터 설정
        saveOrRestoreState(true);
        // The model is filled before the superclass saves state.
        super.onSaveInstanceState(outState);
    }

    /**
     * Fragment 뷰가 해제될 경우 호출됨
     */
    @Override
    public void onDestroyView() {

        // 이벤트 구독 해제
        EventBus.getDefault().unregister(this);

        // The model and the row list are both released; onCreateView creates a new list and
        // onViewCreated loads a new model.
        mItemQnAResultM = null;
        mItemQnaListData.clear();
        mItemQnaListData = null;

        super.onDestroyView();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // The remaining steps run only when the tab becomes visible.
        if (getUserVisibleHint() && getUserVisibleHint()) {
            try {
                if (rvQnaListView != null) {
                    // Calling the scroll handler with zero deltas updates the scroll-top button
                    // and loads the next page if the last row is already visible.
                    mListOnScrollListener.onScrolled(rvQnaListView, 0, 0);
                }
            } catch (Exception e) {
            }


            if (getActivity() instanceof MiniVipActivity) {
                ((MiniVipActivity) getActivity()).findSideMenuView().getShowOriginalBtn().setVisibility(View.GONE);
                if (rvQnaListView != null && rvQnaListView.canScrollVertically(-1)) {
                    ((MiniVipActivity) getActivity()).findSideMenuView().getScrollTopBtn().setVisibility(View.VISIBLE);
                } else {
                    ((MiniVipActivity) getActivity()).findSideMenuView().getScrollTopBtn().setVisibility(View.INVISIBLE);
                }
            }

        }
    }
}
