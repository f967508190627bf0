/*
 * Shows a bottom-anchored dialog with a sliding panel, where the user picks product options, sets
 * a quantity from 1 to 999 and adds the item to the cart. newInstance stores the item info and
 * three tracking payloads. onViewCreated either rebuilds the OptionAgent from saved option data or
 * requests the options from SmileDeliveryRepository. Results come back through
 * SimpleCartOptionCallback into the static onOptionDataLoaded and onAddCartResult. Option clicks
 * reset the agent and the quantity, then rebuild the adapter list. Adding to the cart requires a
 * selected option and a login, and reports the outcome to the listener given to
 * setRootOnResultListener.
 */
package com.ebay.kr.auction.smiledelivery.option.fragment;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.ebay.kr.auction.R;
import com.ebay.kr.auction.base.activity.AuctionBaseActivity;
import com.ebay.kr.auction.common.TrackingHelper;
import com.ebay.kr.auction.signin.LoginLauncher;
import com.ebay.kr.auction.signin.SignInManager;
import com.ebay.kr.auction.smiledelivery.data.SmileDeliveryTrackingM;
import com.ebay.kr.auction.smiledelivery.option.OptionAgent;
import com.ebay.kr.auction.smiledelivery.option.OptionResultListener;
import com.ebay.kr.auction.smiledelivery.option.SimpleCartOptionAdapter;
import com.ebay.kr.auction.smiledelivery.option.data.OptionCellData;
import com.ebay.kr.auction.smiledelivery.option.data.OptionItemInfo;
import com.ebay.kr.auction.smiledelivery.option.data.SimpleCartOptionData;
import com.ebay.kr.auction.smiledelivery.repository.SmileDeliveryRepository;
import com.ebay.kr.data.entity.cart.request.AddCartRequestVM;
import com.ebay.kr.data.entity.cart.response.AddCartResponseVM;
import com.ebay.kr.mage.base.annotation.AutoSaveHelper;
import com.ebay.kr.mage.base.annotation.SaveField;
import com.ebay.kr.mage.common.ImageLoader;
import com.ebay.kr.mage.core.tracker.Tracker;
import com.ebay.kr.mage.ui.list.BaseRecyclerViewCell;
import com.ebay.kr.mage.ui.widget.RecyclerViewCompat;
import com.ebay.kr.mage.ui.widget.slidingpanel.SlidingUpPanelLayout;
import com.google.android.flexbox.FlexDirection;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.google.android.flexbox.JustifyContent;

import java.util.ArrayList;

import app.list.base.ListItem;
import app.tracking2.UTSTrackingDataV2;
import common.BindView;
import common.ViewInjector;

public class SimpleCartOptionLayerFragment extends DialogFragment implements View.OnClickListener {

    /**
     * Delay in milliseconds passed to postDelayed before each panel slide runnable runs.
     */
    private static final int SLIDING_DELAY = 100;
    @SaveField(name = "mCartItemList", type = "memory")
    private ArrayList<ListItem> mCartItemList;
    @SaveField(name = "SimpleCartOptionData", type = "memory")
    private SimpleCartOptionData mSimpleCartOptionData;
    private SimpleCartOptionAdapter mSimpleCartOptionAdapter;
    private OptionAgent mOptionAgent;
    @SaveField(name = "mItemInfo", type = "memory")
    private OptionItemInfo mItemInfo;
    /**
     * Set while the option request is in flight so onViewCreated does not send a second one;
     * onOptionDataLoaded clears it whether or not data arrived.
     */
    private boolean isLoading;

    @BindView(id = R.id.sp)
    private SlidingUpPanelLayout mSuplLayout;

    @BindView(id = R.id.rv_option_layer_list)
    private RecyclerViewCompat mOptionLayerList;
    @BindView(id = R.id.rl_item_loading_layout)
    private RelativeLayout mRlItemLoadingLayout;
    @BindView(id = R.id.iv_item_image)
    private ImageView mIvItemImage;

    @BindView(id = R.id.tv_brand_name)
    private TextView mTvBrandName;
    @BindView(id = R.id.tv_item_name)
    private TextView mTvItemName;
    @BindView(id = R.id.tv_cart_count)
    private TextView mTvCartCount;

    /**
     * Quantity shown in mTvCartCount. It is reset to 1 on each view creation and each option
     * click, and onClick keeps it between 1 and 999.
     */
    private int mItemCount;

    @BindView(click = "this", id = R.id.btn_cart_plus)
    private Button mBtnCartPlus;
    @BindView(click = "this", id = R.id.btn_cart_minus)
    private Button mBtnCartMinus;
    @BindView(click = "this", id = R.id.btn_add_cart)
    private Button mBtnAddCart;
    @BindView(click = "this", id = R.id.rl_layer)
    private RelativeLayout mRlLayer;
    @BindView(click = "this", id = R.id.iv_btn_close)
    private ImageView mIvBtnClose;

    /**
     * Must be set before a cart request completes, because onAddCartResult calls it without a null
     * check.
     */
    private OptionResultListener<AddCartResponseVM> mRootOnResultListener;

    // tracking 관련
    private UTSTrackingDataV2 countUts, cartUts, optionCloseUts;

    public static void expandSlidePanel(SimpleCartOptionLayerFragment fragment) {

        fragment.mSuplLayout.setSlideState(SlidingUpPanelLayout.SlideState.EXPANDED);
    }

    public static void collapseSlidePanel(SimpleCartOptionLayerFragment fragment) {

        fragment.mSuplLayout.setSlideState(SlidingUpPanelLayout.SlideState.COLLAPSED);
    }

    public static void onAddCartResult(SimpleCartOptionLayerFragment fragment, AddCartResponseVM result) {

        // A result that arrives after the fragment has left its activity is dropped.
        if (fragment.getActivity() == null) {
            return;
        }

        // Hides the progress fragment that onClick showed just before calling addCart.
        LoadingProgressBarFragment.hide(fragment.getFragmentManager());

        if (result != null) {
            // On success the panel gets the same delayed DelayedSlideRunnable(…, 0) that the close
            // button posts, and the response is passed to the listener. A null response counts as
            // a failure.
            fragment.mSuplLayout.postDelayed(new DelayedSlideRunnable(fragment, 0), SLIDING_DELAY);
            fragment.mRootOnResultListener.onSuccess(result);
        } else {
            fragment.mRootOnResultListener.onFailure();
        }
    }

    public static void onOptionDataLoaded(SimpleCartOptionLayerFragment fragment, SimpleCartOptionData result) {

        if (fragment.getActivity() == null) {
            return;
        }

        // A null result shows a toast and leaves the loading layout visible; loading is still
        // cleared, so a later onViewCreated can ask again.
        if (result != null) {
            fragment.mSimpleCartOptionData = result;
            // A new agent is built from the fresh data, so any earlier option selection is
            // dropped.
            fragment.mOptionAgent = new OptionAgent(result);
            fragment.showOptionList();
        } else {
            Toast.makeText(fragment.getActivity(), "죄송합니다. 상품정보를 불러올 수 없습니다.", Toast.LENGTH_SHORT).show();
        }

        fragment.isLoading = false;
    }

    public static OptionItemInfo getItemInfo(SimpleCartOptionLayerFragment fragment) {

        return fragment.mItemInfo;
    }

    public static SlidingUpPanelLayout getSuplLayout(SimpleCartOptionLayerFragment fragment) {

        return fragment.mSuplLayout;
    }

    /**
     * Fields are set directly instead of through an arguments bundle. Only mItemInfo is restored
     * after recreation; the three tracking payloads become null, and each use of them is guarded.
     */
    public static SimpleCartOptionLayerFragment newInstance(OptionItemInfo itemInfo, 
            UTSTrackingDataV2 countUts, UTSTrackingDataV2 cartUts, UTSTrackingDataV2 optionCloseUts) {

        SimpleCartOptionLayerFragment fragment = new SimpleCartOptionLayerFragment();
        fragment.mItemInfo = itemInfo;
        fragment.countUts = countUts;
        fragment.cartUts = cartUts;
        fragment.optionCloseUts = optionCloseUts;
        return fragment;
    }

    /**
     * The fragment framework recreates fragments through this public no-argument constructor.
     */
    public SimpleCartOptionLayerFragment() {

    }

    @Override
    public final Dialog onCreateDialog(Bundle savedInstanceState) {

        Dialog d = new Dialog(getActivity(), getTheme()) {

            @Override
            public void onBackPressed() {

                // A back press first collapses an expanded or anchored panel; only a press on a
                // collapsed panel, or when there is no panel, dismisses the dialog.
                if (getSuplLayout(SimpleCartOptionLayerFragment.this) != null
                        && (getSuplLayout(SimpleCartOptionLayerFragment.this).getSlideState() == SlidingUpPanelLayout.SlideState.EXPANDED
                        || getSuplLayout(SimpleCartOptionLayerFragment.this).getSlideState() == SlidingUpPanelLayout.SlideState.ANCHORED)) {
                    getSuplLayout(SimpleCartOptionLayerFragment.this).setSlideState(SlidingUpPanelLayout.SlideState.COLLAPSED);
                } else {
                    super.onBackPressed();
                }
            }
        };

        Window window = d.getWindow();
        WindowManager.LayoutParams windowLayoutParams = new WindowManager.LayoutParams();
        windowLayoutParams.gravity = Gravity.BOTTOM;
        window.setAttributes(windowLayoutParams);
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        // FLAG_NOT_TOUCH_MODAL sends touches outside the dialog window to the windows behind it,
        // and clearing FLAG_DIM_BEHIND leaves that screen undimmed.
        window.setFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL, WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL);
        // dim off
        window.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);

        // requestFeature has to be called before the window gets content, which is why it runs
        // here rather than in onCreateView.
        window.requestFeature(Window.FEATURE_NO_TITLE);

        return d;
    }

    @Nullable
    @Override
    public final View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.fragment_smiledelivery_option, container);
        ViewInjector.inject(this, view);
        // Restored after injection, so mItemInfo, the cached option data and the built list are
        // available to bindItemInfo and onViewCreated.
        AutoSaveHelper.restoreState(this, savedInstanceState);

        // The quantity is not a saved field, so after recreation it starts again at 1.
        mItemCount = 1;

        mSimpleCartOptionAdapter = new SimpleCartOptionAdapter(0);

        FlexboxLayoutManager flexboxLayoutManager = new FlexboxLayoutManager(getActivity());
        flexboxLayoutManager.setFlexDirection(FlexDirection.ROW);
        flexboxLayoutManager.setJustifyContent(JustifyContent.FLEX_START);
        mOptionLayerList.setLayoutManager(flexboxLayoutManager);

        mOptionLayerList.setAdapter(mSimpleCartOptionAdapter);

        mSimpleCartOptionAdapter.setOnItemClickListener((clickedView, cell) -> onOptionItemClick(this, clickedView, cell));


        mSuplLayout.addSlideListener(new SlidingPanelListener(this));
        // Opens the panel by posting DelayedSlideRunnable(…, 1) after the delay; closing paths
        // post the same runnable with 0.
        mSuplLayout.postDelayed(new DelayedSlideRunnable(this, 1), SLIDING_DELAY);

        //아이템 정보 바인딩
        bindItemInfo();

        return view;
    }

    @Override
    public final void onResume() {

        //다이얼로그의 가로사이즈를 화면사이즈에 맞춘다.
        WindowManager.LayoutParams params = getDialog().getWindow().getAttributes();
        // The window width is forced to MATCH_PARENT on every resume, so the bottom sheet spans
        // the screen.
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        getDialog().getWindow().setAttributes(params);

        super.onResume();
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {

        super.onSaveInstanceState(outState);
        // Pairs with restoreState in onCreateView, so the @SaveField fields outlive recreation.
        AutoSaveHelper.saveState(this, outState);
    }

    @Override
    public final void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {

        super.onViewCreated(view, savedInstanceState);

        // With saved option data the list is rebuilt without a network call. Otherwise the options
        // are requested unless a request is already running. Either path needs mItemInfo, which
        // comes from newInstance or the restored state.
        if (savedInstanceState != null && this.mSimpleCartOptionData != null) {
            this.mOptionAgent = new OptionAgent(this.mSimpleCartOptionData);
            showOptionList();
        } else if (!this.isLoading) {
            // request cart option
            this.isLoading = true;
            SmileDeliveryRepository.INSTANCE.requestCartOption(mItemInfo.getItemNo(), new SimpleCartOptionCallback(this, 1));
        }
    }

    public final void showOptionList() {

        ArrayList<ListItem> cartItemList;
        bindItemInfo();

        mRlItemLoadingLayout.setVisibility(View.GONE);
        mOptionLayerList.setVisibility(View.VISIBLE);

        mSimpleCartOptionAdapter.setOptionAgent(mOptionAgent);

        // buildItems receives the previous list (null on first build), and the returned list is
        // kept so the next rebuild gets it.
        cartItemList = mSimpleCartOptionAdapter.buildItems(mCartItemList);
        mCartItemList = cartItemList;

        mSimpleCartOptionAdapter.setItems(cartItemList);
        mSimpleCartOptionAdapter.notifyDataSetChanged();
    }

    public final void bindItemInfo() {
        // Called from onCreateView and again from showOptionList, so the header and current
        // quantity are redrawn whenever the options appear.
        ImageLoader.INSTANCE.displayImageSimple(getContext(), mItemInfo.getImageUrl(), mIvItemImage);

        if (TextUtils.isEmpty(mItemInfo.getBrandName())) {
            mTvBrandName.setVisibility(View.GONE);
        } else {
            mTvBrandName.setVisibility(View.VISIBLE);
            mTvBrandName.setText(mItemInfo.getBrandName());
        }

        mTvItemName.setText(mItemInfo.getItemName());
        mTvCartCount.setText(Long.toString(mItemCount));
    }

    public final void setRootOnResultListener(OptionResultListener<AddCartResponseVM> rootOnResultListener) {

        mRootOnResultListener = rootOnResultListener;
    }

    @Override
    public final void onClick(View v) {

        // Plus and minus clamp the quantity: at 1, minus gives max(0, 1) = 1; at 999, plus gives
        // min(1000, 999) = 999.
        if (v.getId() == R.id.btn_cart_plus || v.getId() == R.id.btn_cart_minus) {

            String validMessage = "옵션을 선택해 주세요.";
            short unit = (short) this.mItemCount;

            if (v.getId() == R.id.btn_cart_minus) {
                unit = (short) Math.max((short) (unit - 1), 1);
            } else if (v.getId() == R.id.btn_cart_plus) {
                unit = (short) Math.min((short) (unit + 1), 999);
            }

            if (countUts != null) {
                TrackingHelper.sendClickEvent(v, countUts, null, null, null);
            }
            
            // With no option selected, the default message stays set, so a toast appears and the
            // quantity never changes. With an option selected, an empty message from validateCount
            // means the new count is accepted.
            if (mOptionAgent != null && mOptionAgent.isOptionSelected()) {
                validMessage = mOptionAgent.validateCount(unit);
            }

            if (TextUtils.isEmpty(validMessage)) {
                mTvCartCount.setText(Long.toString(unit));
                mItemCount = unit;
            } else {
                Toast.makeText(getActivity(), validMessage, Toast.LENGTH_SHORT).show();
            }
        } else if (v.getId() == R.id.btn_add_cart) {

            // Click tracking runs before any validation, so it is sent even when the add is then
            // refused. Inside an AuctionBaseActivity a JSON payload with the item number and count
            // goes to Tracker; elsewhere cartUts is used when it is present.
            if (getActivity() instanceof AuctionBaseActivity) {
                Tracker.Companion.getInstance().sendEvent(
                            ((AuctionBaseActivity)getActivity()).getPageName(),
                            "click",
                            "100000909",
                            "utility",
                            "{\"itemno\":\"" + mItemInfo.getItemNo() + "\",\"itemCnt\":\"" + mItemCount + "\"}"
                        );
            } else if (cartUts != null) {
                TrackingHelper.sendClickEvent(v, cartUts, null, null, null);
            }

            if (mOptionAgent != null && mOptionAgent.isOptionSelected()) {

                // A user who is not logged in is sent to the login screen and no cart request is
                // made; they must tap again afterwards.
                if (SignInManager.Companion.isLogin()) {

                    // The progress fragment shown here is hidden in onAddCartResult.
                    LoadingProgressBarFragment.show(getFragmentManager());

                    SmileDeliveryRepository
                            .INSTANCE
                            .addCart(new AddCartRequestVM(mOptionAgent.createCartRequestItems(mItemCount), Boolean.FALSE, true), new SimpleCartOptionCallback(this, 0));
                } else {
                    LoginLauncher.Companion.start(getContext());
                }
            } else {
                Toast.makeText(getActivity(), "옵션을 선택해 주세요.", Toast.LENGTH_SHORT).show();
            }
        } else if (v.getId() == R.id.rl_layer) {
            // 레이어 영역 클릭은 아무 동작도 하지 않는다.
        } else if (v.getId() == R.id.iv_btn_close) {
            if (optionCloseUts != null) {
                TrackingHelper.sendClickEvent(v, optionCloseUts, null, null, null);
            }
            // Closing slides the panel with the same delayed runnable that a successful add uses.
            mSuplLayout.postDelayed(new DelayedSlideRunnable(this, 0), SLIDING_DELAY);
        }
    }

    public static void onOptionItemClick(SimpleCartOptionLayerFragment fragment, View view, BaseRecyclerViewCell item) {

        // Only taps on the option name text of OptionCellData cells change the selection; other
        // taps in the list are ignored.
        if (view.getId() == R.id.tv_option_item_name && item.getData() instanceof OptionCellData) {
            OptionCellData data = (OptionCellData) item.getData();
            SmileDeliveryTrackingM.TrackingAreaCodeM areaCode = data.mAreaCode;

            if (fragment.getActivity() instanceof AuctionBaseActivity
                && areaCode != null && !TextUtils.isEmpty(areaCode.getAreaCode())
            ) {
                Tracker.Companion.getInstance().sendEvent(
                            ((AuctionBaseActivity)fragment.getActivity()).getPageName(),
                            "click",
                            areaCode.getAreaCode(),
                            areaCode.getAreaType(),
                            areaCode.getExtra()
                        );
            }

            // Any option pick resets the quantity to 1 and clears the agent before applying the
            // new choice.
            fragment.mItemCount = 1;
            fragment.mTvCartCount.setText(Long.toString(fragment.mItemCount));

            fragment.mOptionAgent.reset();

            // Type 4 selects by sequence and option number. Types 1 and 8 set one level and clear
            // the levels below it. For type 8 (three levels), seq 1 sets the first level and
            // clears the second and third, seq 2 sets the second and clears the third, and seq 3
            // sets only the third. Type 1 does the same with two levels.
            if (data.type == 4) {
                fragment.mOptionAgent.selectOption(data.seq, data.optionNo);
            } else if (data.type == 1 || data.type == 8) {

                if (data.seq == 1) {
                    fragment.mOptionAgent.setFirstOption(data.data);

                    if (data.type == 1) {
                        fragment.mOptionAgent.setSecondOption(null);
                    } else if (data.type == 8) {
                        fragment.mOptionAgent.setSecondOption(null);
                        fragment.mOptionAgent.setThirdOption(null);
                    }
                } else if (data.seq == 2) {

                    if (data.type == 1) {
                        fragment.mOptionAgent.setSecondOption(data.data);
                    } else if (data.type == 8) {
                        fragment.mOptionAgent.setSecondOption(data.data);
                        fragment.mOptionAgent.setThirdOption(null);
                    }
                } else if (data.seq == 3) {
                    fragment.mOptionAgent.setThirdOption(data.data);
                }
            }

            // The list is rebuilt from the updated agent state so the cells reflect the new
            // selection.
            if (fragment.mSimpleCartOptionAdapter != null) {
                ArrayList<ListItem> cartItemList;
                cartItemList = fragment.mSimpleCartOptionAdapter.buildItems(fragment.mCartItemList);
                fragment.mCartItemList = cartItemList;
                fragment.mSimpleCartOptionAdapter.setItems(cartItemList);
                fragment.mSimpleCartOptionAdapter.notifyDataSetChanged();
            }
        }
    }
}
