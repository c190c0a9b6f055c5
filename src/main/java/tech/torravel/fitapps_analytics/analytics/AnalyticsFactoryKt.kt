/*
 * Builds one analytics backend per requested type and returns them as a set.
 */
@file:JvmName("AnalyticsFactoryKt")

package tech.torravel.fitapps_analytics.analytics

fun AnalyticsFactory.createAll(vararg types: AnalyticsType): Set<Analytics> = types.map {
    createAnalytics(type = it)
}.toSet()
