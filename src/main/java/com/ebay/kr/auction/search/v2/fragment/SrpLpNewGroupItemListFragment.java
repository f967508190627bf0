/*
 * Shows a bottom sheet with a horizontal list of group items over a dim layer, and sends each
 * tapped item to the item detail screen. The static show() method attaches the dim fragment and
 * then adds a new instance with its request data and titles. On first creation, onViewCreated
 * binds those titles, shows the loading state and starts GroupItemApi.request. applyData takes the
 * loaded view data and either binds it or switches to the error state. Closing goes through the
 * optional close listener or through removeFragments, which removes the dim layer and this
 * fragment by tag; onDetach repeats that cleanup.
 */
package com.ebay.kr.auction.search.v2.fragment;

import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.Interpolator;
import android.view.animation.TranslateAnimation;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.view.animation.PathInterpolatorCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ebay.kr.auction.R;
import com.ebay.kr.auction.base.activity.AuctionBaseActivity;
import com.ebay.kr.auction.base.fragment.AuctionBaseFragment;
import com.ebay.kr.auction.common.WebBrowserActivity;
import com.ebay.kr.auction.common.WebBrowserActivityExtraData;
import com.ebay.kr.auction.constant.TotalConstant;
import com.ebay.kr.auction.constant.UrlDefined;
import com.ebay.kr.auction.data.AuctionServiceTrackingM;
import com.ebay.kr.auction.main.manager.MainClickListener;
import com.ebay.kr.auction.petplus.fragment.GroupItemApiCallback;
import com.ebay.kr.auction.search.v2.adapter.SrpLpGroupItemAdapter;
import com.ebay.kr.auction.search.v2.item.GroupItemApiPostBody;
import com.ebay.kr.auction.search.v2.item.SrpLpNewGroupItemExtM;
import com.ebay.kr.auction.search.v2.item.SrpLpNewGroupItemM;
import com.ebay.kr.auction.search.v2.item.SrpLpNewGroupItemViewM;
import com.ebay.kr.auction.search.v2.GroupItemApi;
import com.ebay.kr.auction.signin.LoginManager;
import com.ebay.kr.auction.signin.SignInManager;
import com.ebay.kr.auction.vip.original.VipActivity;
import com.ebay.kr.mage.base.annotation.SaveField;
import com.ebay.kr.mage.common.ScreenUtil;
import com.ebay.kr.mage.common.extension.ScreenUtils;
import com.ebay.kr.mage.core.tracker.Tracker;
import com.ebay.kr.mage.ui.list.BaseRecyclerViewAdapter;
import com.ebay.kr.mage.ui.list.BaseRecyclerViewCell;
import com.ebay.kr.mage.ui.widget.RecyclerViewCompat;
import common.BindView;
import common.TrackingManager;
import common.ViewInjector;
import logger.AppLogger;

/**
 * <pre>
 * 설　명 SRP/LP 새로운 코디 목록 화면
 * </pre>
 *
 */
public class SrpLpNewGroupItemListFragment extends AuctionBaseFragment {

    /**
     * Tag used by show() when adding the fragment and by removeFragments() when finding it again.
     */
    public static final String SRP_LP_NEW_GROUP_ITEM_LIST_FRAGMENT_TAG = "SRP_LP_NEW_GROUP_ITEM_LIST_FRAGMENT_TAG";

    /**
     * Large progress scale, so casting the scroll fraction to int still keeps fine steps on the
     * indicator.
     */
    private static final int           MAX_PROGRESS         = 100000;
    /**
     * Slide-in time in milliseconds, used in onCreateView.
     */
    private static final long          START_ANIMATION_DURATION = 500;
    /**
     * Slide-out time in milliseconds, used in onDestroyView.
     */
    private static final long          END_ANIMATION_DURATION   = 300;

    @BindView(id = R.id.tvGroupItemCount)
    TextView                           tvGroupItemCount;       // 등록된코디 n개
    @BindView(id = R.id.rlError)
    RelativeLayout                     rlError;
    @BindView(id = R.id.rlTitleBar)
    RelativeLayout                     rlTitleBar;
    @BindView(id = R.id.tvMainItemName)
    TextView                           tvMainItemName;         // 이 상품이포함된 코디모음 <br> 메인 상품명
    @BindView(id = R.id.ivBtnClose)
    ImageView                          ivBtnClose;             // 화면 닫기
    @BindView(id = R.id.rvGroupItemList)
    RecyclerViewCompat                 rvGroupItemList;        // 그룹 아이템 리스트(코디 목록)
    @BindView(id = R.id.rlBottom)
    RelativeLayout                     rlBottom;
    @BindView(id = R.id.pbScrollPosition)
    ProgressBar                        pbScrollPosition;
    @BindView(id = R.id.rlLoading)
    RelativeLayout                     rlLoading;
    /**
     * Container of the list content, shown by showState only when neither loading nor error is
     * active.
     */
    @BindView(id = R.id.rlNewGroupItemList)
    RelativeLayout                     rlNewGroupItemList;

    /**
     * 어댑터
     */
    private SrpLpGroupItemAdapter     mSrpLpNewGroupItemListFragmentAdapter;

    /**
     * 그룹 아이템 API URL
     */
    @SaveField(name = "mGroupItemApiUrl", type = "memory")
    private String mGroupItemApiUrl;

    /**
     * 그룹 아이템 API POST Body
     */
    @SaveField(name = "mGroupItemApiPostBody", type = "memory")
    private GroupItemApiPostBody mGroupItemApiPostBody;

    /**
     * 타이틀
     */
    @SaveField(name = "mTitle", type = "memory")
    private String               mTitle;

    /**
     * 서브 타이틀
     */
    @SaveField(name = "mSubTitle", type = "memory")
    private String               mSubTitle;

    /**
     * 뷰 정보
     */
    @SaveField(name = "SrpLpNewGroupItemViewM", type = "memory")
    private SrpLpNewGroupItemViewM mData;

    /**
     * 성인 그룹 아이템 여부
     */
    @SaveField(name = "mIsAdultGroupItem", type = "memory")
    private boolean           mIsAdultGroupItem;

    /**
     * 부모 뷰 타입
     */
    @SaveField(name = "mParentViewType", type = "memory")
    private int               mParentViewType;

    /**
     * 페이지 경로
     */
    @SaveField(name = "mPagePath", type = "memory")
    private String            mPagePath;

    /**
     * 닫기 리스너
     */
    private SrpLpNewGroupItemCallbacks.OnCloseListener mOnCloseListener;

    /**
     *  코디 목록 닫기 버튼 클릭 리스너
     */
    private View.OnClickListener mOnBtnCloseClickListener = new View.OnClickListener() {

        // Sends close tracking if it is available, then closes either through the listener or by
        // removing the fragments directly.
        @Override
        public void onClick(View v) {
            // mData stays null until applyData receives a result, so a close before loading sends
            // no event.
            if(mData != null && mData.TrackingCloseButton != null)
            {
                AuctionServiceTrackingM service = mData.TrackingCloseButton;
                Tracker.Companion companion = Tracker.Companion;
                // Casts the host to AuctionBaseActivity to read its page path, so the host must be
                // of that type.
                companion.getInstance().sendEvent(((AuctionBaseActivity)getActivity()).getPdsPagePath(), "click", service.AreaCode, service.Atype,
                        service.Avalue);

            }

            // With a listener, the owner handles closing; without one, the dim layer and this
            // fragment are removed, except while the activity is finishing.
            if (mOnCloseListener != null) {
                mOnCloseListener.onClose();
            } else {
                if (getActivity() != null && !getActivity().isFinishing()) {
                    removeFragments(getActivity());
                }
            }
        }
    };

    /**
     * 리스트 Cell 메시지 수신 리스너
     */
    private BaseRecyclerViewAdapter.OnCellMessageListener mOnListCellMessageListener = new BaseRecyclerViewAdapter.OnCellMessageListener() {

        @Override
        public void onCellMessage(int index, Object sender, BaseRecyclerViewCell cell) {
            // Each cell's data is expected to be a SrpLpNewGroupItemM; the adapter fills cells
            // from mData.GroupItems.
            SrpLpNewGroupItemM data = (SrpLpNewGroupItemM)cell.data;
            // Cells with an empty item number do nothing, because there is no detail screen to
            // open.
            if (!TextUtils.isEmpty(data.ItemNo)) {
                // An adult item, or any item in an adult group, needs a logged-in and
                // adult-certified user; otherwise certification is requested and the tap sends no
                // tracking and opens nothing.
                if (data.IsAdult || isAdultGroupItem(SrpLpNewGroupItemListFragment.this)) {
                    if (!LoginManager.INSTANCE.isLoggedIn() || !LoginManager.INSTANCE.isAdultCertified()) {
                        requestAdultCertification(SrpLpNewGroupItemListFragment.this);
                        return;
                    }
                }

                if (data.TrackingGroupItem != null) {
                    // Parent view type 1 (the value set by show()) rewrites the quoted token "l"
                    // to "g" in Avalue, and type 0 rewrites it back. This changes the shared data
                    // object, so later taps see the rewritten value.
                    if (getParentViewType(SrpLpNewGroupItemListFragment.this) == 1) {
                        data.TrackingGroupItem.Avalue = data.TrackingGroupItem.Avalue.replace("\"l\"", "\"g\"");
                    } else if (getParentViewType(SrpLpNewGroupItemListFragment.this) == 0) {
                        data.TrackingGroupItem.Avalue = data.TrackingGroupItem.Avalue.replace("\"g\"", "\"l\"");
                    }

                    Tracker.Companion companion = Tracker.Companion;
                    companion.getInstance().sendEvent(getPagePath(SrpLpNewGroupItemListFragment.this), "click", data.TrackingGroupItem.AreaCode, data.TrackingGroupItem.Atype,
                            data.TrackingGroupItem.Avalue);
                }
                // Skips an empty ClickUrl and also the literal text "null".
                if (!TextUtils.isEmpty(data.ClickUrl) && !data.ClickUrl.equals("null")) {
                    TrackingManager.getInstance().trackClickUrl(data.ClickUrl);
                }
                Intent intent = new Intent(getActivity(), VipActivity.class);
                intent.putExtra("ITEMNO", data.ItemNo);
                // Ad extras are attached only when AdCode is non-empty, is not the text "null" and
                // AdType is zero or more.
                if (!TextUtils.isEmpty(data.AdCode) && !data.AdCode.equals("null") && data.AdType >= 0) {
                    intent.putExtra("AD_CODE", data.AdCode);
                    intent.putExtra("AD_TYPE", data.AdType);
                }
                startActivity(intent);
            }
        }
    };

    /**
     * 리스트 스크롤 리스너
     */
    private RecyclerViewCompat.OnCompatScrollListener mOnScrollListViewCompatListener = new RecyclerViewCompat.OnCompatScrollListener() {

        @Override
        public void onScrolled(RecyclerViewCompat viewCompat, int scrollOffset) {
            // Reads the horizontal scroll metrics in pixels: the visible width, the distance
            // scrolled and the total content width.
            int extent = rvGroupItemList.computeHorizontalScrollExtent();
            int offset = rvGroupItemList.computeHorizontalScrollOffset();
            int range = rvGroupItemList.computeHorizontalScrollRange();
            // The share of content that is visible or already passed, scaled to MAX_PROGRESS. For
            // example, extent 300, offset 0 and range 900 give 300/900*100000 ≈ 33333; at the end,
            // extent+offset equals range and gives 100000.
            float widthPer = (float) (extent + offset) / range * MAX_PROGRESS;

            AppLogger.INSTANCE.d(String.format(
                    "extent:%d, offset:%d, range:%d, widthPer:%s",
                    extent, offset, range, widthPer + ""));

            // The primary progress is either full (end reached) or empty; the secondary progress
            // carries the actual fraction.
            if (widthPer >= MAX_PROGRESS) {
                pbScrollPosition.setProgress(MAX_PROGRESS);
            } else {
                pbScrollPosition.setProgress(0);
            }

            pbScrollPosition.setSecondaryProgress((int) widthPer);
        }
    };

    /**
     * View 설정
     *
     * @param selector
     */
    public final void bindViews(String selector) {
        // "init" uses the titles passed into show(); any other selector reads from mData, which
        // must already be set, and also fills the adapter. Empty values leave the current text
        // unchanged.
        if ("init".equals(selector)) {
            if (!TextUtils.isEmpty(mTitle)) {
                tvMainItemName.setText(mTitle);
            }

            if (!TextUtils.isEmpty(mSubTitle)) {
                tvGroupItemCount.setText(mSubTitle);
            }
        } else {
            if (!TextUtils.isEmpty(mData.Title)) { // 타이틀
                tvMainItemName.setText(mData.Title);
            }

            if (!TextUtils.isEmpty(mData.SubTitle)) { // 서브 타이틀
                tvGroupItemCount.setText(mData.SubTitle);
            }

            // Replaces the adapter contents with the loaded group items.
            mSrpLpNewGroupItemListFragmentAdapter.setItems(mData.GroupItems); // 그룹 아이템
        }
    }

    /**
     * 상태 표시
     */
    public final void showState(Boolean isLoading, Boolean isError) {
        // The Boolean arguments are unboxed, so neither may be null.
        if (isLoading) {
            // 로딩 표시
            rlLoading.setVisibility(View.VISIBLE);
        } else {
            rlLoading.setVisibility(View.GONE);
        }

        if (isError) {
            // 에러 표시
            rlError.setVisibility(View.VISIBLE);
        } else {
            // 에러 숨김
            rlError.setVisibility(View.GONE);
        }

        // Loading and error can both be visible at once; the list only appears when both are
        // false.
        if (!isLoading && !isError) {
            rlNewGroupItemList.setVisibility(View.VISIBLE);
        } else {
            rlNewGroupItemList.setVisibility(View.GONE);
        }
    }

    /**
     * SRP/LP 화면 새로운 코디 목록 화면을 보여준다.
     *
     * @param context
     */
    public static void show(Context context, SrpLpNewGroupItemExtM data) {
        // 이 상품이포함된 코디모음 화면 Dim 보여주기
        SrpLpNewGroupItemListDimFragment.attach(context);

        // The context must be a FragmentActivity whose layout has
        // rlNewGroupItemListFragmentContainer.
        FragmentTransaction fragmentTransaction = ((FragmentActivity)context).getSupportFragmentManager().beginTransaction();
        SrpLpNewGroupItemListFragment fragment = new SrpLpNewGroupItemListFragment();
        fragment.mGroupItemApiUrl = data.GroupItemApiUrl;
        fragment.mTitle = data.Title;
        fragment.mSubTitle = data.SubTitle;
        fragment.mGroupItemApiPostBody = data.GroupItemApiPostBody;
        // Marks the parent as type 1, which selects the "l" to "g" tracking rewrite in the cell
        // listener.
        fragment.mParentViewType = 1;
        fragment.mPagePath = data.PagePath;
        // With no close listener, the fragment removes itself and the dim layer when closed or
        // detached.
        fragment.mOnCloseListener = null;
        fragmentTransaction.add(R.id.rlNewGroupItemListFragmentContainer, fragment, SRP_LP_NEW_GROUP_ITEM_LIST_FRAGMENT_TAG);
        // Commits even after the activity has saved its state; in that case the add can be lost if
        // the state is later restored.
        fragmentTransaction.commitAllowingStateLoss();
    }

    /**
     * 새로운 코디 목록 화면을 종료한다.
     *
     * @param context
     */
    public static void removeFragments(Context context) {
        // Removes the dim layer, with its hide animation, and this fragment in separate
        // transactions. Each removal is skipped when its tag is not found, so a repeated call
        // changes nothing.
        FragmentManager fragmentManager = ((FragmentActivity) context).getSupportFragmentManager();

        // Finds the dim fragment by a literal tag string, which must match the tag the dim
        // fragment is attached with.
        Fragment dimFragment = fragmentManager
                .findFragmentByTag("SRP_LP_NEW_GROUP_ITEM_LIST_DIM_FRAGMENT_TAG");
        if (dimFragment != null) {
            FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
            fragmentTransaction.setCustomAnimations(0, R.anim.infinite_dim_hide);
            fragmentTransaction.remove(dimFragment);
            fragmentTransaction.commitAllowingStateLoss();
        }

        Fragment fragment = fragmentManager.findFragmentByTag(SRP_LP_NEW_GROUP_ITEM_LIST_FRAGMENT_TAG);
        if (fragment != null) {
            FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
            fragmentTransaction.remove(fragment);
            fragmentTransaction.commitAllowingStateLoss();
        }
    }

    /**
     * 성인 인증 여부 요청
     */
    public static void requestAdultCertification(SrpLpNewGroupItemListFragment fragment) {
        // A logged-in user gets the certification web page, and its result returns to the activity
        // under REQUEST_ADULT_AUTH. A logged-out user is sent to sign-in with a callback that
        // holds this fragment.
        if (LoginManager.INSTANCE.isLoggedIn()) {
            // 성인 인증 페이지 오픈
            FragmentActivity activity = fragment.getActivity();
            WebBrowserActivityExtraData.Builder builder = new WebBrowserActivityExtraData.Builder();
            builder.setTitle(fragment.getString(R.string.nav_bar_title_adult_certification));
            builder.setUrl(UrlDefined.adultCertificationSsl());
            builder.setUseAuctionCookie(true); // 보안 페이지로 변경
            builder.setHeaderType(WebBrowserActivityExtraData.HeaderType.SIMPLE);
            WebBrowserActivityExtraData params = builder.build();
            WebBrowserActivity.Companion.openForResult(activity, params, TotalConstant.REQUEST_ADULT_AUTH);
        } else {
            // 비로그인 상태이면, 로그인 화면으로 이동
            SignInManager.signInWithListener(fragment.getContext(), new AdultCertificationLoginCallback(fragment));
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated without a parent, so the layout's root layout params are not applied from a
        // container.
        View view = inflater.inflate(R.layout.srp_lp_new_group_item_list_fragment, null);
        ViewInjector.injectViews(this, view);
        ViewInjector.injectListeners(this);
        // The list scrolls horizontally and uses the scroll handler that drives the progress
        // indicator.
        rvGroupItemList.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false));
        rvGroupItemList.addItemDecoration(new MarginItemDecoration());

        // Must match the scale used in onScrolled, or the indicator would fill too early or never.
        pbScrollPosition.setMax(MAX_PROGRESS);
        rvGroupItemList.setOnScrollListenerCompat(mOnScrollListViewCompatListener);

        // Cell taps reach the fragment through the cell message listener, not through click
        // listeners on the items.
        mSrpLpNewGroupItemListFragmentAdapter = new SrpLpGroupItemAdapter(0);
        mSrpLpNewGroupItemListFragmentAdapter.setOnCellMessageListener(mOnListCellMessageListener);

        rvGroupItemList.setAdapter(mSrpLpNewGroupItemListFragmentAdapter);

        // Click listeners on the title and bottom bars take up taps, so touches in those areas do
        // not reach views beneath the sheet.
        rlBottom.setOnClickListener(new MainClickListener(0));    // 다른영역 선택막기
        rlTitleBar.setOnClickListener(new MainClickListener(0));  // 다른영역 선택막기
        ivBtnClose.setOnClickListener(mOnBtnCloseClickListener); // 화면닫기

        // 시작 애니메이션
        Interpolator interpolator = PathInterpolatorCompat.create(0.4f, 0.3f, -0.2f, 1f);
        // Starts one screen height below its place and slides up to 0 over
        // START_ANIMATION_DURATION with an overshooting curve.
        float startY = ScreenUtils.toPxFloat(ScreenUtil.getScreenHeight());
        float endY = 0;
        Animation transAnimation = new TranslateAnimation(0, 0, startY, endY);
        transAnimation.setDuration(START_ANIMATION_DURATION);
        transAnimation.setInterpolator(interpolator);
        view.startAnimation(transAnimation);
        return view;
    }

    @Override
    public void onDestroyView() {
        // 종료 애니메이션
        View view = getView();
        // The same curve, reversed: slides from 0 down by one screen height over
        // END_ANIMATION_DURATION.
        Interpolator interpolator = PathInterpolatorCompat.create(0.4f, 0.3f, -0.2f, 1f);
        float startY = 0;
        float endY = ScreenUtils.toPxFloat(ScreenUtil.getScreenHeight());
        Animation transAnimation = new TranslateAnimation(0, 0, startY, endY);
        transAnimation.setDuration(END_ANIMATION_DURATION);
        transAnimation.setInterpolator(interpolator);
        view.startAnimation(transAnimation);
        super.onDestroyView();
    }

    @Override
    public void onDetach() {
        // Gives the owner a detach notice; without an owner, it makes sure the dim layer is
        // removed even when the fragment was removed some other way.
        if (mOnCloseListener != null) {
            mOnCloseListener.onDetach();
        } else {
            if (getActivity() != null && !getActivity().isFinishing()) {
                removeFragments(getActivity());
            }
        }
        super.onDetach();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // After a restore with view data present, the saved data is rebound and no request is
        // made; otherwise the initial titles are bound and loading starts.
        if(savedInstanceState != null && mData != null) {
            // 데이터 바인딩
            bindViews("saved");
        } else {
            // 데이터 바인딩
            bindViews("init");

            // Loading is shown before the request, so the list stays hidden until applyData runs.
            showState(true, false);

            // API 호출
            GroupItemApi.request(mGroupItemApiUrl, mGroupItemApiPostBody, new GroupItemApiCallback(this, 1));
        }
    }

    /**
     * summary: 데이터를 반영 한다.
     *
     * @param data
     */
    public static void applyData(final SrpLpNewGroupItemListFragment fragment, SrpLpNewGroupItemViewM data) {

        // A result can arrive after the fragment was removed; in that case nothing is touched.
        if (fragment.isAdded()) {    // 호출시점에 따라 추가되지 않았을 수 있기 때문. 
            // Non-null data fills the screen and its adult flag; null data clears both and shows
            // the error state.
            if (data != null) {
                fragment.mData = data;
                fragment.mIsAdultGroupItem = data.IsAdultGroupItem;

                fragment.bindViews("afterApi");

                // 로딩 표시
                boolean isLoading = false;

                // 에러 표시
                boolean isError = false;
                fragment.showState(isLoading, isError);
            } else {
                fragment.mData = null;
                fragment.mIsAdultGroupItem = false;

                // 로딩 표시
                boolean isLoading = false;

                // 에러 표시
                boolean isError = true;

                fragment.showState(isLoading, isError);
            }
        }
    }

    /**
     * summary: 데이터를 반환 한다.
     */
    public static SrpLpNewGroupItemViewM getData(SrpLpNewGroupItemListFragment fragment) {
        return fragment.mData;
    }

    /**
     * summary: 성인 그룹 아이템 인지 여부를 반환 한다.
     */
    public static boolean isAdultGroupItem(SrpLpNewGroupItemListFragment fragment) {
        return fragment.mIsAdultGroupItem;
    }

    /**
     * summary: 부모 뷰 타입을 반환 한다.
     */
    public static int getParentViewType(SrpLpNewGroupItemListFragment fragment) {
        // Returns 1 for instances created through show().
        return fragment.mParentViewType;
    }

    /**
     * summary: 페이지 경로를 반환 한다.
     */
    public static String getPagePath(SrpLpNewGroupItemListFragment fragment) {
        return fragment.mPagePath;
    }

    /**
     * summary: SrpLpNewGroupItemListFragmentAdapter를 반환 한다.
     */
    public static SrpLpGroupItemAdapter getSrpLpNewGroupItemListFragmentAdapter(SrpLpNewGroupItemListFragment fragment) {
        return fragment.mSrpLpNewGroupItemListFragmentAdapter;
    }

    /**
     * summary: 종료 리스너를 반환 한다.
     */
    public static SrpLpNewGroupItemCallbacks.OnCloseListener getOnCloseListener(SrpLpNewGroupItemListFragment fragment) {
        // Null for instances created through show().
        return fragment.mOnCloseListener;
    }

    /**
     * 새로운 코디 리스트 아이템 간격 조절
     */
    public class MarginItemDecoration extends RecyclerView.ItemDecoration {
        /**
         * Shared inner spacing, given in units that ScreenUtils.px converts.
         */
        int marginLR = 0 ;
        public MarginItemDecoration() {
            super();
            marginLR = (int) ScreenUtils.px(4);
        }

        @Override
        public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
            // The first item gets a 7 left and 4 right inset, the last gets 4 left and 7 right,
            // and the others get 4 on both sides, so neighbours sit 8 apart. With three items:
            // [7,4], [4,4], [4,7]. A single item takes the first branch and gets [7,4].
            int pos =parent.getChildAdapterPosition(view);

            if(pos == 0)   {
                outRect.left = (int) ScreenUtils.px(7);
                outRect.right = marginLR;
            }
            else if((pos+1) >= parent.getAdapter().getItemCount()) {
                outRect.left = marginLR;
                outRect.right =  (int) ScreenUtils.px(7);
            }
            else {
                outRect.right = outRect.left = marginLR;
            }
        }

    }
}
