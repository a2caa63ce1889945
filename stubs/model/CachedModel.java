// Stand-in for Lottie's LottieComposition, the value type of app.curve.SharedCache, which the build does not serve or keeps out of reach: only the members its callers use.
package model;

public class CachedModel {
}
