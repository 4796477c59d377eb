/*
 * Drives the withdraw screen from a logged-in session: the choice of payout option, address and
 * amount validation, the minimum and balance checks, the confirm and success dialogs and the
 * transaction history. open() logs in, adds credits on the server and records the resulting
 * balance in before. It then cycles the activity through stop and resume and opens the withdraw
 * screen. Every deduction is checked against before.
 */
package com.melvilix.withdraw

import android.view.ViewGroup
import android.widget.EditText
import com.melvilix.start.Driver
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import unnamed.UserManager
import java.util.Locale

/** The withdraw screen against the stand-in server: options, input rules, limits, confirm, success and history. */
@RunWith(RobolectricTestRunner::class)
class WithdrawTest {
    private lateinit var app: Driver
    private val id get() = UserManager.getUser()!!.id
    /**
     * Credits are counted in thousandths of a currency unit, so a 6.00 USD withdrawal removes
     * 6000.
     */
    private val credits get() = app.server.user(id).credits

    private var before = 0L

    private fun open(credits: Long = 10000) {
        app = Driver(); app.tap("English"); app.tap("USD"); app.tap("continueButton"); app.settle()
        app.server.addCredits(id, credits)
        before = this.credits
        app.controller.pause().stop().start().resume(); app.settle()
        app.tap("withdrawContainer"); app.settle()
    }

    private fun field(id: String) = app.find(id) as EditText

    private fun enter(input: String, amount: String = "") {
        app.type("inputEditText", input)
        app.type("amountEditText", amount)
    }

    private fun withdraw(): String { app.tap("withdrawButton"); app.settle(); return app.screen() }

    private fun option(i: Int) { (app.find("withdrawOptionsRecyclerView") as ViewGroup).getChildAt(i).performClick(); app.settle() }

    @Test
    fun emailOptionConfirmedGivesSuccessDialogAndHistoryRow() {
        open()
        enter("me@mail.com", "6")
        // The e-mail option first shows a confirm dialog with the address; Cancel there must leave
        // the balance unchanged.
        assertTrue(withdraw().contains("emailTextView: me@mail.com"))
        app.tap("cancelButton"); app.settle()
        assertEquals(before, credits)
        withdraw(); app.tap("confirmButton"); app.settle()
        assertTrue(app.screen().contains("Your withdrawal of 6.00 USD via Paypal was requested."))
        assertEquals(before - 6000, credits)
        app.tap("OK, great"); app.settle()
        // The balance is shown as credits divided by 1000 with two decimals.
        assertTrue(app.screen().contains("balanceTextView: %.2f".format(Locale.US, (before - 6000) / 1000.0)))
        app.tap("Amount: 6.00 USD"); app.settle()
        val s = app.screen()
        assertTrue(s, s.contains("me@mail.com") && s.contains("closeButton"))
        app.tap("closeButton"); app.settle()
        // After the 6 USD withdrawal this asks for more than is left. With before at 10000 it
        // requests 5 USD against 4000 credits, so it is refused.
        enter("me@mail.com", "${before / 1000 - 5}")
        assertTrue(withdraw().contains("message: Your balance is not enough for this withdrawal."))
        app.tap("Okay"); app.tap("backButton"); app.settle(); app.tap("withdrawContainer"); app.settle()
        val h = app.screen()
        assertTrue(h, h.contains("latestTransactionsTextView") && h.contains("-: Amount: 6.00 USD"))
    }

    @Test
    fun optionsSelectionAndInputRules() {
        open()
        assertTrue(app.screen().contains("Minimum: 5.0 USD"))
        app.type("amountEditText", "6"); app.type("inputEditText", "12345")
        assertFalse(withdraw().contains("emailTextView"))
        enter("12345", "6")
        assertEquals("Invalid e-mail address", field("inputEditText").error?.toString())
        assertFalse(withdraw().contains("emailTextView"))
        // Option 1 has a 2.0 USD minimum and no PayPal charges note. Switching to it clears the
        // input and its error, while selecting it again keeps the text.
        option(1)
        val s = app.screen()
        assertTrue(s, s.contains("Minimum: 2.0 USD") && !s.contains("paypalAdditionalChargesTextView"))
        assertEquals("", field("inputEditText").text.toString())
        assertNull(field("inputEditText").error)
        enter("me@mail.com", "3")
        assertEquals("Invalid phone number", field("inputEditText").error?.toString())
        option(1)
        assertEquals("me@mail.com", field("inputEditText").text.toString())
        enter("abc", "3")
        // An invalid phone number gives a toast on withdraw and no deduction.
        assertTrue(withdraw().contains("toast: Invalid phone number"))
        assertEquals(before, credits)
        enter("+1 555 0100", "3")
        assertNull(field("inputEditText").error)
        // A valid phone number goes straight to the requested message here, without the confirm
        // dialog the e-mail option shows, and 3 USD removes 3000 credits.
        assertTrue(withdraw().contains("via Phone was requested"))
        assertEquals(before - 3000, credits)
        option(0)
        assertTrue(app.screen().contains("paypalAdditionalChargesTextView"))
    }

    @Test
    fun amountBelowMinimumOrAboveBalanceRefused() {
        open(0)
        // With both fields empty, no message dialog appears.
        assertFalse(withdraw().contains("message:"))
        enter("me@mail.com", "4.99")
        // 4.99 is below the 5.0 USD minimum of the default option.
        assertTrue(withdraw().contains("message: The minimum amount to withdraw is 5.0 USD."))
        app.tap("Okay"); app.settle()
        // before/1000 + 5 whole units exceeds the balance by more than 4 units, so no confirm
        // dialog may appear and nothing is deducted.
        enter("me@mail.com", "${before / 1000 + 5}")
        assertTrue(withdraw().contains("message: Your balance is not enough for this withdrawal."))
        assertFalse(app.screen().contains("emailTextView"))
        assertEquals(before, credits)
        app.tap("Okay"); app.tap("backButton"); app.settle()
        val s = app.screen()
        // Back from the withdraw screen must return to the main screen.
        assertTrue(s, s.contains("profileImageViewPlaceHolder") && !s.contains("backButton") && !s.contains("withdrawButton"))
    }
}
