package common;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.ebay.kr.auction.main.view.departmentstore.DepartmentStoreBannerCell;
import com.ebay.kr.auction.main.view.home.HomeBannerCell;

/**
 * Auto-scroll of the old banner cells: message 0 moves the pager to the next banner and schedules
 * the next move five seconds later, until the cell removes the message.
 */
public class AutoScrollHandler extends Handler {
    private static final int INTERVAL = 5000;

    private final HomeBannerCell homeCell;
    private final DepartmentStoreBannerCell departmentStoreCell;

    public AutoScrollHandler(HomeBannerCell cell) {
        super(Looper.getMainLooper());
        this.homeCell = cell;
        this.departmentStoreCell = null;
    }

    public AutoScrollHandler(DepartmentStoreBannerCell cell) {
        super(Looper.getMainLooper());
        this.homeCell = null;
        this.departmentStoreCell = cell;
    }

    @Override
    public void handleMessage(Message msg) {
        if (msg.what != 0) {
            return;
        }
        if (homeCell != null) {
            homeCell.advanceToNextBanner();
        } else if (departmentStoreCell != null) {
            departmentStoreCell.moveToNextBanner();
        }
        sendEmptyMessageDelayed(0, INTERVAL);
    }
}
