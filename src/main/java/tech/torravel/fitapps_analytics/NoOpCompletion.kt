/*
 * Completion callback with an empty body, so invoking it has no effect.
 */
package tech.torravel.fitapps_analytics

private val noOpCompletion: () -> Unit = {}
