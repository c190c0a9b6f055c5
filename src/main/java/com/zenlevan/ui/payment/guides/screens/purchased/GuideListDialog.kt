/*
 * Shows the user's purchased guides in a list that opens a guide's PDF reader on tap, with a
 * centered spinner over the list while the view model's progress flag is true. Taps go to the view
 * model, and the activity is started from the values it emits on openGuide.
 */
package com.zenlevan.ui.payment.guides.screens.purchased

import androidx.compose.foundation.layout.Box
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.lifecycle.viewmodel.compose.viewModel

import com.zenlevan.components.product.FitTheme
import com.zenlevan.components.utils.rememberActivity
import com.zenlevan.ui.settings.guides.list.GuidesListViewModel
import com.zenlevan.ui.settings.guides.list.components.GuideList
import com.zenlevan.ui.settings.guides.reader.PdfGuideActivity

@Composable
fun GuideListDialog(modifier: Modifier = Modifier) {
    val model: GuidesListViewModel = viewModel()
    val activity = rememberActivity()
    // Keyed on the activity, so the load and collection restart when a different activity is
    // remembered, and are cancelled when this composable leaves the composition.
    LaunchedEffect(activity) {
        model.loadPurchasedGuide()
        // collect suspends for as long as the effect runs, so loadPurchasedGuide has to be called
        // before it. Each emitted value becomes a PdfGuideActivity intent.
        model.openGuide.collect {
            activity.startActivity(PdfGuideActivity.createIntent(activity, it))
        }
    }

    val isLoading by model.progress.collectAsState()
    val guideItems by model.guideItems.collectAsState()

    FitTheme {
        Box(
            modifier = modifier,
            contentAlignment = Alignment.TopStart,
        ) {
            GuideList(
                guides = guideItems,
                onItemClick = { model.openGuide(it) },
            )
            // The spinner is drawn after GuideList in the same Box, so it sits centered on top of
            // the list instead of replacing it.
            if (isLoading) {
                CircularProgressIndicator(
                    modifier = Modifier.align(Alignment.Center),
                    color = MaterialTheme.colors.primary
                )
            }
        }
    }
}
