// Stand-in for the unserved Firebase Remote Config: fetches; no server exists, so a fetch yields the fetched cache as it stands.
package com.google.firebase.remoteconfig.internal;

import com.google.android.gms.tasks.Task;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;

public class ConfigFetchHandler {
  public static final long DEFAULT_MINIMUM_FETCH_INTERVAL_IN_SECONDS = TimeUnit.HOURS.toSeconds(12);

  public final Executor executor;
  public final ConfigCacheClient fetchedConfigsCache;
  public final ConfigMetadataClient frcMetadata;
  public final Map<String, String> customHttpHeaders = new HashMap<>();

  public ConfigFetchHandler(Executor executor, ConfigCacheClient fetchedConfigsCache, ConfigMetadataClient frcMetadata) {
    this.executor = executor;
    this.fetchedConfigsCache = fetchedConfigsCache;
    this.frcMetadata = frcMetadata;
  }

  /** The real one asks the server once the interval has passed; here the fetched container is whatever a caller put there. */
  public Task<ConfigContainer> fetchIfCacheExpiredAndNotThrottled(Task<ConfigContainer> cachedFetchConfigsTask,
      long minimumFetchIntervalInSeconds, Map<String, String> customFetchHeaders) {
    // Ignores the interval and headers; the SDK also records each fetch's outcome in its metadata.
    return cachedFetchConfigsTask;
  }
}
