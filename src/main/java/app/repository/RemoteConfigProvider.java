/*
 * Hands out the default Firebase app's default Remote Config instance, taken from the app's
 * component registry.
 */
package app.repository;

import androidx.annotation.NonNull;

import com.google.firebase.FirebaseApp;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.RemoteConfigComponent;

public final class RemoteConfigProvider {

    /**
     * Looks up the registry and component on every call; nothing is cached here.
     */
    public static final @NonNull FirebaseRemoteConfig getRemoteConfig() {
        // FirebaseApp.getInstance throws IllegalStateException if the default app has not been
        // initialized yet.
        return FirebaseApp.getInstance().get(RemoteConfigComponent.class).getDefault();
    }

}
