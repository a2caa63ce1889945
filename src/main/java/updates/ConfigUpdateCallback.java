package updates;

import com.google.firebase.remoteconfig.ConfigUpdateListener;

/**
 * The Remote Config realtime update listener that Application registers. What it did on an update
 * is not in the tree; with the stand-in (no server) no update ever arrives.
 */
public final class ConfigUpdateCallback implements ConfigUpdateListener {
}
