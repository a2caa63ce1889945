// Stand-in for the unserved Firebase Remote Config: a realtime update listener (no server, so its callbacks are never called and left out).
package com.google.firebase.remoteconfig;

public interface ConfigUpdateListener {
}
