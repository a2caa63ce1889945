/*
 * Navigates only when the current destination, or a graph above it, knows the action; otherwise
 * the call is silently dropped.
 */
package app.util;

import androidx.navigation.NavController;
import androidx.navigation.NavDestination;
import androidx.navigation.NavDirections;

/**
 * Navigation helper: a tap that comes in after the screen has already navigated away (a double
 * tap, say) finds no such action on the current destination and is dropped.
 */
public final class NavigationUtils {

    /**
     * Private, so the class cannot be instantiated.
     */
    private NavigationUtils() {
    }

    public static void navigateSafely(NavController navController, NavDirections directions) {
        NavDestination current = navController.getCurrentDestination();
        // A null destination, as before a graph is set, also drops the call; without this check
        // navigate would throw IllegalArgumentException for an unknown action.
        if (current != null && current.getAction(directions.getActionId()) != null) {
            navController.navigate(directions);
        }
    }
}
