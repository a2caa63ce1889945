// Stand-in for the unserved Firebase Remote Config: the settings kept in SharedPreferences.
package com.google.firebase.remoteconfig.internal;

import android.content.SharedPreferences;

import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings;

public class ConfigMetadataClient {
  public final SharedPreferences frcMetadata;

  public ConfigMetadataClient(SharedPreferences frcMetadata) {
    this.frcMetadata = frcMetadata;
  }

  public void setConfigSettings(FirebaseRemoteConfigSettings settings) {
    // Stores only the interval; the SDK also stores the fetch timeout.
    frcMetadata.edit().putLong("minimum_fetch_interval_in_seconds", settings.getMinimumFetchIntervalInSeconds()).commit();
  }
}
