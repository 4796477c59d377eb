/*
 * Holds an ordered list of fragments for a ViewPager and serves pages from it; only the visible
 * page is resumed. setFragmentList replaces the whole list and triggers a refresh, and getItemId
 * and getItemPosition let the pager drop pages whose fragments were swapped out.
 */
package com.melvilix.shared.view.adapters

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter

class ViewPagerAdapter(fragmentManager: FragmentManager) : FragmentPagerAdapter(fragmentManager,
    BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT
) {
    /**
     * Sole source for count, items, ids and positions; only setFragmentList changes it.
     */
    private val fragmentList = arrayListOf<Fragment>()


    /**
     * Clears before adding, so passing the same list twice leaves no duplicate pages.
     */
    fun setFragmentList(list: List<Fragment>) {
        fragmentList.clear()
        fragmentList.addAll(list)
        notifyDataSetChanged()
    }

    override fun getCount(): Int = fragmentList.size

    override fun getItem(position: Int): Fragment = fragmentList[position]

    /** Keyed by the fragment, so a replaced page gets its new fragment and not the cached one. */
    override fun getItemId(position: Int): Long = fragmentList[position].hashCode().toLong()

    /**
     * A fragment no longer in the list returns POSITION_NONE, so after notifyDataSetChanged the
     * pager removes that page and asks getItem again; kept fragments report their new index.
     */
    override fun getItemPosition(`object`: Any): Int = fragmentList.indexOf(`object`).takeIf { it >= 0 } ?: POSITION_NONE
}
