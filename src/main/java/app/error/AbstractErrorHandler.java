/*
 * Abstract base that joins BaseHandler with HandlerCapability and adds no members.
 */
package app.error;

import coroutines.BaseHandler;
import coroutines.HandlerCapability;

public abstract class AbstractErrorHandler extends BaseHandler implements HandlerCapability {
}
