/*
 * Sets up process-wide state when the app starts: the Dagger graph, time-zone rules for ThreeTen
 * (loaded once), and the night mode saved in preferences. It then configures Firebase Remote
 * Config. The settings are applied on the config executor, defaults are parsed from a bundled XML
 * and cached, and a fetch is chained on the cached configs and followed by activate. A realtime
 * listener is also registered. Last, it bumps an app-launch counter in its own preferences file.
 * Most Remote Config work is queued as Tasks and is not awaited, so onCreate returns before those
 * results exist.
 */
package com.galsara.naroreader;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.util.Log;

import androidx.appcompat.app.AppCompatDelegate;

import com.google.android.gms.tasks.Continuation;
import com.google.firebase.remoteconfig.internal.ConfigMetadataClient;

import com.google.android.gms.tasks.SuccessContinuation;

import app.timezone.TzdbLoader;
import app.timezone.TimeZoneSupport;

import app.repository.RemoteConfigProvider;

import app.injection.ApplicationHolder;
import app.injection.MigrationModule;

import dagger.android.DaggerApplication;

import com.google.firebase.FirebaseApp;
import com.google.firebase.concurrent.FirebaseExecutors;

import com.google.firebase.remoteconfig.internal.ConfigFetchHandler;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings;

import di.AppComponent;

import com.google.firebase.remoteconfig.internal.ConfigRealtimeHandler;

import java.io.IOException;
import java.util.Date;
import java.util.HashMap;
import java.util.concurrent.atomic.AtomicReference;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

import com.google.firebase.remoteconfig.internal.ConfigContainer;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import updates.ConfigUpdateCallback;

import org.threeten.bp.zone.ZoneRulesInitializer;

public final class Application extends DaggerApplication {
  @Override
  public final AppComponent applicationInjector() {
    // Builds the injection graph from a holder wrapping this application and a fresh
    // MigrationModule. DaggerApplication uses this component to inject the app during
    // super.onCreate.
    ApplicationHolder holder = new ApplicationHolder(this);
    return new AppComponent(holder, new MigrationModule());
  }

  @Override  // android.app.Application
  public final void onCreate() {
    super.onCreate();
    String logTag = "FirebaseRemoteConfig";
    // The shared flag flips false to true exactly once, so the loader is installed at most once
    // per process. A second setInitializer call would throw because rules are already initialized.
    if(!TimeZoneSupport.initialized.getAndSet(true)) {
      ZoneRulesInitializer.setInitializer(new TzdbLoader(this));
    }

    Context context = this.getApplicationContext();
    SharedPreferences themePrefs = context == null ? null : context.getSharedPreferences("key_theme_mode", Context.MODE_PRIVATE);
    // A stored true flag selects MODE_NIGHT_YES. False, a null context or null prefs select MODE_NIGHT_NO.
    AppCompatDelegate.setDefaultNightMode((themePrefs == null ? false : themePrefs.getBoolean("key_mode_type", false)) ? AppCompatDelegate.MODE_NIGHT_YES : AppCompatDelegate.MODE_NIGHT_NO);
    FirebaseRemoteConfigSettings.Builder settingsBuilder = new FirebaseRemoteConfigSettings.Builder();
    // 3600 seconds means no more than one network fetch per hour while cached configs stay fresh.
    settingsBuilder.setMinimumFetchIntervalInSeconds(3600L);
    FirebaseRemoteConfigSettings settings = settingsBuilder.build();
    // FirebaseInitProvider does this before onCreate where the host starts content providers;
    // where it already ran, the same app is returned.
    FirebaseApp.initializeApp(this);
    FirebaseRemoteConfig remoteConfig = RemoteConfigProvider.getRemoteConfig();
    // The settings are written on the config executor, so the write finishes asynchronously after
    // this call returns.
    Tasks.call(remoteConfig.executor, () -> { remoteConfig.frcMetadata.setConfigSettings(settings); return null; });
    Context configContext = remoteConfig.context;
    HashMap<String, String> defaults = new HashMap<>();
    // Read the key/value entries of the bundled defaults XML.
    try {
      Resources resources = configContext.getResources();
      if(resources == null) {
        Log.e(logTag, "Could not find the resources of the current context while trying to set defaults from an XML.");
      }
      else {
        XmlPullParser parser = resources.getXml(R.xml.firebase_remote_config_defaults);
        // Walks the XML event by event. Text under a key or value tag fills key or value, and
        // closing an entry stores the pair. For example, an entry holding key a and value 1 puts
        // a=1 into defaults. A later entry with the same key overwrites the earlier one.
        int eventType = parser.getEventType();
        String currentTag = null;
        String key = null;
        String value = null;
        while(eventType != XmlPullParser.END_DOCUMENT) {
          if(eventType == XmlPullParser.START_TAG) {
            currentTag = parser.getName();
          }
          else if(eventType == XmlPullParser.END_TAG) {
            if(parser.getName().equals("entry")) {
              if(key != null && value != null) {
                defaults.put(key, value);
              }
              else {
                Log.w(logTag, "An entry in the defaults XML has an invalid key and/or value tag.");
              }

              // Both are cleared after every entry, even a rejected one, so a half-filled entry
              // cannot leak into the next entry.
              key = null;
              value = null;
            }

            // Clearing the tag on every end tag means text between elements, such as after a
            // closing key tag, is not taken as a key or a value.
            currentTag = null;
          }
          else if(eventType == XmlPullParser.TEXT && currentTag != null) {
            switch(currentTag) {
              case "key":
                key = parser.getText();
                break;
              case "value":
                value = parser.getText();
                break;
              default:
                Log.w(logTag, "Encountered an unexpected tag while parsing the defaults XML.");
                break;
            }
          }

          eventType = parser.next();
        }
      }
    }
    catch(IOException | XmlPullParserException e) {
      // Pairs read before the error stay in defaults and are still cached below.
      Log.e(logTag, "Encountered an error while parsing the defaults XML file.", e);
    }

    setDefaults: {
      ConfigContainer defaultValues;
      try {
        Date fetchTime = ConfigContainer.DEFAULTS_FETCH_TIME;
        JSONArray emptyArray = new JSONArray();
        JSONObject emptyObject = new JSONObject();
        JSONArray secondEmptyArray = new JSONArray();
        // Only this object carries data. The fetch time marks the container as defaults, and the
        // other arguments are left empty or zero.
        JSONObject configs = new JSONObject(defaults);
        defaultValues = new ConfigContainer(configs, fetchTime, emptyArray, emptyObject, 0L, secondEmptyArray);
      }
      catch(JSONException e) {
        Log.e(logTag, "The provided defaults map could not be processed.", e);
        Tasks.forResult(null);
        // Leaving the labeled block skips caching when the map cannot become JSON. In that case
        // the fetch below still runs.
        break setDefaults;
      }

      // Stores the defaults in the defaults cache without waiting for the write.
      remoteConfig.defaultConfigsCache.put(defaultValues).onSuccessTask(FirebaseExecutors.directExecutor(), unused -> Tasks.forResult(null));
    }

    ConfigFetchHandler fetchHandler = remoteConfig.fetchHandler;
    ConfigMetadataClient metadataClient = fetchHandler.frcMetadata;
    long defaultInterval = ConfigFetchHandler.DEFAULT_MINIMUM_FETCH_INTERVAL_IN_SECONDS;
    // A persisted interval wins over the handler's default DEFAULT_MINIMUM_FETCH_INTERVAL_IN_SECONDS.
    long minimumFetchInterval = metadataClient.frcMetadata.getLong("minimum_fetch_interval_in_seconds", defaultInterval);
    // The copy keeps the fetch-type header out of the handler's own map customHttpHeaders.
    HashMap headers = new HashMap(fetchHandler.customHttpHeaders);
    headers.put("X-Firebase-RC-Fetch-Type", "BASE/1");
    // The fetch continuation receives this cached-configs task, which lets it decide whether the
    // cache has expired.
    Task cachedTask = fetchHandler.fetchedConfigsCache.get();
    Continuation<ConfigContainer, Task<ConfigContainer>> fetchContinuation = task -> fetchHandler.fetchIfCacheExpiredAndNotThrottled(task, minimumFetchInterval, headers);
    // The fetch starts only after the cached task completes, on executor fetchHandler.executor. activateCallback runs
    // only after a successful fetch.
    Task fetchTask = cachedTask.continueWithTask(fetchHandler.executor, fetchContinuation).onSuccessTask(FirebaseExecutors.directExecutor(), unused -> Tasks.forResult(null));
    SuccessContinuation activateCallback = unused -> remoteConfig.activate();
    // Activation runs on the config executor and only if the fetch chain succeeds. A throttled or
    // failed fetch leaves the active configs unchanged.
    fetchTask.onSuccessTask(remoteConfig.executor, activateCallback);
    FirebaseRemoteConfig realtimeConfig = RemoteConfigProvider.getRemoteConfig();
    ConfigUpdateCallback updateCallback = new ConfigUpdateCallback();
    ConfigRealtimeHandler realtimeHandler = realtimeConfig.configRealtimeHandler;
    synchronized(realtimeHandler) {
      // The listener is added before the emptiness check, so the check passes and a realtime
      // connection is requested with zero delay.
      realtimeHandler.listeners.add(updateCallback);
      synchronized(realtimeHandler) {
        if(!realtimeHandler.listeners.isEmpty()) {
          realtimeHandler.configRealtimeHttpClient.makeRealtimeHttpConnection(0L);
        }
      }
    }

    // Count app launches for the review prompt, starting over after the limit.
    Context reviewContext = this.getApplicationContext();
    if(reviewContext == null) {
      return;
    }

    SharedPreferences reviewPrefs = reviewContext.getSharedPreferences("key_in_app_review", Context.MODE_PRIVATE);
    if(reviewPrefs == null) {
      return;
    }

    SharedPreferences.Editor editor = reviewPrefs.edit();
    // Stored counts run 1 through 100 and then wrap. For example, a stored 100 becomes 101, which
    // exceeds the limit and is saved as 0. A stored 0, or a missing key, becomes 1.
    int maxLaunchCount = 100;
    int launchCount = 0;
    SharedPreferences countPrefs = reviewContext.getSharedPreferences("key_in_app_review", Context.MODE_PRIVATE);
    if(countPrefs != null) {
      launchCount = countPrefs.getInt("key_app_launch_count", 0);
    }

    int newLaunchCount = launchCount + 1;
    if(newLaunchCount > maxLaunchCount) {
      newLaunchCount = 0;
    }

    editor.putInt("key_app_launch_count", newLaunchCount);
    // apply commits asynchronously and reports no failure.
    editor.apply();
  }
}
