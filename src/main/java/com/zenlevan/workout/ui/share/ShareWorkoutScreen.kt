/*
 * Drives the share flow from the view model's uiState, with two bitmap creators: one captures the
 * swiped background pager and one captures the sticker. A LaunchedEffect reports the load and
 * starts two collectors. One handles view-model effects through the share manager. The other
 * passes share results to the view model and the returnToMainScreen callback. A share button tap
 * records the target app, stores the creator pair in selectedStoriesCreator and launches the
 * routine that renders both bitmaps and posts them back as BitmapCreated. The sticker composables
 * and the titleRes mapping only shape what is drawn and labelled.
 */
package com.zenlevan.workout.ui.share

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage
import com.zenlevan.components.product.FitScaffold
import com.zenlevan.components.product.defaultTopBarProvider
import com.zenlevan.components.product.widgets.button.ButtonPrimary
import com.zenlevan.components.utils.extentions.bold
import com.zenlevan.components.utils.extentions.formatMinRoundedHalfUpToInt
import com.zenlevan.workout.domain.WorkoutComplete
import com.zenlevan.workout.ui.share.model.ShareWorkoutEvent
import com.zenlevan.workout.ui.share.model.ShareWorkoutState
import com.zenlevan.workout.util.rememberShareManager
import common.R
import kotlinx.coroutines.launch
import tech.torravel.fitapps_compose_foundation.BitmapCreator
import tech.torravel.fitapps_compose_foundation.BitmapFactory
import tech.torravel.fitapps_compose_foundation.rememberBitmapCreator
import tech.torravel.fitapps_socialshare.SocialShareApp

/**
 * Share screen of a completed workout: background images to swipe through, a sticker with the
 * workout's numbers above them, and one button per installed share target. A tap renders the shown
 * background and the sticker to bitmaps and hands them to the view model, which saves them and
 * posts the share effect; the share result leads back to the main screen (see
 * [ShareResultCollector]).
 */
@Composable
internal fun ShareWorkoutScreen(
    workoutComplete: WorkoutComplete,
    isRequired: Boolean,
    returnToMainScreen: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // The view model is obtained with this screen's isRequired flag and workoutComplete, so every
    // state and effect below belongs to that workout.
    val viewModel = ShareWorkoutViewModel.inject(isRequired = isRequired, workoutComplete = workoutComplete)
    val state by viewModel.uiState.collectAsState()
    val shareManager = rememberShareManager()
    // Keyed on shareManager, so the installed apps are queried once per manager instead of on
    // every recomposition, and the button row stays fixed while that manager lives.
    val availableApps = remember(shareManager) { shareManager.getInstalledSocialShareApps() }
    // Background and sticker get separate creators so each is captured to its own bitmap.
    val backgroundCreator = rememberBitmapCreator()
    val stickerCreator = rememberBitmapCreator()
    // Holds the creator pair chosen by the latest tap and starts as null; being remembered state,
    // it survives recomposition.
    val selectedStoriesCreator = remember {
        mutableStateOf<Pair<BitmapCreator, BitmapCreator>?>(null)
    }
    val scope = rememberCoroutineScope()

    // Keyed on Unit: the load is tracked once, and both collectors live as long as the screen.
    LaunchedEffect(Unit) {
        // The load event is sent before either collector starts.
        viewModel.handleEvent(ShareWorkoutEvent.ScreenLoaded)
        launch {
            // Each collector runs as its own child coroutine, so neither blocks the other, and
            // both are cancelled when the screen leaves composition.
            ShareEffectsCollectRoutine(viewModel.uiEffect, onlyOnce = false, shareManager = shareManager).run()
        }
        launch {
            ShareResultsCollectRoutine(
                flow = shareManager.sharingResult,
                onlyOnce = false,
                viewModel = viewModel,
                returnToMainScreen = returnToMainScreen,
            ).run()
        }
    }

    FitScaffold(
        modifier = modifier.fillMaxSize(),
        topBar = defaultTopBarProvider(title = "", closeIcon = painterResource(R.drawable.ic_close)),
    ) {
        Column(
            modifier = Modifier
                .fillMaxSize()
                .navigationBarsPadding(),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // weight(1f) gives the picture area whatever height the button row leaves, keeping the
            // buttons at the bottom.
            Box(
                modifier = Modifier
                    .weight(1f)
                    .fillMaxWidth()
                    .padding(horizontal = 16.dp),
                contentAlignment = Alignment.TopCenter,
            ) {
                // With an empty image list no pager is composed at all, while the sticker below is
                // still drawn.
                if (state.images.isNotEmpty()) {
                    // initialPage is only applied when the pager state is first created, while the
                    // page-count lambda re-reads state.images.size, so the count follows the list.
                    val pagerState = rememberPagerState(initialPage = state.preselectPage) { state.images.size }
                    // The pager is rendered as the background bitmap, so the page shown is the
                    // one shared.
                    BitmapFactory(creator = backgroundCreator, modifier = Modifier.fillMaxSize()) {
                        HorizontalPager(state = pagerState, modifier = Modifier.fillMaxSize()) { page ->
                            AsyncImage(
                                model = state.images[page],
                                contentDescription = null,
                                contentScale = ContentScale.Crop,
                                modifier = Modifier.fillMaxSize(),
                            )
                        }
                    }
                }
                // Declared after the pager in the same Box, so it draws on top of the background,
                // 36 dp below its top edge.
                BitmapFactory(creator = stickerCreator, modifier = Modifier.padding(top = 36.dp)) {
                    ShareSticker(workoutData = state.workoutData)
                }
            }

            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(16.dp),
                horizontalArrangement = Arrangement.spacedBy(8.dp),
            ) {
                // Each button has weight 1, so they split the width equally; with two apps each
                // takes half of the row minus the 8 dp gap.
                availableApps.forEach { app ->
                    ButtonPrimary(
                        text = stringResource(app.titleRes()),
                        onClick = {
                            viewModel.handleEvent(ShareWorkoutEvent.AppSelected(app))
                            selectedStoriesCreator.value = backgroundCreator to stickerCreator
                            scope.launch {
                                // AppSelected has already been sent and the creator pair stored,
                                // so the view model knows the target before BitmapCreated arrives;
                                // running in scope keeps the click handler from waiting on
                                // rendering.
                                ShareWorkoutContentBitmapRoutine(selectedStoriesCreator) { background, sticker ->
                                    viewModel.handleEvent(ShareWorkoutEvent.BitmapCreated(sticker = sticker, background = background))
                                }.run()
                            }
                        },
                        modifier = Modifier.weight(1f),
                    )
                }
            }
        }
    }
}

/**
 * The sticker drawn over the background: the workout's emoji and title, then its duration in
 * minutes, exercise count and calories.
 */
@Composable
private fun ShareSticker(workoutData: ShareWorkoutState.WorkoutData, modifier: Modifier = Modifier) {
    // White card with 16 dp rounded corners and inner padding, so the sticker stays readable over
    // any background image.
    Column(
        modifier = modifier
            .background(Color.White, RoundedCornerShape(16.dp))
            .padding(16.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Text(text = workoutData.emoji, style = MaterialTheme.typography.h2)
        Text(
            text = stringResource(R.string.workout_share_sticker_title),
            style = MaterialTheme.typography.h3.bold(),
            textAlign = TextAlign.Center,
        )
        Text(
            text = stringResource(R.string.workout_share_sticker_subtitle),
            style = MaterialTheme.typography.body2,
            textAlign = TextAlign.Center,
        )
        Row(
            modifier = Modifier.padding(top = 12.dp),
            horizontalArrangement = Arrangement.spacedBy(16.dp),
        ) {
            StickerValue(
                value = workoutData.duration.formatMinRoundedHalfUpToInt().toString(),
                title = stringResource(R.string.workout_share_duration),
            )
            StickerValue(
                value = workoutData.exercisesCount.toString(),
                title = stringResource(R.string.workout_share_exercises),
            )
            // toInt drops any fraction rather than rounding, so a value of 123.9 would show as
            // 123.
            StickerValue(
                value = workoutData.kcal.toInt().toString(),
                title = stringResource(R.string.workout_share_kcal),
            )
        }
    }
}

/**
 * Stacks one number above its caption, centred, for the sticker's value row.
 */
@Composable
private fun StickerValue(value: String, title: String) {
    Column(horizontalAlignment = Alignment.CenterHorizontally) {
        Text(text = value, style = MaterialTheme.typography.h3.bold())
        Text(text = title, style = MaterialTheme.typography.caption)
    }
}

/**
 * Facebook and Instagram get their own button titles; every other share app falls back to one
 * shared title string.
 */
fun SocialShareApp.titleRes(): Int = when (this) {
    SocialShareApp.FACEBOOK -> R.string.workout_share_facebook
    SocialShareApp.INSTAGRAM -> R.string.workout_share_instagram
    else -> R.string.workout_share_other
}
