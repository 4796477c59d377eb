/*
 * Small helpers for background threads, a beep, the app locale, opening links and reading the
 * Wi-Fi hardware address.
 */
package unnamed

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.content.res.Configuration
import android.media.AudioManager
import android.media.ToneGenerator
import android.net.Uri
import android.net.wifi.WifiManager
import java.net.NetworkInterface
import java.util.Locale

object ThreadUtils {
    /**
     * Runs on a daemon thread, so a still-running block does not keep the JVM alive.
     */
    fun runInBackground(block: () -> Unit) = Thread { block() }.apply { isDaemon = true }.start()
}

object SoundPlayer {
    /**
     * Is null when the generator cannot be created, which makes play do nothing. 60 is the volume
     * on a 0 to 100 scale, and the beep lasts 150 ms.
     */
    private val tone by lazy { runCatching { ToneGenerator(AudioManager.STREAM_MUSIC, 60) }.getOrNull() }

    fun play() {
        runCatching { tone?.startTone(ToneGenerator.TONE_PROP_BEEP, 150) }
    }
}

object LocaleHelper {
    fun setLocale(context: Context, language: String) {
        val locale = Locale(language)
        Locale.setDefault(locale)
        // The set collapses to one entry when both contexts share a Resources object.
        for (resources in setOf(context.resources, context.applicationContext.resources)) {
            val config = Configuration(resources.configuration).apply { setLocale(locale) }
            @Suppress("DEPRECATION")
            resources.updateConfiguration(config, resources.displayMetrics)
        }
    }
}

object UrlUtils {
    fun openUrl(url: String?, context: Context?) {
        if (url.isNullOrEmpty() || context == null) return
        try {
            // FLAG_ACTIVITY_NEW_TASK lets a non-activity context start the viewer. When no app can
            // handle the URL, nothing happens.
            context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
        } catch (_: ActivityNotFoundException) {
        }
    }
}

object MacAddressProvider {
    @Suppress("DEPRECATION")
    fun getMacAddress(context: Context): String? = runCatching {
        // Each byte becomes two uppercase hex digits, joined by colons. If the interface, its
        // address or the enumeration is unavailable, the WifiManager value is tried, and the
        // result is null if that fails too.
        NetworkInterface.getNetworkInterfaces().toList().firstOrNull { it.name == "wlan0" }?.hardwareAddress
            ?.joinToString(":") { "%02X".format(it) }
    }.getOrNull() ?: runCatching {
        (context.applicationContext.getSystemService(Context.WIFI_SERVICE) as WifiManager).connectionInfo?.macAddress
    }.getOrNull()
}

object StringUtils {
    fun contains(text: String, part: String, ignoreCase: Boolean) = text.contains(part, ignoreCase)
}
