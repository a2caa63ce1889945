// Stand-in for the Play services' sign-in internal callbacks base (signin.internal.zac), which the build does not serve or keeps out of reach: only the members its callers use.
package x6;

public interface e_2 {
}
