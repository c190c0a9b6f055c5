/*
 * Renders an onboarding page that introduces a first workout: a header, an illustration, a
 * bordered card with the workout length in minutes beside three bullet lines, and two actions at
 * the bottom. WelcomeWorkoutPage reports what happens on the page only through its onNewEvent
 * callback, as a GoalReminderEvent when the page is loaded and when either button is pressed.
 * WelcomeWorkoutButton wraps the primary action in an endless pulse, and DotWithText draws each
 * bullet line.
 */
package com.zenlevan.ui.onboarding.goal_reminder.pages

import androidx.annotation.DrawableRes
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.tween
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.scale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.zenlevan.components.product.ExtraColorsImpl
import com.zenlevan.components.product.FitTheme
import com.zenlevan.components.product.widgets.button.ButtonOutlinedPrimary
import com.zenlevan.components.product.widgets.button.ButtonPrimary
import com.zenlevan.components.utils.extentions.bold
import com.zenlevan.components.utils.extentions.removePaddings
import com.zenlevan.components.utils.extentions.semiBold
import com.zenlevan.ui.onboarding.goal_reminder.PageHeader
import com.zenlevan.ui.onboarding.goal_reminder.model.GoalReminderEvent

import common.R

import tech.torravel.fitapps_compose_core.utils.SideKeyEffect
import tech.torravel.fitapps_compose_material2.theme.extra.LocalExtraColors
import tech.torravel.fitapps_compose_material2.ui.auto_size.AutoSizeText

@Composable
fun WelcomeWorkoutPage(
    @DrawableRes welcomeWorkoutImageId: Int,
    workoutDuration: Int,
    onNewEvent: (GoalReminderEvent) -> Unit,
    modifier: Modifier = Modifier,
) {
    // The key is the constant Unit, so nothing in this page can change it between recompositions;
    // the loaded event is tied to the page entering composition rather than to later state
    // changes.
    SideKeyEffect(Unit) { onNewEvent(GoalReminderEvent.OnWelcomeWorkoutPageLoaded) }
    // The two padding calls add up: 16dp on the left and right from the first, then 16dp top and
    // 8dp bottom from the second, so the content sits 16/16/16/8 inside the caller's modifier.
    Column(
        modifier = modifier
            .padding(
                start = 16.dp,
                end = 16.dp,
                top = 0.dp,
                bottom = 0.dp,
            )
            .padding(
                start = 0.dp,
                end = 0.dp,
                top = 16.dp,
                bottom = 8.dp,
            ),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        PageHeader(title = stringResource(id = R.string.goal_reminder_welcome_workout_title))
        Image(
            modifier = Modifier
                .fillMaxWidth()
                .padding(
                    start = 0.dp,
                    end = 0.dp,
                    top = 16.dp,
                    bottom = 0.dp,
                ),
            painter = painterResource(id = welcomeWorkoutImageId),
            contentDescription = null,
        )
        // Padding applied before the border insets the card a further 16dp, so it sits 32dp in
        // from the page edges. The minimum height of 96dp applies to the bordered card itself, and
        // the padding after the background keeps content 12dp from the top, bottom and start but
        // 8dp from the end. Each cast to ExtraColorsImpl throws ClassCastException if
        // LocalExtraColors holds another type.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(16.dp)
                .defaultMinSize(minHeight = 96.dp)
                .border(
                    width = 2.dp,
                    color = (LocalExtraColors.current as ExtraColorsImpl).borderPrimary,
                    shape = RoundedCornerShape(20.dp),
                )
                .background(
                    color = (LocalExtraColors.current as ExtraColorsImpl).surfacePrimary,
                    shape = RoundedCornerShape(20.dp),
                )
                .padding(vertical = 12.dp)
                .padding(
                    start = 12.dp,
                    end = 8.dp,
                ),
            horizontalArrangement = Arrangement.spacedBy(16.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // The 72dp minimum keeps the badge square for short values such as 10, and it grows
            // only when the number or label needs more room.
            Box(
                modifier = Modifier
                    .defaultMinSize(minWidth = 72.dp, minHeight = 72.dp)
                    .background(
                        color = MaterialTheme.colors.primary,
                        shape = RoundedCornerShape(12.dp)
                    )
                    .padding(4.dp),
                contentAlignment = Alignment.Center,
            ) {
                Column(
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    // The duration is shown as its plain integer, so 10 becomes "10", with the
                    // minutes label below it, both in the inverted text color against the primary
                    // background.
                    AutoSizeText(
                        text = workoutDuration.toString(),
                        color = (LocalExtraColors.current as ExtraColorsImpl).textPrimaryInverted,
                        style = MaterialTheme.typography.h2
                            .bold()
                            .removePaddings()
                    )
                    AutoSizeText(
                        text = stringResource(id = R.string.units_time_minutes),
                        color = (LocalExtraColors.current as ExtraColorsImpl).textPrimaryInverted,
                        style = MaterialTheme.typography.h2
                            .semiBold()
                            .removePaddings()
                    )
                }
            }
            Column(
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                // The three bullet texts are fixed string resources and do not depend on
                // workoutDuration.
                DotWithText(text = stringResource(id = R.string.workout_6_simple_exercises))
                DotWithText(text = stringResource(id = R.string.workout_no_equipment_needed))
                DotWithText(text = stringResource(id = R.string.workout_do_it_anywhere))
            }
        }
        // The weighted spacer takes whatever height is left in the column, which pushes both
        // buttons to the bottom. It shrinks to zero when the content above fills the page.
        Spacer(modifier = Modifier.weight(1f))
        WelcomeWorkoutButton(
            onClick = { onNewEvent(GoalReminderEvent.OnStartWorkoutClicked) },
            modifier = Modifier.fillMaxWidth(),
        )
        // The top padding comes before fillMaxWidth, leaving an 8dp gap below the pulsing button
        // while keeping the full width.
        ButtonOutlinedPrimary(
            modifier = Modifier
                .padding(
                    start = 0.dp,
                    end = 0.dp,
                    top = 8.dp,
                    bottom = 0.dp,
                )
                .fillMaxWidth(),
            text = stringResource(id = R.string.goal_reminder_btn_explore_plan),
            onClick = {
                onNewEvent(GoalReminderEvent.OnMyPlanClicked)
            }
        )
    }
}

/**
 * Shows the start-workout button and forwards presses unchanged to onClick.
 */
@Composable
private fun WelcomeWorkoutButton(
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // Endless pulsing scale to draw attention to the button
    val pulsAnimation = rememberInfiniteTransition(label = "Puls animation")
    // Each iteration waits 800ms, then moves over 250ms. Reverse mode alternates direction, giving
    // 1.0 to 1.03 and back. A full pulse takes 2 × (800 + 250) = 2100ms. At 1.03, a 300dp-wide
    // button draws 9dp wider.
    val scale = pulsAnimation.animateFloat(
        initialValue = 1.0f,
        targetValue = 1.03f,
        animationSpec = infiniteRepeatable(
            animation = tween(durationMillis = 250, delayMillis = 800),
            repeatMode = RepeatMode.Reverse,
        ),
        label = "Puls scale animation"
    )
    // Reading scale.value here recomposes this function on each animation frame. Scale changes
    // only how the button is drawn, not its measured size, so the buttons and spacer around it
    // keep their positions.
    ButtonPrimary(
        modifier = modifier.scale(scale.value),
        text = stringResource(id = R.string.goal_reminder_btn_start_workout),
        onClick = onClick,
    )
}

/**
 * Draws one bullet line: a dot from a string resource, then the given text, both in semi-bold
 * body1.
 */
@Composable
private fun DotWithText(
    text: String,
    modifier: Modifier = Modifier,
) {
    // Top alignment keeps the dot level with the first line when the text wraps onto several
    // lines.
    Row(
        modifier = modifier
            .fillMaxWidth(),
        horizontalArrangement = Arrangement.spacedBy(8.dp),
        verticalAlignment = Alignment.Top,
    ) {
        Text(
            text = stringResource(id = R.string.workout_heavy_dot),
            style = MaterialTheme.typography.body1.semiBold()
        )
        Text(
            text = text,
            style = MaterialTheme.typography.body1.semiBold()
        )
    }
}

/**
 * Previews the page with a 10-minute duration, the bundled welcome image and a callback that
 * ignores every event.
 */
@Preview
@Composable
private fun WelcomeWorkoutPagePreview() {
    FitTheme {
        WelcomeWorkoutPage(
            workoutDuration = 10,
            welcomeWorkoutImageId = R.drawable.welcome_workout,
            onNewEvent = {},
        )
    }
}
