package o;

import com.ebay.kr.auction.common.ShakeDetectActivity;

/**
 * The shake event page's detection tick, started a second after the page opens and run each second
 * until the page stops: while the page has the sensor on, a peak above the threshold (20) in the
 * last second counts as one shake and the peak starts again.
 */
public class DelayedStartTask implements Runnable {

    private static final float THRESHOLD = 20;

    private final ShakeDetectActivity activity;

    public DelayedStartTask(ShakeDetectActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        if (activity.sensorActive && activity.maxMagnitude > THRESHOLD) {
            activity.shakeCount++;
            activity.maxMagnitude = 0;
        }
        ShakeDetectActivity.getHandler(activity).postDelayed(this, 1000);
    }
}
