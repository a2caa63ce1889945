// Stand-in for the unidentified result type that callback.ResultCallback receives, which the build does not serve or keeps out of reach: only the members its callers use.
package i9;

public class e_2 {
}
