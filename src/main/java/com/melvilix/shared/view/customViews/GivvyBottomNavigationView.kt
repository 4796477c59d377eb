/*
 * Bottom navigation bar that inflates view_bottom_navigation and tracks the selected tab, starting
 * at MAIN. handleTabState compares a requested tab with currentTab: a different tab is stored,
 * reported through onTabChanged and passed to handleImageState, while the same tab only fires
 * onTabReselected.
 */
package com.melvilix.shared.view.customViews

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.melvilix.R
import unnamed.OnBottomNavigationEventsListener

class GivvyBottomNavigationView : ConstraintLayout {

    private var onBottomNavigationEventsListener: OnBottomNavigationEventsListener? = null
    private var currentTab: Tab = Tab.MAIN


    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)
    constructor(
            context: Context,
            attrs: AttributeSet?,
            defStyleAttr: Int
    ) : super(context, attrs, defStyleAttr) {

        View.inflate(context, R.layout.view_bottom_navigation, this)

        init()
    }

    private fun init() {
    }


    /**
     * The listener calls use the nullable listener, so with no listener the tab state still
     * changes and nothing is reported.
     */
    private fun handleTabState(tab: Tab) {
        val currentTab = currentTab
        if (currentTab != tab) {
            this.currentTab = tab

            this.onBottomNavigationEventsListener?.onTabChanged(tab)

            handleImageState(tab)

        } else {
            this.onBottomNavigationEventsListener?.onTabReselected(currentTab)
        }
    }


    /**
     * Only records the tab; it does not notify the listener.
     */
    fun handleImageState(tab: Tab) {
        this.currentTab = tab
    }




    enum class Tab {
        MAIN
    }
}
