// Stand-in for the unserved Firebase Remote Config: the realtime stream; no server exists, so no stream opens and no update arrives.
package com.google.firebase.remoteconfig.internal;

public class ConfigRealtimeHttpClient {
  public synchronized void makeRealtimeHttpConnection(long retryMilliseconds) {
  }
}
