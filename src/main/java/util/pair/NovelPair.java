package util.pair;

import okhttp3.Request;
import okhttp3.Response;

/**
 * Holds two values without change. Neither is checked, so either may be null.
 */
public final class NovelPair {
    public final Request first;
    public final Response second;

    public NovelPair(Request first, Response second) {
        this.first = first;
        this.second = second;
    }
}
