// Stand-in for an R8 outline of this build: a two-part string concatenation.
package androidx.databinding;

public final class g_2 {
    public static String d(String first, Object second) {
        return first + second;
    }
}
