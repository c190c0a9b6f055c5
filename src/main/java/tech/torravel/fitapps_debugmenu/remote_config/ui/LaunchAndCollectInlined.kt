/*
 * Collects a Unit flow into the toast collector. With onlyOnce set, take(1) stops after the first
 * emission, so at most one toast shows.
 */
package tech.torravel.fitapps_debugmenu.remote_config.ui

import android.content.Context
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.take

suspend inline fun Flow<Unit>.launchAndCollectInlined(onlyOnce: Boolean, context: Context) {
    (if (onlyOnce) take(1) else this).collect(LaunchAndCollectCollector(context = context))
}
