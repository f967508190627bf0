package shared;

import com.ebay.kr.auction.base.activity.BaseFragmentActivity;

/** Run a while after the first back press: the "press again to quit" warning lapses. */
public class BackPressResetTask2 implements Runnable {

    private final BaseFragmentActivity activity;

    public BackPressResetTask2(BaseFragmentActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.setBackPressWarned(false);
    }
}
