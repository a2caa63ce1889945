package updates;

import com.google.firebase.remoteconfig.ConfigUpdateListener;

/**
 * The Remote Config realtime update listener that Application registers. It does nothing on an
 * update; with the stand-in (no server) no update ever arrives.
 */
public final class ConfigUpdateCallback implements ConfigUpdateListener {
}
