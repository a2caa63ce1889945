package app.repository;

import androidx.annotation.NonNull;

import components.ComponentRegistry;

import data.NovelRepository;
import data.RepositoryComponent;

public final class NovelRepositoryProvider {

    /**
     * Looks up the registry and component on every call; nothing is cached here.
     */
    public static final @NonNull NovelRepository getNovelRepository() {
        return ComponentRegistry.getInstance().get(RepositoryComponent.class).getDefault();
    }

}
