/*
 * Linear RecyclerView layout manager that keeps laying out even when an index error occurs during
 * layout.
 */
package com.melvilix.base.util

import android.content.Context
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

class WrapContentLinearLayoutManager(context: Context?, orientation: Int, reverseLayout: Boolean) :
    LinearLayoutManager(context, orientation, reverseLayout) {

    override fun onLayoutChildren(recycler: RecyclerView.Recycler, state: RecyclerView.State) {
        try {
            // An IndexOutOfBoundsException from the base layout pass is caught and dropped, so
            // that pass ends early instead of crashing the app.
            super.onLayoutChildren(recycler, state)
        } catch (_: IndexOutOfBoundsException) {
        }
    }
}
