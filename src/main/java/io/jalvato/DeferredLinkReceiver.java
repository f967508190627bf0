/*
 * Receives the Play Store referrer broadcast. It reads the "referrer" extra, URL-decodes it and
 * stores it in ReferrerManager. Afterwards it forwards the same broadcast to other receiver
 * classes named in its own manifest meta-data, creating each one by reflection. A parse failure is
 * logged and forwarding still runs. A missing referrer returns before forwarding.
 */
package io.jalvato;

import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.util.Log;

import java.lang.reflect.Constructor;
import java.lang.reflect.Method;
import java.net.URLDecoder;

import core.AirBridgeLogger;
import core.ReferrerManager;

public class DeferredLinkReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        try {
            // If the intent has no extras, getExtras() returns null and the resulting exception
            // falls to the generic catch below.
            String referrer = intent.getExtras().getString("referrer");

            if (referrer == null) {
                AirBridgeLogger.error("Got a deferred deep link but no referrer.");
                return;
            }

            referrer = URLDecoder.decode(referrer, "UTF-8");


            // This is a plain substring test, not parameter parsing. A referrer without either
            // token is only warned about and is still stored.
            if (!referrer.contains("udl") && !referrer.contains("jalvato=true")) {
                AirBridgeLogger.warn("Referrer doesn't have JalvaTo token: " + referrer);
            }

            ReferrerManager.instance.setReferrer(referrer);


        } catch (Exception e) {
            AirBridgeLogger.error("Failed to parse deferred deep link from Play Store.",
                    e);
        }

        // This call sits outside the try, so forwarding happens even when decoding or storing
        // threw.
        invokeMetaDataReceivers(context, intent);
    }

    // Forwards the broadcast to the receiver classes listed in this receiver's meta-data.
    public void invokeMetaDataReceivers(Context context, Intent intent) {
        try {
            final PackageManager pm = context.getPackageManager();
            ComponentName cn = new ComponentName(context, DeferredLinkReceiver.class);
            Bundle metaData = pm.getReceiverInfo(cn, PackageManager.GET_META_DATA).metaData;
            if (metaData == null) {
                return;
            }

            // Each meta-data value must be a fully qualified class name. The keys themselves are
            // never used.
            for (String key : metaData.keySet()) {
                Class c = Class.forName(metaData.getString(key));

                Constructor[] constructors = c.getDeclaredConstructors();
                Constructor constructor = null;

                // The loop stops at the first constructor with no parameters. If none exists, the
                // last constructor stays selected and newInstance throws into the generic catch.
                for (int i = 0; i < constructors.length; i++) {
                    constructor = constructors[i];
                    if (constructor.getGenericParameterTypes().length == 0) {
                        break;
                    }
                }

                // This lets a non-public no-arg constructor be used.
                constructor.setAccessible(true);

                Object object = constructor.newInstance();
                // getMethod finds only a public onReceive(Context, Intent), including inherited
                // ones.
                Method method = c.getMethod("onReceive", Context.class, Intent.class);
                method.invoke(object, context, intent);
            }
        } catch (PackageManager.NameNotFoundException e) {
            Log.d("JalvaTo", "Failed to load meta-data, NameNotFound: " + e.getMessage());
        } catch (NullPointerException e) {
            Log.d("JalvaTo", "Failed to load meta-data, NullPointer: " + e.getMessage());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
