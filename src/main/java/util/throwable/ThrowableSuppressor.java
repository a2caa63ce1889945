/*
 * Attaches one throwable to another as a suppressed exception by calling Throwable.addSuppressed
 * reflectively. The method is looked up once, when SuppressedMethodHolder is first initialized; if
 * no match is found, addSuppressed does nothing. Anything thrown along the way is passed on
 * unwrapped through rethrow.
 */
package util.throwable;

import hd.j_2;

import java.lang.reflect.Method;

public class ThrowableSuppressor {

    public void addSuppressed(Throwable cause, Throwable exception) {
        try {
            j_2.f(cause, "cause");
            j_2.f(exception, "exception");
            Method addSuppressedMethod = SuppressedMethodHolder.addSuppressedMethod;
            if (addSuppressedMethod != null) {
                // A failure inside the target method arrives as InvocationTargetException, which
                // rethrow passes on as is.
                addSuppressedMethod.invoke(cause, exception);
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // Rethrows any throwable without declaring checked exceptions
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    public static final class SuppressedMethodHolder {
        public static final Method addSuppressedMethod;

        static {
            Method[] methods = Throwable.class.getMethods();
            int i = 0;
            int length = methods.length;

            Method found;
            while (true) {
                if (i >= length) {
                    found = null;
                    break;
                }

                Method method = methods[i];
                // getMethods lists only public methods, inherited ones included; the match needs
                // the name and exactly one parameter of type Throwable.
                if (j_2.a(method.getName(), "addSuppressed") && method.getParameterTypes().length == 1 && j_2.a(method.getParameterTypes()[0], Throwable.class)) {
                    found = method;
                    break;
                }

                ++i;
            }

            // Null here makes every later addSuppressed call a no-op.
            addSuppressedMethod = found;
            i = 0;
            length = methods.length;

            // The result of this lookup is not kept
            Method getSuppressedMethod;
            while (true) {
                if (i >= length) {
                    getSuppressedMethod = null;
                    break;
                }

                Method method = methods[i];
                if (j_2.a(method.getName(), "getSuppressed")) {
                    getSuppressedMethod = method;
                    break;
                }

                ++i;
            }

        }
    }
}
