package util;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;

/**
 * The unread count shown on the app's launcher icon: kept on the device and handed to the launcher
 * with the badge broadcast launchers listen to.
 */
public class BadgeManager {

    private static final String PREF_NAME = "BadgeManager";
    private static final String KEY_COUNT = "BadgeCount";

    private static BadgeManager instance;

    private final Context context;
    private final SharedPreferences pref;

    private BadgeManager(Context context) {
        this.context = context.getApplicationContext();
        pref = this.context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE);
    }

    public static synchronized BadgeManager getInstance(Context context) {
        if (instance == null) {
            instance = new BadgeManager(context);
        }
        return instance;
    }

    public void setCount(int count) {
        pref.edit().putInt(KEY_COUNT, count).apply();
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        ComponentName launcher = launch != null ? launch.getComponent() : null;
        Intent intent = new Intent("android.intent.action.BADGE_COUNT_UPDATE");
        intent.putExtra("badge_count", count);
        intent.putExtra("badge_count_package_name", context.getPackageName());
        intent.putExtra("badge_count_class_name", launcher != null ? launcher.getClassName() : "");
        context.sendBroadcast(intent);
    }

    public void clearCount() {
        setCount(0);
    }
}
