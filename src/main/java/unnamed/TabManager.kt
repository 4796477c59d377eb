/*
 * Drives the bottom tabs through a Navigation component controller whose only destinations are
 * tabs. The controller is built lazily on first use, with one graph destination per Tab and MAIN
 * as the start. A custom navigator answers every navigation by replacing main_container with that
 * tab's fragment and recording the tab in current. selectTab and navigateBack both go through that
 * controller.
 */
package unnamed

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.navigation.NavController
import androidx.navigation.NavDestination
import androidx.navigation.NavGraph
import androidx.navigation.NavGraphNavigator
import androidx.navigation.NavOptions
import androidx.navigation.Navigator
import com.melvilix.R
import com.melvilix.game.view.MainFragment
import com.melvilix.shared.view.customViews.GivvyBottomNavigationView.Tab

class TabManager(private val activity: AppCompatActivity, private val listener: NavController.OnDestinationChangedListener) {
    private var current: Tab? = null

    private val navController by lazy {
        NavController(activity).apply {
            val tabs = TabNavigator()
            navigatorProvider.addNavigator(tabs)
            setGraph(NavGraph(navigatorProvider.getNavigator(NavGraphNavigator::class.java)).apply {
                Tab.values().forEach { tab -> addDestination(tabs.createDestination().apply { id = idOf(tab); label = labelOf(tab) }) }
                startDestination = idOf(initialTab())
            })
            addOnDestinationChangedListener(listener)
        }
    }

    fun initialTab() = Tab.MAIN

    fun selectTab(tab: Tab) {
        if (navController.currentDestination?.id == idOf(tab)) return
        // popUpTo the start destination, not inclusive, pops anything above it before pushing.
        // Each selection therefore stacks on the start destination instead of on the previous tab.
        navController.navigate(idOf(tab), null, NavOptions.Builder().setPopUpTo(idOf(initialTab()), false).build())
    }

    /**
     * current stays null until the navigator has run, and in that case back finishes the activity.
     */
    fun navigateBack() = if (current == null || current == initialTab()) activity.finish() else selectTab(initialTab())

    /**
     * MAIN, ordinal 0, becomes id 1, and TabNavigator.navigate reverses this with id - 1.
     */
    private fun idOf(tab: Tab) = tab.ordinal + 1

    private fun labelOf(tab: Tab) = when (tab) {
        Tab.MAIN -> "game"
    }

    private fun fragmentOf(tab: Tab) = when (tab) {
        Tab.MAIN -> MainFragment()
    }

    @Navigator.Name("tab")
    private inner class TabNavigator : Navigator<NavDestination>() {
        override fun createDestination() = NavDestination(this)

        override fun navigate(destination: NavDestination, args: Bundle?, navOptions: NavOptions?, navigatorExtras: Extras?): NavDestination {
            val tab = Tab.values()[destination.id - 1]
            current = tab
            activity.supportFragmentManager.beginTransaction().replace(R.id.main_container, fragmentOf(tab)).commitAllowingStateLoss()
            return destination
        }

        override fun popBackStack() = true
    }
}
