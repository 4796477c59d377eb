/*
 * Checks the leaderboard and offers screens reached from the main screen against the shared
 * GameServer's state. Expected values are read from server.state inside synchronized(server). The
 * h1200dp qualifier gives a tall screen, so enough list rows are laid out to read them as
 * children. Each test builds its own Driver and passes the setup screen only if it appears.
 * Countdown and paging tests change the server's state first, then move the simulated clock or
 * scroll the list and settle.
 */
package com.melvilix.game

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.melvilix.R
import com.melvilix.start.Driver
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import unnamed.UserManager

/** Leaderboard (podium, rows, the user's row, countdown, paging) and the offers screen, from the main screen. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h1200dp")
class LeaderboardOffersTest {
    private val server get() = Driver.shared
    private fun View.text(id: Int) = findViewById<TextView>(id).text.toString()
    private fun Driver.text(id: String) = (find(id) as TextView).text.toString()
    private fun Driver.list() = find("leaderboardRecyclerView") as RecyclerView
    /**
     * The language and currency screen is tapped through only when continueButton is present.
     */
    private fun main() = Driver().apply {
        if (find("continueButton") != null) { tap("English"); settle(); tap("USD"); settle(); tap("continueButton"); settle() }
    }
    private fun open(target: String = "leaderboardContainer") = main().apply { tap(target); settle() }

    @Test fun showsRanking() {
        val app = open()
        val ranked = synchronized(server) { server.state.ranked() }
        // The first three ranked users fill the podium. The list holds the rest of the first 50,
        // so 60 users give 47 rows, and its first row has rank 4.
        assertEquals(ranked.take(3).map { it.name }, listOf("first", "second", "third").map { app.text("${it}PlaceUsername") })
        assertEquals(server.state.balance(ranked[0].credits), app.text("firstPlaceBalance"))
        assertEquals("${ranked[1].games} games", app.text("secondPlaceGamesTextView"))
        assertEquals(minOf(ranked.size, 50) - 3, app.list().adapter!!.itemCount)
        val row = app.list().getChildAt(0)
        assertEquals(listOf("4", ranked[3].name), listOf(row.text(R.id.rankTextView), row.text(R.id.usernameTextView)))
        val me = UserManager.getUser()!!
        val mine = app.find("userLeaderboardContainer")!!
        // The user's own row shows the 1-based index in the ranking, the name and the formatted
        // server balance.
        assertEquals(listOf("${ranked.indexOfFirst { it.id == me.id } + 1}", me.name, server.state.balance(server.user(me.id).credits)),
            listOf(mine.text(R.id.userPosition), mine.text(R.id.usernameTextView), mine.text(R.id.userRewardTextView)))
    }

    @Test fun countdownTicksAndReloadsAtRestart() {
        val app = main()
        // periodEnd is wall-clock time, so the test sleeps in real time past it instead of only
        // advancing the simulated clock.
        val end = System.currentTimeMillis() + 3000
        synchronized(server) { server.state.periodEnd = end }
        app.tap("leaderboardContainer")
        app.advance(200)
        val n = app.list().adapter!!.itemCount
        assertTrue(app.text("timeToRestart").startsWith("00:0"))
        Thread.sleep(end - System.currentTimeMillis() + 100)
        app.advance(3500)
        val t1 = app.text("timeToRestart")
        // After the period ends the countdown restarts at 168 hours: 168:00:00, or 167:59:xx once
        // a second has ticked. 2000 ms later it must read lower, and the list must keep the same
        // row count.
        assertTrue(t1, t1.startsWith("167:59:") || t1 == "168:00:00")
        app.advance(2000)
        assertTrue(app.text("timeToRestart") < t1)
        assertEquals(n, app.list().adapter!!.itemCount)
    }

    @Test fun loadsNextPageOnScroll() {
        val s = server.state
        // Registers users until there are 60, so the list needs a second page beyond the first 50.
        synchronized(server) { while (s.users.size < 60) s.register(null, "lb-${s.users.size}", null) }
        val app = open()
        assertEquals(47, app.list().adapter!!.itemCount)
        // Adapter index = rank − 4, because rank 4 is index 0. Scrolling to 46, the last row of
        // the first page, loads the rest, giving total − 3 rows.
        app.list().scrollToPosition(46)
        app.settle()
        val total = synchronized(server) { s.users.size }
        assertEquals(total - 3, app.list().adapter!!.itemCount)
        app.list().scrollToPosition(total - 4)
        app.settle()
        assertEquals("$total", app.list().run { getChildAt(childCount - 1) }.text(R.id.rankTextView))
        assertEquals(total - 3, app.list().adapter!!.itemCount)
        val pos = synchronized(server) { s.position(s.user(UserManager.getUser()!!.id)) }
        app.list().scrollToPosition(pos - 4)
        app.settle()
        // The user's own row uses userPosition rather than rankTextView. Index pos − 4 brings that
        // row into view.
        assertEquals("$pos", app.list().findViewHolderForAdapterPosition(pos - 4)!!.itemView.text(R.id.userPosition))
    }

    @Test fun opensOffersAndBackReturns() {
        // Offers replaces the main content. Back returns to the main screen without finishing the
        // activity.
        val app = open("offersContainer")
        assertNull(app.find("playNowButton"))
        assertTrue(app.screen().contains("-: Offers\n"))
        app.activity.onBackPressed(); app.settle()
        assertFalse(app.activity.isFinishing)
        assertFalse(app.screen().contains("-: Offers\n"))
        assertEquals("Play now", app.text("playNowButton"))
    }
}
