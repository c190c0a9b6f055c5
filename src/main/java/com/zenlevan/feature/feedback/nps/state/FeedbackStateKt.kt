/*
 * Converts a FeedbackState into a MutableFeedback that carries only its feedback fields, leaving
 * out the scene, the user details and the survey categories.
 */
@file:JvmName("FeedbackStateKt")

package com.zenlevan.feature.feedback.nps.state

import tech.torravel.fitapps_nps.domain.model.MutableFeedback

fun FeedbackState.mapToMutableFeedback(): MutableFeedback =
    MutableFeedback(
        consentReceived = consentReceived,
        message = message,
        email = email,
        rating = rating,
        type = type,
        period = period,
        tags = tags,
    )
