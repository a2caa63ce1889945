// Stand-in for the unserved Firebase Remote Config: the settings that Application sets.
package com.google.firebase.remoteconfig;

import com.google.firebase.remoteconfig.internal.ConfigFetchHandler;

public class FirebaseRemoteConfigSettings {
  private final long minimumFetchInterval;

  private FirebaseRemoteConfigSettings(Builder builder) {
    minimumFetchInterval = builder.minimumFetchInterval;
  }

  public long getMinimumFetchIntervalInSeconds() {
    return minimumFetchInterval;
  }

  public static class Builder {
    private long minimumFetchInterval = ConfigFetchHandler.DEFAULT_MINIMUM_FETCH_INTERVAL_IN_SECONDS;

    public Builder setMinimumFetchIntervalInSeconds(long duration) {
      // Takes any value; the SDK throws IllegalArgumentException for a negative one.
      minimumFetchInterval = duration;
      return this;
    }

    public FirebaseRemoteConfigSettings build() {
      return new FirebaseRemoteConfigSettings(this);
    }
  }
}
