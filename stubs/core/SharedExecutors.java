// Stand-in for Play Core's shared executors, which the build does not serve or keeps out of reach: only the members its callers use.
package core;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class SharedExecutors {
    public static final ExecutorService executor = Executors.newSingleThreadExecutor();
}
