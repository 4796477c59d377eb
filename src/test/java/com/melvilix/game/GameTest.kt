/*
 * Plays the number-guessing game from the main screen, with each test building a new Driver and
 * passing the language and currency screen. A test queues the numbers the server will deal, then
 * guesses by tapping the bigger or smaller card. It checks the filled slots parsed from the screen
 * dump, the views' texts and the server's record of the signed-in user. Every tap is followed by
 * settle(), and timed parts such as the video offer's countdown are moved on with advance().
 */
package com.melvilix.game

import android.widget.TextView
import com.melvilix.shared.services.ClosingService
import com.melvilix.start.Driver
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import unnamed.RatingManager
import unnamed.UserManager

/** The game and the rating dialogs after it, played from the main screen against the stand-in server. */
@RunWith(RobolectricTestRunner::class)
class GameTest {
    private lateinit var app: Driver
    /**
     * Settles after each tap, so each later target is looked up on the screen the previous tap
     * produced.
     */
    private fun tap(vararg t: String) = t.forEach { app.tap(it); app.settle() }
    /**
     * Matching "\n$id:" accepts only a row whose name is exactly id, not one that merely ends with
     * it. The first row of the dump has no leading newline, so it can never match.
     */
    private fun shows(id: String) = app.screen().contains("\n$id:")
    private fun text(id: String) = (app.find(id) as TextView).text.toString()
    /**
     * Reads the server's record for the user the app has signed in, so credits, bets and the
     * active bet come from the server side.
     */
    private fun user() = app.server.user(UserManager.getUser()!!.id)
    private fun idle(ms: Long) { app.advance(ms); app.settle() }
    /**
     * Takes the rows between the empty "numbersRecyclerView: " row and the howDoesItWork row, and
     * strips the "-: " of unnamed rows. For example, "numbersRecyclerView: \n-: 40\n-:
     * 60\nhowDoesItWork: …" gives [40, 60].
     */
    private fun slots() = app.screen().substringAfter("numbersRecyclerView: \n").substringBefore("howDoesItWork")
        .lines().filter(String::isNotEmpty).map { it.removePrefix("-: ") }

    private fun start() {
        app = Driver()
        tap("English", "USD", "continueButton")
    }

    /**
     * Numbers are queued before playNowButton is tapped, so the game shows n[0] first and then
     * deals the rest in order.
     */
    private fun play(vararg n: Int) {
        start()
        app.server.queueNumbers(*n)
        tap("playNowButton")
    }

    private fun win() {
        // Ten ascending numbers let nine "bigger" guesses fill all ten slots.
        play(*(1..10).toList().toIntArray())
        repeat(9) { tap("biggerCardView") }
    }

    @Test fun rightGuessesFillSlots() {
        // 40 to 60 is a right "bigger" guess and 60 to 20 a right "smaller" one, so both fill a
        // slot.
        play(40, 60, 20)
        assertEquals(listOf("40"), slots())
        assertEquals("40", text("gameNumber"))
        tap("biggerCardView", "smallerCardView")
        assertEquals(listOf("40", "60", "20"), slots())
        assertEquals("20", text("gameNumber"))
    }

    @Test fun removingTheTaskFinishesTheOpenBet() {
        play(40, 60)
        val bet = user().activeBet!!
        // Removing the task is simulated by calling onTaskRemoved directly. After settle() the bet
        // opened by play() must be finished and lost, and the service must have stopped itself.
        val service = Robolectric.buildService(ClosingService::class.java).create().get()
        service.onTaskRemoved(null)
        app.settle()
        assertTrue(bet.finished && bet.lost)
        assertTrue(shadowOf(service).isStoppedBySelf)
    }

    @Test fun winShowsDialogAndPays() {
        win()
        assertEquals((1..10).map(Int::toString), slots())
        assertEquals("1,000", text("wonPrizeTextView"))
        assertEquals("1,000", text("creditsTextView"))
        assertEquals(1000L, user().credits)
        tap("greatButton")
        assertTrue(shows("positiveFeedbackTextView"))
    }

    @Test fun playWithoutBetsLeftIsRefused() {
        start()
        // Bets are set to 0 only after start() has signed the user in. The refusal then appears
        // only as a toast, and no slot fills.
        app.server.setBetsLeft(user().id, 0)
        tap("playNowButton")
        assertTrue(app.screen().contains("toast: No bets left"))
        assertTrue(slots().isEmpty())
    }

    @Test fun wrongGuessOffersOneVideoThenLoses() {
        // 40 to 20 with "bigger" is wrong, so the slots stay [40] and a video offer with a
        // countdown appears. The timer text is compared as a string after 2000 ms. 10000 ms more
        // ends the offer, and the game continues from 20.
        play(40, 20, 60, 10)
        tap("biggerCardView")
        assertEquals(listOf("40"), slots())
        assertTrue(shows("watchVideoButton"))
        val left = text("timerTextView")
        idle(2000)
        assertTrue(text("timerTextView") < left)
        idle(10000)
        assertFalse(shows("watchVideoButton"))
        assertEquals("20", text("gameNumber"))
        tap("biggerCardView")
        assertEquals(listOf("40", "60"), slots())
        // 60 to 10 with "bigger" is wrong and the offer is already used, so the game is lost. In
        // loseDialogQuitLeavesGame one game leaves 9 bets, so this second game leaves 8.
        tap("biggerCardView")
        assertTrue(shows("playAgainButton"))
        assertTrue(user().activeBet!!.lost)
        app.server.queueNumbers(33)
        tap("playAgainButton")
        assertFalse(shows("playAgainButton"))
        assertEquals(listOf("33"), slots())
        assertEquals("33", text("gameNumber"))
        assertEquals(8L, user().betsLeft)
    }

    @Test fun rewardedVideoGivesTheChanceAtOnce() {
        play(40, 20)
        // hasRemoveAds is set on the local user before the wrong guess. watchVideoButton then
        // gives the chance at once, with no countdown to wait through.
        UserManager.getUser()!!.hasRemoveAds = true
        tap("biggerCardView", "watchVideoButton")
        assertFalse(shows("watchVideoButton"))
        assertEquals("20", text("gameNumber"))
    }

    @Test fun closingMidGameAsksFirst() {
        play(40, 60, 20)
        tap("biggerCardView")
        // Back during a game asks first instead of leaving. stayInGameButton keeps the slots, and
        // backButton followed by quitGameButton leaves with the bet lost.
        app.activity.onBackPressed(); app.settle()
        assertTrue(shows("stayInGameButton"))
        tap("stayInGameButton")
        assertFalse(shows("stayInGameButton"))
        assertEquals(listOf("40", "60"), slots())
        tap("backButton", "quitGameButton")
        assertFalse(shows("gameNumber"))
        assertTrue(user().activeBet!!.lost)
    }

    @Test fun loseDialogQuitLeavesGame() {
        play(40, 20, 10)
        tap("biggerCardView")
        // The countdown runs out first, so the second wrong guess brings the lose dialog with
        // quitGameButton.
        idle(10000)
        tap("biggerCardView", "quitGameButton")
        assertFalse(shows("gameNumber"))
        assertEquals(9L, user().betsLeft)
    }

    @Test fun laterRatingLeavesGame() {
        win()
        tap("greatButton", "backButton")
        assertFalse(shows("positiveFeedbackTextView"))
        assertFalse(shows("gameNumber"))
    }

    @Test fun quittingAfterWrongGuessLeavesGame() {
        play(40, 20, 10)
        tap("biggerCardView", "quitGameButton")
        assertFalse(shows("gameNumber"))
        assertTrue(user().activeBet!!.lost)
        app.server.queueNumbers(40, 20)
        // The second game quits right after watching the video. 6000 ms of simulated clock
        // afterwards must still leave the game closed.
        tap("playNowButton", "biggerCardView", "watchVideoButton", "quitGameButton")
        idle(6000)
        assertFalse(shows("gameNumber"))
    }

    @Test fun positiveRatingThenCloses() {
        win()
        tap("greatButton", "positiveFeedbackTextView")
        assertTrue(shows("rateButton"))
        assertFalse(RatingManager.canShowRating())
        tap("closeButton")
        assertFalse(shows("rateButton"))
        assertFalse(shows("gameNumber"))
    }

    @Test fun negativeRatingSendsItsMessage() {
        win()
        tap("greatButton", "negativeFeedbackTextView", "readyButton")
        // A lambda, so each call queries the server's messages again.
        val mine = { app.server.messages().filter { it.userId == user().id } }
        assertTrue(shows("readyButton"))
        // readyButton with an empty field sends nothing and leaves the form open.
        assertTrue(mine().isEmpty())
        app.type("feedbackMessage", "Too hard")
        tap("readyButton")
        // The sent message begins with the typed text and also contains the user's id.
        assertTrue(mine().single().message.let { it.startsWith("Too hard") && user().id in it })
        assertTrue(shows("buttonWhite"))
        tap("buttonWhite")
        assertFalse(shows("buttonWhite"))
        assertFalse(shows("gameNumber"))
    }
}
