/*
 * Top bar that inflates view_main_toolbar, fills in the currency, balance and notification icon
 * from UserManager's user, and forwards profile, back and notification taps to a
 * ToolbarEventsListener. The state methods switch visibility between a back layout (setBackState,
 * setBackStateProfile) and a profile layout (setProfileState). The photo value stored by
 * loadProfileImage decides whether setProfileState shows the rounded profile image. The balance is
 * read at construction and read again each time setCredits runs.
 */
package com.melvilix.shared.view.customViews

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.appcompat.widget.AppCompatImageButton
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.bumptech.glide.Glide
import com.facebook.FacebookSdk
import com.melvilix.R
import unnamed.CreditFormatter
import unnamed.GlideOptions
import unnamed.ToolbarEventsListener
import unnamed.UserManager
import unnamed.bind

class GivvyToolbar : ConstraintLayout {

    /**
     * Null until setEventsListener is called; taps made before then do nothing.
     */
    private var onEventsListener: ToolbarEventsListener? = null

    /**
     * Last URL given to loadProfileImage; while it is empty, setProfileState leaves the rounded
     * image as it was.
     */
    var photo = ""

    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)
    constructor(
        context: Context,
        attrs: AttributeSet?,
        defStyleAttr: Int
    ) : super(context, attrs, defStyleAttr) {

        View.inflate(context, R.layout.view_main_toolbar, this)

        init()
    }

    private fun init() {

        // If UserManager has no user at construction, the texts and icon keep their layout
        // defaults until setCredits is called.
        setupBalance()

        val profileImageViewPlaceHolder = findViewById<AppCompatImageView>(R.id.profileImageViewPlaceHolder)

        profileImageViewPlaceHolder.setOnClickListener {
            onEventsListener?.onProfileClick()
        }

        val backButton = findViewById<AppCompatImageButton>(R.id.backButton)

        backButton.setOnClickListener {
            onEventsListener?.onBackClick()
        }

        val notificationButton = findViewById<AppCompatImageButton>(R.id.notifications)

        // On tap, notifies the listener, clears the user's unread flag and shows the plain icon;
        // the active icon returns only when setupBalance runs for a user whose flag is set again.
        notificationButton.bind {
            onEventsListener?.onNotificationsClick()
            UserManager.getUser()?.hasUnreadNotifications = false
            findViewById<AppCompatImageButton>(R.id.notifications).setImageResource(R.drawable.ic_notifications)
        }

    }


    private fun setupBalance() {
        val user = UserManager.getUser()

        // With no user, nothing is changed.
        user?.let {
            findViewById<AppCompatTextView>(R.id.currencyTextView).text = it.currency
            findViewById<AppCompatTextView>(R.id.balanceTextView).text = it.balance
            findViewById<AppCompatImageButton>(R.id.notifications).setImageResource(
                if(it.hasUnreadNotifications) {
                R.drawable.ic_notifications_active
                } else {
                R.drawable.ic_notifications
                }
            )
        }

    }


    fun loadProfileImage(photo: String) {
        this.photo = photo
        // An empty URL hides the image with INVISIBLE, which keeps its layout space, while
        // setBackState uses GONE.
        if (photo.isNotEmpty()) {
            // Loading through the SDK's application context ties the Glide request to the
            // application lifecycle, not to this view.
            Glide.with(FacebookSdk.getApplicationContext())
                .load(photo)
                .apply(GlideOptions.profileImageOptions())
                .placeholder(R.drawable.ic_profile_placeholder)
                .into(findViewById<RoundedCornerImageView>(R.id.profilePlaceHolderImageView))


            findViewById<RoundedCornerImageView>(R.id.profilePlaceHolderImageView).visibility =
                View.VISIBLE
        } else {
            findViewById<RoundedCornerImageView>(R.id.profilePlaceHolderImageView).visibility =
                View.INVISIBLE
        }
    }


    fun setBackState() {

        findViewById<AppCompatImageButton>(R.id.backButton).visibility = View.VISIBLE
        findViewById<AppCompatImageButton>(R.id.notifications).visibility = View.GONE
        findViewById<AppCompatImageView>(R.id.profileImageViewPlaceHolder).visibility = View.GONE
        findViewById<RoundedCornerImageView>(R.id.profilePlaceHolderImageView).visibility =
            View.GONE
    }

    /**
     * The same as the back layout, but with the notifications button shown again.
     */
    fun setBackStateProfile() {

        setBackState()
        findViewById<AppCompatImageButton>(R.id.notifications).visibility = View.VISIBLE
    }


    /**
     * Also runs setupBalance, so one call refreshes the credits text, the currency, the balance
     * and the notification icon.
     */
    fun setCredits(amount: Long) {
        findViewById<AppCompatTextView>(R.id.creditsTextView).text =
            CreditFormatter.format(amount)

        setupBalance()
    }

    fun setProfileState() {
        findViewById<AppCompatImageButton>(R.id.backButton).visibility = View.GONE
        findViewById<AppCompatImageButton>(R.id.notifications).visibility = View.GONE
        findViewById<AppCompatImageView>(R.id.profileImageViewPlaceHolder).visibility =
            View.VISIBLE
        // When photo is empty this branch is skipped and the rounded image keeps its previous
        // visibility.
        if (photo.isNotEmpty()) {
            findViewById<RoundedCornerImageView>(R.id.profilePlaceHolderImageView).visibility =
                View.VISIBLE
        }
    }

    /**
     * Shows the user's stored credits through setCredits; it does nothing when there is no user or
     * credits is null.
     */
    fun onCoinsIncrease(amount: Long) {
        UserManager.getUser()?.credits?.let { setCredits(it) }
    }

    fun setEventsListener(onEventsListener: ToolbarEventsListener) {
        this.onEventsListener = onEventsListener
    }

}
