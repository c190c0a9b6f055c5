/*
 * Adds the Firebase app instance ID to a single purchase event. init fetches the ID once and
 * stores it; intercept copies that event's params into a new map and adds app_instance_id,
 * returning every other event as it is.
 */
package tech.torravel.fitapps_analytics.interceptor.implementation

import android.content.Context
import com.google.firebase.analytics.FirebaseAnalytics
import kotlinx.coroutines.CoroutineScope
import tech.torravel.fitapps_analytics.AnalyticsManager
import tech.torravel.fitapps_analytics.data.interceptor.EventInterceptor

public class AppInstanceIdEventInterceptor(private val context: Context) : EventInterceptor {

    /**
     * Stays null until init completes, so the purchase event intercepted earlier carries a null
     * app_instance_id.
     */
    private var appInstanceId: String? = null

    override suspend fun init(analyticsManager: AnalyticsManager, scope: CoroutineScope) {
        appInstanceId = FirebaseAnalytics.getInstance(context).appInstanceId.await()
    }

    override fun intercept(analyticsManager: AnalyticsManager, event: EventInterceptor.Event) =
        if (event.key == "unlock__any_plan__purchase") {
            event.copy(
                params = buildMap<String, Any?> {
                    event.params?.let(::putAll)
                    put("app_instance_id", appInstanceId)
                }
            )
        } else {
            event
        }
}
