/*
 * Runs DefaultActivity through successive Driver sessions against a shared server. It covers the
 * language and currency pick with login, required and optional updates, network failure and retry,
 * and deep-link referral and account parameters. It also covers launch-config onboarding, the info
 * pop-up, return from background and image results. Each new Driver starts a fresh activity, while
 * the server, reached through Driver.shared, keeps its users, so a later session is already logged
 * in. reset() turns the version and launch-config flags off after each test so they cannot carry
 * into the next one.
 */
package com.melvilix.shared

import android.app.Activity
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.net.Uri
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.melvilix.R
import com.melvilix.start.Driver
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import unnamed.NetworkManager
import unnamed.SocketManager
import unnamed.UserManager

/** DefaultActivity's start, deep links and what follows the login, against the stand-in server. */
@RunWith(RobolectricTestRunner::class)
class DefaultActivityTest {
    private val server get() = Driver.shared
    private fun me() = UserManager.getUser()!!.id
    /**
     * Gives null when the view is missing or not a TextView, so absence can be asserted the same
     * way as text.
     */
    private fun Driver.text(id: String) = (find(id) as? TextView)?.text?.toString()
    private fun Driver.pick(lang: String = "English", curr: String = "USD") =
        apply { tap(lang); tap(curr); tap("continueButton"); settle() }
    private fun Driver.go(id: String) = apply { tap(id); settle() }
    /**
     * The property is set before NetworkManager.init runs again, the order these tests rely on to
     * point later requests at the new address.
     */
    private fun baseUrl(url: String) { System.setProperty("melvilix.baseUrl", url); NetworkManager.init(RuntimeEnvironment.getApplication()) }
    /**
     * Reads a private static field by reflection; get(null) only works while the field stays
     * static.
     */
    private fun socket(field: String) = SocketManager::class.java.getDeclaredField(field).apply { isAccessible = true }.get(null)

    @After fun reset() { server.setVersion(false, false); server.setLaunchConfig(false, false) }

    @Test fun startChoosesLanguageLogsInAndShowsServerCredits() {
        val app = Driver()
        assertNotNull(app.find("continueButton"))
        // Choosing Español must be stored on the server as the language code es.
        app.pick("Español", "EUR")
        assertEquals("es", server.user(me()).language)
        assertNotNull(app.find("playNowButton"))
        server.addCredits(me(), 1234)
        val again = Driver()
        // A second session of a logged-in user skips the currency choice and shows credits with a
        // thousands separator, 1234 as 1,234.
        assertNull(again.find("currencyGroup"))
        assertEquals("1,234", again.text("creditsTextView"))
    }

    @Test fun requiredUpdateOnlyDownloadsOptionalCanBeDeclined() {
        server.setVersion(true, false, "https://store.test/app")
        val app = Driver().pick()
        assertTrue(app.screen().contains("This version is no longer supported."))
        // Download must open the store address as the data of a started activity. The main looper
        // is idled first so work posted by the tap has run.
        app.tap("Download")
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("https://store.test/app", shadowOf(app.activity).nextStartedActivity.dataString)
        app.settle()
        // With a required update no user is logged in, while the optional update's Cancel leads on
        // to login and the main screen.
        assertNull(UserManager.getUser())
        server.setVersion(false, true)
        val opt = Driver()
        assertTrue(opt.screen().contains("A new version is available."))
        opt.go("Cancel")
        assertNotNull(opt.find("playNowButton"))
        assertNotNull(UserManager.getUser())
    }

    @Test fun failedVersionCheckOrLoginShowsErrorScreenAndRetryStartsAgain() {
        val app = Driver()
        // The loopback address on port 1 is expected to refuse connections, so the pick must end
        // on the error screen. Restoring the server address and tapping retry must then reach the
        // main screen.
        baseUrl("http://127.0.0.1:1/")
        app.pick()
        assertNotNull(app.find("retryButton"))
        assertNull(UserManager.getUser())
        baseUrl(server.url)
        app.go("retryButton")
        assertNotNull(app.find("playNowButton"))
        assertNotNull(UserManager.getUser())
        server.setVersion(false, true)
        val login = Driver()
        // Here the optional-update dialog is already up when the address breaks, so the failure
        // comes from the login after Cancel.
        baseUrl("http://127.0.0.1:1/")
        login.go("Cancel")
        assertNotNull(login.find("retryButton"))
        baseUrl(server.url)
        assertNotNull(login.go("retryButton").find("playNowButton"))
    }

    @Test fun leavingBeforeTheDelayedLanguageRestartCancelsIt() {
        val app = Driver()
        // With branchFetched false, the language pick is expected to schedule a delayed restart.
        // The activity is destroyed and the clock advanced past that delay, and nothing may start.
        app.activity.branchFetched = false
        listOf("English", "USD", "continueButton").forEach(app::tap)
        app.controller.pause().stop().destroy()
        app.advance(3500)
        assertNull(shadowOf(app.activity).nextStartedActivity)
    }

    @Test fun referralAndPairingFromDeepLinkAreSentAfterLogin() {
        // referralId, pairingId and appName from the link must reach the user record once the
        // login finishes.
        Driver("melvilix://open?referralId=seed2&pairingId=p9&appName=quiz").pick()
        server.user(me()).run { assertEquals(listOf("seed2", "p9", "quiz"), listOf(referrerId, pairingId, appName)) }
    }

    @Test fun unknownReferrerStillLogsIn() {
        assertNotNull(Driver("melvilix://open?referralId=nobody").pick().find("playNowButton"))
        // An unknown referrer must not block login and leaves referrerId null.
        assertNull(server.user(me()).referrerId)
    }

    @Test fun referralAndPairingFromDeepLinkAreSentAtOnceWhenLoggedIn() {
        Driver().pick()
        // When already logged in, the link's parameters are sent at once, and a missing appName is
        // recorded as missing_app_name.
        Driver("melvilix://open?referralId=seed3&pairingId=p2")
        server.user(me()).run { assertEquals(listOf("seed3", "p2", "missing_app_name"), listOf(referrerId, pairingId, appName)) }
    }

    @Test fun credentialsOfAnotherVerifiedAccountOpenSiteRepairingAndLogIn() {
        val other = server.state.register(null, "repair-${System.nanoTime()}", null)
        server.setAccount(other.id, "other@x.io", "pw")
        val link = "melvilix://open?username=other@x.io&password="
        // Before the current user has an account of its own, a link with another account's correct
        // credentials opens no login screen.
        assertNull(Driver(link + "pw").pick().find("emailTextView"))
        server.setAccount(me(), "me@x.io", null)
        // A link naming the current user's own account opens nothing either.
        assertNull(Driver("melvilix://open?username=me@x.io&password=pw").find("emailTextView"))
        val bad = Driver(link + "bad")
        assertEquals("other@x.io", bad.text("emailTextView"))
        bad.go("loginButton")
        assertTrue(bad.screen().contains("toast: Wrong password"))
        assertNotNull(bad.find("loginButton"))
        val app = Driver(link + "pw").go("loginButton")
        assertEquals(other.id, me())
        assertNull(app.find("loginButton"))
    }

    @Test fun onboardingAndFollowUpWhenConfigAsks() {
        // The first flag brings the onboarding step with continueButton, the second the follow-up
        // with acceptButton; each is then checked on its own.
        server.setLaunchConfig(true, true)
        val app = Driver().pick()
        assertNotNull(app.find("continueButton"))
        app.go("continueButton").go("acceptButton")
        assertNull(app.find("acceptButton"))
        server.setLaunchConfig(false, true)
        val again = Driver()
        assertNull(again.find("continueButton"))
        again.go("acceptButton")
        assertNull(again.find("acceptButton"))
        assertNotNull(again.find("playNowButton"))
        server.setLaunchConfig(true, false)
        val once = Driver().go("continueButton")
        assertNull(once.find("acceptButton") ?: once.find("continueButton"))
    }

    @Test fun infoPopUpShowsOnce() {
        assertNull(Driver().pick().find("buttonOk"))
        server.setInfoPopUp(me(), "n1", "News")
        val app = Driver()
        // The pop-up shows on the next session after it is set and must not show again once
        // dismissed with OK.
        assertTrue(app.text("levelsDetails")!!.startsWith("Guess"))
        app.go("buttonOk")
        assertNull(app.find("buttonOk"))
        assertNull(Driver().find("buttonOk"))
    }

    @Test fun returnFromBackgroundReloadsCreditsAndStopsSocket() {
        val app = Driver().pick()
        server.addCredits(me(), 2500)
        app.controller.pause().stop()
        // Stopping the activity must disconnect the socket and reset sessionId to -1.
        assertEquals(listOf(false, -1L), listOf(socket("connected"), socket("sessionId")))
        val added = mutableListOf<TextView>()
        // Listening to the root layout's children, set before resume, catches the view added on
        // return. Its text must be the 2500 credits added while away.
        app.activity.findViewById<ViewGroup>(R.id.rootConstraintLayout).setOnHierarchyChangeListener(object : ViewGroup.OnHierarchyChangeListener {
            override fun onChildViewAdded(parent: View, child: View) { child.findViewById<TextView>(R.id.textView)?.let { added += it } }
            override fun onChildViewRemoved(parent: View, child: View) {}
        })
        app.controller.restart().resume()
        app.settle()
        assertEquals(listOf("+2500"), added.map { it.text.toString() })
        assertEquals("2,500", app.text("creditsTextView"))
        // Restarting the activity must connect the socket again.
        app.activity.restartActivity()
        app.settle()
        assertEquals(true, socket("connected"))
    }

    @Test fun cameraAndGalleryResultsAreBroadcastLocally() {
        val app = Driver().pick()
        val got = mutableListOf<Pair<String?, String?>>()
        LocalBroadcastManager.getInstance(app.activity).registerReceiver(object : BroadcastReceiver() {
            override fun onReceive(c: Context, i: Intent) { got += i.action to i.getStringExtra("imageUriString") }
        }, IntentFilter("CameraTakePictureAction").apply { addAction("ImageFromGalleryAction") })
        fun result(code: Int, ok: Int, data: Intent? = null) {
            // receiveResult matches the result to the request code recorded by
            // startActivityForResult for the same intent, so each result needs its own start
            // first.
            val req = Intent("r$code$ok")
            app.activity.startActivityForResult(req, code)
            shadowOf(app.activity).receiveResult(req, ok, data)
        }
        // Cancelled results for 998 and 999 must broadcast nothing. An OK for 998 broadcasts
        // CameraTakePictureAction with no image extra, and an OK for 999 broadcasts
        // ImageFromGalleryAction with the returned data's URI.
        result(998, Activity.RESULT_CANCELED)
        result(999, Activity.RESULT_CANCELED)
        result(998, Activity.RESULT_OK)
        result(999, Activity.RESULT_OK, Intent().setData(Uri.parse("content://img/1")))
        app.settle()
        assertEquals(listOf("CameraTakePictureAction" to null, "ImageFromGalleryAction" to "content://img/1"), got)
    }
}
