/*
 * Renders an onboarding page that sums up the user's profile. It shows a name badge, a header, a
 * bordered card of profile facts, a line about users with the same goal beside an image, and a
 * continue button. The page reports to its caller only through onNewEvent: a loaded event from
 * SideKeyEffect and a continue event from the button. PersonalInfoItem draws each card row. Every
 * extra color is read from LocalExtraColors cast with `as` to ExtraColorsImpl, so a theme
 * providing any other implementation makes that cast throw.
 */
package com.zenlevan.ui.onboarding.goal_reminder.pages

import androidx.annotation.DrawableRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.zenlevan.components.product.ExtraColorsImpl
import com.zenlevan.components.product.FitTheme
import com.zenlevan.components.product.widgets.button.ButtonPrimary
import com.zenlevan.components.utils.extentions.medium
import com.zenlevan.ui.onboarding.goal_reminder.PageHeader
import com.zenlevan.ui.onboarding.goal_reminder.model.GoalReminderEvent
import com.zenlevan.user.model.Units
import com.zenlevan.plan.domain.models.training_goal.TrainingGoalData
import kotlin.math.roundToInt
import tech.torravel.fitapps_compose_core.utils.SideKeyEffect
import tech.torravel.fitapps_compose_material2.theme.extra.LocalExtraColors

/**
 * Every profile value is optional. A null goal, targetWeight or trainingLevel, or an empty
 * focusZones, drops its row, so the card can end up as an empty padded box. The units parameter
 * only chooses the label after the weight.
 */
@Composable
fun ProfileSummeryPage(
    userName: String?,
    goal: TrainingGoalData?,
    targetWeight: Double?,
    units: Units,
    trainingLevel: String?,
    focusZones: List<String>,
    @DrawableRes sameGoalsUsersImageId: Int,
    onNewEvent: (GoalReminderEvent) -> Unit,
    modifier: Modifier = Modifier,
) {

    // The effect is keyed on the constant Unit, so changed arguments do not re-key it; its body
    // sends the loaded event.
    SideKeyEffect(Unit) {
        onNewEvent(GoalReminderEvent.OnProfileSummeryPageLoaded)
    }

    Column(
        modifier = modifier
            .padding(horizontal = 16.dp)
            .padding(top = 16.dp, bottom = 8.dp)
    ) {
        // Both null and "" fall back to the default name string, so the badge's format string is
        // never filled with an empty name.
        val name = if (userName.isNullOrEmpty()) stringResource(common.R.string.goal_reminder_default_name) else userName
        // The background comes after defaultMinSize and before the inner padding, so the orange
        // pill wraps the text plus 12 dp and 4 dp of padding and is at least 28 dp tall, while the
        // 8 dp bottom padding stays outside the pill.
        Text(
            modifier = Modifier
                .padding(bottom = 8.dp)
                .defaultMinSize(minHeight = 28.dp)
                .background(
                    color = (LocalExtraColors.current as ExtraColorsImpl).orange,
                    shape = RoundedCornerShape(18.dp),
                )
                .padding(horizontal = 12.dp, vertical = 4.dp),
            text = stringResource(common.R.string.goal_reminder_name_format, name),
            color = (LocalExtraColors.current as ExtraColorsImpl).textPrimaryInverted,
            textAlign = TextAlign.Center,
            style = MaterialTheme.typography.body2.medium()
        )

        PageHeader(
            title = stringResource(common.R.string.goal_reminder_profile_summery_title),
            description = AnnotatedString(stringResource(common.R.string.goal_reminder_profile_summery_sub_title))
        )
        // The border and background share the 20 dp shape and both come before the 24 dp padding,
        // so the rows sit inset inside the outline; spacedBy puts 16 dp only between rows that are
        // actually shown.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = 16.dp)
                .border(
                    width = 2.dp,
                    color = (LocalExtraColors.current as ExtraColorsImpl).borderPrimary,
                    shape = RoundedCornerShape(20.dp),
                )
                .background(
                    color = (LocalExtraColors.current as ExtraColorsImpl).surfacePrimary,
                    shape = RoundedCornerShape(20.dp),
                )
                .padding(24.dp),
            verticalArrangement = Arrangement.spacedBy(16.dp),
        ) {
            if (goal != null) {
                PersonalInfoItem(
                    icon = common.R.drawable.img_emoji_glowing_star,
                    title = stringResource(common.R.string.goal_reminder_goal),
                    value = goal.name,
                )
            }
            if (targetWeight != null) {
                PersonalInfoItem(
                    icon = common.R.drawable.img_emoji_aim,
                    title = stringResource(common.R.string.goal_reminder_target_weight),
                    value = "${targetWeight.roundToInt()} ${stringResource(units.weightRes)}",
                )
            }
            if (trainingLevel != null) {
                PersonalInfoItem(
                    icon = common.R.drawable.img_emoji_lightning,
                    title = stringResource(common.R.string.goal_reminder_training_level),
                    value = trainingLevel,
                )
            }
            if (focusZones.isNotEmpty()) {
                PersonalInfoItem(
                    icon = common.R.drawable.img_emoji_muscle_goal_plan,
                    title = stringResource(common.R.string.goal_reminder_focus_zones),
                    value = focusZones.joinToString()
                )
            }
        }

        // The weighted spacer takes whatever height is left in the column, pushing the bottom row
        // and the button to the bottom edge when the caller gives the page a bounded height.
        Spacer(modifier = Modifier.weight(1f))
        Row(
            modifier = Modifier.padding(top = 16.dp),
            horizontalArrangement = Arrangement.spacedBy(16.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Text(
                modifier = Modifier.weight(1f),
                text = stringResource(
                    id = when (goal?.internalName) {
                        "lose weight" -> common.R.string.goal_reminder_same_goals_users_percent
                        else -> common.R.string.goal_reminder_same_goals_users_numerous
                    }
                ),
                style = MaterialTheme.typography.body2,
            )
            // The image is decorative, with no content description. Its height is fixed at 42 dp
            // and its width follows the drawable, while the weighted text takes the rest of the
            // row.
            Image(
                modifier = Modifier.height(42.dp),
                painter = painterResource(sameGoalsUsersImageId),
                contentDescription = null,
            )
        }

        ButtonPrimary(
            modifier = Modifier
                .padding(top = 16.dp)
                .fillMaxWidth(),
            text = stringResource(common.R.string.goal_reminder_btn_continue),
            onClick = { onNewEvent(GoalReminderEvent.OnProfileSummeryContinueClicked) },
        )
    }
}

@Composable
private fun PersonalInfoItem(@DrawableRes icon: Int, title: String, value: String?, modifier: Modifier = Modifier) {
    Row(
        modifier = modifier.defaultMinSize(minHeight = 42.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Image(
            modifier = Modifier.size(24.dp),
            painter = painterResource(icon),
            contentDescription = title,
        )
        Column(
            modifier = Modifier.padding(start = 16.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            Text(
                text = title,
                color = (LocalExtraColors.current as ExtraColorsImpl).textSecondary,
                style = MaterialTheme.typography.body2,
            )
            Text(
                text = value ?: "",
                color = (LocalExtraColors.current as ExtraColorsImpl).textPrimary,
                fontSize = 24.sp,
                style = MaterialTheme.typography.h3.medium(),
            )
        }
    }
}

@Preview
@Composable
private fun ProfileSummeryPagePreview() {
    FitTheme {
    }
}
