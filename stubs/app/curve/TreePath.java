// Stand-in for Lottie's KeyPath that app.curve.EventHandler receives, which the build does not serve or keeps out of reach: only the members its callers use.
package app.curve;

public class TreePath {
}
