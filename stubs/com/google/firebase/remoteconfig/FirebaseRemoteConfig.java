// Stand-in for the unserved Firebase Remote Config (firebase-config): no server exists, so a fetch yields whatever a caller put in the fetched cache.
package com.google.firebase.remoteconfig;

import android.content.Context;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.FirebaseApp;
import com.google.firebase.remoteconfig.internal.ConfigCacheClient;
import com.google.firebase.remoteconfig.internal.ConfigContainer;
import com.google.firebase.remoteconfig.internal.ConfigFetchHandler;
import com.google.firebase.remoteconfig.internal.ConfigMetadataClient;
import com.google.firebase.remoteconfig.internal.ConfigRealtimeHandler;

import java.util.concurrent.Executor;
import java.util.regex.Pattern;

import org.json.JSONException;

/** Keeps the default, fetched and active values; reads prefer the active values, then the defaults. */
public class FirebaseRemoteConfig {
  private static final Pattern TRUE_REGEX = Pattern.compile("^(1|true|t|yes|y|on)$", Pattern.CASE_INSENSITIVE);
  private static final Pattern FALSE_REGEX = Pattern.compile("^(0|false|f|no|n|off|)$", Pattern.CASE_INSENSITIVE);

  /**
   * Public here; the SDK keeps these fields private.
   */
  public final Context context;
  public final Executor executor;
  public final ConfigCacheClient fetchedConfigsCache = new ConfigCacheClient();
  public final ConfigCacheClient activatedConfigsCache = new ConfigCacheClient();
  public final ConfigCacheClient defaultConfigsCache = new ConfigCacheClient();
  public final ConfigMetadataClient frcMetadata;
  public final ConfigFetchHandler fetchHandler;
  public final ConfigRealtimeHandler configRealtimeHandler = new ConfigRealtimeHandler();

  FirebaseRemoteConfig(Context context, Executor executor, ConfigMetadataClient frcMetadata) {
    this.context = context;
    this.executor = executor;
    this.frcMetadata = frcMetadata;
    this.fetchHandler = new ConfigFetchHandler(executor, fetchedConfigsCache, frcMetadata);
  }

  public static FirebaseRemoteConfig getInstance() {
    return FirebaseApp.getInstance().get(RemoteConfigComponent.class).getDefault();
  }

  /** Makes the fetched values the active ones, unless nothing new was fetched since the last activation. */
  public synchronized Task<Boolean> activate() {
    // Completes at once; the SDK runs activation on its executor and also updates its A/B
    // experiments, which this stub skips.
    ConfigContainer fetched = fetchedConfigsCache.get().getResult();
    ConfigContainer activated = activatedConfigsCache.get().getResult();
    if (fetched == null || (activated != null && fetched.getFetchTime().equals(activated.getFetchTime()))) {
      return Tasks.forResult(false);
    }
    activatedConfigsCache.put(fetched);
    fetchedConfigsCache.clear();
    return Tasks.forResult(true);
  }

  public String getString(String key) {
    String value = getStringFromCache(activatedConfigsCache, key);
    if (value == null) {
      value = getStringFromCache(defaultConfigsCache, key);
    }
    return value == null ? "" : value;
  }

  public boolean getBoolean(String key) {
    for (ConfigCacheClient cache : new ConfigCacheClient[] {activatedConfigsCache, defaultConfigsCache}) {
      String value = getStringFromCache(cache, key);
      if (value != null && TRUE_REGEX.matcher(value).matches()) {
        return true;
      }
      if (value != null && FALSE_REGEX.matcher(value).matches()) {
        return false;
      }
    }
    return false;
  }

  private static String getStringFromCache(ConfigCacheClient cache, String key) {
    ConfigContainer container = cache.get().getResult();
    try {
      return container == null ? null : container.getConfigs().getString(key);
    } catch (JSONException e) {
      return null;
    }
  }
}
