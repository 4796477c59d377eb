/*
 * Calls ProfileClient and AppSessionViewModel (imported as vm) directly, with no activity, against
 * Driver.shared, and checks CustomAlertDialog. Before each test, register() points NetworkManager
 * at the server and signs in a new device user. call, ok and fails turn a success and failure
 * callback pair into one value by polling the main looper. states and data do the same for
 * LiveData of ResultAsyncState, collecting every emission until one is not Loading.
 */
package com.melvilix.library

import android.os.Looper
import android.view.View
import com.melvilix.start.Driver
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import unnamed.ApiError
import unnamed.AppSessionRepository
import unnamed.AppSessionViewModel as vm
import unnamed.CustomAlertDialog
import unnamed.NetworkManager
import unnamed.ProfileClient
import unnamed.ResultAsyncState
import unnamed.UserData
import unnamed.UserManager
import androidx.lifecycle.LiveData

/** ProfileClient and AppSessionViewModel against the stand-in server, and CustomAlertDialog. */
@RunWith(RobolectricTestRunner::class)
class LibraryAppTest {
    private val app = RuntimeEnvironment.getApplication()
    private val server = Driver.shared
    private lateinit var user: UserData

    /**
     * 10 ms of real time lets the network thread answer, then idle() runs what the answer posted
     * to the main looper.
     */
    private fun idle() { Thread.sleep(10); shadowOf(Looper.getMainLooper()).idle() }

    /**
     * Both callbacks write to out, and the loop polls up to 500 times until one has fired. The
     * result is null if neither fires, or if a success delivers null.
     */
    private fun <T> call(start: ((T) -> Unit, (ApiError) -> Unit) -> Unit): Any? {
        var out: Any? = null
        start({ out = it }, { out = it })
        repeat(500) { if (out == null) idle() }
        return out
    }

    @Suppress("UNCHECKED_CAST")
    private fun <T> ok(start: ((T) -> Unit, (ApiError) -> Unit) -> Unit): T = call(start).also { assertFalse("$it", it is ApiError) } as T
    /**
     * The cast throws ClassCastException when the call succeeds instead of failing.
     */
    private fun <T> fails(start: ((T) -> Unit, (ApiError) -> Unit) -> Unit) = call(start) as ApiError

    /**
     * observeForever records every value, including the one delivered when observing starts.
     * Polling stops at the first value that is not Loading, and the first value seen must be
     * Loading.
     */
    private fun <T> states(live: LiveData<ResultAsyncState<T>>): List<ResultAsyncState<T>> {
        val seen = mutableListOf<ResultAsyncState<T>>()
        live.observeForever { seen += it }
        repeat(500) { if (seen.none { it !is ResultAsyncState.Loading }) idle() }
        assertTrue(seen.first() is ResultAsyncState.Loading)
        return seen
    }

    @Suppress("UNCHECKED_CAST")
    private fun <T> data(live: LiveData<ResultAsyncState<T>>) = (states(live).last() as ResultAsyncState.Success<T>).data

    /**
     * Each test gets a new user, since the device id is made unique with nanoTime.
     */
    @Before fun register() {
        System.setProperty("melvilix.baseUrl", server.url)
        NetworkManager.init(app)
        user = ok { s, f -> ProfileClient.registerDevice(s, f, "dev-${System.nanoTime()}", "", "", "", false, null, false, false) }
        UserManager.setUser(user)
    }

    /**
     * Runs in order: the account becomes verified only after setAccount, and login with that email
     * and password returns the same id even when its first argument is a different string.
     */
    @Test fun profileCallsAnswerFromServer() {
        val id = user.id
        val updated: UserData = ok { s, f -> ProfileClient.updateProfile(s, f, id, "Ann", "ann@x.io", "Main St", "555") }
        assertEquals(listOf(id, "Ann", "ann@x.io", "555"), listOf(updated.id, updated.name, updated.email, updated.phone))
        assertEquals("Ann: unverified", ok { s, f -> ProfileClient.getUser(s, f, id) }.message)
        server.setAccount(id, "ann@x.io", "pw")
        assertEquals("Ann: verified", ok { s, f -> ProfileClient.getAccountStatus(s, f, id) }.message)
        assertEquals("Bob", ok { s, f -> ProfileClient.updateUsername(s, f, id, "Bob") }.name)
        assertEquals(id, ok { s, f -> ProfileClient.updateLanguage(s, f, id, "es") }.id)
        assertEquals("es", server.user(id).language)
        val photo = ok { s, f -> ProfileClient.updatePhoto(s, f, id, "data:image/png;base64,iVBORw0KGgo=") }.photoUrl
        assertNotEquals(user.photoUrl, photo)
        assertEquals(photo, ok { s, f -> ProfileClient.getAvatarUrl(s, f, id) })
        assertEquals(listOf("Welcome"), ok { s, f -> ProfileClient.getProfileList(s, f, id) }.map { it.title })
        assertTrue(ok { s, f -> ProfileClient.sendMessage("Hi there", s, f, id) }.success)
        assertEquals("Hi there", server.messages().last { it.userId == id }.message)
        ok { s, f -> ProfileClient.linkExternalAccount(s, f, "dev", id, "ext-1", "tok", false, null, true) }
        assertEquals("ext-1", server.user(id).externalId)
        assertEquals(id, ok { s, f -> ProfileClient.login("other", "ann@x.io", "pw", false, s, f) }.id)
    }

    @Test fun profileFailuresGetApiError() {
        server.setAccount(user.id, "eve@x.io", "pw")
        // The failures are a wrong password (401 with its message), an unknown user (404) and a
        // blank message (400).
        val wrong = fails { s, f -> ProfileClient.login(user.id, "eve@x.io", "nope", false, s, f) }
        assertEquals(401 to "Wrong password", wrong.code to wrong.message)
        assertEquals(404, fails { s, f -> ProfileClient.getProfileList(s, f, "nobody") }.code)
        assertEquals(400, fails { s, f -> ProfileClient.sendMessage("  ", s, f, user.id) }.code)
        // Re-points the client at a base URL the call cannot reach, which must fail with code 0.
        // register() then points it back at server.url and signs in a new user.
        System.setProperty("melvilix.baseUrl", "http://127.0.0.1:1/")
        NetworkManager.init(app)
        assertEquals(0, fails { s, f -> ProfileClient.getUser(s, f, user.id) }.code)
        register()
    }

    @Test fun sessionStateComesFromServerAndPersists() {
        // A new user starts with "0 games", ready and enabled, with no consent, not active and not
        // paused. The status's session id becomes vm.sessionId.
        val status = data(vm.requestStatus())
        assertEquals("0 games", status.message)
        assertTrue(vm.isReady && vm.isEnabled && !vm.isActive && !vm.hasConsent && !vm.isPaused)
        assertEquals(status.sessionId, vm.sessionId)
        assertTrue(vm.isSessionOpen)
        data(vm.sendAaid("aaid-1"))
        assertEquals("aaid-1", server.user(user.id).aaid)
        // After AppSessionRepository.init reloads, consent and readiness are true. Profile data
        // reports the same session.
        AppSessionRepository.init(app)
        assertTrue(vm.hasConsent && vm.isReady)
        assertEquals(status.sessionId, data(vm.requestProfileData()).sessionId)
        // clearState drops the flags but keeps sessionId. Only resetSession clears it.
        vm.clearState()
        assertFalse(vm.isReady || vm.isEnabled)
        assertEquals(status.sessionId, vm.sessionId)
        vm.resetSession()
        assertNull(vm.sessionId)
        assertFalse(vm.isSessionOpen)
    }

    @Test fun sessionRequestsAndMarks() {
        // The counts add up, 2 + 1 = 3, and that total and s1 are kept in vm. A limit of 3 counts
        // as reached at 3, and a limit of 4 does not.
        val ad = data(vm.trackAdSession(mutableMapOf("banner" to 2, "video" to 1), "s1"))
        assertEquals(3, ad.count)
        assertEquals(3 to "s1", vm.count to vm.sessionId)
        assertTrue(vm.isLimitReached(3))
        assertFalse(vm.isLimitReached(4))
        assertTrue(data(vm.loadPhoto("http://img/x.png")).success)
        assertEquals("http://img/x.png", server.user(user.id).photoUrl)
        // The index is the user's place in the server ranking, and the item's title is the user's
        // name. An index past the end gives an Error with 404.
        assertEquals(user.name, data(vm.loadItemAt(server.state.ranked().indexOfFirst { it.id == user.id })).title)
        assertEquals(404, (states(vm.loadItemAt(100000)).last() as ResultAsyncState.Error).error.code)
        val before = System.currentTimeMillis()
        val ts = vm.getTimestampData()!!
        val dur = vm.getDurationData()
        // The duration is polled until set. The timestamp must not be earlier than the time taken
        // just before the call.
        repeat(500) { if (dur.value == null) idle() }
        assertTrue((ts.value as ResultAsyncState.Success).data >= before)
        assertTrue((dur.value as ResultAsyncState.Success).data >= 0)
        vm.markInfoPopUpShown("pop1")
        assertTrue(vm.hasInfoPopUpBeenShown("pop1"))
        assertFalse(vm.hasInfoPopUpBeenShown("pop2"))
        // resetAll clears the pop-up marks and sets the count back to 0.
        vm.resetAll()
        assertFalse(vm.hasInfoPopUpBeenShown("pop1"))
        assertEquals(0, vm.count)
    }

    @Test fun customAlertDialogShowsItsView() {
        val dialog = CustomAlertDialog(app)
        // The dialog's view has no parent until show() attaches it to the dialog window.
        assertNull(dialog.dialogView.parent)
        dialog.show()
        idle()
        assertTrue(dialog.visible && ShadowDialog.getLatestDialog().isShowing)
        assertTrue(dialog.dialogView.isAttachedToWindow && dialog.dialogView.visibility == View.VISIBLE)
        dialog.dismiss()
        idle()
        assertFalse(dialog.visible)
    }
}
