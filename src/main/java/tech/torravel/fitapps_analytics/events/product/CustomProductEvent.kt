/*
 * Lets callers create a ProductEvent with any event name, unlike the screen-based events that
 * format their names; every argument passes to ProductEvent unchanged.
 */
package tech.torravel.fitapps_analytics.events.product

import tech.torravel.fitapps_analytics.EventSchema
import tech.torravel.fitapps_analytics.analytics.AnalyticsType

class CustomProductEvent(
    eventName: String,
    eventParams: Map<String, Any?> = emptyMap(),
    sendTo: Set<AnalyticsType> = AnalyticsType.Scope.PRODUCT,
    schema: EventSchema? = null,
) : ProductEvent(
    eventName = eventName,
    eventParams = eventParams,
    sendTo = sendTo,
    schema = schema,
)
