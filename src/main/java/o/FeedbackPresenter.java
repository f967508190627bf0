package o;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.ebay.kr.data.entity.item.itemfeedbackinfo.FeedbackListT;

import util.MemberInfoProvider;

/**
 * The feedback tab of the old item page: loads the item's detailed or one-line feedback off the
 * main thread and hands it to the tab, whose page tab shows the item's feedback count. Only the
 * answer to the latest request is shown.
 */
public class FeedbackPresenter implements FeedbackListener {

    private final ItemFeedbackView view;
    private final Context context;
    private final String itemNo;
    private final Handler handler = new Handler(Looper.getMainLooper());

    private boolean detailFeedbackTab = true;
    private FeedbackListT feedbackList;
    private int requestNo;

    public FeedbackPresenter(ItemFeedbackView view, Context context, String itemNo) {
        this.view = view;
        this.context = context.getApplicationContext();
        this.itemNo = itemNo;
    }

    @Override
    public void start() {
        if (feedbackList == null) {
            load();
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
        load();
    }

    @Override
    public void selectFeedbackTab(boolean isDetailFeedbackTab) {
        if (detailFeedbackTab == isDetailFeedbackTab) {
            return;
        }
        detailFeedbackTab = isDetailFeedbackTab;
        load();
    }

    @Override
    public boolean isDetailFeedbackTab() {
        return detailFeedbackTab;
    }

    @Override
    public FeedbackListT getFeedbackList() {
        return feedbackList;
    }

    private void load() {
        final int request = ++requestNo;
        final boolean detail = detailFeedbackTab;
        new Thread(new Runnable() {
            @Override
            public void run() {
                final FeedbackListT result = MemberInfoProvider.getInstance(context).getItemFeedbackList(itemNo, detail);
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        // A failed call (no answer, or one without feedback) keeps what the tab shows.
                        if (request != requestNo || result == null || result.FeedbackList == null) {
                            return;
                        }
                        feedbackList = result;
                        view.reloadList();
                        view.showToast(result.SumFeedbackCnt);
                    }
                });
            }
        }).start();
    }
}
