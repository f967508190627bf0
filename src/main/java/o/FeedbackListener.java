package o;

import com.ebay.kr.data.entity.item.itemfeedbackinfo.FeedbackListT;

/**
 * The feedback tab of the old item page as its fragment, list and rows see it (FeedbackPresenter):
 * the page of feedback shown and which of its two tabs, detailed or one-line, is chosen.
 */
public interface FeedbackListener {

    void start();

    void resume();

    void pause();

    /** Loads the chosen tab's feedback again. */
    void reload();

    /** The detailed tab (true) or the one-line tab; choosing the other one loads it. */
    void selectFeedbackTab(boolean isDetailFeedbackTab);

    boolean isDetailFeedbackTab();

    /** The feedback loaded for the chosen tab, null before it is there. */
    FeedbackListT getFeedbackList();
}
