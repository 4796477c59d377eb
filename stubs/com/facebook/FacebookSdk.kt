// Stands in for the Facebook SDK's FacebookSdk: keeps the application context given by sdkInitialize.
package com.facebook

import android.content.Context

object FacebookSdk {
    private lateinit var context: Context

    @JvmStatic
    fun sdkInitialize(context: Context) {
        this.context = context.applicationContext
    }

    @JvmStatic
    fun getApplicationContext(): Context = context
}
