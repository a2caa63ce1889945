// Stand-in for the unserved Firebase Remote Config: the realtime update listeners and their connection.
package com.google.firebase.remoteconfig.internal;

import com.google.firebase.remoteconfig.ConfigUpdateListener;

import java.util.LinkedHashSet;
import java.util.Set;

public class ConfigRealtimeHandler {
  /**
   * Added to directly here; the SDK adds through addRealtimeConfigUpdateListener.
   */
  public final Set<ConfigUpdateListener> listeners = new LinkedHashSet<>();
  public final ConfigRealtimeHttpClient configRealtimeHttpClient = new ConfigRealtimeHttpClient();
}
