/*
 * Callback contract for handling events and a tree path's children.
 */
package app.curve;

import java.util.ArrayList;

import events.Event;

public interface EventHandler {
    void handleEvent(Event t, Object ctx);
    void handleChildren(TreePath t, int i, ArrayList children, TreePath subTree);
}
