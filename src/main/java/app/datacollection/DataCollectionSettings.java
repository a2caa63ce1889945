/*
 * Decides once, at construction, whether data collection is enabled, and keeps the answer in a
 * final field next to the given analytics object. A value stored in the shared preferences file
 * named from the fixed prefix plus prefsKey takes priority. If there is none, the app's manifest
 * meta-data entry with the same key is used. If both are absent, collection is enabled.
 */
package app.datacollection;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.BaseBundle;

public final class DataCollectionSettings {
    public final aa.c_2 analytics;
    public final boolean dataCollectionEnabled;

    public DataCollectionSettings(Context context, String prefsKey, aa.c_2 analytics) {
        Object sharedObject = b0.a_2.a;
        Context appContext = b0.a_2.d_2.a(context);
        // Mode 0 is MODE_PRIVATE. Each prefsKey gets its own file, so instances built with
        // different keys read independent stored values.
        SharedPreferences prefs = appContext.getSharedPreferences("com.google.firebase.common.prefs:" + prefsKey, 0);
        this.analytics = analytics;
        boolean contains = prefs.contains("firebase_data_collection_default_enabled");
        boolean enabled = true;
        if (contains) {
            enabled = prefs.getBoolean("firebase_data_collection_default_enabled", true);
        } else {
            try {
                PackageManager packageManager = appContext.getPackageManager();
                if (packageManager != null) {
                    // Flag 128 is PackageManager.GET_META_DATA. Without it,
                    // applicationInfo.metaData would be null and the manifest setting would never
                    // be read.
                    ApplicationInfo applicationInfo = packageManager.getApplicationInfo(appContext.getPackageName(), 128);
                    if (applicationInfo != null) {
                        BaseBundle metaData = applicationInfo.metaData;
                        if (metaData != null && metaData.containsKey("firebase_data_collection_default_enabled")) {
                            enabled = applicationInfo.metaData.getBoolean("firebase_data_collection_default_enabled");
                        }
                    }
                }
            } catch (PackageManager.NameNotFoundException unused) {
            }
        }
        // If the package lookup throws NameNotFoundException or yields no entry, enabled keeps its
        // initial value of true.
        this.dataCollectionEnabled = enabled;
    }
}
