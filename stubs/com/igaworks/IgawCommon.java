// Stand-in for the IGAWorks SDK session API (com.igaworks.IgawCommon), a vendor download no
// registry serves. Analytics is not rebuilt: sessions are not reported.
package com.igaworks;

import android.app.Activity;

public final class IgawCommon {
    private IgawCommon() {
    }

    public static void startSession(Activity activity) {
    }

    public static void endSession() {
    }
}
