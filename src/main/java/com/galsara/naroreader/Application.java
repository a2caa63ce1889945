package com.galsara.naroreader;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.util.Log;

import androidx.fragment.app.d1_2;

import com.google.android.gms.internal.ads.fa_2;
import com.google.firebase.remoteconfig.internal.c_2;

import theme.NightModeDelegate;

import app.timezone.TzdbLoader;
import app.timezone.TimeZoneSupport;

import app.repository.NovelRepositoryProvider;

import app.injection.ApplicationHolder;
import app.injection.MigrationModule;

import base.BaseApplication;

import callbacks.ConfigTaskCallback;

import config.ApplySettingsTask;
import config.ConfigClient;
import config.ConfigSettings;

import di.AppComponent;

import executors.DirectExecutor;

import java.io.IOException;
import java.util.Date;
import java.util.HashMap;
import java.util.concurrent.atomic.AtomicReference;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

import remote.ConfigValues;
import remote.FetchContinuation;
import remote.RealtimeHandler;

import tasks.TaskHandle;
import tasks.TaskRunner;

import updates.ConfigUpdateCallback;

import zone.DataLoader;

public final class Application extends BaseApplication {
  @Override
  public final AppComponent buildComponent() {
    ApplicationHolder holder = new ApplicationHolder(this);
    return new AppComponent(holder, new MigrationModule());
  }

  @Override  // android.app.Application
  public final void onCreate() {
    super.onCreate();
    String logTag = "FirebaseRemoteConfig";
    // getAndSet(true) lets only the first call install the time zone loader; every later call
    // skips the whole block.
    if(!TimeZoneSupport.initialized.getAndSet(true)) {
      DataLoader loader = new TzdbLoader(this);
      if(DataLoader.initialized.get()) {
        throw new IllegalStateException("Already initialized");
      }

      AtomicReference<DataLoader> initializerRef = DataLoader.initializer;
      int set = 0;
      while(true) {
        // The loop ends once the CAS installs this loader or finds another one already there. It
        // retries only if the slot reads null again after a failed CAS.
        if(initializerRef.compareAndSet(null, loader)) {
          set = 1;
          break;
        }

        if(initializerRef.get() != null) {
          break;
        }
      }

      // Any loader set earlier, including a default, stops startup here instead of leaving two
      // loaders in play.
      if(set == 0) {
        throw new IllegalStateException("Initializer was already set, possibly with a default during initialization");
      }
    }

    Context context = this.getApplicationContext();
    SharedPreferences themePrefs = context == null ? null : context.getSharedPreferences("key_theme_mode", 0);
    // A stored true flag selects night mode 2. False, a null context or null prefs select mode 1.
    NightModeDelegate.setNightMode((themePrefs == null ? false : themePrefs.getBoolean("key_mode_type", false)) ? 2 : 1);
    ConfigSettings.Builder settingsBuilder = new ConfigSettings.Builder();
    // At most one fetch per 3600 seconds, which is one hour.
    settingsBuilder.minimumFetchIntervalSeconds = 3600L;
    ConfigSettings settings = new ConfigSettings(settingsBuilder);
    ConfigClient remoteConfig = NovelRepositoryProvider.getNovelRepository();
    TaskRunner.call(new ApplySettingsTask(remoteConfig, settings), remoteConfig.executor);
    Context configContext = remoteConfig.context;
    HashMap<String, String> defaults = new HashMap<>();
    // Read the key/value entries of the bundled defaults XML.
    try {
      Resources resources = configContext.getResources();
      // With no resources the map stays empty, and an empty default config is still stored.
      if(resources == null) {
        Log.e(logTag, "Could not find the resources of the current context while trying to set defaults from an XML.");
      }
      else {
        XmlPullParser parser = resources.getXml(R.xml.firebase_remote_config_defaults);
        int eventType = parser.getEventType();
        String currentTag = null;
        String key = null;
        String value = null;
        while(eventType != XmlPullParser.END_DOCUMENT) {
          if(eventType == XmlPullParser.START_TAG) {
            currentTag = parser.getName();
          }
          else if(eventType == XmlPullParser.END_TAG) {
            // An entry is kept only when both key and value text were seen. A later entry with the
            // same key overwrites the earlier one in the map.
            if(parser.getName().equals("entry")) {
              if(key != null && value != null) {
                defaults.put(key, value);
              }
              else {
                Log.w(logTag, "An entry in the defaults XML has an invalid key and/or value tag.");
              }

              key = null;
              value = null;
            }

            // Clearing the tag at every end tag keeps whitespace between elements from being read
            // as a key or value.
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
      // After a parse error the entries read so far are kept and still stored as defaults below.
      Log.e(logTag, "Encountered an error while parsing the defaults XML file.", e);
    }

    setDefaults: {
      ConfigValues defaultValues;
      try {
        Date unusedFetchTime = ConfigValues.DEFAULT_FETCH_TIME;
        JSONObject unusedConfigs = new JSONObject();
        Date fetchTime = ConfigValues.DEFAULT_FETCH_TIME;
        JSONArray emptyArray = new JSONArray();
        JSONObject emptyObject = new JSONObject();
        JSONArray secondEmptyArray = new JSONArray();
        JSONObject configs = new JSONObject(defaults);
        // On a JSONException the defaults are not stored at all.
        defaultValues = new ConfigValues(configs, fetchTime, emptyArray, emptyObject, 0L, secondEmptyArray);
      }
      catch(JSONException e) {
        Log.e(logTag, "The provided defaults map could not be processed.", e);
        TaskRunner.forResult(null);
        break setDefaults;
      }

      remoteConfig.defaultsCache.put(defaultValues).onSuccessTask(DirectExecutor.INSTANCE, new fa_2());
    }

    com.google.firebase.remoteconfig.internal.b_2 fetchHandler = remoteConfig.fetchHandler;
    c_2 metadataClient = fetchHandler.g;
    long defaultInterval = com.google.firebase.remoteconfig.internal.b_2.i;
    // A persisted interval wins over the handler's default i.
    long minimumFetchInterval = metadataClient.a.getLong("minimum_fetch_interval_in_seconds", defaultInterval);
    // The copy keeps the fetch-type header out of the handler's own map h.
    HashMap headers = new HashMap(fetchHandler.h);
    headers.put("X-Firebase-RC-Fetch-Type", "BASE/1");
    TaskHandle cachedTask = fetchHandler.e.get();
    FetchContinuation fetchContinuation = new FetchContinuation(fetchHandler, minimumFetchInterval, headers);
    // The fetch starts only after the cached task completes, on executor c. activateCallback runs
    // only after a successful fetch.
    TaskHandle fetchTask = cachedTask.continueWithTask(fetchHandler.c, fetchContinuation).onSuccessTask(DirectExecutor.INSTANCE, new d1_2());
    ConfigTaskCallback activateCallback = new ConfigTaskCallback(2, remoteConfig);
    fetchTask.onSuccessTask(remoteConfig.executor, activateCallback);
    ConfigClient realtimeConfig = NovelRepositoryProvider.getNovelRepository();
    ConfigUpdateCallback updateCallback = new ConfigUpdateCallback();
    RealtimeHandler realtimeHandler = realtimeConfig.realtimeHandler;
    synchronized(realtimeHandler) {
      realtimeHandler.listeners.add(updateCallback);
      // Java locks are reentrant, so this nested block cannot deadlock. The listener added above
      // makes the list non-empty, so realtime updates start with no delay.
      synchronized(realtimeHandler) {
        if(!realtimeHandler.listeners.isEmpty()) {
          realtimeHandler.realtimeClient.startWithDelay(0L);
        }
      }
    }

    // Count app launches for the review prompt, starting over after the limit.
    Context reviewContext = this.getApplicationContext();
    // Without a context or a prefs file, this launch is not counted.
    if(reviewContext == null) {
      return;
    }

    SharedPreferences reviewPrefs = reviewContext.getSharedPreferences("key_in_app_review", 0);
    if(reviewPrefs == null) {
      return;
    }

    SharedPreferences.Editor editor = reviewPrefs.edit();
    int maxLaunchCount = 100;
    int launchCount = 0;
    SharedPreferences countPrefs = reviewContext.getSharedPreferences("key_in_app_review", 0);
    if(countPrefs != null) {
      launchCount = countPrefs.getInt("key_app_launch_count", 0);
    }

    // Stored counts run from 0 to 100. A stored 100 becomes 101, exceeds the limit and is saved as
    // 0, so the next launch saves 1.
    int newLaunchCount = launchCount + 1;
    if(newLaunchCount > maxLaunchCount) {
      newLaunchCount = 0;
    }

    editor.putInt("key_app_launch_count", newLaunchCount);
    // apply() updates the in-memory prefs at once and writes to disk asynchronously.
    editor.apply();
  }
}
