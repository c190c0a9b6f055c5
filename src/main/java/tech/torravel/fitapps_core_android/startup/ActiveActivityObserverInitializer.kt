/*
 * Registers ActiveActivityObserver with the Application when androidx.startup runs this
 * Initializer, and needs no other initializer to run first.
 */
package tech.torravel.fitapps_core_android.startup

import android.app.Application
import android.content.Context
import androidx.startup.Initializer
import tech.torravel.fitapps_core_android.utils.ActiveActivityObserver

class ActiveActivityObserverInitializer : Initializer<Unit> {

    override fun create(context: Context) {
        ActiveActivityObserver.register(context.applicationContext as Application)
    }

    override fun dependencies(): List<Class<out Initializer<*>>> {
        return emptyList()
    }
}
