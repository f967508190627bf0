/*
 * Runs the pet plus home screen: a pull-to-refresh ListView whose adapter draws one shared
 * PetHomeModel. onCreate creates that model and reads membership and pet type from the host
 * activity, onCreateView builds the list and adapter, and onViewCreated starts the spinner and
 * calls loadAllPetData. That method fires up to five Volley requests in parallel; each handler
 * parses its part with Gson, writes only its own model fields and calls setModel, so arrival order
 * does not change the final model. Pull-to-refresh reloads only content and recommendations.
 */
package com.ebay.kr.auction.petplus.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.android.volley.AuthFailureError;
import com.android.volley.Request;
import com.android.volley.toolbox.JsonObjectRequest;
import com.ebay.kr.auction.R;
import com.ebay.kr.auction.base.fragment.AuctionBaseFragment;
import com.ebay.kr.auction.common.FooterView;
import com.ebay.kr.auction.petplus.PetPlusActivity;
import com.ebay.kr.auction.petplus.activity.PetInfoRegisterActivity;
import com.ebay.kr.auction.petplus.data.PetContentItem;
import com.ebay.kr.auction.petplus.data.PetHomeContent;
import com.ebay.kr.auction.petplus.data.PetHomeFavoriteFriend;
import com.ebay.kr.auction.petplus.data.PetHomeFunction;
import com.ebay.kr.auction.petplus.data.PetHomeGoodsNotice;
import com.ebay.kr.auction.petplus.data.PetHomeRecommendAttribute;
import com.ebay.kr.auction.petplus.data.PetInfoList;
import com.ebay.kr.auction.common.RequestHeaders;
import com.ebay.kr.auction.signin.LoginManager;
import com.ebay.kr.auction.signin.SignInCallback;
import com.ebay.kr.auction.signin.SignInManager;
import com.ebay.kr.mage.base.BaseApplication;
import com.google.gson.Gson;

import lib.auction.app.feature.petplus.PetPlusUrls;
import lib.auction.app.feature.petplus.adapter.PetHomeAdapter;
import lib.auction.app.feature.petplus.listener.HomeButtonClickListener;
import lib.auction.app.feature.petplus.listener.PetBannerClickListener;
import lib.auction.app.feature.petplus.listener.PetCloseAwardRequest;
import lib.auction.app.feature.petplus.listener.PetFavoriteClickListener;
import lib.auction.app.feature.petplus.listener.PetFavoriteFriendRequest;
import lib.auction.app.feature.petplus.listener.PetGoodsClickListener;
import lib.auction.app.feature.petplus.listener.PetMoreClickListener;
import lib.auction.app.feature.petplus.listener.PetFunctionClickListener;
import lib.auction.app.feature.petplus.model.PetHomeModel;
import lib.auction.app.feature.petplus.view.PetHomeHeaderView;
import lib.auction.app.common.state.MemoryState;

import java.util.List;
import java.util.Map;

import org.jetbrains.annotations.NotNull;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 펫플러스 홈 화면 Fragment
 */
public class PetHomeFragment extends AuctionBaseFragment implements SwipeRefreshLayout.OnRefreshListener {
    /**
     * Built in onCreateView around mPetHomeModel; every response handler hands the updated model
     * back through setModel to redraw the list.
     */
    private PetHomeAdapter mPetHomeAdapter;
    private ListView mPetHomeList;
    /**
     * Default Gson maps JSON keys to the data classes' fields by exact name, so those field names
     * must match the server keys.
     */
    private Gson mGson = new Gson();
    /**
     * Membership as last read from the host activity; it decides whether close-award data and the
     * coupon pack banner are kept and whether member info is requested.
     */
    private boolean mIsPet = false;
    /**
     * Stays 1 unless the host is a PetPlusActivity, whose stored pet index replaces it in
     * onCreate; it is sent as PetType in the close-award body and as the petType query parameter.
     */
    private int mPetType = 1;

    /**
     * Single model shared by all handlers and the adapter; it is created in onCreate and only
     * mutated afterwards, never replaced by a response.
     */
    @MemoryState(type = "memory", name = "mPetHomeModel")
    private PetHomeModel mPetHomeModel;

    /**
     * Last first visible position reported by onScroll; updateTopLayoutVisibility reads it once
     * scrolling stops.
     */
    private int mFirstVisibleItem = 0;

    private LinearLayout mTopLayout;

    /**
     * Turned on in onViewCreated and turned off by whichever of the recommend-attribute or
     * favorite-friend callbacks finishes first, on success or error.
     */
    private SwipeRefreshLayout mSwipeRefreshWidget;

    public void onTopButtonClick(View v) {
        // Position 0 is the header view added in onCreateView; the top button is hidden at once
        // instead of waiting for the idle scroll callback.
        mPetHomeList.setSelection(0);
        mTopLayout.setVisibility(View.GONE);
        ((PetPlusActivity) getActivity()).setTopMenuShadowVisible(false);
    }

    /**
     * 펫플러스에 맞는 데이터를 요청하기 위해 불리는 메소드
     */
    public final void loadAllPetData() {
        // Runs first so mIsPet is refreshed from the activity before any handler below reads it.
        loadPetMemberInfo();

        // 근접 종료 상품 요청
        JSONObject jsonObject = new JSONObject();   // 요청할 때 펫 타입을 보내도록 함 (jsonObject)
        // If put fails the trace is printed and the request still goes out with whatever the body
        // holds.
        try {
            jsonObject.put("PetType", mPetType);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // Failures are only printed; this request never touches the refresh spinner.
        Request<JSONObject> jsonObjectRequest = new PetCloseAwardRequest(this, Request.Method.POST, PetPlusUrls.GET_PET_PLUS_CLOSE_AWARD, jsonObject, response -> {
            // Same guard in every handler: a response arriving while there is no model is dropped.
            if (mPetHomeModel == null) {
                return;
            }

            // optInt returns 0 when ResultCode is missing or not numeric, so such a response also
            // passes; with no Data object it still changes nothing.
            if (response.optInt("ResultCode") == 0) {
                // A null activity means the fragment is detached, so the response is ignored.
                if (getActivity() == null) {
                    return;
                }

                JSONObject data = response.optJSONObject("Data");
                if (data != null) {
                    // 근접 종료 상품은 펫 회원일때만 보여진다.
                    if (mIsPet) {
                        // Data is turned back into a string so Gson can parse it into the data
                        // class.
                        mPetHomeModel.GoodsNotice = mGson.fromJson(data.toString(), PetHomeGoodsNotice.class);
                        mPetHomeAdapter.setModel(mPetHomeModel);
                    }
                }
            }
        }, Throwable::printStackTrace);

        // Every request here carries the tag "SEND", so the queue can cancel them together by that
        // tag.
        jsonObjectRequest.setTag("SEND");
        // The queue runs requests asynchronously, so the loads below start without waiting and
        // responses may arrive in any order.
        BaseApplication.getInstance().getRequestQueue().add(jsonObjectRequest);

        // PetPlus 컨텐츠 요청
        loadPetContent();

        // PetPlus 추천 기능 검색어
        loadRecommendAttributes();

        //즐겨 찾는 펫프렌즈
        Request<JSONObject> petFavoriteFriendRequest = new PetFavoriteFriendRequest(this, Request.Method.GET, PetPlusUrls.GET_PET_PLUS_FAVORITE_FRIEND, null, response -> {
            if (mPetHomeModel == null) {
                return;
            }

            if (response.optInt("ResultCode") == 0 && getActivity() != null) {
                JSONObject data = response.optJSONObject("Data");
                if (data != null) {
                    mPetHomeModel.FavoriteFriendList = mGson.fromJson(data.toString(), PetHomeFavoriteFriend.class);
                    mPetHomeAdapter.setModel(mPetHomeModel);
                }
            }

            mSwipeRefreshWidget.setRefreshing(false);

        }, error -> {
            error.printStackTrace();
            mSwipeRefreshWidget.setRefreshing(false);
        });
        petFavoriteFriendRequest.setTag("SEND");
        BaseApplication.getInstance().getRequestQueue().add(petFavoriteFriendRequest);
    }

    /**
     * 펫플러스 페이지 컨텐츠 요청
     */
    public final void loadPetContent() {
        // Errors are only printed; the spinner is left to the recommend-attribute and
        // favorite-friend callbacks.
        JsonObjectRequest jsonObjectRequest = new JsonObjectRequest(Request.Method.GET, PetPlusUrls.GET_PET_PLUS_CONTENT, null, response -> {
            if (mPetHomeModel == null) {
                return;
            }

            if (response.optInt("ResultCode") == 0) {
                if (getActivity() == null) {
                    return;
                }

                JSONObject data = response.optJSONObject("Data");
                if (data != null) {
                    PetHomeContent content = mGson.fromJson(data.toString(), PetHomeContent.class);
                    // The items are new objects on every load, so flags set by
                    // markFirstAndLastItems on earlier lists do not carry over.
                    mPetHomeModel.SpecialPriceList = content.SpecialPriceItems;
                    markFirstAndLastItems((mPetHomeModel.SpecialPriceList));

                    mPetHomeModel.FreeExperienceList = content.FreeExprienceItems;
                    markFirstAndLastItems((mPetHomeModel.FreeExperienceList));

                    // FirstBanner and Notice are assigned unconditionally, so a response lacking
                    // them leaves null in the model.
                    mPetHomeModel.FirstBanner = content.FirstBanner;

                    // 쿠폰팩 배너 데이터를 저장한다
                    if (mIsPet) {
                        // Non-members keep whatever CouponPackBanner the model already holds.
                        mPetHomeModel.CouponPackBanner = content.CouponPackBanner;
                    }

                    // 공지사항 데이터를 저장한다
                    mPetHomeModel.Notice = content.Notice;
                    mPetHomeAdapter.setModel(mPetHomeModel);
                }
            }
        }, Throwable::printStackTrace) {
            // Starts from RequestHeaders.createHeaders and copies super.getHeaders() over it, so
            // on a shared key the superclass value wins; the member-info and recommend requests
            // build headers the same way.
            @Override
            public Map<String, String> getHeaders() throws AuthFailureError {
                Map<String, String> params = super.getHeaders();
                Map<String, String> finalParams = RequestHeaders.INSTANCE.createHeaders("auction.co.kr", true);
                finalParams.putAll(params);
                return finalParams;
            }
        };
        jsonObjectRequest.setTag("SEND");
        BaseApplication.getInstance().getRequestQueue().add(jsonObjectRequest);
    }

    /**
     * 펫 회원 정보를 가져온다.
     */
    public final void loadPetMemberInfo() {
        // With another host activity mIsPet keeps its previous value.
        if (getActivity() instanceof PetPlusActivity) {
            mIsPet = ((PetPlusActivity) getActivity()).isPetPlusMember();
        }

        // mIsPet is updated even when the model is missing; only the model writes are skipped.
        if (mPetHomeModel == null) {
            return;
        }

        // Written synchronously, before any response, so the intro section flag follows membership
        // at once.
        mPetHomeModel.IntroduceList = !mIsPet;
        // Non-members send no request, so PetList and Function keep their previous values.
        if (mIsPet) {
            JsonObjectRequest jsonObjectRequest = new JsonObjectRequest(Request.Method.POST, PetPlusUrls.GET_PET_PLUS_MEMBER, null, response -> {
                if (mPetHomeModel == null) {
                    return;
                }

                if (response.optInt("ResultCode") == 0) {
                    if (getActivity() == null) {
                        return;
                    }

                    JSONObject data = response.optJSONObject("Data");
                    if (data != null) {
                        PetInfoList petInfoList = mGson.fromJson(data.toString(), PetInfoList.class);
                        mPetHomeModel.PetList = petInfoList;
                        // A new PetHomeFunction replaces the old one on each load, holding only
                        // the attendance flag from PetInfoList.
                        mPetHomeModel.Function = new PetHomeFunction();
                        mPetHomeModel.Function.IsAttendance = petInfoList.isAttendance();
                        mPetHomeAdapter.setModel(mPetHomeModel);
                    }
                }
            }, Throwable::printStackTrace) {
                @Override
                public Map<String, String> getHeaders() throws AuthFailureError {
                    Map<String, String> params = super.getHeaders();
                    Map<String, String> finalParams = RequestHeaders.INSTANCE.createHeaders("auction.co.kr", true);
                    finalParams.putAll(params);
                    return finalParams;
                }
            };
            jsonObjectRequest.setTag("SEND");
            BaseApplication.getInstance().getRequestQueue().add(jsonObjectRequest);
        }
    }

    /**
     * Reads mPetType at call time; the spinner is turned off after success or error, but not when
     * the model is null.
     */
    public final void loadRecommendAttributes(){
        JsonObjectRequest petHomeRecommendAttributeRequest = new JsonObjectRequest(Request.Method.GET, PetPlusUrls.GET_PET_PLUS_RECOMMEND_ATTRIBUTE_SEARCH_RESULT + "?petType=" + mPetType, null, response -> {
            if (mPetHomeModel == null) {
                return;
            }

            if (response.optInt("ResultCode") == 0 && getActivity() != null) {
                // Parsed from the whole response, not Data, because PetHomeRecommendAttribute has
                // its own Data field for that list.
                mPetHomeModel.RecommendAttributeList = mGson.fromJson(response.toString() , PetHomeRecommendAttribute.class);
                mPetHomeAdapter.setModel(mPetHomeModel);
            }

            mSwipeRefreshWidget.setRefreshing(false);
        }, error -> {
            error.printStackTrace();
            mSwipeRefreshWidget.setRefreshing(false);
        }) {
            @Override
            public Map<String, String> getHeaders() throws AuthFailureError {
                Map<String, String> params = super.getHeaders();
                Map<String, String> finalParams = RequestHeaders.INSTANCE.createHeaders("auction.co.kr", true);
                finalParams.putAll(params);
                return finalParams;
            }
        };

        petHomeRecommendAttributeRequest.setTag("SEND");
        BaseApplication.getInstance().getRequestQueue().add(petHomeRecommendAttributeRequest);
    }

    /**
     * 전달 받은 아이템 목록에서 첫 아이템과 마지막 아이템을 표시한다. 아이템이 1개인 경우 양쪽 모두 표시한다.
     *
     * @param list Item 목록
     */
    public final void markFirstAndLastItems(List<PetContentItem> list) {
        // A list missing from the response arrives as null and is skipped.
        if (list == null) {
            return;
        }

        int listSize = list.size();
        if (listSize > 0) {
            // Handled apart because the loop's else-if would set only isFirstItem on a single
            // entry.
            if (listSize == 1) {
                list.get(0).ItemInfo.isFirstItem = true;
                list.get(0).ItemInfo.isLastItem = true;
            } else {
                // Example with three items: index 0 gets isFirstItem, index 2 gets isLastItem,
                // index 1 neither. Flags are only set, never cleared, and each item needs a
                // non-null ItemInfo.
                for (int index = 0; index < listSize; index++) {
                    PetContentItem item = list.get(index);
                    if (index == 0) {
                        item.ItemInfo.isFirstItem = true;
                    } else if (index == listSize - 1) {
                        item.ItemInfo.isLastItem = true;
                    }
                }
            }
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Branches on requestCode alone; resultCode is not checked.
        switch (requestCode) {
            // Code 100 is the one used in onCreate to open PetInfoRegisterActivity; both codes
            // reload every section.
            case 100:
            case 103:
                // 수정된 값을 가져오기 위해 loadAllPetData 를 호출합니다.
                loadAllPetData();
                break;
            // Only a returned Intent switches the host to page 4; its extras are not read.
            case 104:
                // -전달 받은 Parameter가 있을 때만 동작한다.
                if (data != null) {
                    ((PetPlusActivity) getActivity()).showPage(4, true);
                }
                break;
            // Refreshes member info, including the attendance flag, only when ATTENDANCE is true;
            // nothing else is reloaded.
            case 115:
                // 출석체크를 바로 눌렀을 때
                if (data != null && data.getBooleanExtra("ATTENDANCE", false)) {
                    loadPetMemberInfo();
                }
        }
        // Called after the reloads are queued.
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Created before any view or request exists, so the adapter and every handler share this
        // instance.
        mPetHomeModel = new PetHomeModel();
        // Membership and pet index are read once here; a host that is not a PetPlusActivity leaves
        // the defaults.
        if (getActivity() instanceof PetPlusActivity) {
            mIsPet = ((PetPlusActivity) getActivity()).isPetPlusMember();
            mPetType = ((PetPlusActivity) getActivity()).getStoredPetIndex();
        }

        Bundle bundle = getArguments();
        // -펫 등록으로 연결된 경우.
        if (bundle != null && bundle.getBoolean("PET_INFO_REGISTRATION")) {
            // With the PET_INFO_REGISTRATION argument set, a logged-in non-member is sent straight
            // to registration with request code 100.
            if (LoginManager.INSTANCE.isLoggedIn()) {
                // -펫 회원 가입 여부 확인

                if (!mIsPet) {
                    // -펫 회원 가입이 안되어 있는 경우 펫 등록 화면으로 이동합니다.
                    Intent intent = new Intent(getActivity(), PetInfoRegisterActivity.class);
                    intent.putExtra("NEW", true);
                    // Started from the activity, so the result is delivered to the activity's
                    // onActivityResult.
                    getActivity().startActivityForResult(intent, 100);
                }
            } else {
                // 펫 정보 설정을 바로 들어가게 되는경우는 로그인이 된 상태여야 한다.
                // 유저의 결정에 따라 완료에 대한 사항은 없다.
                SignInManager.signInWithListener(getContext(), new SignInCallback() {
                    @Override
                    public void onSuccess() {
                        // Membership is read again for the signed-in account before deciding
                        // whether registration is needed.
                        if (getActivity() instanceof PetPlusActivity) {
                            // 로그인 한 회원에 펫 등록 여부 확인
                            mIsPet = ((PetPlusActivity)getActivity()).isPetPlusMember();

                            // PetPlus 펫 등록 상태 갱신
                            ((PetPlusActivity)getActivity()).resetPager();
                        }
                        if (!mIsPet) {
                            // -펫 회원 가입이 안되어 있는 경우 펫 등록 화면으로 이동합니다.
                            Intent intent = new Intent(getActivity(), PetInfoRegisterActivity.class);
                            intent.putExtra("NEW", true);
                            getActivity().startActivityForResult(intent, 100);
                        }
                    }

                    @Override
                    public void onFail() {

                    }
                });

                // The listener is registered before sign-in starts, so onSuccess can go on to
                // registration; cancelling does nothing.
            }
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NotNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.pet_plus_fragment, container, false);
        // The red scheme and this fragment as listener wire pull-to-refresh to onRefresh.
        mSwipeRefreshWidget = view.findViewById(R.id.swipe_refresh_widget);
        mSwipeRefreshWidget.setColorSchemeResources(R.color.primary_red);
        mSwipeRefreshWidget.setOnRefreshListener(this);
        mPetHomeList = view.findViewById(R.id.pet_plus_listview);
        mPetHomeList.setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {
                // The top button is recomputed only when scrolling stops, not on every onScroll.
                if (scrollState == AbsListView.OnScrollListener.SCROLL_STATE_IDLE) {
                    updateTopLayoutVisibility();
                }
            }

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
                mFirstVisibleItem = firstVisibleItem;

                // Positions include the header view, so 0 means the header is at the top; only
                // while the activity shows page 0, the shadow is hidden at 0, shown at 1 and left
                // as it is from 2 on.
                if (getActivity() instanceof PetPlusActivity && ((PetPlusActivity) getActivity()).getCurrentPage() == 0) {
                    // -첫번째 화면이 최상단에 있을 경우 강제 이동 버튼과 왼쪽 상단 아이콘이 보여지면 안된다.
                    if (firstVisibleItem < 2) {
                        if (firstVisibleItem == 0) {
                            ((PetPlusActivity) getActivity()).setTopMenuShadowVisible(false);
                        } else {
                            ((PetPlusActivity) getActivity()).setTopMenuShadowVisible(true);
                        }
                    }
                }
            }
        });

        mTopLayout = view.findViewById(R.id.top_button_layout);
        ImageView mGoHomeButton = view.findViewById(R.id.home_button_image);
        mGoHomeButton.setOnClickListener(new HomeButtonClickListener(this));

        ImageView topButton = view.findViewById(R.id.top_button_image);
        topButton.setOnClickListener(this::onTopButtonClick);

        // Gets the same model instance the handlers mutate, so setModel redraws from shared state.
        mPetHomeAdapter = new PetHomeAdapter(getActivity(), mPetHomeModel);
        mPetHomeAdapter.setBannerClickListener(new PetBannerClickListener(this));
        mPetHomeAdapter.setGoodsClickListener(new PetGoodsClickListener(this));
        mPetHomeAdapter.setFavoriteClickListener(new PetFavoriteClickListener(this));
        mPetHomeAdapter.setMoreClickListener(new PetMoreClickListener(this));
        mPetHomeAdapter.setFunctionClickListener(new PetFunctionClickListener(this));

        PetHomeHeaderView petHomeHeaderView = new PetHomeHeaderView(getActivity());
        // Header and footer are added before setAdapter, which older Android versions require for
        // ListView.
        mPetHomeList.addHeaderView(petHomeHeaderView);

        // The footer view is wrapped in a vertical LinearLayout before being added to the list.
        LinearLayout footer = new LinearLayout(getActivity());
        footer.setOrientation(LinearLayout.VERTICAL);
        FooterView footerView = new FooterView(getActivity());
        footer.addView(footerView);

        mPetHomeList.addFooterView(footer);
        mPetHomeList.setAdapter(mPetHomeAdapter);
        return view;
    }

    @Override
    public void onRefresh() {
        // A detached fragment starts no requests, and the spinner is left as it is.
        if (getActivity() == null) {
            return;
        }

        // Only content and recommendations reload; member info, close-award and favorite friends
        // keep their last data, and the recommend callback ends the spinner.
        loadPetContent();
        loadRecommendAttributes();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Loads only when not already refreshing; the spinner shown here stays until a
        // recommend-attribute or favorite-friend callback clears it.
        if (mSwipeRefreshWidget != null && !mSwipeRefreshWidget.isRefreshing()) {
            // 첫 로딩 시 새로고침 표시 후 데이터를 요청한다.
            mSwipeRefreshWidget.setRefreshing(true);
            loadAllPetData();
        }
    }

    /**
     * PetHomeFragment 에서 사용되는 TopButton 의 표시 여부를 갱신한다.
     */
    private void updateTopLayoutVisibility() {
        // Same threshold as onScroll: at position 3 the button shows, at 1 it hides; visibility is
        // set only when it differs.
        if (mFirstVisibleItem >= 2) {
            if (mTopLayout.getVisibility() == View.GONE) {
                mTopLayout.setVisibility(View.VISIBLE);
            }
        } else {
            if (mTopLayout.getVisibility() == View.VISIBLE) {
                mTopLayout.setVisibility(View.GONE);
            }
        }
    }
}
