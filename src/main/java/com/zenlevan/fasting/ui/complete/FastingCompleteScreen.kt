/*
 * Shows the screen that follows a finished fast: a header image, the start and end times with
 * buttons to edit them, the fasted duration, an emoji rating row, and delete and save buttons.
 * FastingCompleteScreen builds a view model for the given fastingId through a Hilt entry point,
 * starts loading, and turns the Close effect into onBack. State flows one way: the collected
 * uiState goes to stateless composables, and every user action returns as a FastingCompleteEvent
 * through handleEvent. The delete confirmation and both date-time pickers are shown from flags in
 * the state, and picked times are checked here before any event is sent.
 */
package com.zenlevan.fasting.ui.complete

import android.content.Context
import androidx.annotation.DrawableRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.key
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.lifecycle.viewmodel.initializer
import androidx.lifecycle.viewmodel.viewModelFactory
import com.zenlevan.components.product.ExtraColorsImpl
import com.zenlevan.components.product.FitScaffold
import com.zenlevan.components.product.FitTheme
import com.zenlevan.components.product.defaultTopBarProvider
import com.zenlevan.components.product.dialog.FitDateTimePickerDialog
import com.zenlevan.components.product.dialog.TwoButtonsDialog
import com.zenlevan.components.product.widgets.DateAndTimeSelectionButton
import com.zenlevan.components.product.widgets.EmojiRadioButton
import com.zenlevan.components.product.widgets.button.ButtonAccentSecondary
import com.zenlevan.components.product.widgets.button.ButtonPrimary
import com.zenlevan.components.utils.ImmutableHolder
import com.zenlevan.components.utils.extentions.bold
import com.zenlevan.fasting.ui.complete.model.EmojiRate
import com.zenlevan.fasting.ui.complete.model.FastingCompleteEvent
import com.zenlevan.fasting.ui.complete.model.FastingCompleteEffect
import com.zenlevan.fasting.ui.complete.model.FastingCompleteState
import com.zenlevan.fasting.utils.extensions.getRelativeDayTime
import common.R
import dagger.hilt.EntryPoints
import java.time.LocalDateTime
import tech.torravel.fitapps_compose_material2.theme.extra.LocalExtraColors
import tech.torravel.fitapps_core_android.utils.ToastUtils

@Composable
internal fun FastingCompleteScreen(
    fastingId: Int,
    onBack: () -> Unit,
    modifier: Modifier = Modifier
) {
    FitTheme {
        val context: Context = LocalContext.current
        // The assisted factory comes from the application's Hilt graph and is remembered, so the
        // entry point result is reused across recompositions.
        val factory: FastingCompleteMviViewModel.Factory = rememberFastingCompleteMviViewModelFactory()
        // viewModel() returns the instance already kept by the current ViewModelStoreOwner for
        // this class, so the remembered factory, and the fastingId passed to it, is used only when
        // no such instance exists yet.
        val viewModel: FastingCompleteMviViewModel = viewModel(
            factory = remember(factory, fastingId) {
                viewModelFactory {
                    initializer { factory.create(fastingId = fastingId) }
                }
            }
        )
        // Keyed on Unit, this runs once while the screen stays composed and is cancelled when it
        // leaves: it loads the fast (OnScreenInitialized), then handles the screen's effects while it is shown.
        LaunchedEffect(key1 = Unit) {
            // collect returns only if uiEffect completes, so anything placed after it would never
            // run while the screen is shown; the initialization call has to come before it.
            initializeScreen(viewModel, context)
            viewModel.uiEffect.collect { effect ->
                when (effect) {
                    // Navigation stays with the caller: Close only invokes onBack.
                    FastingCompleteEffect.Close -> onBack()
                }
            }
        }
        // The first value is the StateFlow's current state, and each later emission triggers
        // recomposition of everything below that reads it.
        val state by viewModel.uiState.collectAsState()

        // The dialog is composed only while the flag is true, so it disappears only once the state
        // turns it off. Cancel, dismiss by back or outside tap, and confirm each send an event,
        // and two of these send OnDeleteCanceled.
        if (state.showDeleteFastingDialog) {
            // The cast requires LocalExtraColors to hold an ExtraColorsImpl; any other
            // implementation throws ClassCastException here.
            TwoButtonsDialog(
                title = stringResource(R.string.alert_delete_fasting_title),
                message = "",
                negativeButtonTitle = stringResource(R.string.action_cancel),
                positiveButtonTitle = stringResource(R.string.action_delete),
                onNegative = { viewModel.handleEvent(FastingCompleteEvent.OnDeleteCanceled) },
                onPositive = { viewModel.handleEvent(FastingCompleteEvent.OnDeleteConfirmed) },
                onDismiss = { viewModel.handleEvent(FastingCompleteEvent.OnDeleteCanceled) },
                modifier = Modifier,
                positiveButtonColor = (LocalExtraColors.current as ExtraColorsImpl).accentError
            )
        }
        // выбор даты начала поста

        FitDateTimePickerDialog(
            visible = state.showStartDateTimePickerDialog,
            initialDateTime = ImmutableHolder(state.startDate),
            onCancel = { viewModel.handleEvent(FastingCompleteEvent.OnEditTimeDialogsCanceled) },
            onSuccess = { newStartTimeHolder: ImmutableHolder<LocalDateTime> ->
                val newStartTime = newStartTimeHolder.nonImmutableValue
                if (newStartTime > state.endDate) {
                    // A start later than the current end is rejected, while one equal to it is
                    // accepted: with end 18:00, 18:00 passes and 18:01 fails. On rejection the
                    // same event as the Cancel button is sent, so no new start reaches the view
                    // model.
                    ToastUtils.showError(context, R.string.toast_fast_start_time_invalid)
                    viewModel.handleEvent(FastingCompleteEvent.OnEditTimeDialogsCanceled)
                } else {
                    // Only a start that passed the check above is sent on.
                    viewModel.handleEvent(FastingCompleteEvent.StartTimeChanged(newStartTime))
                }
            }
        )

        // выбор даты окончания поста
        FitDateTimePickerDialog(
            visible = state.showEndDateTimePickerDialog,
            initialDateTime = ImmutableHolder(state.endDate),
            onCancel = { viewModel.handleEvent(FastingCompleteEvent.OnEditTimeDialogsCanceled) },
            onSuccess = { newEndTimeHolder: ImmutableHolder<LocalDateTime> ->
                val newEndTime = newEndTimeHolder.nonImmutableValue
                if (newEndTime > LocalDateTime.now() || newEndTime < state.startDate) {
                    // An end is rejected when it lies after LocalDateTime.now(), read in the
                    // device's default time zone when the user confirms, or before the start. An
                    // end equal to the start passes, which gives a zero duration.
                    ToastUtils.showError(context, R.string.toast_fast_end_time_invalid)
                    viewModel.handleEvent(FastingCompleteEvent.OnEditTimeDialogsCanceled)
                } else {
                    viewModel.handleEvent(FastingCompleteEvent.EndTimeChanged(newEndTime))
                }
            }
        )

        // handleEvent is passed as a method reference, so the content composables never touch the
        // view model directly.
        FastingCompleteContent(
            state = state,
            onNewEvent = viewModel::handleEvent,
            modifier = modifier
        )
    }
}

/**
 * Reads the Hilt entry point from the application context, which requires that context to be wired
 * into Hilt's component; the lookup itself is repeated on each call.
 */
@Composable
private fun rememberFastingCompleteMviViewModelFactory(): FastingCompleteMviViewModel.Factory {
    val context: Context = LocalContext.current
    val entryPoint = EntryPoints.get(
        context.applicationContext,
        FastingCompleteMviViewModel.FastingCompleteMviViewModelFactoryEntryPoint::class.java
    )
    // remember has no keys, so the first factory obtained is kept for as long as this call stays
    // in the composition.
    return remember { entryPoint.getFastingCompleteMviViewModelAssistedFactory() }
}

@Composable
private fun FastingCompleteContent(
    state: FastingCompleteState,
    onNewEvent: (FastingCompleteEvent) -> Unit,
    modifier: Modifier = Modifier
) {
    // The top bar has an empty title and only the close icon.
    FitScaffold(
        modifier = modifier.fillMaxWidth(),
        topBar = defaultTopBarProvider(
            title = "",
            closeIcon = painterResource(R.drawable.ic_close)
        )
    ) {
        Column(
            modifier = Modifier.fillMaxSize(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // weight(1f) gives the header all height left after the bottom column is measured, so
            // on short screens the image shrinks while the controls keep their size.
            ImageHeader(
                modifier = Modifier
                    .weight(1f),
                emoji = state.emojiHeader
            )

            Column(
                modifier = Modifier,
                verticalArrangement = Arrangement.Bottom,
                horizontalAlignment = Alignment.Start
            ) {
                // Both dates are formatted into strings here, so StartEndInfo only displays text
                // and reports clicks.
                StartEndInfo(
                    startDate = state.startDate.getRelativeDayTime(LocalContext.current),
                    endDate = state.endDate.getRelativeDayTime(LocalContext.current),
                    onEditStartDateClicked = { onNewEvent(FastingCompleteEvent.OnEditFastingStartDateClicked) },
                    onEditEndDateClicked = { onNewEvent(FastingCompleteEvent.OnEditFastingEndDateClicked) }
                )

                // The headline text comes from formatFastingDuration applied to the state's
                // durationInMillis.
                Text(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = 8.dp)
                        .padding(top = 24.dp),
                    style = MaterialTheme.typography.h2.bold(),
                    text = formatFastingDuration(state.durationInMillis),
                    textAlign = TextAlign.Center
                )

                Text(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = 8.dp)
                        .padding(top = 12.dp),
                    style = MaterialTheme.typography.body1,
                    text = stringResource(id = R.string.fasting_complete_how_do_you_feel),
                    textAlign = TextAlign.Center
                )

                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(vertical = 24.dp),
                    verticalAlignment = Alignment.Top,
                    horizontalArrangement = Arrangement.SpaceEvenly
                ) {
                    // key(rate) ties each button's composition to its rate, so reordering the list
                    // does not shift state between buttons. The callback sends the new selected
                    // flag together with the rate it belongs to.
                    state.emojiRates.forEach { rate ->
                        key(rate) {
                            EmojiRadioButton(
                                isSelected = rate == state.selectedEmojiRate,
                                emoji = rate.emoji,
                                title = stringResource(rate.titleId),
                                onSelectedChange = { onNewEvent(FastingCompleteEvent.OnEmojiRateSelectedChanged(it, rate)) }
                            )
                        }
                    }
                }

                // Both buttons take weight 1f and so split the row width equally, with 16 dp
                // between them.
                Row(
                    modifier = Modifier.padding(horizontal = 16.dp, vertical = 16.dp),
                    verticalAlignment = Alignment.Top,
                    horizontalArrangement = Arrangement.spacedBy(16.dp)
                ) {
                    ButtonAccentSecondary(
                        modifier = Modifier.weight(1f),
                        text = stringResource(R.string.fasting_complete_delete),
                        onClick = { onNewEvent(FastingCompleteEvent.OnDeleteClicked) }
                    )
                    ButtonPrimary(
                        modifier = Modifier.weight(1f),
                        text = stringResource(R.string.fasting_complete_save),
                        onClick = { onNewEvent(FastingCompleteEvent.OnSaveClicked) }
                    )
                }
            }
        }
    }
}

@Composable
private fun ImageHeader(
    @DrawableRes emoji: Int,
    modifier: Modifier = Modifier
) {
    Box(
        modifier = modifier.padding(horizontal = 16.dp, vertical = 20.dp),
        contentAlignment = Alignment.Center
    ) {
        // The confetti fills the width behind the emoji circle, and both are centered in the box.
        Image(
            modifier = Modifier.fillMaxWidth(),
            painter = painterResource(R.drawable.bg_confetti),
            contentDescription = null,
            contentScale = ContentScale.Fit
        )
        // ContentScale.None draws the emoji drawable at its own size, centered on the 120 dp light
        // gray circle, without scaling it to fit.
        Image(
            modifier = Modifier
                .size(120.dp)
                .background(
                    shape = CircleShape,
                    color = (LocalExtraColors.current as ExtraColorsImpl).backgroundLightGray
                ),
            painter = painterResource(emoji),
            contentDescription = null,
            contentScale = ContentScale.None
        )
    }
}

@Composable
private fun StartEndInfo(
    startDate: String,
    endDate: String,
    onEditStartDateClicked: () -> Unit,
    onEditEndDateClicked: () -> Unit,
    modifier: Modifier = Modifier
) {
    Row(
        modifier = modifier
            .fillMaxWidth()
            .padding(horizontal = 16.dp),
        horizontalArrangement = Arrangement.spacedBy(16.dp)
    ) {
        // Each button takes half of the row, and a click only forwards the callback; opening a
        // picker is left to the state.
        DateAndTimeSelectionButton(
            modifier = Modifier.weight(1f),
            title = stringResource(R.string.fasting_fast_started),
            value = startDate,
            onClick = onEditStartDateClicked
        )

        DateAndTimeSelectionButton(
            modifier = Modifier.weight(1f),
            title = stringResource(R.string.fasting_fast_ending),
            value = endDate,
            onClick = onEditEndDateClicked
        )
    }
}

/**
 * It is composable only because it reads string resources. For 9,000,000 ms, hours is 2 and
 * minutes is 150 % 60 = 30, so the hours-and-minutes format is used; for 1,800,000 ms, hours is 0
 * and only the 30 minutes are shown. Seconds are dropped, so 59,999 ms shows 0 minutes.
 */
@Composable
private fun formatFastingDuration(durationInMillis: Long): String {
    val duration = java.time.Duration.ofMillis(durationInMillis)
    val hours = duration.toHours()
    // The divisor is 60, so this keeps only the minutes left over after whole hours.
    val minutes = duration.toMinutes() % java.time.Duration.ofHours(1).toMinutes()

    val formattedDuration = if (hours > 0) {
        stringResource(
            R.string.fasting_complete_duration_hours_and_minutes_format,
            hours,
            minutes
        )
    } else {
        stringResource(R.string.fasting_complete_duration_minutes_format, minutes)
    }

    // Either form is then placed inside the "you fasted for" sentence.
    return stringResource(R.string.fasting_complete_you_fasted_for_format, formattedDuration)
}

/**
 * The preview starts from FastingCompleteState.Initial with a start two hours ago and the Happy
 * rate selected, and it ignores all events.
 */
@Preview
@Composable
private fun FastingCompleteContentPreview() {
    FastingCompleteContent(
        state = FastingCompleteState.Initial.copy(
            startDate = LocalDateTime.now().minusHours(2),
            selectedEmojiRate = EmojiRate.Happy
        ),
        onNewEvent = {},
        modifier = Modifier.fillMaxSize()
    )
}
