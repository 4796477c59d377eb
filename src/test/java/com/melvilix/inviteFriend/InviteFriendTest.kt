/*
 * Checks the invite-a-friend screen reached from the main screen, reading expected values from the
 * shared GameServer and UserManager. open() sets the server's promo flag under its lock before
 * building a Driver, then taps through the setup screen only if it appears and opens the screen.
 * The description is checked plain, with the promo, and with no exchange rate. Copying is checked
 * through the clipboard and the toast, sharing through the queued chooser intent, and referrals
 * against the server's record.
 */
package com.melvilix.inviteFriend

import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.melvilix.R
import com.melvilix.start.Driver
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import unnamed.UserManager

/** Invitations screen: reward description (plain, promo, no rate), copying and sharing the link, the referrals list. */
@RunWith(RobolectricTestRunner::class)
class InviteFriendTest {
    private fun Driver.text(id: String) = (find(id) as TextView).text.toString()
    private fun open(promo: Boolean = false): Driver {
        // The flag is set before Driver is built, so the first load of the screen already sees it.
        synchronized(Driver.shared) { Driver.shared.state.promoActive = promo }
        return Driver().apply {
            if (find("continueButton") != null) { tap("English"); settle(); tap("USD"); settle(); tap("continueButton"); settle() }
            tap("inviteFriendsContainer"); settle()
        }
    }

    @Test fun describesRewardAndSharesLink() {
        val app = open()
        assertEquals("Invite a friend and earn 0.50, up to 10.00 USD.", app.text("inviteFriendDescriptionTextView"))
        val link = UserManager.getUser()!!.referralLink!!
        // Settles after the copy so the toast is in place. Last comes the toast row, since
        // screen() appends it after the views.
        app.tap("copyButton")
        app.settle()
        val clip = (app.activity.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager).primaryClip!!
        assertEquals(link, clip.getItemAt(0).text)
        assertEquals("toast: Copied to clipboard", app.screen().lines().last { it.isNotEmpty() })
        // No settle() follows the share tap: settle would take the chooser intent off
        // Robolectric's queue and only print it.
        app.tap("shareButton")
        val chooser = shadowOf(app.activity).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        val send = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(listOf(Intent.ACTION_SEND, "text/plain", link), listOf(send.action, send.type, send.getStringExtra(Intent.EXTRA_TEXT)))
    }

    @Test fun promoDescription() {
        // The flag lives in the server every later test shares, so finally turns it off even when
        // open() throws.
        val app = try { open(promo = true) } finally { synchronized(Driver.shared) { Driver.shared.state.promoActive = false } }
        assertEquals("Invite a friend and earn 0.50 1.00, up to 10.00 20.00 USD.", app.text("inviteFriendDescriptionTextView"))
    }

    @Test fun listsReferralsOrEmptyState() {
        val app = open()
        val s = Driver.shared.state
        val me = synchronized(Driver.shared) { s.user(UserManager.getUser()!!.id) }
        // The shared server may already hold referrals for this user, so the empty state is
        // checked only when it has none.
        if (me.referrals.isEmpty()) assertEquals(View.VISIBLE, app.find("yourReferralsEmptyTextView")?.visibility)
        app.activity.onBackPressed(); app.settle()
        // Two new users get unique names from nanoTime and this user as referrer. The screen is
        // then reopened so it loads them again.
        synchronized(Driver.shared) { repeat(2) { s.setReferrer(s.register(null, "ref-$it-${System.nanoTime()}", null), me.id) } }
        app.tap("inviteFriendsContainer"); app.settle()
        assertEquals(null, app.find("yourReferralsEmptyTextView"))
        val list = app.find("friendsRecyclerView") as RecyclerView
        val rows = (0 until list.childCount).map { list.getChildAt(it) }
            .map { it.findViewById<TextView>(R.id.nameTextView).text.toString() + " " + it.findViewById<TextView>(R.id.creditsTextView).text }
        // Each row joins the name and the credits view, which is expected to read "N credits". It
        // is compared with all of the user's referrals, in order.
        assertEquals(synchronized(Driver.shared) { me.referrals.map { "${it.name} ${it.credits} credits" } }, rows)
        app.activity.onBackPressed(); app.settle()
        // With no exchange rate, the description is expected to be the user's referralText.
        UserManager.setExchangeRate(null)
        app.tap("inviteFriendsContainer"); app.settle()
        assertEquals(UserManager.getUser()!!.referralText, app.text("inviteFriendDescriptionTextView"))
    }
}
