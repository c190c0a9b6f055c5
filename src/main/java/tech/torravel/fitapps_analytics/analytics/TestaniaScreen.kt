/*
 * Lets an implementing screen send product-scope events that always carry its flowName under
 * ab_test_name, merged with any extra params.
 */
package tech.torravel.fitapps_analytics.analytics

import tech.torravel.fitapps_analytics.AnalyticsManager

interface TestaniaScreen {

    private companion object {
        const val AB_TEST_NAME = "ab_test_name"
    }

    val flowName: String

    fun createParams(params: Map<String, Any>? = null): Map<String, Any> {
        return mutableMapOf<String, Any>().apply {
            // Put first, so a caller param with the same key overrides the flow name.
            put(AB_TEST_NAME, flowName)
            params?.let(::putAll)
        }
    }

    fun createParams(vararg params: Pair<String, Any>): Map<String, Any> {
        // An empty vararg passes null, giving only the flow name.
        return createParams(params.takeIf { it.isNotEmpty() }?.toMap())
    }

    fun AnalyticsManager.trackFlowEvent(event: String, params: Map<String, Any>? = null) {
        trackEvent(AnalyticsType.Scope.PRODUCT, event, createParams(params))
    }

    fun AnalyticsManager.trackFlowEvent(event: String, vararg params: Pair<String, Any>) {
        trackEvent(AnalyticsType.Scope.PRODUCT, event, createParams(*params))
    }

}
