/*
 * Shows a post-workout share screen: a horizontal pager of background images, each overlaid with a
 * workout stats sticker and header and footer art, plus a selector for the target social app and a
 * share button. Pressing share sets the view model's startSharing flag, which makes ScreenContent
 * also compose a standalone sticker view that is captured as a bitmap and passed to the view model
 * together with the current page's image path. Pairs emitted by readyToShare are handed to
 * shareManager, and any emission of shareManager.sharingResult sends the user to the home screen.
 * The chosen app starts as the first installed one and can be replaced through a dialog whose
 * result arrives through a listener that is registered in onResume and cleared in onPause.
 */
package com.zenlevan.ui.workout.share

import android.os.Bundle
import android.view.View
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import coil.compose.rememberAsyncImagePainter
import com.zenlevan.R
import com.zenlevan.analytics.tracker.FCAnalytics
import com.zenlevan.components.product.ExtraColorsImpl
import com.zenlevan.components.product.FitScaffold
import com.zenlevan.components.product.customTopBarProvider
import com.zenlevan.components.product.widgets.button.ButtonPrimary
import com.zenlevan.components.product.widgets.button.defaultButtonHeight
import com.zenlevan.components.utils.extentions.bold
import com.zenlevan.components.utils.extentions.medium
import com.zenlevan.components.utils.extentions.navigateSafe
import com.zenlevan.components.utils.extentions.regular
import com.zenlevan.domain.model.storie.StoriesImage
import com.zenlevan.ui.main.MainActivity
import com.zenlevan.util.extention.clearRootResultListener
import com.zenlevan.util.extention.setRootResultListener
import com.zenlevan.workout.domain.WorkoutComplete
import com.zenlevan.workout.ui.share.titleRes
import com.google.accompanist.pager.HorizontalPager
import com.google.accompanist.pager.rememberPagerState
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.launch
import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.Json
import tech.torravel.fitapps_compose_core.utils.ComposeView
import tech.torravel.fitapps_compose_material2.theme.extra.LocalExtraColors
import tech.torravel.fitapps_core_android.extention.toBitmap
import tech.torravel.fitapps_socialshare.ShareManager
import tech.torravel.fitapps_socialshare.SocialShareApp
import androidx.core.os.bundleOf

@AndroidEntryPoint
class WorkoutShareFragment : Hilt_WorkoutShareFragment() {

    @Inject
    lateinit var analyticsTracker: FCAnalytics

    @Inject
    lateinit var shareManager: ShareManager

    /**
     * Scoped to this fragment through viewModels(), so the selected app, sharing flag and images
     * survive recomposition and configuration changes while the fragment stays alive.
     */
    internal val viewModel: WorkoutShareViewModel by viewModels()

    @Composable
    override fun ScreenContent() {
        // Each collectAsState read recomposes ScreenContent when its flow changes, so flipping
        // startSharing or changing the app updates the UI without manual invalidation.
        val startSharing by viewModel.startSharing.collectAsState()
        val images by viewModel.images.collectAsState()
        val shareApp by viewModel.shareApp.collectAsState()
        val workoutComplete by viewModel.workoutComplete.collectAsState()

        FitScaffold(topBar = customTopBarProvider(
            closeIcon = painterResource(id = common.R.drawable.ic_back_arrow),
            content = {
                ShareAppSelector(app = shareApp, installedApps = shareManager.getInstalledSocialShareApps())
            }
        )
        ) {
            // The initial page is read once: rememberPagerState keeps its first value, so later
            // changes to preSelectedPage do not move the pager.
            val pagerState = rememberPagerState(viewModel.preSelectedPage.collectAsState().value)
            Box(modifier = Modifier, contentAlignment = Alignment.TopStart) {
                // Сохранение стикера как изображения для шаринга
                val complete = workoutComplete
                // The capture sticker exists only after share is pressed and the workout data has
                // loaded. It is the Box's first child, so the Column composed after it is layered
                // above it, and it uses the page currently shown so the shared background matches
                // what the user sees.
                if (complete != null && startSharing) {
                    SharedSticker(
                        complete = complete,
                        image = images[pagerState.currentPage],
                        modifier = Modifier.align(Alignment.Center)
                    )
                }
                Column {
                    // weight(1f) gives the pager all the height left above the button, and the
                    // 32dp horizontal padding lets neighbouring pages peek in at the edges.
                    HorizontalPager(
                        count = images.size,
                        modifier = Modifier
                            .weight(1f)
                            .fillMaxWidth(),
                        state = pagerState,
                        contentPadding = PaddingValues(horizontal = 32.dp),
                        itemSpacing = 4.dp,
                        content = { page: Int ->
                            ImageItem(
                                image = images[page],
                                complete = workoutComplete,
                                modifier = Modifier.fillMaxSize()
                            )
                        }
                    )
                    // The click is tracked before startSharing is set, so the analytics event
                    // records the app selected at the moment of the click.
                    ButtonPrimary(
                        text = stringResource(id = common.R.string.action_share).uppercase(),
                        onClick = {
                            trackShareClick()
                            viewModel.startSharing.value = true
                        },
                        modifier = Modifier
                            .padding(start = 16.dp, end = 16.dp, bottom = 32.dp)
                            .fillMaxWidth()
                            .height(defaultButtonHeight)
                    )
                }
            }
        }
    }

    @Composable
    private fun ShareAppSelector(
        app: SocialShareApp?,
        installedApps: List<SocialShareApp>,
        modifier: Modifier = Modifier
    ) {
        // With zero or one installed app there is nothing to choose, so the row is a plain label
        // without a click handler or chevron.
        val isSelectable = installedApps.size > 1

        Row(
            modifier = if (isSelectable) modifier.clickable(onClick = { openDialog() }) else modifier,
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top,
        ) {
            // Shows an empty string when no app is selected or the app has no title resource.
            Text(
                text = app?.titleRes()?.run { stringResource(id = this) }.orEmpty(),
                style = MaterialTheme.typography.h3.medium()
            )

            if (isSelectable) {
                Image(
                    modifier = Modifier
                        .padding(start = 12.dp)
                        .align(Alignment.CenterVertically),
                    painter = painterResource(id = common.R.drawable.ic_chevron_down),
                    contentDescription = null
                )
            }
        }
    }

    /**
     * Passes the current installed-app list to the dialog; its choice returns under
     * "key_select_app" and is handled by the listener set in onResume.
     */
    private fun openDialog() {
        val params = ChooseAppDialogFragment.createParams(shareManager.getInstalledSocialShareApps())
        findNavController().navigateSafe(R.id.action_workout_share_to_choose_app, params)
    }

    @Composable
    private fun SharedSticker(
        image: StoriesImage,
        complete: WorkoutComplete,
        modifier: Modifier = Modifier
    ) {
        // The factory hosts Sticker in a classic View so it can be rendered to a bitmap. The
        // capture is posted to run on a later main-thread pass, after the view has been measured
        // and laid out, rather than inside the update block itself.
        AndroidView(
            modifier = modifier,
            factory = { context ->
                ComposeView(context) { Sticker(complete = complete) }
            }
        ) { view ->
            view.post { viewModel.setDataForShare(view.toBitmap(), image.filePath) }
        }
    }

    /**
     * Layers are drawn in order: the background photo, then the stats sticker, then the header and
     * bottom overlays on top of both.
     */
    @Composable
    private fun ImageItem(image: StoriesImage, complete: WorkoutComplete?, modifier: Modifier = Modifier) =
        Box(
            modifier = modifier.padding(12.dp),
            contentAlignment = Alignment.TopStart
        ) {
            Image(
                painter = rememberAsyncImagePainter(model = image.filePath),
                contentDescription = null,
                modifier = Modifier.clip(RoundedCornerShape(12.dp))
            )
            // Until workoutComplete is known, pages show only the photo and overlays.
            if (complete != null) {
                Sticker(
                    complete = complete,
                    modifier = Modifier
                        .align(Alignment.BottomCenter)
                        .padding(bottom = 40.dp)
                )
            }
            Image(
                modifier = Modifier
                    .padding(all = 16.dp)
                    .align(Alignment.TopCenter),
                painter = painterResource(id = common.R.drawable.img_share_overlay_header),
                contentDescription = null
            )
            Image(
                modifier = Modifier
                    .padding(all = 16.dp)
                    .align(Alignment.BottomCenter),
                painter = painterResource(id = common.R.drawable.img_share_overlay_bottom),
                contentDescription = null
            )
        }

    @Composable
    private fun Sticker(complete: WorkoutComplete, modifier: Modifier = Modifier) {
        // The card is padded 28dp from the top and the 56dp logo is centred at the top, so the
        // lower 28dp of the logo overlaps the card's top edge.
        Box(
            modifier = modifier,
            contentAlignment = Alignment.TopStart
        ) {
            ConstraintLayout(
                modifier = Modifier
                    .padding(top = 28.dp)
                    .background(Color.White.copy(alpha = 0.95f), RoundedCornerShape(12.dp))
            ) {
                val (durationRef, caloriesRef) = createRefs()
                InfoColumn(
                    value = complete.duration.toString(),
                    title = stringResource(id = common.R.string.workout_share_duration),
                    modifier = Modifier.constrainAs(durationRef) {
                        // The 36dp top margin clears the 28dp of logo that overlaps the card,
                        // leaving an 8dp gap above the numbers.
                        top.linkTo(parent.top, margin = 36.dp)
                        bottom.linkTo(parent.bottom, margin = 12.dp)
                        start.linkTo(parent.start)
                    }
                )
                InfoColumn(
                    value = complete.kcal.toString(),
                    title = stringResource(id = common.R.string.workout_share_calories),
                    modifier = Modifier.constrainAs(caloriesRef) {
                        // Calories shares the duration's top line and is constrained between the
                        // duration's end and the parent's end, so it is centred in the remaining
                        // width.
                        top.linkTo(durationRef.top)
                        start.linkTo(durationRef.end)
                        end.linkTo(parent.end)
                    }
                )
            }
            Image(
                modifier = Modifier.width(56.dp).height(56.dp).align(Alignment.TopCenter),
                painter = painterResource(id = common.R.drawable.img_fclogo),
                contentDescription = null
            )
        }
    }

    @Composable
    private fun InfoColumn(value: String, title: String, modifier: Modifier = Modifier) {
        // The horizontal padding is applied after the caller's constraint modifier, so it spaces
        // the two columns apart inside the card.
        Column(
            modifier = modifier.padding(horizontal = 16.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // The value is shown bold at 12sp in the main text colour, with the title at 8sp in
            // the secondary colour below it, both centred in the column.
            Text(
                modifier = Modifier.align(Alignment.CenterHorizontally),
                text = value,
                style = TextStyle(
                    color = (LocalExtraColors.current as ExtraColorsImpl).textMain,
                    fontSize = 12.sp,
                    lineHeight = 14.sp
                ).bold()
            )
            Text(
                modifier = Modifier.align(Alignment.CenterHorizontally),
                text = title,
                style = TextStyle(
                    color = (LocalExtraColors.current as ExtraColorsImpl).textSecondaryOld,
                    fontSize = 8.sp
                ).regular()
            )
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Requires at least one installed social app, because first() throws on an empty list. It
        // runs on every view creation, so any earlier choice in the view model is replaced by the
        // first installed app each time the view is rebuilt.
        viewModel.setShareApp(shareManager.getInstalledSocialShareApps().first())
        val readyToShare = viewModel.readyToShare
            .flowWithLifecycle(
                lifecycle = viewLifecycleOwner.lifecycle,
                minActiveState = Lifecycle.State.STARTED
            )
        // Both collectors are tied to the view lifecycle: flowWithLifecycle pauses collection
        // below STARTED and restarts it on return, and the scope is cancelled when the view is
        // destroyed.
        viewLifecycleOwner.lifecycleScope.launch {
            // Each emission is a pair of background and sticker. The pair is dropped if no app is
            // selected at that moment.
            readyToShare.collect { (background, sticker) ->
                val app = viewModel.shareApp.value ?: return@collect
                shareManager.shareContentToApp(app, background, sticker)
            }
        }

        val sharingResult = shareManager.sharingResult
            .flowWithLifecycle(
                lifecycle = viewLifecycleOwner.lifecycle,
                minActiveState = Lifecycle.State.STARTED
            )
        viewLifecycleOwner.lifecycleScope.launch {
            // Any sharing result, whatever its value, ends the flow by opening the home screen.
            sharingResult.collect {
                returnToMainScreen()
            }
        }
        trackScreenLoad()
    }

    override fun onResume() {
        super.onResume()
        // The listener is registered here and cleared in onPause, so a result from the choose-app
        // dialog is delivered only while this screen is resumed, which happens once the dialog
        // closes.
        setRootResultListener(requestKey = "key_select_app") { _, result ->
            val pickedApp = result.getSerializable("arg_selected_app") as SocialShareApp? ?: return@setRootResultListener
            viewModel.setShareApp(pickedApp)
        }
    }

    override fun onPause() {
        clearRootResultListener(requestKey = "key_select_app")
        super.onPause()
    }

    /**
     * Starts MainActivity with its home intent; this fragment does not finish itself here.
     */
    internal fun returnToMainScreen() = startActivity(MainActivity.createHomeIntent(requireContext()))

    private fun trackScreenLoad() {
        // The "version" parameter is always sent as the fixed value "A".
        analyticsTracker.trackEvent(
            event = "workout_share__screen__load",
            "version" to "A"
        )
    }

    private fun trackShareClick() {
        // The pairs are spread into the varargs. set_id is null when the workout has not loaded,
        // and social_media is null for any app other than Facebook or Instagram.
        analyticsTracker.trackEvent(
            event = "workout_share__action__click",
            *arrayOf(
                "set_id" to viewModel.workoutComplete.value?.workoutId,
                "action" to "share",
                "is_required" to viewModel.isRequired.toString(),
                "social_media" to when (viewModel.shareApp.value) {
                    SocialShareApp.FACEBOOK -> "facebook"
                    SocialShareApp.INSTAGRAM -> "instagram"
                    else -> null
                },
                "background_type" to "poster"
            )
        )
    }

    companion object {
        private const val ARG_WORKOUT_COMPLETE = "arg_workout_complete"
        private const val ARG_WORKOUT_IS_REQUIRED = "arg_workout_is_required"

        /**
         * The WorkoutComplete is stored as a JSON string, so whatever reads it must decode it with
         * the same kotlinx serializer. isRequired may be null and is stored as is.
         */
        fun createParams(workoutComplete: WorkoutComplete, isRequired: Boolean?) = bundleOf(
            ARG_WORKOUT_COMPLETE to Json.encodeToString(workoutComplete),
            ARG_WORKOUT_IS_REQUIRED to isRequired
        )
    }
}
