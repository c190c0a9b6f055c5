/*
 * Action lambda that resets the current user on the Analytics instance passed in.
 */
package tech.torravel.fitapps_analytics

import tech.torravel.fitapps_analytics.analytics.Analytics

private val resetUserAction: (Analytics) -> Unit = { analytics -> analytics.resetUser() }
