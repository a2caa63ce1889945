// Stand-in for Play Core's split-install coordinator that SplitInstallCompletionListener reports to, which the build does not serve or keeps out of reach: only the members its callers use.
package app.splitinstall.task;

public class InstallCoordinator {
}
