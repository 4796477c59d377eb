/*
 * Extension functions and small objects for click binding, image loading, keyboard hiding,
 * gradients and view animations.
 */
package unnamed

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.view.HapticFeedbackConstants
import android.view.View
import android.view.animation.AnimationUtils
import android.view.inputmethod.InputMethodManager
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.melvilix.R

fun View.bind(action: () -> Unit) = setOnClickListener { action() }

/**
 * An empty URL becomes a null model, so Glide makes no request and shows the profile placeholder
 * drawable.
 */
fun ImageView.loadImage(url: String) {
    Glide.with(this).load(url.ifEmpty { null }).apply(GlideOptions.profileImageOptions()).into(this)
}

object ViewClickBinder {
    fun hideKeyboard(view: View?) {
        view ?: return
        (view.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager)
            .hideSoftInputFromWindow(view.windowToken, 0)
    }
}

object GlideOptions {
    fun profileImageOptions(): RequestOptions =
        RequestOptions.circleCropTransform().placeholder(R.drawable.ic_profile_placeholder).error(R.drawable.ic_profile_placeholder)
}

object GradientFactory {
    /**
     * Colors run top to bottom in argument order. Each must be a string Color.parseColor accepts,
     * such as #RRGGBB, or it throws IllegalArgumentException.
     */
    fun create(top: String, upper: String, lower: String, bottom: String) = GradientDrawable(
        GradientDrawable.Orientation.TOP_BOTTOM,
        intArrayOf(Color.parseColor(top), Color.parseColor(upper), Color.parseColor(lower), Color.parseColor(bottom))
    )
}

object ViewAnimations {
    fun animate(view: View) {
        // Grows the view to 115% over 200 ms, and it stays that size until reset.
        view.animate().scaleX(1.15f).scaleY(1.15f).setDuration(200).start()
    }

    fun reset(view: View) {
        // Cancelling first keeps a running scale-up from overriding the reset values.
        view.animate().cancel()
        view.scaleX = 1f
        view.scaleY = 1f
    }
}

object AnimationUtils2 {
    fun shake(view: View) = view.startAnimation(AnimationUtils.loadAnimation(view.context, R.anim.shake_rotate))

    fun nope(view: View) {
        shake(view)
        view.performHapticFeedback(HapticFeedbackConstants.LONG_PRESS)
    }
}
