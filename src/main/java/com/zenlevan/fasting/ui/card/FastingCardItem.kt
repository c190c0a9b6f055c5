/*
 * Renders the fasting card for a day: today's variant binds to FastingService, collects its state
 * flow, turns each emitted FastingState into a card state through FastingCardViewModel, and
 * derives the title, subtitle and icon from both. Other days show a fixed "next fast" title and
 * the selected plan's eating end time, with no service involved. While the bind has not connected,
 * the service is started; once connected, forceUpdateState runs on every recomposition. Both
 * variants end in FastingCardComponent, which lays out the text column and a trailing icon and
 * enables clicks from isClickEnable and the card state.
 */
package com.zenlevan.fasting.ui.card

import tech.torravel.fitapps_core_android.ui.service.LocalServiceBinder
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.ServiceConnection
import android.os.IBinder
import android.text.format.DateFormat
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.IconButton
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.ReadOnlyComposable
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.viewModel
import com.zenlevan.components.product.ExtraColorsImpl
import com.zenlevan.components.product.FitTheme
import com.zenlevan.components.product.widgets.applyCardBackground
import com.zenlevan.components.utils.extentions.bold
import com.zenlevan.components.utils.extentions.medium
import com.zenlevan.core.extensions.formatByTimeType
import com.zenlevan.fasting.R
import com.zenlevan.fasting.service.FastingService
import com.zenlevan.fasting.ui.body_status.BodyStatusItem
import com.zenlevan.fasting.ui.body_status.BodyStatusTransferData
import com.zenlevan.fasting.utils.startFastingServiceSafe
import tech.jalmelio.fitapps_fasting_core.domain.model.FastingState
import tech.jalmelio.fitapps_fasting_core.util.DateUtils
import tech.torravel.fitapps_compose_material2.theme.extra.LocalExtraColors
import tech.torravel.fitapps_compose_material2.ui.auto_size.AutoSizeText

/**
 * Chooses the live card when isToday is true, otherwise the future-day card; the caller's modifier
 * goes to the wrapping Box, and the inner cards keep their default modifier.
 */
@Composable
fun FastingCardItem(
    isToday: Boolean,
    userClickFastingCard: () -> Unit,
    userClickFastingStatusItem: (BodyStatusTransferData) -> Unit,
    modifier: Modifier = Modifier
) {
    Box(
        contentAlignment = Alignment.TopStart,
        modifier = modifier
    ) {
        if (isToday) {
            TodayFastingCardItem(
                userClickFastingCard = userClickFastingCard,
                userClickFastingStatusItem = userClickFastingStatusItem
            )
        } else {
            FutureDayFastingCardItem()
        }
    }
}

@Composable
private fun TodayFastingCardItem(
    userClickFastingCard: () -> Unit,
    userClickFastingStatusItem: (BodyStatusTransferData) -> Unit,
    modifier: Modifier = Modifier
) {
    val context = LocalContext.current
    // Read from the system setting on every recomposition, so a change takes effect the next time
    // this card recomposes.
    val is24HoursFormat = DateFormat.is24HourFormat(context)

    // viewModel() returns the instance held by the current ViewModelStoreOwner, so both card
    // variants under the same owner read the same FastingCardViewModel.
    val sharedViewModel: FastingCardViewModel = viewModel()

    // Holds the bound service: null before onServiceConnected, after a disconnect and after
    // disposal, and the branch below switches on it.
    val serviceState = remember { mutableStateOf<FastingService?>(null) }
    // The constant key binds once when this card enters composition and keeps the binding until it
    // leaves.
    DisposableEffect(true) {
        val serviceConnection = object : ServiceConnection {
            override fun onServiceConnected(name: ComponentName?, service: IBinder?) {
                // Both casts are safe casts, so a binder of another type leaves the state null and
                // the card stays on the launch branch.
                serviceState.value = (service as? LocalServiceBinder<*>)?.service as? FastingService
            }

            override fun onServiceDisconnected(name: ComponentName?) {
                serviceState.value = null
            }
        }
        // Binding does not create the service; LaunchFastingService starts it while unbound
        context.bindService(
            Intent(context, FastingService::class.java),
            serviceConnection,
            Context.BIND_IMPORTANT
        )
        // Unbinding and clearing the state together stops later code from calling a service this
        // card no longer holds.
        onDispose {
            context.unbindService(serviceConnection)
            serviceState.value = null
        }
    }
    when {
        // LaunchFastingService stays in composition only while unbound, so its effect runs once
        // per unbound period and is cancelled when the connection arrives.
        serviceState.value == null -> {
            LaunchFastingService()
        }

        else -> {
            // This call sits directly in the composable body, so it runs on each recomposition
            // while bound, not only once after connecting.
            serviceState.value?.forceUpdateState()
        }
    }
    // Null while unbound; once bound, collectAsState yields null until the service's flow emits,
    // and the text helpers below return null in both cases.
    val state = serviceState.value?.state?.collectAsState(null)
    val fastingPlan = sharedViewModel.selectedFastingPlan.collectAsState(null)
    // The card state is recomputed only when the emitted FastingState changes by equality, and the
    // view model may map it to null.
    val currentFastingCardState = remember(state?.value) {
        sharedViewModel.getCurrentFastingCardState(state?.value)
    }
    val titleText = cardTitleText(currentFastingCardState, state)
    val subtitleText = cardSubtitleText(state, currentFastingCardState, is24HoursFormat)
    val fastingStateIcon = cardFastingStateIcon(currentFastingCardState, state)

    // The keys are the State holders, not their values, so the lambda reads .value at click time
    // and always sees the latest plan and duration without being rebuilt.
    val userClickFastingStatusItem = remember(
        fastingPlan,
        state,
        userClickFastingStatusItem
    ) {
        {
            // With no selected plan the click does nothing; fastingHours is the truncated whole
            // hours of the current fast, so 13h45m gives 13, and 0 when there is no state.
            fastingPlan.value?.let {
                userClickFastingStatusItem(
                    BodyStatusTransferData(
                        planId = it.id,
                        fastingHours = state?.value?.fastDuration?.toHours()?.toInt() ?: 0
                    )
                )
            }
            // let returns Unit?, so this explicit Unit gives the lambda the () -> Unit type the
            // component expects.
            Unit
        }
    }
    FastingCardComponent(
        modifier = modifier,
        titleText = titleText,
        subtitleText = subtitleText,
        fastingCardState = currentFastingCardState,
        isClickEnable = true,
        fastingStateIcon = fastingStateIcon,
        userClickFastingCard = userClickFastingCard,
        userClickFastingStatusItem = userClickFastingStatusItem
    )
}

/**
 * Does not touch the service: the title is fixed, the card is never clickable and its state is
 * always FutureDayFasting.
 */
@Composable
private fun FutureDayFastingCardItem(
    modifier: Modifier = Modifier,
) {
    val context = LocalContext.current
    val viewModel: FastingCardViewModel = viewModel()
    val fastingPlan = viewModel.selectedFastingPlan.collectAsState(null)
    val titleText = stringResource(common.R.string.fasting_next_fast)
    val subtitleText = stringResource(
        common.R.string.fasting_scheduled_this_day,
        remember(fastingPlan.value?.eatingEndTime) {
            val is24HoursFormat = DateFormat.is24HourFormat(context)
            fastingPlan.value?.eatingEndTime?.formatByTimeType(is24HoursFormat, false) ?: ""
        }
    )
    FastingCardComponent(
        modifier = modifier,
        titleText = titleText,
        subtitleText = subtitleText,
        isClickEnable = false,
        fastingCardState = FastingCardState.FutureDayFasting
    )
}

/**
 * Title and subtitle are drawn only when non-null, so a card without data collapses to its icon
 * within the 88dp minimum height.
 */
@Composable
private fun FastingCardComponent(
    titleText: String?,
    subtitleText: String?,
    fastingCardState: FastingCardState?,
    isClickEnable: Boolean,
    modifier: Modifier = Modifier,
    userClickFastingStatusItem: () -> Unit = {},
    userClickFastingCard: () -> Unit = {},
    fastingStateIcon: Int = R.drawable.img_plate_fasting
) {
    Row(
        modifier = modifier
            .applyCardBackground()
            .fillMaxWidth()
            .defaultMinSize(minHeight = 88.dp)
            .then(
                if (isClickEnable) Modifier.clickable(onClick = userClickFastingCard)
                else Modifier
            )
            .padding(vertical = 12.dp)
            .padding(start = 16.dp, end = 12.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Column(
            modifier = Modifier.weight(1f)
        ) {
            Row(verticalAlignment = Alignment.Top) {
                titleText?.let {
                    // The casts of LocalExtraColors.current to ExtraColorsImpl here and below
                    // throw ClassCastException unless the theme supplies that implementation.
                    AutoSizeText(
                        text = it,
                        style = MaterialTheme.typography.h2.bold(),
                        overflow = TextOverflow.Ellipsis,
                        color = (LocalExtraColors.current as ExtraColorsImpl).textPrimary,
                        maxLines = 1,
                        modifier = Modifier.then(
                            if (fastingCardState != FastingCardState.FastingStarted)
                                Modifier.padding(end = 12.dp)
                            else
                                Modifier
                        )
                    )
                }
                // The suffix aligns to the bottom of the row so the smaller text lines up under
                // the large title.
                if (fastingCardState == FastingCardState.FastingStarted) {
                    Text(
                        text = stringResource(common.R.string.fasting_of_fasting),
                        modifier = Modifier
                            .padding(start = 2.dp, bottom = 2.dp)
                            .align(Alignment.Bottom),
                        style = MaterialTheme.typography.body2.medium(),
                        color = (LocalExtraColors.current as ExtraColorsImpl).textPrimary,
                        maxLines = 1
                    )
                }
            }
            subtitleText?.let {
                Text(
                    text = it,
                    modifier = Modifier.padding(top = 4.dp, end = 12.dp),
                    style = MaterialTheme.typography.body2,
                    color = (LocalExtraColors.current as ExtraColorsImpl).textSecondary,
                )
            }
        }
        run {
            // ReadyForFasting and FastingCardStatus FastingCanBeFinished get a plain image with
            // 18dp padding and no click; every other state, including null and FutureDayFasting,
            // gets the round button, which is enabled only when the card is clickable and the fast
            // has started.
            if (fastingCardState != FastingCardState.ReadyForFasting &&
                fastingCardState != FastingCardState.FastingCanBeFinished
            ) {
                FastingCardImageComponent(
                    isClickEnable = isClickEnable && fastingCardState == FastingCardState.FastingStarted,
                    fastingCardState = fastingCardState,
                    fastingStateIcon = fastingStateIcon,
                    userClickFastingStatusItem = userClickFastingStatusItem
                )
            } else {
                FastingIconComponent(
                    fastingCardState = fastingCardState,
                    fastingStateIcon = fastingStateIcon,
                    modifier = Modifier
                        .padding(18.dp)
                )
            }
        }
    }
}

/**
 * For a started fast it picks the last FastingStatus entry whose hour threshold is at or below the
 * elapsed whole hours, which relies on entries being declared in ascending hours; with thresholds
 * 0, 12 and 18, a 13-hour fast would pick the 12-hour entry, and BLOOD_SUGAR_INCREASE is the
 * fallback when none matches.
 */
@Composable
@ReadOnlyComposable
private fun cardFastingStateIcon(
    fastingCardState: FastingCardState?,
    fastingState: State<FastingState?>?
): Int {
    return if (fastingCardState == FastingCardState.FastingStarted) {
        val fastingStageFullHours =
            fastingState?.value?.fastDuration?.toHours() ?: 0

        (FastingStatus.entries.lastOrNull { status ->
            fastingStageFullHours >= status.hours
        } ?: FastingStatus.BLOOD_SUGAR_INCREASE).iconId
    } else R.drawable.img_plate_fasting
}


@Composable
private fun cardTitleText(
    fastingCardState: FastingCardState?,
    fastingState: State<FastingState?>?,
): String? {
    // Null when the service is unbound or has not emitted, or when the view model maps the state
    // to no card state.
    if (fastingState == null || fastingCardState == null) {
        return null
    }
    return when (fastingCardState) {
        // These three states all title the plan's fasting window, and give no title when the plan
        // or window is missing.
        FastingCardState.EatingToday,
        FastingCardState.EatingTomorrow,
        FastingCardState.ReadyForFasting -> fastingState
            .value?.plan?.fastingWindow?.let { fastHours ->
                stringResource(
                    common.R.string.fasting_start_type_fast,
                    fastHours
                )
            }

        // The remember lives in this branch only, so the formatted duration is cached while
        // fastDuration is unchanged, and a missing duration formats as 0 ms.
        FastingCardState.FastingStarted -> remember(fastingState.value?.fastDuration) {
            DateUtils.formatDuration(
                duration = fastingState.value?.fastDuration?.toMillis() ?: 0L,
                durationStyle = DateUtils.DurationStyle.FULL
            )
        }

        FastingCardState.FastingCanBeFinished -> stringResource(
            common.R.string.fasting_finish_fasting
        )

        // The future-day card builds its own text, so this mapping gives it no title.
        FastingCardState.FutureDayFasting -> null
    }
}

@Composable
private fun cardSubtitleText(
    fastingState: State<FastingState?>?,
    fastingCardState: FastingCardState?,
    is24HoursFormat: Boolean
): String? {
    if (fastingState == null || fastingCardState == null) {
        return null
    }

    return when (fastingCardState) {
        // A missing plan or end time formats as an empty string inside the resource text.
        FastingCardState.EatingToday -> stringResource(
            common.R.string.fasting_today_after_eating_window,
            fastingState.value?.plan?.eatingEndTime?.formatByTimeType(is24HoursFormat, false) ?: ""
        )

        FastingCardState.EatingTomorrow -> {
            stringResource(
                common.R.string.fasting_tomorrow_after_eating_window,
                fastingState.value?.plan?.eatingEndTime?.formatByTimeType(is24HoursFormat, false) ?: ""
            )
        }

        // Builds the plan ratio from the two windows, for example a fasting window of 16 and an
        // eating window of 8 gives "16:8".
        FastingCardState.ReadyForFasting -> stringResource(
            common.R.string.fasting_time_to_start_fasting,
            "${fastingState.value?.plan?.fastingWindow}" +
                    ":" + "${fastingState.value?.plan?.eatingWindow}"
        )

        FastingCardState.FastingStarted -> {
            val fastingStageFullHours =
                fastingState.value?.fastDuration?.toHours() ?: 0

            // Uses the same threshold scan as the icon, but over BodyStatusItem by its
            // fastingStatus hours; the subtitle joins the stage label and the stage title with a
            // space.
            val itemsStage = BodyStatusItem.entries.lastOrNull { status ->
                fastingStageFullHours >= status.fastingStatus.hours
            } ?: BodyStatusItem.BLOOD_SUGAR_INCREASE

            stringResource(
                common.R.string.fasting_state,
                itemsStage.stage
            ) + " " + stringResource(itemsStage.title)
        }

        FastingCardState.FastingCanBeFinished -> {
            // With no plan or fasting window the subtitle is null and no subtitle row is drawn.
            fastingState.value?.plan?.fastingWindow?.let {
                stringResource(
                    common.R.string.fasting_over_fasting_has_passed,
                    it
                )
            }
        }

        FastingCardState.FutureDayFasting -> null
    }
}

/**
 * LaunchedEffect with a Unit key starts the service once each time this composable enters
 * composition, not on every recomposition.
 */
@Composable
private fun LaunchFastingService() {
    val serviceContext = LocalContext.current
    LaunchedEffect(Unit) {
        serviceContext.startFastingServiceSafe()
    }
}

@Composable
private fun FastingCardImageComponent(
    fastingCardState: FastingCardState?,
    fastingStateIcon: Int,
    isClickEnable: Boolean,
    modifier: Modifier = Modifier,
    userClickFastingStatusItem: () -> Unit = {},
) {
    // When disabled, IconButton ignores taps, so the image still shows but the status click lambda
    // is not called.
    IconButton(
        onClick = userClickFastingStatusItem,
        modifier = modifier,
        enabled = isClickEnable
    ) {
        // A 50dp corner radius on a 64dp box exceeds half the side, so the clip makes a full
        // circle.
        Box(
            modifier = Modifier
                .clip(RoundedCornerShape(50.dp))
                .size(64.dp)
                .background((LocalExtraColors.current as ExtraColorsImpl).surfaceSecondary),
            contentAlignment = Alignment.TopStart
        ) {
            FastingIconComponent(
                fastingCardState = fastingCardState,
                fastingStateIcon = fastingStateIcon,
                modifier = Modifier.align(Alignment.Center)
            )
        }
    }
}

@Composable
private fun FastingIconComponent(
    fastingCardState: FastingCardState?,
    fastingStateIcon: Int,
    modifier: Modifier = Modifier
) {
    // The card state's iconId is preferred whenever present; the passed fastingStateIcon is used
    // only when the card state or its iconId is null, and the image is decorative with no content
    // description.
    Image(
        modifier = modifier,
        painter = painterResource(fastingCardState?.iconId ?: fastingStateIcon),
        contentDescription = null
    )
}

/**
 * Renders the card with fixed sample text in the ReadyForFasting state, so the trailing icon is
 * the plain padded image and both click lambdas do nothing.
 */
@Composable
fun FastingCardPreview(
    modifier: Modifier = Modifier
) {
    FastingCardComponent(
        titleText = "Start 16h Fast",
        subtitleText = "at 17:00 today after eating window",
        fastingCardState = FastingCardState.ReadyForFasting,
        isClickEnable = true,
        modifier = modifier,
        userClickFastingStatusItem = {},
        userClickFastingCard = {}
    )
}

@Composable
private fun FastingCardComponentPreview() {
    // FitTheme supplies the theme locals, including the extra colors that the component casts to
    // ExtraColorsImpl.
    FitTheme {
        FastingCardComponent(
            titleText = "Start 16h Fast",
            subtitleText = "at 17:00 today after eating window",
            fastingCardState = FastingCardState.ReadyForFasting,
            isClickEnable = true,
            userClickFastingStatusItem = {},
            userClickFastingCard = {}
        )
    }
}
