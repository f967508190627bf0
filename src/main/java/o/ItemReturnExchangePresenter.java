package o;

/**
 * The return / exchange tab of the old item page as its fragment sees it.
 */
public interface ItemReturnExchangePresenter {

    void start();

    void resume();

    void pause();

    /** Loads the item's return / exchange information again. */
    void reload();

    void onFavoriteClicked();

    void onSellerShopIconClicked();

    void onPhoneCallClicked();

    void onReturnExchangeTitleClicked();

    void onSellerTitleClicked();

    void onPrecautionTitleClicked();
}
