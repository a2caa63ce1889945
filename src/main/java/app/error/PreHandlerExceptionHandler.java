/*
 * Coroutine exception handler that, below API 28, forwards an uncaught exception to the thread
 * pre-handler reached through reflection. The lookup runs once, and its outcome, a Method or null,
 * is cached in a volatile field whose initial value is the handler itself.
 */
package app.error;

import android.os.Build;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;

import coroutines.ExceptionHandler;
import coroutines.context.ElementContext;
import coroutines.context.KeyedElement;

public final class PreHandlerExceptionHandler extends KeyedElement implements ExceptionHandler {
    /**
     * Holds this as a not-yet-looked-up marker, then the found Method or null.
     */
    private volatile Object preHandler = this;

    public PreHandlerExceptionHandler() {
        super(ExceptionHandler.Key.INSTANCE);
    }

    @Override
    public void handleUncaughtException(ElementContext context, Throwable exception) throws IllegalAccessException, InvocationTargetException {
        if (Build.VERSION.SDK_INT < 28) {
            // While preHandler still holds this, the reflective lookup has not been done yet.
            Object cached = this.preHandler;
            Method method = cached != this ? (Method) cached : null;
            if (cached == this) {
                try {
                    Method method2 = Thread.class.getDeclaredMethod("getUncaughtExceptionPreHandler");
                    int iM = method2.getModifiers();
                    // Only a public static method can be invoked with the null receiver used
                    // below.
                    if (Modifier.isPublic(iM) && Modifier.isStatic(iM)) {
                        method = method2;
                    }
                } catch (Throwable unused) {
                }
                // Null is cached too, so a failed lookup is not retried.
                this.preHandler = method;
            }
            Object objInvoke = method != null ? method.invoke(null, new Object[0]) : null;
            // A null or non-handler return value ends handling without further action.
            Thread.UncaughtExceptionHandler uncaughtExceptionHandler = objInvoke instanceof Thread.UncaughtExceptionHandler ? (Thread.UncaughtExceptionHandler) objInvoke : null;
            if (uncaughtExceptionHandler != null) {
                uncaughtExceptionHandler.uncaughtException(Thread.currentThread(), exception);
            }
        }
    }
}
