package util;

import android.content.Context;
import android.os.PowerManager;

/**
 * Keeps the CPU awake while an incoming push message is handled: acquire() when it arrives,
 * release() when the notification is posted.
 */
public class WakeLockHelper {

    private static PowerManager.WakeLock wakeLock;

    public static synchronized void acquire(Context context) {
        if (wakeLock == null) {
            PowerManager pm = (PowerManager) context.getApplicationContext().getSystemService(Context.POWER_SERVICE);
            wakeLock = pm.newWakeLock(PowerManager.PARTIAL_WAKE_LOCK, "auction:push");
            wakeLock.setReferenceCounted(false);
        }
        wakeLock.acquire(60 * 1000L);
    }

    public static synchronized void release() {
        if (wakeLock != null && wakeLock.isHeld()) {
            wakeLock.release();
        }
    }
}
