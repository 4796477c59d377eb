/*
 * Drives the app from the first-run language and currency pick to the main screen. It then
 * exercises the profile's contact form, its language option and the notification list, checking
 * each against the user record the server holds. start() makes a fresh Driver and stores it in
 * app, so every later tap, type and icon lookup goes to that instance. tap() settles and returns
 * the screen dump, which assertions search for "id: text" entries.
 */
package com.melvilix.profile

import android.widget.EditText
import android.widget.ImageButton
import com.melvilix.R
import com.melvilix.start.Driver
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import unnamed.UserManager

/** The toolbar's profile, notifications and back against the stand-in server. */
@RunWith(RobolectricTestRunner::class)
class ToolbarTest {
    private lateinit var app: Driver
    /**
     * Read on each use, so it is valid only after start() has logged a user in; before that the !!
     * throws.
     */
    private val id get() = UserManager.getUser()!!.id

    private fun start() = Driver().also { app = it; it.tap("English"); it.tap("USD"); it.tap("continueButton"); it.settle() }

    private fun tap(target: String): String { app.tap(target); app.settle(); return app.screen() }

    /**
     * The main screen is recognised by the profile placeholder being shown while no back button
     * is.
     */
    private fun mainState(s: String) = s.contains("profileImageViewPlaceHolder") && !s.contains("backButton")

    /**
     * Compares the drawable's resource id, which tells the active notification icon from the plain
     * one.
     */
    private fun icon() = shadowOf((app.find("notifications") as ImageButton).drawable).createdFromResId

    @Test
    fun profileContactUsSendsMessageAndBackReturns() {
        start()
        var s = tap("profileImageViewPlaceHolder")
        assertTrue(s, s.contains("nameTextView: ${app.server.user(id).name}") && s.contains("backButton"))
        tap("Contact us")
        val sent = app.server.messages().count { it.userId == id }
        // A message of only spaces must be refused with an error on the field and nothing stored
        // on the server.
        app.type("messageEditText", "  ")
        tap("sendButton")
        assertEquals("Please write a message", (app.find("messageEditText") as EditText).error?.toString())
        assertEquals(sent, app.server.messages().count { it.userId == id })
        app.type("messageEditText", "Hello there")
        s = tap("sendButton")
        assertTrue(s, s.contains("toast: Thank you, your message was sent") && s.contains("nameTextView"))
        assertEquals("Hello there", app.server.messages().last { it.userId == id }.message)
        assertTrue(s, s.contains("backButton") && s.contains("notifications"))
        s = tap("backButton")
        assertTrue(s, mainState(s) && !s.contains("nameTextView"))
    }

    @Test
    fun languageChosenFromProfile() {
        start()
        tap("profileImageViewPlaceHolder"); tap("Language"); tap("Deutsch")
        val s = tap("continueButton")
        assertTrue(s, s.contains("nameTextView") && !s.contains("languageGroup"))
        assertEquals("de", app.server.user(id).language)
        assertEquals("de", app.activity.resources.configuration.locales[0].language)
    }

    @Test
    fun notificationsListedAndUnreadCleared() {
        start()
        app.server.addNotification(id, "News", "Double credits today")
        // The notification is added after the first login, and a second start() is made before the
        // active icon is expected.
        start()
        tap("profileImageViewPlaceHolder")
        assertEquals(R.drawable.ic_notifications_active, icon())
        var s = tap("notifications")
        assertTrue(s, s.contains("-: News") && s.contains("-: Double credits today"))
        // Opening the list must clear the unread flag locally, switch the icon back and mark every
        // notification read on the server.
        assertFalse(UserManager.getUser()!!.hasUnreadNotifications)
        assertEquals(R.drawable.ic_notifications, icon())
        assertTrue(app.server.user(id).notifications.all { it.isRead })
        s = tap("backButton")
        assertTrue(s, s.contains("nameTextView") && !s.contains("News"))
        s = tap("backButton")
        assertTrue(s, mainState(s))
    }
}
