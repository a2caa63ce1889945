// Stand-in for the unserved Firebase Remote Config: registers RemoteConfigComponent with FirebaseApp (declared in the manifest).
package com.google.firebase.remoteconfig;

import android.content.Context;

import com.google.firebase.FirebaseApp;
import com.google.firebase.annotations.concurrent.Blocking;
import com.google.firebase.components.Component;
import com.google.firebase.components.ComponentRegistrar;
import com.google.firebase.components.Dependency;
import com.google.firebase.components.Qualified;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.ScheduledExecutorService;

public class RemoteConfigRegistrar implements ComponentRegistrar {
  @Override
  public List<Component<?>> getComponents() {
    Qualified<ScheduledExecutorService> blockingExecutor = Qualified.qualified(Blocking.class, ScheduledExecutorService.class);
    // The SDK also depends on Firebase Installations and A/B testing and builds eagerly in the
    // default app.
    return Collections.singletonList(Component.builder(RemoteConfigComponent.class)
        .add(Dependency.required(Context.class))
        .add(Dependency.required(blockingExecutor))
        .add(Dependency.required(FirebaseApp.class))
        .factory(container -> new RemoteConfigComponent(container.get(Context.class), container.get(blockingExecutor), container.get(FirebaseApp.class)))
        .build());
  }
}
