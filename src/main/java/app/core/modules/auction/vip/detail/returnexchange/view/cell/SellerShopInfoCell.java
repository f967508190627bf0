package app.core.modules.auction.vip.detail.returnexchange.view.cell;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ebay.kr.auction.R;
import com.ebay.kr.base.ui.list.BaseRecyclerViewAdapter;
import com.ebay.kr.base.ui.list.BaseRecyclerViewCell;
import com.ebay.kr.data.entity.item.itemreturnexchangeinfo.ItemReturnExchangeResultM;

/**
 * The shop at the top of the tab: its name and standing, a heart that saves it among the favourite
 * shops (filled while saved), and the seller's phone; both taps go to the list's click delegate.
 */
public class SellerShopInfoCell extends BaseRecyclerViewCell<ItemReturnExchangeResultM.VipItemReExSellerShopInfoCellM> {
    private TextView tvShopName;
    private TextView tvTopSellerInfo;
    private ImageView ivFavoriteShopHeartIcon;
    private TextView tvPhone;

    public SellerShopInfoCell(Context context) {
        super(context);
    }

    @Override
    public View createView(Context context, LayoutInflater inflater) {
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        tvShopName = new TextView(context);
        tvShopName.setId(R.id.tvShopName);
        tvTopSellerInfo = new TextView(context);
        ivFavoriteShopHeartIcon = new ImageView(context);
        ivFavoriteShopHeartIcon.setId(R.id.llFavoriteShopHeartIcon);
        ivFavoriteShopHeartIcon.setOnClickListener(this::onChildClick);
        tvPhone = new TextView(context);
        tvPhone.setId(R.id.llPhoneCallIcon);
        tvPhone.setOnClickListener(this::onChildClick);
        root.addView(tvShopName);
        root.addView(tvTopSellerInfo);
        root.addView(ivFavoriteShopHeartIcon);
        root.addView(tvPhone);
        return root;
    }

    @Override
    public void setData(ItemReturnExchangeResultM.VipItemReExSellerShopInfoCellM data) {
        super.setData(data);
        if (data == null) {
            return;
        }
        tvShopName.setText(data.ShopName);
        tvTopSellerInfo.setText(data.TopSellerInfo == null ? null : TextUtils.join(" · ", data.TopSellerInfo));
        ivFavoriteShopHeartIcon.setImageResource(data.IsFavoriteShop ? R.drawable.vip_img_heart_on : R.drawable.vip_img_heart_off);
        ivFavoriteShopHeartIcon.setSelected(data.IsFavoriteShop);
        tvPhone.setText(data.SellerTelNum);
        tvPhone.setVisibility(TextUtils.isEmpty(data.SellerTelNum) ? View.GONE : View.VISIBLE);
    }

    private void onChildClick(View view) {
        BaseRecyclerViewAdapter adapter = getAdapter();
        if (adapter != null && adapter.getOnListCellClickDelegate() != null) {
            adapter.getOnListCellClickDelegate().onCellClick(view, this);
        }
    }
}
