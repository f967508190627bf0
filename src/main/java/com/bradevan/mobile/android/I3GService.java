/*
 * Android bound service that holds one DeviceInfoManager and the Context used by InfoBinder. A
 * client binds with an action equal to the I3GService2 class name and gets the binder, whose
 * methods reach the manager through getCollectionInfo.
 */
package com.bradevan.mobile.android;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.IBinder;
import android.util.Log;

import com.bradevan.mobile.android.app.I3GService2;
import com.bradevan.mobile.android.info.DeviceInfoManager;

import org.json.JSONObject;

public class I3GService extends Service {

    private DeviceInfoManager collectionInfo;
    Context context;
    int taskCount = 0;
    int taskError = 0;
    JSONObject extraData = null;

    private I3GService2.Stub binder = new InfoBinder(this);

    public static DeviceInfoManager getCollectionInfo(I3GService i3GService) {
        return i3GService.collectionInfo;
    }

    /**
     * The context is stored only on the call that creates the manager, so if onCreate has already
     * created it, the passed context is not kept.
     */
    public final I3GService2.Stub initialize(Context context) {
        if (this.collectionInfo == null) {
            this.context = context;
            this.collectionInfo = new DeviceInfoManager();
        }
        return this.binder;
    }

    @Override
    public final IBinder onBind(Intent intent) {
        // Any other action returns null, which refuses the bind.
        if (I3GService2.class.getName().equals(intent.getAction())) {
            return binder;
        }
        return null;
    }

    @Override
    public final void onCreate() {
        super.onCreate();
        if (this.collectionInfo == null) {
            this.collectionInfo = new DeviceInfoManager();
        }
    }

    @Override
    public final void onDestroy() {
        this.collectionInfo = null;
        super.stopSelf();
        super.onDestroy();
        Log.i("I3GService", "on destroy");
    }
}
