/*
 * Process-wide singleton holding a BoundedCache of CachedModel entries keyed by string,
 * constructed with 20.
 */
package app.curve;

import cache.BoundedCache;
import model.CachedModel;

public final class SharedCache {
    public static final SharedCache instance = new SharedCache();
    public final BoundedCache<String, CachedModel> entries = new BoundedCache<>(20);
}
