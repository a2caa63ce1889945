// Stand-in for the Google Analytics measurement SDK internal delayed task, which the build does not serve or keeps out of reach: only the members its callers use.
package measurement;

public class DelayedTask {
    public DelayedTask(TriggerService service, Host host) {
    }

    public void schedule(long delayMillis) {
    }
}
