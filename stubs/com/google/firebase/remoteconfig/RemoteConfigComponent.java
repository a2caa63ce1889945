// Stand-in for the unserved Firebase Remote Config: the component that FirebaseApp hands out, holding the one default instance.
package com.google.firebase.remoteconfig;

import android.content.Context;

import com.google.firebase.FirebaseApp;
import com.google.firebase.remoteconfig.internal.ConfigMetadataClient;

import java.util.concurrent.Executor;

public class RemoteConfigComponent {
  private final Context context;
  private final Executor executor;
  private final FirebaseApp firebaseApp;
  private FirebaseRemoteConfig defaultInstance;

  RemoteConfigComponent(Context context, Executor executor, FirebaseApp firebaseApp) {
    this.context = context;
    this.executor = executor;
    this.firebaseApp = firebaseApp;
  }

  /**
   * Only the default namespace exists here; the SDK keeps an instance per namespace.
   */
  public synchronized FirebaseRemoteConfig getDefault() {
    if (defaultInstance == null) {
      String settingsFile = "frc_" + firebaseApp.getOptions().getApplicationId() + "_firebase_settings";
      defaultInstance = new FirebaseRemoteConfig(context, executor,
          new ConfigMetadataClient(context.getSharedPreferences(settingsFile, Context.MODE_PRIVATE)));
    }
    return defaultInstance;
  }
}
