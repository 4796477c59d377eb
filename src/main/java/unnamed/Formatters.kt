/*
 * Formats credit amounts with US digit grouping and durations as clock text.
 */
package unnamed

import java.text.NumberFormat
import java.util.Locale

object CreditFormatter {
    /**
     * US grouping gives, for example, 1234567 as "1,234,567".
     */
    fun format(amount: Number): CharSequence = NumberFormat.getNumberInstance(Locale.US).format(amount)
}

object TimeFormatter {
    fun format(millis: Long): CharSequence {
        // Negative input counts as 0, and any part of a second rounds up: 1 ms gives 1 s, and
        // 59001 ms gives 60 s, shown as "01:00".
        val seconds = (millis.coerceAtLeast(0) + 999) / 1000
        val h = seconds / 3600
        val m = seconds % 3600 / 60
        val s = seconds % 60
        // Hours appear only when non-zero, so 3661000 ms gives "01:01:01" and 61000 ms gives
        // "01:01".
        return if (h > 0) "%02d:%02d:%02d".format(h, m, s) else "%02d:%02d".format(m, s)
    }
}
