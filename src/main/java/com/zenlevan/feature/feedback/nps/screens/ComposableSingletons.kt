package com.zenlevan.feature.feedback.nps.screens

import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.setValue
import com.zenlevan.components.utils.rememberStateOf

// Shows the NPS content with a locally held rating.
internal val npsContentWithLocalRating: @Composable () -> Unit = {

    var rating by rememberStateOf(0)

    NpsScreenContent(
        isMale = false,
        rating = rating,
        onRatingChange = { rating = it },
        onSubmit = { },
        onClose = { },
    )
}
