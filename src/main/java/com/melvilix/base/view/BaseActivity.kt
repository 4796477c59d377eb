/*
 * Base activity that owns a lazily built FragmentNavigator and an activity-scoped SharedViewModel.
 * It finds the top fragment across the known containers and pops or removes the outer fragment on
 * back. On resume it hands itself to ResultObserver through a weak reference.
 */
package com.melvilix.base.view

import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.melvilix.R
import com.melvilix.shared.viewModel.SharedViewModel
import java.lang.ref.WeakReference
import unnamed.FragmentNavigator
import unnamed.ResultObserver

open class BaseActivity : AppCompatActivity() {

    val fragmentNavigator by lazy { FragmentNavigator(this) }

    val viewModel: SharedViewModel by lazy { ViewModelProvider(this).get(SharedViewModel::class.java) }

    private fun topIn(containerId: Int) = supportFragmentManager.fragments.lastOrNull { it.id == containerId }

    /**
     * Containers are tried in the listed order. If a container's last fragment is missing or of
     * another type, the cast gives null and the search moves to the next container.
     */
    fun getTopFragment(): BaseViewModelFragment<*, *>? =
        listOf(R.id.container, R.id.main_activity_container, R.id.containerOuter, R.id.main_container)
            .firstNotNullOfOrNull { topIn(it) as? BaseViewModelFragment<*, *> }

    /**
     * Falls back to the last fragment of the other package's BaseViewModelFragment type when
     * containerOuter holds nothing.
     */
    fun getTopFragmentOuter(): Fragment? = topIn(R.id.containerOuter)
        ?: supportFragmentManager.fragments.lastOrNull { it is com.monetizationlib.data.base.view.BaseViewModelFragment }

    open fun outerBackPressed() {
        // Pops the back stack first. The outer fragment is removed synchronously with commitNow
        // only when nothing was popped.
        if (getTopFragmentOuter() != null && !supportFragmentManager.popBackStackImmediate())
            getTopFragmentOuter()?.let { supportFragmentManager.beginTransaction().remove(it).commitNow() }
    }

    fun showProgress(show: Boolean) {
        findViewById<View>(R.id.progressBar)?.visibility = if (show) View.VISIBLE else View.GONE
    }

    override fun onResume() {
        super.onResume()
        ResultObserver.activity = WeakReference(this)
    }
}
