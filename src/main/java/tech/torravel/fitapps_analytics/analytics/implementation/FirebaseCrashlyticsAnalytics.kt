/*
 * Forwards user identity and properties to Crashlytics while ignoring tracked events; construction
 * turns collection on and sends any unsent crash reports.
 */
package tech.torravel.fitapps_analytics.analytics.implementation

import com.google.firebase.crashlytics.FirebaseCrashlytics

import tech.torravel.fitapps_analytics.analytics.Analytics

internal class FirebaseCrashlyticsAnalytics : Analytics {

    /**
     * Fetched on each call rather than stored in a field.
     */
    private fun getClient(): FirebaseCrashlytics = FirebaseCrashlytics.getInstance()

    init {
        getClient().setCrashlyticsCollectionEnabled(true)
        forceUploadEvents()
    }

    override fun setUpUserProperties(params: Map<String, Any?>) {
        val crashlytics = getClient()
        // Only Int, String, Double, Boolean and Long values become custom keys; nulls and other
        // types are skipped silently.
        for ((key, value) in params) {
            when (value) {
                is Int     -> crashlytics.setCustomKey(key, value)
                is String  -> crashlytics.setCustomKey(key, value)
                is Double  -> crashlytics.setCustomKey(key, value)
                is Boolean -> crashlytics.setCustomKey(key, value)
                is Long    -> crashlytics.setCustomKey(key, value)
            }
        }
    }

    override fun setUserId(userId: String) {
        getClient().setUserId(userId)
    }

    override fun trackEvent(event: String, params: Map<String, Any>?) {
        // !do nothing!
    }

    override fun forceUploadEvents() {
        getClient().sendUnsentReports()
    }

    override fun resetUser() {
        // Only the user id is overwritten; custom keys set earlier stay as they are.
        getClient().setUserId("")
    }

}
