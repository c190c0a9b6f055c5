/*
 * Shows the plan-completion dialog and wires each of its buttons to view-model actions, analytics
 * and dismissal. Plan state and tracking come from a PlanCompleteViewModel, while the level change
 * goes to a WorkoutViewModel taken from the hosting activity. Every button handler ends by calling
 * onDismissRequest.
 */
package com.zenlevan.ui.plan.progress_done

import androidx.activity.ComponentActivity
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.window.Dialog
import androidx.lifecycle.viewmodel.compose.viewModel
import com.zenlevan.ui.main.WorkoutViewModel
import com.zenlevan.util.extention.isMailClientPresent
import com.zenlevan.util.extention.openRefundRequest
import tech.torravel.fitapps_core_android.extention.findActivity

@Composable
fun PlanCompleteDialog(
    progress: Int,
    milestone: Int,
    onDismissRequest: () -> Unit,
    onPlanSetupClicked: () -> Unit,
) {
    val planViewModel = viewModel<PlanCompleteViewModel>()
    val ctx = LocalContext.current
    // The cast throws if the context does not resolve to a ComponentActivity; remember keeps the
    // lookup from rerunning on recomposition.
    val activity = remember { ctx.findActivity() as ComponentActivity }
    // Scoping to the activity's store and factory yields the activity-level instance rather than
    // one tied to this composable.
    val workoutViewModel = viewModel<WorkoutViewModel>(
        viewModelStoreOwner = activity,
        factory = activity.defaultViewModelProviderFactory
    )
    // These collected states recompose the dialog when the refund flag, user or features change.
    val isRequestRefundPossible by planViewModel.isRefundPossible.collectAsState()
    val user by planViewModel.user.collectAsState()
    val userFeatures by planViewModel.userFeatures.collectAsState()
    // Keyed on ctx, so the mail-client check reruns only if the context changes.
    val hasEmailClient = remember(ctx) { ctx.isMailClientPresent() }
    Dialog(onDismissRequest = onDismissRequest) {
        // Keyed on Unit, this runs once when the dialog content enters composition, tracking the
        // values as read at that moment.
        LaunchedEffect(Unit) {
            planViewModel.trackPlanProgressScreenLoad(
                isRequestRefundPossible,
                hasEmailClient,
                progress,
                milestone
            )
            planViewModel.planCompleteShowed()
        }

        // Increase-level resets plan progress before raising the workout level; close only
        // dismisses.
        ProgressDoneDialog(
            hasEmailClient = hasEmailClient,
            onNewGoalClick = {
                onPlanSetupClicked()
                planViewModel.trackNewGoalClicked()
                onDismissRequest()
            },
            onIncreaseLevelClick = {
                planViewModel.resetPlanProgress()
                workoutViewModel.increaseWorkoutsLevel()
                planViewModel.trackPlanProgressAction("next_level")
                onDismissRequest()
            },
            onStartOverClick = {
                planViewModel.resetPlanProgress()
                planViewModel.trackPlanProgressAction("start_over")
                onDismissRequest()
            },
            onClose = {
                onDismissRequest()
            },
            onRequestRefundClick = {
                ctx.openRefundRequest(user, userFeatures)
                planViewModel.trackPlanProgressAction("refund")
                onDismissRequest()
            },
            isRequestRefundPossible = isRequestRefundPossible
        )
    }
}
