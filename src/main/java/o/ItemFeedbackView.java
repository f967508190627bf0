package o;

/**
 * The feedback tab of the old item page (ItemFeedbackFragment) as its presenter sees it.
 */
public interface ItemFeedbackView {

    void reloadList();

    /** The feedback count, shown on the page's tab. */
    void showToast(String msg);

    FeedbackListView getAdapter();
}
