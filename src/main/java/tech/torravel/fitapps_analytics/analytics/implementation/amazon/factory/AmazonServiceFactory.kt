/*
 * Contract for turning an AmazonServiceType into a ready Analytics implementation.
 */
package tech.torravel.fitapps_analytics.analytics.implementation.amazon.factory

import tech.torravel.fitapps_analytics.analytics.Analytics
import tech.torravel.fitapps_analytics.analytics.implementation.amazon.model.AmazonServiceType

interface AmazonServiceFactory {
    fun createService(type: AmazonServiceType): Analytics
}
