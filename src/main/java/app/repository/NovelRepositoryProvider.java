package app.repository;

import androidx.annotation.NonNull;

import com.google.firebase.FirebaseApp;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.RemoteConfigComponent;

public final class NovelRepositoryProvider {

    /**
     * Looks up the registry and component on every call; nothing is cached here.
     */
    public static final @NonNull FirebaseRemoteConfig getNovelRepository() {
        return FirebaseApp.getInstance().get(RemoteConfigComponent.class).getDefault();
    }

}
