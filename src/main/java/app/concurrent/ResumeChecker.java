/*
 * Two-argument match contract that ClauseSelector implements.
 */
package app.concurrent;

public interface ResumeChecker<R> {
    boolean matches(Object data, Object src);
}
