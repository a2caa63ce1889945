/*
 * Hosts the app's navigation host and bottom navigation bar, linking the bar to the navigation
 * controller found in the host fragment. It then starts the mobile ads SDK and saves this device's
 * default WebView user agent to private shared preferences. If no controller is found, onCreate
 * returns early and skips the ads setup, the user agent save and the custom item listener.
 */
package com.galsara.naroreader.ui.main

import android.content.Context
import android.os.Bundle
import android.webkit.WebView
import androidx.core.content.edit
import androidx.navigation.findNavController
import androidx.navigation.fragment.findNavController
import androidx.navigation.ui.setupWithNavController
import com.galsara.naroreader.R
import app.binding.ActivityMainBinding
import app.di.DaggerAppCompatActivity
import navigation.BottomNavigationListener
import com.google.android.gms.ads.MobileAds
import viewbinding.viewBinding

/**
 * Activity that is the base of this application
 *
 */
class MainActivity : DaggerAppCompatActivity(R.layout.activity_main) {

    private val binding by viewBinding(ActivityMainBinding::bind)

    /**
     * Up navigation is passed to the host's controller, which returns false when there is no
     * destination to go back to.
     */
    override fun onSupportNavigateUp(): Boolean {
        val navController = findNavController(R.id.nav_host_fragment)
        return navController.navigateUp()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val navController = supportFragmentManager.findFragmentById(R.id.nav_host_fragment)?.findNavController()

        val bottomNavigation = binding.bottomNavigation
        if (navController == null) {
            return
        }
        bottomNavigation.setupWithNavController(navController)

        MobileAds.initialize(this)

        // Store the default WebView user agent for later requests
        val webView = WebView(this)
        val userAgent = webView.settings.userAgentString
        getSharedPreferences("key_header", Context.MODE_PRIVATE).edit {
            putString("key_user_agent", userAgent)
        }
        // The WebView exists only to read its user agent, so it is destroyed once the value is
        // saved.
        webView.destroy()
        binding.bottomNavigation.let {
            // Because this listener is set after setupWithNavController, it replaces the item
            // listener that call installed, and item selections go through
            // BottomNavigationListener instead.
            it.setOnItemSelectedListener(BottomNavigationListener(this, it, navController))
        }
    }
}
