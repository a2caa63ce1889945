// Stand-in for Lottie's value callback that app.curve.EventHandler receives, which the build does not serve or keeps out of reach: only the members its callers use.
package events;

public class Event {
}
