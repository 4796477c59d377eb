/*
 * Swaps fragments into a container view of the given activity, one screen per method. Every public
 * method builds its fragment and hands it to show, which replaces whatever occupies containerId
 * and optionally records the change on the back stack. navigate and the showFragment extension
 * always record it. Callers pick the container, so one navigator can drive different containers.
 */
package unnamed

import android.graphics.drawable.Drawable
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.melvilix.onboarding.view.FollowUpFragment
import com.melvilix.onboarding.view.OnboardingFragment
import com.melvilix.profile.view.ProfileFragment
import com.melvilix.profile.view.SiteRepairingFragment
import com.melvilix.splash.view.LanguageFragment
import com.melvilix.splash.view.MaintenanceFragment
import com.melvilix.splash.view.SplashFragment
import com.monetizationlib.data.offers.OffersFragment

class FragmentNavigator(private val activity: FragmentActivity) {
    fun showSplash(containerId: Int, addToBackStack: Boolean) = show(SplashFragment(), containerId, addToBackStack)

    fun showSiteRepairing(email: String, password: String, containerId: Int, addToBackStack: Boolean) =
        show(SiteRepairingFragment.newInstance(email, password), containerId, addToBackStack)

    fun showProfile(containerId: Int, addToBackStack: Boolean) = show(ProfileFragment.newInstance(), containerId, addToBackStack)

    fun showOnboarding(containerId: Int, addToBackStack: Boolean, showFollowUp: Boolean) =
        show(OnboardingFragment.newInstance(showFollowUp), containerId, addToBackStack)

    fun showFollowUp(containerId: Int, addToBackStack: Boolean) = show(FollowUpFragment.newInstance(), containerId, addToBackStack)

    fun showLanguageSelection(containerId: Int, addToBackStack: Boolean, listener: OnLanguageSelectedListener) =
        show(LanguageFragment.newInstance(listener), containerId, addToBackStack)

    fun showError(containerId: Int, addToBackStack: Boolean) = show(MaintenanceFragment.newInstance(), containerId, addToBackStack)

    fun navigate(fragment: Fragment, containerId: Int) = show(fragment, containerId, true)

    fun navigateWithBackground(background: Drawable, containerId: Int, addToBackStack: Boolean) =
        show(OffersFragment.newInstance(background), containerId, addToBackStack)

    /**
     * replace removes every fragment currently added to containerId before adding the new one. The
     * back-stack entry is named by the fragment's simple class name, so two pushes of the same
     * screen share a name. commitAllowingStateLoss does not throw when the activity has already
     * saved its state, but such a change may be missing after a state restore.
     */
    private fun show(fragment: Fragment, containerId: Int, addToBackStack: Boolean) {
        val transaction = activity.supportFragmentManager.beginTransaction().replace(containerId, fragment)
        if (addToBackStack) transaction.addToBackStack(fragment.javaClass.simpleName)
        transaction.commitAllowingStateLoss()
    }
}

fun FragmentNavigator.showFragment(fragment: Fragment, containerId: Int) = navigate(fragment, containerId)
