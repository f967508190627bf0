package common;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.widget.BaseAdapter;

import com.ebay.kr.auction.base.activity.AuctionBaseActivity;
import com.ebay.kr.auction.common.WebBrowserActivity;
import com.ebay.kr.auction.data.department.DepartmentStoreCategory;
import com.ebay.kr.auction.signin.LoginManager;

/**
 * A tap on a category of the department store's bottom category grid: it is tracked under its
 * bottom area code and opens the category's landing as the category strip's items do (an app link
 * as a view intent, any other link in the in-app browser). A filler cell has no landing and does
 * nothing.
 */
public class CategoryClickListener implements View.OnClickListener {
    private final DepartmentStoreCategory category;

    public CategoryClickListener(BaseAdapter adapter, DepartmentStoreCategory category) {
        this.category = category;
    }

    @Override
    public void onClick(View v) {
        if (category == null || TextUtils.isEmpty(category.LandingUrl)) {
            return;
        }
        Context context = v.getContext();
        if (category.BottomAreaCode != null && !TextUtils.isEmpty(category.BottomAreaCode.AreaCode) && context instanceof AuctionBaseActivity) {
            TrackingManager.getInstance().track(((AuctionBaseActivity) context).getPageName(), "click",
                    category.BottomAreaCode.AreaCode, category.BottomAreaCode.Atype, category.BottomAreaCode.Avalue);
        }
        if (category.LandingUrl.toLowerCase().startsWith("auction://")) {
            context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(category.LandingUrl)));
            return;
        }
        Intent intent = new Intent(context, WebBrowserActivity.class);
        intent.putExtra("headerTitle", category.CategoryName);
        intent.putExtra("TRACK_URL", category.LandingUrl);
        if (LoginManager.INSTANCE.isLoggedIn()) {
            intent.putExtra("USE_AUCTION_COOKIE", "true");
        }
        context.startActivity(intent);
    }
}
