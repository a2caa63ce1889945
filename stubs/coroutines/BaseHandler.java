// Stand-in for a kotlinx-coroutines base class of app.error.AbstractErrorHandler, which the build does not serve or keeps out of reach: only the members its callers use.
package coroutines;

public abstract class BaseHandler {
}
