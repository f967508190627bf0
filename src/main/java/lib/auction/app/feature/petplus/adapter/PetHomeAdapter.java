package lib.auction.app.feature.petplus.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.ebay.kr.auction.petplus.activity.PetPlusMyPageActivity;
import com.ebay.kr.auction.petplus.view.PetHomeBannerView;
import com.ebay.kr.auction.petplus.view.PetHomeCouponView;
import com.ebay.kr.auction.petplus.view.PetHomeFavoriteFriendView;
import com.ebay.kr.auction.petplus.view.PetHomeFunctionView;
import com.ebay.kr.auction.petplus.view.PetHomeFreeExperienceView;
import com.ebay.kr.auction.petplus.view.PetHomeGoodsNoticeView;
import com.ebay.kr.auction.petplus.view.PetHomeIntroduceView;
import com.ebay.kr.auction.petplus.view.PetHomeNoticeView;
import com.ebay.kr.auction.petplus.view.PetHomePetInfoView;
import com.ebay.kr.auction.petplus.view.PetHomeRecommendAttributeView;
import com.ebay.kr.auction.petplus.view.PetHomeSpecialPriceView;

import java.util.ArrayList;
import java.util.List;

import app.shared.core.base.view.BaseRowView;
import lib.auction.app.feature.petplus.listener.PetBannerClickListener;
import lib.auction.app.feature.petplus.listener.PetFavoriteClickListener;
import lib.auction.app.feature.petplus.listener.PetFunctionClickListener;
import lib.auction.app.feature.petplus.listener.PetGoodsClickListener;
import lib.auction.app.feature.petplus.listener.PetMoreClickListener;
import lib.auction.app.feature.petplus.model.PetHomeModel;

/**
 * The pet-plus home list: one row per filled section of the model, in the home's order (the
 * introduction for a member without pets, first banner, coupon pack, soon-to-run-out goods, a row
 * per special-price item, a row per free-experience item, a row per recommended attribute, the
 * favourite friends, notice); a member with pets gets its pets' row and the function buttons first
 * (a friend's pet chosen on the pets' row opens that pet's page).
 */
public class PetHomeAdapter extends BaseAdapter {
    private static final int TYPE_BANNER = 0;
    private static final int TYPE_COUPON = 1;
    private static final int TYPE_GOODS_NOTICE = 2;
    private static final int TYPE_NOTICE = 3;
    private static final int TYPE_INTRODUCE = 4;
    private static final int TYPE_RECOMMEND_ATTRIBUTE = 5;
    private static final int TYPE_SPECIAL_PRICE = 6;
    private static final int TYPE_FREE_EXPERIENCE = 7;
    private static final int TYPE_FAVORITE_FRIEND = 8;
    private static final int TYPE_FUNCTION = 9;
    private static final int TYPE_PET_INFO = 10;

    private final Context mContext;
    private PetHomeModel mModel;
    private final List<Integer> mRowTypes = new ArrayList<>();
    private final List<Object> mRowData = new ArrayList<>();

    private PetBannerClickListener mBannerClickListener;
    private PetGoodsClickListener mGoodsClickListener;
    private PetFavoriteClickListener mFavoriteClickListener;
    private PetMoreClickListener mMoreClickListener;
    private PetFunctionClickListener mFunctionClickListener;

    public PetHomeAdapter(Context context, PetHomeModel model) {
        mContext = context;
        setModel(model);
    }

    /** Rebuilds the rows from the model and redraws the list. */
    public void setModel(PetHomeModel model) {
        mModel = model;
        mRowTypes.clear();
        mRowData.clear();
        if (model != null) {
            if (model.IntroduceList) {
                addRow(TYPE_INTRODUCE, Boolean.TRUE);
            } else {
                addRow(TYPE_PET_INFO, model.PetList);
                addRow(TYPE_FUNCTION, model.Function);
            }
            addRow(TYPE_BANNER, model.FirstBanner);
            addRow(TYPE_COUPON, model.CouponPackBanner);
            if (model.GoodsNotice != null && model.GoodsNotice.CloseAwardList != null && !model.GoodsNotice.CloseAwardList.isEmpty()) {
                addRow(TYPE_GOODS_NOTICE, model.GoodsNotice);
            }
            if (model.SpecialPriceList != null) {
                for (Object item : model.SpecialPriceList) {
                    addRow(TYPE_SPECIAL_PRICE, item);
                }
            }
            if (model.FreeExperienceList != null) {
                for (Object item : model.FreeExperienceList) {
                    addRow(TYPE_FREE_EXPERIENCE, item);
                }
            }
            if (model.RecommendAttributeList != null && model.RecommendAttributeList.Data != null) {
                for (Object attribute : model.RecommendAttributeList.Data) {
                    addRow(TYPE_RECOMMEND_ATTRIBUTE, attribute);
                }
            }
            if (model.FavoriteFriendList != null && model.FavoriteFriendList.FavoriteFriendList != null && !model.FavoriteFriendList.FavoriteFriendList.isEmpty()) {
                addRow(TYPE_FAVORITE_FRIEND, model.FavoriteFriendList);
            }
            addRow(TYPE_NOTICE, model.Notice);
        }
        notifyDataSetChanged();
    }

    private void addRow(int type, Object data) {
        if (data != null) {
            mRowTypes.add(type);
            mRowData.add(data);
        }
    }

    public void setBannerClickListener(PetBannerClickListener listener) {
        mBannerClickListener = listener;
    }

    public void setGoodsClickListener(PetGoodsClickListener listener) {
        mGoodsClickListener = listener;
    }

    public void setFavoriteClickListener(PetFavoriteClickListener listener) {
        mFavoriteClickListener = listener;
    }

    public void setMoreClickListener(PetMoreClickListener listener) {
        mMoreClickListener = listener;
    }

    public void setFunctionClickListener(PetFunctionClickListener listener) {
        mFunctionClickListener = listener;
    }

    @Override
    public int getCount() {
        return mRowTypes.size();
    }

    @Override
    public Object getItem(int position) {
        return mRowData.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public int getViewTypeCount() {
        return 11;
    }

    @Override
    public int getItemViewType(int position) {
        return mRowTypes.get(position);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        BaseRowView row = (BaseRowView) convertView;
        if (row == null) {
            switch (getItemViewType(position)) {
                case TYPE_BANNER:
                    row = new PetHomeBannerView(mContext, null);
                    break;
                case TYPE_COUPON:
                    row = new PetHomeCouponView(mContext, null);
                    break;
                case TYPE_GOODS_NOTICE:
                    row = new PetHomeGoodsNoticeView(mContext, null);
                    break;
                case TYPE_RECOMMEND_ATTRIBUTE:
                    row = new PetHomeRecommendAttributeView(mContext, null);
                    break;
                case TYPE_SPECIAL_PRICE:
                    row = new PetHomeSpecialPriceView(mContext, null);
                    break;
                case TYPE_FREE_EXPERIENCE:
                    row = new PetHomeFreeExperienceView(mContext, null);
                    break;
                case TYPE_FAVORITE_FRIEND:
                    row = new PetHomeFavoriteFriendView(mContext, null);
                    break;
                case TYPE_FUNCTION:
                    row = new PetHomeFunctionView(mContext, null);
                    break;
                case TYPE_PET_INFO:
                    row = new PetHomePetInfoView(mContext, null);
                    break;
                case TYPE_INTRODUCE:
                    row = new PetHomeIntroduceView(mContext, null);
                    ((PetHomeIntroduceView) row).loadBanners();
                    break;
                default:
                    row = new PetHomeNoticeView(mContext, null);
                    break;
            }
        }
        row.setData(getItem(position));
        if (row instanceof PetHomePetInfoView) {
            ((PetHomePetInfoView) row).bindPetInfo(getItem(position), petSeqNo ->
                    mContext.startActivity(new Intent(mContext, PetPlusMyPageActivity.class).putExtra("SEQUENCE", petSeqNo)));
        }
        if (row instanceof PetHomeFunctionView) {
            ((PetHomeFunctionView) row).bindFunctionButtons(getItem(position), mFunctionClickListener, mFunctionClickListener);
        }
        return row;
    }
}
