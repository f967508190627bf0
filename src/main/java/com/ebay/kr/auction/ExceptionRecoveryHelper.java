package com.ebay.kr.auction;

import android.app.Activity;

/**
 * Recovers a screen whose layout failed to inflate. Only a failure caused by running out of
 * memory can be recovered: the memory is given back and the caller may inflate once more. Any
 * other failure is not recoverable and the caller closes the screen.
 */
public final class ExceptionRecoveryHelper {

    private ExceptionRecoveryHelper() {
    }

    public static boolean recover(Activity activity, Throwable error) {
        for (Throwable t = error; t != null; t = t.getCause()) {
            if (t instanceof OutOfMemoryError) {
                activity.getApplication().onLowMemory();
                System.gc();
                return true;
            }
        }
        return false;
    }
}
