/*
 * Sends bottom navigation taps straight to NavigationUI, which navigates to the destination whose
 * id matches the tapped menu item's id.
 */
package navigation

import android.app.Activity
import android.view.MenuItem
import androidx.navigation.NavController
import androidx.navigation.ui.NavigationUI
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.navigation.NavigationBarView

/**
 * Takes the place of the listener that setupWithNavController installs on the bottom navigation,
 * so it opens the selected item's destination itself.
 */
class BottomNavigationListener(
    activity: Activity,
    bottomNavigation: BottomNavigationView,
    private val navController: NavController,
) : NavigationBarView.OnItemSelectedListener {

    /**
     * Returns the navigation result: true shows the tapped item as selected; false, as when no
     * destination matches, leaves the selection unchanged.
     */
    override fun onNavigationItemSelected(item: MenuItem): Boolean =
        NavigationUI.onNavDestinationSelected(item, navController)
}
