/*
 * Shows a category-filtered list in a ListView with pull-to-refresh, and drives the scroll-to-top
 * button that lives in the host activity's side menu. Loading goes through refresh or onRefresh to
 * loadCyteroInfo, which sends a CartApiRequest built from mHomeCyteroParam; on success it stores
 * the CyteroTabEntity and installs a new CyteroListAdapter for it. mHomeCyteroParam.CategoryCode
 * is shared state: category events change it, the response overwrites it, and a response for a
 * code that no longer matches is dropped and requested again. The fragment registers with EventBus
 * in onCreate and unregisters in onDestroy, so events reach it whether or not a view exists.
 */
package com.ebay.kr.auction.main.fragment;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.ebay.kr.auction.IacCookieManager;
import com.ebay.kr.auction.R;
import com.ebay.kr.auction.base.fragment.AuctionBaseFragment;
import com.ebay.kr.auction.common.AuctionAppSideMenuView;
import com.ebay.kr.auction.common.FooterView;
import com.ebay.kr.auction.common.HomeMainListView;
import com.ebay.kr.auction.constant.CyteroCategoryParams;
import com.ebay.kr.auction.constant.UrlDefined;
import com.ebay.kr.auction.data.AuctionEvent;
import com.ebay.kr.auction.data.CyteroTabEntity;

import com.ebay.kr.auction.common.CategoryChangeEvent;
import com.ebay.kr.mage.base.annotation.SaveField;
import com.ebay.kr.mage.core.tracker.Tracker;

import app.shared.core.feature.cytero.CyteroListAdapter;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import shared.modules.common.base.network.ApiListener;
import shared.modules.common.feature.helper.CartApiRequest;

import org.jetbrains.annotations.NotNull;

public class HomeCyteroFragment extends AuctionBaseFragment implements SwipeRefreshLayout.OnRefreshListener {
    /**
     * Added to the list in onCreateView as a non-selectable footer with no data object.
     */
    public FooterView infoView;
    /** SwipeRefreshLayout 컨트롤 */
    private SwipeRefreshLayout mSwipeRefreshWidget;
    /** 요청 처리중 여부. 중복실행을 방지를 위해 사용  */
    private boolean isApiProcessed = false;
    /** E쿠폰 리스트 Result */
    @SaveField(name = "mResultEntity", type = "memory")
    private CyteroTabEntity mCyteroResultT = null;
    /** 리스트 컨트롤 */
    private HomeMainListView lvCyteroRoot = null;
    /** 리스트 어댑터 */
    private CyteroListAdapter pListAdapter = null;
    /** 리스트 첫번째 화면 위치 (스크롤 탑 버튼때문에 필요) */
    public int currentFirstVisibleItem = 0;
    /** E쿠폰 파라미터 (지금은 카테고리 코드만 사용) */
    @SaveField(name = "mHomeCyteroParam", type = "memory")
    private CyteroParam mHomeCyteroParam;

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        EventBus.getDefault().register(this);
    }

    @Override
    public View onCreateView(@NotNull LayoutInflater inflater, ViewGroup container, final Bundle savedInstanceState) {
        final View view = inflater.inflate(R.layout.cytero_fragment, container, false);
        // Created once per fragment object, so a category chosen earlier survives view recreation.
        if (mHomeCyteroParam == null) {
            mHomeCyteroParam = new CyteroParam();
        }

        mSwipeRefreshWidget = (SwipeRefreshLayout) view.findViewById(R.id.swipe_refresh_widget);
        mSwipeRefreshWidget.setColorSchemeResources(R.color.primary_red);

        lvCyteroRoot = (HomeMainListView) view.findViewById(R.id.lvCytero);
        lvCyteroRoot.setDivider(null);
        lvCyteroRoot.setVerticalFadingEdgeEnabled(false);

        // Cookies are reset only on a fresh creation, not when the view is rebuilt from saved
        // state.
        if (savedInstanceState == null) {

            // 모바일 로그인 쿠키생성
            IacCookieManager.INSTANCE.resetCookies();
        }

        pListAdapter = new CyteroListAdapter(getActivity(), mCyteroResultT);
        // The adapter starts busy on a fresh creation; the scroll listener sets busy to false when
        // the list goes idle and back to true while it moves.
        pListAdapter.setBusy(savedInstanceState == null);
        infoView = new FooterView(getActivity());
        lvCyteroRoot.addFooterView(infoView, null, false);
        mSwipeRefreshWidget.setOnRefreshListener(this);
        lvCyteroRoot.setAdapter(pListAdapter);
        lvCyteroRoot.setOnScrollListener(new AbsListView.OnScrollListener() {

            @Override
            public void onScrollStateChanged(final AbsListView listView, final int scrollState) {
                if (scrollState == AbsListView.OnScrollListener.SCROLL_STATE_IDLE) {
                    pListAdapter.setBusy(false);
                } else {
                    pListAdapter.setBusy(true);
                }
            }

            @Override
            public void onScroll(final AbsListView view, final int firstVisibleItem, final int visibleItemCount,
                                 final int totalItemCount) {
                // Hidden pages ignore scroll callbacks, so they leave the activity's shared
                // scroll-top button and currentFirstVisibleItem alone; setUserVisibleHint resyncs
                // both when the page becomes visible.
                if (getUserVisibleHint() == false) {
                    return;
                }

                currentFirstVisibleItem = firstVisibleItem;

                if (getBaseActivity() == null) {
                    return;
                }
                if (firstVisibleItem == 0) {
                    getBaseActivity().findSideMenuView().getScrollTopBtn().setVisibility(View.GONE);
                } else {
                    getBaseActivity().findSideMenuView().getScrollTopBtn().setVisibility(View.VISIBLE);
                }
            }
        });

        // The shared button starts hidden for each new view of this page.
        getBaseActivity().findSideMenuView().getScrollTopBtn().setVisibility(View.GONE);
        getBaseActivity().findSideMenuView().setSideMenuListener(7, mSideMenuListener);

        return view;
    }

    @Override
    public void onAttach(@NonNull final Context activity) {
        super.onAttach(activity);
        // On the first attach lvCyteroRoot is still null, so updateScrollTopButton falls back to
        // the stored currentFirstVisibleItem.
        updateScrollTopButton();
    }


    /** 스크롤 탑 버튼처리 */
    public final void updateScrollTopButton() {
        // Only the page the user sees may change the shared side-menu buttons.
        if (getUserVisibleHint() == false) {
            return;
        }

        // 현재 첫번째로 보이는 위치 저장
        if (lvCyteroRoot != null) {
            currentFirstVisibleItem = lvCyteroRoot.getFirstVisiblePosition();
        }

        if (getBaseActivity() != null && getBaseActivity().findSideMenuView() != null) {
            if (getBaseActivity().findSideMenuView().getSpecialEventBtn() != null) {
                getBaseActivity().findSideMenuView().getSpecialEventBtn().setVisibility(View.GONE);
            }

            if (getBaseActivity().findSideMenuView().getMegaBrandEventBtn() != null) {
                getBaseActivity().findSideMenuView().setVisibilityButtons(new int[]{1005}, View.GONE, true);
            }
        }

        final int firstVisibleItem = currentFirstVisibleItem;

        // The button is changed only when its state differs. Example: position 3 with the button
        // GONE makes it VISIBLE; position 0 with it VISIBLE makes it GONE; an INVISIBLE button is
        // left as it is in both cases.
        if (getBaseActivity() != null && getBaseActivity().findSideMenuView() != null && getBaseActivity().findSideMenuView().getScrollTopBtn() != null) {
            if (firstVisibleItem >= 1) {
                if (getBaseActivity().findSideMenuView().getScrollTopBtn().getVisibility() == View.GONE) {
                    getBaseActivity().findSideMenuView().getScrollTopBtn().setVisibility(View.VISIBLE);
                }
            } else {
                if (getBaseActivity().findSideMenuView().getScrollTopBtn().getVisibility() == View.VISIBLE) {
                    getBaseActivity().findSideMenuView().getScrollTopBtn().setVisibility(View.GONE);
                }
            }
        }
    }

    public void refresh() {
        // The isRefreshing check here and isApiProcessed in loadCyteroInfo both keep a second
        // request from starting.
        if (this.mSwipeRefreshWidget != null && !this.mSwipeRefreshWidget.isRefreshing()) {
            // Turning refreshing on before the load shows the spinner and also closes this guard
            // until a callback turns it off.
            this.mSwipeRefreshWidget.setRefreshing(true);
            loadCyteroInfo();
        }
    }

    /** E쿠폰 리스트 데이터 가져오기 */
    public final void loadCyteroInfo() {
        // 처리중이면 처리안함.
        if (this.isApiProcessed == true) {
            return;
        }

        // Both callbacks clear this flag before any early return, so a response, even one that
        // arrives after detach, lets loading run again.
        this.isApiProcessed = true;
        // The old result is dropped at once, so onViewCreated during the request finds no result
        // to reuse.
        this.mCyteroResultT = null;

        // Captured now so it can be compared with the current code when the response arrives.
        final String requestedCode = mHomeCyteroParam.CategoryCode;
        // Example: CategoryCode A1 gives the base URL plus ?CategoryCode=A1; a null or empty code
        // leaves the base URL with only a trailing ?.
        String strUrl = UrlDefined.cyteroInfoJson() + "?" + mHomeCyteroParam.toQueryString();

        CartApiRequest serviceTask = new CartApiRequest();
        serviceTask.mListener = new ApiListener() {
            @Override
            public void onComplete(Object object) {
                CyteroTabEntity result = (CyteroTabEntity) object;
                isApiProcessed = false;

                // 요청 중 카테고리가 변경되었으면 응답을 버리고 다시 요청
                if (TextUtils.equals(requestedCode, mHomeCyteroParam.CategoryCode) == false) {
                    // The flag was cleared above, so this nested call is not blocked, and the
                    // spinner stays on through the new request; nothing is reloaded once the
                    // fragment is detached.
                    if (isAdded()) {
                        loadCyteroInfo();
                    }
                    return;
                }

                mCyteroResultT = result;

                // The code named by the response replaces the requested one, so an empty request
                // code becomes the response's category, and later category events are compared
                // against that.
                mHomeCyteroParam.CategoryCode = mCyteroResultT.getCyteRoInfo().CategoryCode;

                // A detached fragment still keeps the result and the code but touches no views.
                if (isAdded() == false) {
                    return;
                }

                // Each response gets a new adapter instead of new data fed into the existing one.
                pListAdapter = new CyteroListAdapter(getActivity(), mCyteroResultT);
                lvCyteroRoot.setAdapter(pListAdapter);

                // 선택된 카테고리 코드 저장
                CyteroCategoryParams.setSelectedCategoryCode(mHomeCyteroParam.CategoryCode);

                // refreshing 처리
                mSwipeRefreshWidget.setRefreshing(false);
                isApiProcessed = false;
            }

            @Override
            public void onError(int errorCode, String errorDesc) {
                isApiProcessed = false;
                // On failure the current adapter stays in place; the spinner is only stopped while
                // the fragment is added.
                if (isAdded() == false) {
                    return;
                }

                // refreshing 처리
                mSwipeRefreshWidget.setRefreshing(false);
                isApiProcessed = false;
            }
        };

        serviceTask.mType = CyteroTabEntity.class;
        serviceTask.get(strUrl);
    }

    /** 쿠폰 리스트 조회 시 사용되는 파라미터 클래스 */
    public static class CyteroParam {

        /**
         * Null or empty means the request carries no filter parameter.
         */
        public String CategoryCode;

        public String toQueryString() {
            StringBuilder sb = new StringBuilder();

            if (!TextUtils.isEmpty(CategoryCode)) {
                // The builder is still empty here, so no & is added and the result is just
                // CategoryCode=<code>.
                sb.append(sb.length() > 0 ? "&" : "");
                sb.append("CategoryCode=");
                sb.append(CategoryCode);
            }
            return sb.toString();
        }
    }

    @Override
    public void onViewCreated(@NonNull final View view, @Nullable final Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // 값이 없으면 네트워크 호출
        if (savedInstanceState == null) {
            refresh();
        } else {
            // Restored with a kept result: show it without a request. Restored without one (for
            // example after onDestroyView nulled it): load it.
            if (mCyteroResultT == null) {
                refresh();
            } else {
                pListAdapter.setData(mCyteroResultT);
                pListAdapter.notifyDataSetChanged();
            }
        }
    }

    @Override
    public void setUserVisibleHint(final boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);

        // Scroll callbacks were ignored while the page was hidden, so the button state is rebuilt
        // when it is shown.
        if (isVisibleToUser) {
            updateScrollTopButton();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

        // With the result nulled, a later view for this same fragment goes back to the network in
        // onViewCreated.
        mCyteroResultT = null;

        if (pListAdapter != null) {
            pListAdapter.release(null);
        }

        lvCyteroRoot.setAdapter(null);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        // Pairs with the register in onCreate, so events keep arriving between onDestroyView and
        // onDestroy.
        EventBus.getDefault().unregister(this);
    }

    /** 스크롤탑 버튼 클릭 리스너  */
    public AuctionAppSideMenuView.SideMenuListener mSideMenuListener = new AuctionAppSideMenuView.SideMenuListener() {
        @Override
        public void onSpecialEventClick() {

        }

        @Override
        public void onMegaBrandEventClick() {

        }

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

        // Only this callback does anything; the others are empty. The tracking call runs first,
        // even without an activity, then the list scrolls to the top, the shared button is hidden
        // at once and the app bar is expanded.
        @Override
        public void onScrollToTop() {
            Tracker.Companion.getInstance().sendEvent("/common/footer/1", "click", "1580", "top_button", null);

            lvCyteroRoot.smoothScrollToPosition(0);

            if (getBaseActivity() == null) {
                return;
            }

            getBaseActivity().findSideMenuView().getScrollTopBtn().setVisibility(View.GONE);
            getBaseActivity().setAppBarExpanded(true);

        }

    };

    @Subscribe
    public void onEvent(final AuctionEvent event) {
        // Only CategoryChangeEvent is handled; other AuctionEvent types, and any Type besides 100
        // and 200, are ignored.
        if (event instanceof CategoryChangeEvent) {
            CategoryChangeEvent paramEvent = (CategoryChangeEvent) event;
            switch (paramEvent.Type) {
                // Type 100 carries the new code as a String in Param. A code equal to the current
                // one is ignored, so duplicate events send no request.
                case 100:

                    // 카테고리 변경
                    String categoryCode = (String) paramEvent.Param;

                    if (TextUtils.equals(mHomeCyteroParam.CategoryCode, categoryCode) == false) {

                        // 요청 파라미터 재설정 (현재는 카테고리코드만)
                        mHomeCyteroParam.CategoryCode = categoryCode;

                        // 네트워크요청
                        refresh();
                    }
                    break;

                // Type 200 resets the adapter in place and sends no request.
                case 200:

                    // 어댑터 초기화 후 갱신
                    pListAdapter.reset();
                    pListAdapter.notifyDataSetChanged();
                    break;
            }
        }
    }

    @Override
    public void onRefresh() {

        // 액티비티에 붙어있지 않으면 무시
        if (getActivity() == null) {
            return;
        }

        // Calls loadCyteroInfo directly because the swipe has already set refreshing, and
        // refresh() would see isRefreshing and do nothing. isApiProcessed still drops a swipe made
        // during a running request.
        loadCyteroInfo();


    }
}
