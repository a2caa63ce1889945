/*
 * Holds two values, of types y_2 and c0_2, in final fields set only by the constructor.
 */
package util.pair;

import ae.c0_2;
import ae.y_2;

public final class NovelPair {
    public final y_2 first;
    public final c0_2 second;

    public NovelPair(y_2 first, c0_2 second) {
        this.first = first;
        this.second = second;
    }
}
