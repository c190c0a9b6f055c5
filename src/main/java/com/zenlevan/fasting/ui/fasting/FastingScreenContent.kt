/*
 * Renders the fasting screen from one FitFastingState and turns each user action into a
 * FitFastingEvent sent through postAction, so the composable keeps no screen state of its own
 * beyond remembered callbacks. When fastingCardNavigation is set, system back is intercepted to
 * post OnClose and the scaffold is padded for the navigation bar. Two dialogs sit above a
 * collapsing-toolbar list that shows, in order, the plan, the timer, the control button, start and
 * end times, and tips. Dialog visibility comes only from state flags, so closing a dialog means
 * the state holder must clear its flag after receiving the hide event.
 */
package com.zenlevan.fasting.ui.fasting

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBars
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.zenlevan.components.product.FitScaffold
import com.zenlevan.components.product.FitTheme
import com.zenlevan.components.product.accentError
import com.zenlevan.components.product.dialog.FitDateTimePickerDialog
import com.zenlevan.components.product.dialog.TwoButtonsDialog
import com.zenlevan.components.product.strokeColor
import com.zenlevan.components.utils.extentions.drawCollapsingToolbarShadow
import com.zenlevan.fasting.ui.fasting.model.FitFastingEvent
import com.zenlevan.fasting.ui.fasting.model.FitFastingState
import com.zenlevan.fasting.ui.fasting.widgets.FastingControlButton
import com.zenlevan.fasting.ui.fasting.widgets.FastingPlan
import com.zenlevan.fasting.ui.fasting.widgets.FastingTips
import com.zenlevan.fasting.ui.fasting.widgets.FastingProgressTimer
import com.zenlevan.fasting.ui.fasting.widgets.StartEndInfo
import com.zenlevan.fasting.ui.fasting.widgets.ToolbarFasting

import common.R

import tech.torravel.fitapps_compose_core.extensions.toDp
import tech.torravel.fitapps_compose_foundation.CollapsingToolbarLazyColumn

@Composable
internal fun FastingScreenContent(
    state: FitFastingState,
    postAction: (FitFastingEvent) -> Unit,
    modifier: Modifier = Modifier
) {
    // Back is only intercepted in card navigation mode; otherwise the press reaches the default
    // back handling.
    val isBackHandlerEnable = state.fastingCardNavigation

    val eventCallback: () -> Unit = {
        postAction(FitFastingEvent.OnClose)
    }
    BackHandler(isBackHandlerEnable, eventCallback)

    FitScaffold(
        modifier = modifier
            .fillMaxSize()
            .let { if (state.fastingCardNavigation) it.navigationBarsPadding() else it },
        false,
        fullScreenProgress = state.progress
    ) {
        // The toolbar heights add the status bar's top inset, because the toolbar content is
        // pushed below the status bar by statusBarsPadding; with a 24.dp inset this gives 80.dp
        // collapsed and 110.dp expanded.
        val density = LocalDensity.current
        val statusBarHeightDp = WindowInsets.statusBars.getTop(density).toDp()
        val collapsedHeight = 56.dp + statusBarHeightDp
        val expandedHeight = 86.dp + statusBarHeightDp

        // The picker is always composed and shows or hides from the visible flag.
        // remember(postAction) keeps each lambda the same instance while postAction is unchanged,
        // so recomposition does not hand the dialog new callbacks.
        FitDateTimePickerDialog(
            visible = state.showFastStartEditDialog,
            initialDateTime = state.fastStartTime,
            onCancel = remember(postAction) { { postAction(FitFastingEvent.HideFastStartEditDialog) } },
            onSuccess = remember(postAction) { { it -> postAction(FitFastingEvent.OnFastStartEditDialogConfirm(it.nonImmutableValue)) } }
        )

        // Unlike the picker, this dialog is only in the composition while the flag is true.
        if (state.showStopFastingDialog) {
            // Dismiss and cancel both post HideStopFastingDialog, so only the positive button ends
            // the fast; the message joins two strings with a single space.
            TwoButtonsDialog(
                title = stringResource(R.string.dialog_fasting_stop),
                message = "${stringResource(R.string.dialog_end_fast_title)} ${stringResource(R.string.dialog_end_fast_message)}",
                negativeButtonTitle = stringResource(R.string.action_cancel),
                positiveButtonTitle = stringResource(R.string.action_stop),
                positiveButtonColor = MaterialTheme.colors.accentError,
                onDismiss = remember(postAction) { { postAction(FitFastingEvent.HideStopFastingDialog) } },
                onNegative = remember(postAction) { { postAction(FitFastingEvent.HideStopFastingDialog) } },
                onPositive = remember(postAction) { { postAction(FitFastingEvent.OnFinishFasting) } }
            )
        }

        // The toolbar lambda gets the collapse progress, which ToolbarFasting and the shadow
        // modifier both use.
        CollapsingToolbarLazyColumn(
            collapsedHeight,
            expandedHeight,
            modifier = Modifier
                .fillMaxSize(),
            horizontalAlignment = Alignment.CenterHorizontally,
            toolBarContent = { progress ->
                ToolbarFasting(
                    progress = progress,
                    cardNavigation = state.fastingCardNavigation,
                    title = state.title,
                    postAction = postAction,
                    modifier = Modifier
                        .statusBarsPadding()
                        .fillMaxSize()
                        .drawCollapsingToolbarShadow(progress)
                )
            }
        ) {
            item {
                // The padding before the border sits outside it as a top margin, and the two
                // paddings after it inset the content inside the pill shape, since
                // RoundedCornerShape(50) rounds the ends by half the height.
                FastingPlan(
                    eatingWindow = state.eatingWindow,
                    fastingWindow = state.fastingWindow,
                    postAction = postAction,
                    modifier = Modifier
                        .padding(top = 8.dp)
                        .border(1.dp, MaterialTheme.colors.strokeColor, RoundedCornerShape(50))
                        .padding(horizontal = 16.dp)
                        .padding(vertical = 8.dp)
                )
            }
            item {
                // aspectRatio after fillMaxWidth makes the row a square as wide as the space left
                // after the 12.dp side padding; the final 10.dp padding insets the timer inside
                // that square.
                FastingProgressTimer(
                    info = state.timerInfo,
                    fastingActive = state.fastingActive,
                    postAction = postAction,
                    modifier = Modifier
                        .padding(horizontal = 12.dp)
                        .padding(top = 12.dp)
                        .fillMaxWidth()
                        .aspectRatio(ratio = 1f)
                        .padding(10.dp)
                )
            }
            // The key comes from the button state's hash, so a state with a different hash gives a
            // new key and the list recreates this row instead of updating it in place, dropping
            // any state remembered inside it.
            item(
                key = state.button.hashCode()
            ) {
                FastingControlButton(
                    buttonState = state.button,
                    postAction = postAction,
                    modifier = Modifier
                        .padding(top = 8.dp)
                        .padding(horizontal = 20.dp)
                        .fillMaxWidth()
                )
            }
            item {
                // This row stays in the list in every case; the visible flag decides whether its
                // content shows while no fast is active.
                StartEndInfo(
                    visible = state.fastingActive,
                    fastStartTime = state.fastStartTime,
                    fastEndTime = state.fastEndTime,
                    postAction = postAction,
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = 16.dp)
                        .padding(top = 24.dp)
                )
            }
            item {
                // Padding before the border is the outer margin and the 16.dp after it is the
                // space inside the rounded card.
                FastingTips(
                    tips = state.tips,
                    postAction = postAction,
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = 16.dp, vertical = 16.dp)
                        .border(1.dp, MaterialTheme.colors.strokeColor, RoundedCornerShape(12.dp))
                        .padding(16.dp)
                )
            }
        }
    }
}

@Preview
@Composable
private fun Preview() = FitTheme {

}
