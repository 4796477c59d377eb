// Stands in for Branch's deep-link SDK: the referring params are the query of the URI the latest activity was started with.
package io.branch.referral

import android.app.Activity
import android.app.Application
import android.content.Context
import android.net.Uri
import android.os.Bundle
import io.branch.indexing.BranchUniversalObject
import io.branch.referral.util.LinkProperties
import org.json.JSONObject

class Branch private constructor() : Application.ActivityLifecycleCallbacks {
    private var uri: Uri? = null
    private var app: Application? = null
    var latestReferringParams = JSONObject()
        private set

    /**
     * Branch resolves the session through its servers and calls back later. This stub copies the
     * query of the last created activity's URI into the params, then calls back at once with
     * nulls.
     */
    fun initSession(listener: BranchUniversalReferralInitListener): Boolean {
        val params = JSONObject()
        uri?.let { u -> u.queryParameterNames.forEach { params.put(it, u.getQueryParameter(it)) } }
        latestReferringParams = params
        listener.onInitFinished(null, null, null)
        return true
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        uri = activity.intent?.data
    }

    override fun onActivityStarted(activity: Activity) {}
    override fun onActivityResumed(activity: Activity) {}
    override fun onActivityPaused(activity: Activity) {}
    override fun onActivityStopped(activity: Activity) {}
    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
    override fun onActivityDestroyed(activity: Activity) {}

    fun interface BranchUniversalReferralInitListener {
        fun onInitFinished(branchUniversalObject: BranchUniversalObject?, linkProperties: LinkProperties?, error: BranchError?)
    }

    fun interface BranchLinkCreateListener {
        fun onLinkCreate(url: String, error: BranchError?)
    }

    companion object {
        private val instance = Branch()

        @JvmStatic
        fun getInstance(): Branch = instance

        @JvmStatic
        fun getAutoInstance(context: Context): Branch {
            if (instance.app !== context.applicationContext) {
                instance.app = (context.applicationContext as Application).apply { registerActivityLifecycleCallbacks(instance) }
            }
            return instance
        }
    }
}

class BranchError(val message: String, val errorCode: Int)
