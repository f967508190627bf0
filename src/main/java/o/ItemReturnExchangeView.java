package o;

import com.ebay.kr.data.entity.item.itemdetailinfo.TitleContentsM;

import java.util.ArrayList;

/**
 * The return / exchange tab of the old item page (ItemReturnExchangeFragment) as its presenter
 * sees it.
 */
public interface ItemReturnExchangeView {

    void showReturnExchangeInfo(ArrayList<TitleContentsM> arrReturnExchangeInfo, ArrayList<ArrayList<String>> arrReturnAvailableInfo,
            ArrayList<ArrayList<String>> arrReturnUnAvailableInfo);

    void showSellerInfo(ArrayList<TitleContentsM> arrSellerInfo, String sellerNotice);

    void showPrecautionInfo(ArrayList<String> arrPrecautionInfo);

    void toggleReturnExchangeSection();

    void toggleSellerSection();

    void togglePrecautionSection();

    void showShopLogo(String url);

    void showShopName(String shopName);

    void showTopSellerInfo(ArrayList<String> arrTopSellerInfo);

    void showGradeStars(short grade);

    void showFavoriteShopIcon(boolean storeWished);

    void showFavoriteResult(boolean isSaved);

    void openInfoLink(boolean isOneday, String url);

    void dialPhone(String tel);

    /** The sign-in prompt, for what only a signed-in member may do. */
    void showPhoneDialog();
}
