/*
 * Application entry point that, when the process starts, initializes the user, network, session
 * and rating singletons with the application, then the Facebook SDK and Branch.
 */
package com.melvilix

import android.app.Application
import com.facebook.FacebookSdk
import io.branch.referral.Branch
import unnamed.AppSessionRepository
import unnamed.NetworkManager
import unnamed.RatingManager
import unnamed.UserManager

class App : Application() {
    override fun onCreate() {
        super.onCreate()
        UserManager.init(this)
        NetworkManager.init(this)
        AppSessionRepository.init(this)
        RatingManager.init(this)
        FacebookSdk.sdkInitialize(this)
        Branch.getAutoInstance(this)
    }
}
