// Stand-in for Play Core's split-install result, which the build does not serve or keeps out of reach: only the members its callers use.
package core;

public class InstallInfo {
}
