/*
 * Registers the shared active-activities listener on the Application during androidx.startup, with
 * no other initializers needed first.
 */
package tech.torravel.fitapps_billing.startup

import android.app.Application
import android.content.Context
import androidx.startup.Initializer
import tech.torravel.fitapps_billing.utils.activeActivitiesListenerInstance

/**
 * Registers active activities listener.
 */
internal class ActiveActivitiesListenerInitializer : Initializer<Unit> {

    override fun create(context: Context) {
        // The cast throws ClassCastException if applicationContext is not an Application.
        activeActivitiesListenerInstance.register(
            app = context.applicationContext as Application,
        )
    }

    override fun dependencies(): List<Class<out Initializer<*>>> = emptyList()
}
