package o;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.ebay.kr.data.entity.item.itemreturnexchangeinfo.ItemReturnExchangeT;

import util.LoginManager;
import util.MemberInfoProvider;

/**
 * The return / exchange tab of the old item page: loads the item's seller, shop and return /
 * exchange information off the main thread and shows it; the seller's phone and the favourite
 * shop are for signed-in members only, others get the sign-in prompt.
 */
public class ItemReturnExchangePresenterImpl implements ItemReturnExchangePresenter {

    private final ItemReturnExchangeView view;
    private final Context context;
    private final String itemNo;
    private final Handler handler = new Handler(Looper.getMainLooper());

    private ItemReturnExchangeT info;
    private int requestNo;

    public ItemReturnExchangePresenterImpl(ItemReturnExchangeView view, Context context, String itemNo, String headerTitle) {
        this.view = view;
        this.context = context.getApplicationContext();
        this.itemNo = itemNo;
    }

    @Override
    public void start() {
        if (info == null) {
            reload();
        }
    }

    @Override
    public void resume() {
    }

    @Override
    public void pause() {
    }

    @Override
    public void reload() {
        final int request = ++requestNo;
        new Thread(new Runnable() {
            @Override
            public void run() {
                final ItemReturnExchangeT result = MemberInfoProvider.getInstance(context).getItemReturnExchangeInfo(itemNo);
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        // A failed call (no answer, or one without the item's terms) keeps what the tab shows.
                        if (request == requestNo && result != null && result.ReturnExchangeInfo != null) {
                            show(result);
                        }
                    }
                });
            }
        }).start();
    }

    private void show(ItemReturnExchangeT result) {
        info = result;
        view.showShopLogo(result.ShopLogo);
        view.showShopName(result.ShopName);
        view.showTopSellerInfo(result.TopSellerInfo);
        view.showGradeStars(result.ItemSatisfactionRateStarGrade);
        view.showFavoriteShopIcon(result.IsFavoriteShop);
        view.showReturnExchangeInfo(result.ReturnExchangeInfo, result.ReturnExchangeAvailableTime, result.ReturnExchangeUnAvailableReason);
        view.showSellerInfo(result.SellerInfo, result.SellerInfoNotice);
        view.showPrecautionInfo(result.ReturnExchangePrecautions);
    }

    /** Saves the item's shop among the member's favourite shops, or takes it off. */
    @Override
    public void onFavoriteClicked() {
        if (info == null) {
            return;
        }
        if (!LoginManager.getInstance().isLoggedIn()) {
            view.showPhoneDialog();
            return;
        }
        final boolean save = !info.IsFavoriteShop;
        new Thread(new Runnable() {
            @Override
            public void run() {
                final Boolean saved = MemberInfoProvider.getInstance(context).setFavoriteShop(itemNo, save);
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        if (saved == null) {
                            return;
                        }
                        info.IsFavoriteShop = saved;
                        view.showFavoriteShopIcon(saved);
                        view.showFavoriteResult(saved);
                    }
                });
            }
        }).start();
    }

    /** The shop's page; a home-plus item's shop is the mart one-day corner. */
    @Override
    public void onSellerShopIconClicked() {
        if (info != null) {
            view.openInfoLink(info.IsHomePlusItem, info.ShopUrl);
        }
    }

    @Override
    public void onPhoneCallClicked() {
        if (info == null) {
            return;
        }
        if (LoginManager.getInstance().isLoggedIn()) {
            view.dialPhone(info.SellerTelNum);
        } else {
            view.showPhoneDialog();
        }
    }

    @Override
    public void onReturnExchangeTitleClicked() {
        view.toggleReturnExchangeSection();
    }

    @Override
    public void onSellerTitleClicked() {
        view.toggleSellerSection();
    }

    @Override
    public void onPrecautionTitleClicked() {
        view.togglePrecautionSection();
    }
}
