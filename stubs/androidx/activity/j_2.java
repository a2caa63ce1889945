// Stand-in for an R8 outline of this build: a three-part string concatenation.
package androidx.activity;

public final class j_2 {
    public static String b(String first, Object second, String third) {
        return first + second + third;
    }
}
