package app.curve;

import androidx.collection.LruCache;
import model.CachedModel;

public final class SharedCache {
    public static final SharedCache instance = new SharedCache();
    /**
     * Built with capacity argument 20, and shared through the single instance.
     */
    public final LruCache<String, CachedModel> entries = new LruCache<>(20);
}
