/*
 * Creates one ActiveActivitiesListener that code across this module shares through the internal
 * property.
 */
package tech.torravel.fitapps_billing.utils

import tech.torravel.fitapps_core_android.utils.ActiveActivitiesListener

internal val activeActivitiesListenerInstance = ActiveActivitiesListener()
