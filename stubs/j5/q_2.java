// Stand-in for the Mobile Ads SDK internal service singleton (zzu), which the build does not serve or keeps out of reach: only the members its callers use.
package j5;

public final class q_2 {
    public static final q_2 A = new q_2();
    public final app.tasks.u_2 m = new app.tasks.u_2();
    public final ErrorReporter g = new ErrorReporter();

    public static class ErrorReporter {
        public void f(String where, Throwable error) {
        }
    }
}
