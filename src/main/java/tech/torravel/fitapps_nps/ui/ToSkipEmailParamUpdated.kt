/*
 * Wraps the skip-email flag in a SkipEmailParamUpdated event.
 */
package tech.torravel.fitapps_nps.ui

internal suspend fun ToSkipEmailParamUpdated(
    needToSkipEmail: Boolean,
): NpsEvent = NpsEvent.SkipEmailParamUpdated(
    needToSkipEmail = needToSkipEmail,
)
