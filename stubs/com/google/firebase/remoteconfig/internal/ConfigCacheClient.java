// Stand-in for the unserved Firebase Remote Config: holds one config container (in memory; the real one also keeps it in a file).
package com.google.firebase.remoteconfig.internal;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public class ConfigCacheClient {
  private ConfigContainer container;

  public synchronized Task<ConfigContainer> put(ConfigContainer configContainer) {
    container = configContainer;
    return Tasks.forResult(configContainer);
  }

  public synchronized Task<ConfigContainer> get() {
    return Tasks.forResult(container);
  }

  public synchronized void clear() {
    container = null;
  }
}
