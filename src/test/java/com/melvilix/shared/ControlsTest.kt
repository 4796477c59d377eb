/*
 * Builds a TextViewAndEditText from an attribute set and a ViewPagerAdapter inside a bare
 * FragmentActivity. In one sequence it checks how the field maps its attributes, which editor
 * actions and touches reach its listeners, and how the adapter handles a replaced fragment list.
 */
package com.melvilix.shared

import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager.widget.ViewPager
import com.melvilix.R
import com.melvilix.shared.view.adapters.ViewPagerAdapter
import com.melvilix.shared.view.customViews.TextViewAndEditText
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The controls that screens build themselves: the titled edit field and the pager adapter. */
@RunWith(RobolectricTestRunner::class)
class ControlsTest {
    @Test fun fieldAndPagerKeepTheirRules() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        // fieldTitle, fieldHint and fieldEditText must land on the title view, the edit text's
        // hint and its text.
        val attrs = Robolectric.buildAttributeSet().addAttribute(R.attr.fieldTitle, "Title")
            .addAttribute(R.attr.fieldHint, "Hint").addAttribute(R.attr.fieldEditText, "Text").build()
        val field = TextViewAndEditText(activity, attrs)
        activity.setContentView(field)
        val edit = field.findViewById<EditText>(R.id.rightEditText)
        assertEquals(listOf("Title", "Hint", "Text"),
            listOf(field.findViewById<TextView>(R.id.titleTextView).text, edit.hint, field.getText()).map(CharSequence::toString))

        var done = 0
        field.setEditListener { done++ }
        // NEXT must not reach the edit listener; only DONE counts.
        edit.onEditorAction(EditorInfo.IME_ACTION_NEXT)
        assertEquals(0, done)
        edit.onEditorAction(EditorInfo.IME_ACTION_DONE)
        assertEquals(1, done)

        var touches = 0
        field.setEditTextOnTouchListener { touches++ }
        val now = SystemClock.uptimeMillis()
        for (action in listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP))
            // Both DOWN and UP must be consumed and reach the touch listener, and the edit text
            // must not take focus from them.
            assertTrue(edit.dispatchTouchEvent(MotionEvent.obtain(now, now, action, 5f, 5f, 0)))
        assertEquals(2, touches)
        assertFalse(edit.isFocused)

        val pager = ViewPagerAdapter(activity.supportFragmentManager)
        // A pager with a fragment adapter needs a view id, otherwise the adapter refuses to add
        // fragments to it.
        val view = ViewPager(activity).apply { id = View.generateViewId() }
        activity.setContentView(view)
        view.adapter = pager
        pager.setFragmentList(listOf(Fragment(), Fragment()))
        // Idling the main looper lets the pending fragment transactions run before the list is
        // replaced.
        shadowOf(Looper.getMainLooper()).idle()
        val only = Fragment()
        pager.setFragmentList(listOf(only))
        shadowOf(Looper.getMainLooper()).idle()
        // After two fragments are replaced with one, the count must drop to 1 and the new fragment
        // must be attached and resumed.
        assertEquals(1, pager.count)
        assertSame(only, pager.getItem(0))
        assertTrue(only.isResumed)
    }
}
