/*
 * Action lambda that asks the Analytics instance passed in to force-upload its events.
 */
package tech.torravel.fitapps_analytics

import tech.torravel.fitapps_analytics.analytics.Analytics

private val forceUploadEventsAction: (Analytics) -> Unit = { analytics -> analytics.forceUploadEvents() }
