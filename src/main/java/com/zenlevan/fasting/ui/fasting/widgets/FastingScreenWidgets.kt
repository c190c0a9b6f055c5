/*
 * Compose widgets for the fasting screen: a collapsing toolbar, the plan label, the control
 * button, the start and end time cards, and a tips list. None of them keeps state of its own. Each
 * reports taps only by passing a FitFastingEvent to the caller's postAction, and reads its colors
 * by casting LocalExtraColors.current to ExtraColorsImpl, so the theme must supply that class. The
 * toolbar's fading and scaling follow the progress value the parent passes in.
 */
package com.zenlevan.fasting.ui.fasting.widgets

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.Image
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.lerp
import androidx.compose.ui.unit.sp
import com.zenlevan.components.product.ExtraColorsImpl
import com.zenlevan.components.product.widgets.ToolbarActionButton
import com.zenlevan.components.product.widgets.button.ButtonPrimary
import com.zenlevan.components.product.widgets.button.ButtonSecondary
import com.zenlevan.components.utils.ImmutableHolder
import com.zenlevan.components.utils.extentions.bold
import com.zenlevan.fasting.ui.fasting.model.FitFastingEvent
import com.zenlevan.fasting.ui.fasting.model.FitFastingState
import com.zenlevan.fasting.utils.extensions.getRelativeDayTime
import common.R
import java.time.LocalDateTime
import tech.torravel.fitapps_compose_core.extensions.clickableNoRipple
import tech.torravel.fitapps_compose_core.extensions.scale
import tech.torravel.fitapps_compose_core.utils.lerp
import tech.torravel.fitapps_compose_material2.theme.extra.LocalExtraColors
import tech.torravel.fitapps_compose_material2.ui.auto_size.AutoSizeText

/**
 * Draws the toolbar as three layers in one Box: an optional back row at top start, the history
 * button at top end, and the title at bottom centre. Progress runs from 0 (expanded) to 1
 * (collapsed). The side rows interpolate alpha from 1 toward -1, so they reach 0 at progress 0.5
 * and are fully faded by the halfway point, while the title keeps shrinking until progress reaches
 * 1.
 */
@Composable
fun ToolbarFasting(
    progress: Float,
    cardNavigation: Boolean,
    title: FitFastingState.Title,
    postAction: (FitFastingEvent) -> Unit,
    modifier: Modifier = Modifier
) {
    Box(
        modifier = modifier,
    ) {
        // The back arrow and screen name are shown only when cardNavigation is true. The history
        // button below is always drawn.
        if (cardNavigation) {
            Row(
                modifier = Modifier
                    .height(IntrinsicSize.Min)
                    .align(Alignment.TopStart)
                    .alpha(lerp(1f, -1f, progress)),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // The remember call has no key, so the same click lambda instance is kept across
                // recompositions.
                ToolbarActionButton(
                    painter = painterResource(R.drawable.ic_back_arrow),
                    onClick = remember { { postAction(FitFastingEvent.OnClose) } },
                    modifier = Modifier.padding(start = 8.dp),
                    tint = (LocalExtraColors.current as ExtraColorsImpl).onSurfaceSecondary,
                )
                Text(
                    text = stringResource(R.string.bottom_navigation_fasting),
                    modifier = Modifier.padding(start = 8.dp),
                    style = MaterialTheme.typography.h3.bold(),
                    color = (LocalExtraColors.current as ExtraColorsImpl).textMain
                )
            }
        }

        Row(
            modifier = Modifier
                .align(Alignment.TopEnd)
                .height(IntrinsicSize.Min)
                .alpha(lerp(1f, -1f, progress)),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            ToolbarActionButton(
                painter = painterResource(R.drawable.ic_fasting_history),
                onClick = remember { { postAction(FitFastingEvent.OnHistoryClick) } },
                modifier = Modifier
                    .padding(end = 4.dp),
                tint = (LocalExtraColors.current as ExtraColorsImpl).onSurfacePrimary,
            )
        }

        // The title moves from 8dp to 10dp above the bottom and scales from 1 to 0.7 about its own
        // centre. At progress 0.5 that gives 9dp of padding and a scale of 0.85.
        Text(
            text = stringResource(title.resId),
            modifier = Modifier
                .padding(bottom = lerp(8.dp, 10.dp, progress))
                .align(Alignment.BottomCenter)
                .scale(lerp(1f, 0.7f, progress), pivotFractionX = 0.5f, pivotFractionY = 0.5f),
            style = MaterialTheme.typography.h2.bold(),
            color = (LocalExtraColors.current as ExtraColorsImpl).textMain,
            lineHeight = 42.sp,
            overflow = TextOverflow.Ellipsis
        )
    }
}

/**
 * The whole row, both text and pencil icon, is one tap target with no ripple. Tapping it posts
 * OnFastPlanEditClick.
 */
@Composable
fun FastingPlan(
    eatingWindow: Int,
    fastingWindow: Int,
    postAction: (FitFastingEvent) -> Unit,
    modifier: Modifier = Modifier
) {
    val onEditClick = remember { { postAction(FitFastingEvent.OnFastPlanEditClick) } }
    Row(
        modifier = modifier
            .clickableNoRipple(onClick = onEditClick),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The format arguments go in as fastingWindow then eatingWindow. Swapping them would swap
        // the two numbers in the shown plan.
        Text(
            text = stringResource(
                R.string.fasting_fasting_plan,
                fastingWindow,
                eatingWindow,
            ),
            color = (LocalExtraColors.current as ExtraColorsImpl).textSecondary,
            style = MaterialTheme.typography.body1.copy(fontSize = 18.sp).bold()
        )

        Icon(
            painter = painterResource(R.drawable.ic_edit),
            contentDescription = null,
            modifier = Modifier.padding(start = 10.dp),
            tint = (LocalExtraColors.current as ExtraColorsImpl).textSecondary,
        )
    }
}

/**
 * Picks the button style from the state. Start gets the primary button, while Stop and Finish
 * share the secondary button with uppercased text. The click event carries the state it was
 * created for.
 */
@Composable
fun FastingControlButton(
    buttonState: FitFastingState.ControlButton,
    postAction: (FitFastingEvent) -> Unit,
    modifier: Modifier = Modifier,
) {
    // Keyed on buttonState, so after a state change the lambda is rebuilt and reports the new
    // state instead of a stale one.
    val onClick = remember(buttonState) { { postAction(FitFastingEvent.OnControlButtonClick(buttonState)) } }
    when (buttonState) {
        FitFastingState.ControlButton.Start -> {
            ButtonPrimary(
                text = stringResource(buttonState.resId),
                onClick = onClick,
                modifier = modifier
            )
        }

        FitFastingState.ControlButton.Stop,
        FitFastingState.ControlButton.Finish -> {
            ButtonSecondary(
                text = stringResource(buttonState.resId).uppercase(),
                onClick = onClick,
                modifier = modifier,
            )
        }
    }

}

/**
 * Two equal-width cards, the fast start time and the expected end time, shown or hidden together
 * through AnimatedVisibility when visible changes. Only the start card is clickable and carries an
 * edit icon. The two time values are unwrapped from their ImmutableHolder wrappers before they are
 * formatted.
 */
@Composable
fun StartEndInfo(
    visible: Boolean,
    fastStartTime: ImmutableHolder<LocalDateTime>,
    fastEndTime: ImmutableHolder<LocalDateTime>,
    postAction: (FitFastingEvent) -> Unit,
    modifier: Modifier = Modifier
) {
    AnimatedVisibility(
        visible = visible,
        modifier = modifier
    ) {
        // Read inside the composable scope so getRelativeDayTime can format both times with the
        // current context.
        val context = LocalContext.current
        Row(
            modifier = Modifier
                .fillMaxWidth(),
            verticalAlignment = Alignment.Top
        ) {
            // Clip comes before clickable so the press ripple stays inside the 12dp rounded
            // corners. Tapping this card posts OnFastStartEditClick.
            Box(
                modifier = Modifier
                    .weight(1f)
                    .clip(RoundedCornerShape(12.dp))
                    .border(
                        width = 1.dp,
                        color = (LocalExtraColors.current as ExtraColorsImpl).strokeColor,
                        shape = RoundedCornerShape(12.dp)
                    )
                    .clickable(onClick = remember { { postAction(FitFastingEvent.OnFastStartEditClick) } })
            ) {
                Column(
                    modifier = Modifier
                        .padding(horizontal = 6.dp, vertical = 8.dp)
                        .align(Alignment.Center),
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    // The 20dp side padding, added to the column's 6dp, keeps the label 26dp from
                    // each edge. That clears the edit icon, which occupies the space from 8dp to
                    // 21dp off the right edge. The label may shrink as small as 8sp to stay on one
                    // line.
                    AutoSizeText(
                        text = stringResource(R.string.fasting_fast_started),
                        modifier = Modifier.padding(horizontal = 20.dp),
                        color = (LocalExtraColors.current as ExtraColorsImpl).textSecondary,
                        maxLines = 1,
                        style = MaterialTheme.typography.body2,
                        minFontSize = 8.sp
                    )

                    AutoSizeText(
                        text = fastStartTime.nonImmutableValue.getRelativeDayTime(context),
                        modifier = Modifier.padding(horizontal = 4.dp),
                        color = (LocalExtraColors.current as ExtraColorsImpl).textMain,
                        maxLines = 1,
                        style = MaterialTheme.typography.body1.copy(fontSize = 18.sp).bold(),
                    )
                }

                // Overlaid in the Box's top end corner rather than placed in the column, so it
                // does not push the centred text off centre.
                Icon(
                    painter = painterResource(R.drawable.ic_edit),
                    contentDescription = null,
                    modifier = Modifier
                        .padding(top = 11.dp, end = 8.dp)
                        .align(Alignment.TopEnd)
                        .size(13.dp),
                    tint = (LocalExtraColors.current as ExtraColorsImpl).textSecondary,
                )
            }

            // 8dp gap between the cards. Both cards use weight 1f, so they split the remaining
            // width equally.
            Spacer(modifier = Modifier.width(8.dp))

            // The end card has no click handler or icon. With no icon to clear, its label needs
            // only 12dp of side padding.
            Column(
                modifier = Modifier
                    .weight(1f)
                    .clip(RoundedCornerShape(12.dp))
                    .border(
                        width = 1.dp,
                        color = (LocalExtraColors.current as ExtraColorsImpl).strokeColor,
                        shape = RoundedCornerShape(12.dp)
                    )
                    .padding(horizontal = 6.dp, vertical = 8.dp),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                AutoSizeText(
                    text = stringResource(R.string.fasting_fast_ending),
                    modifier = Modifier.padding(horizontal = 12.dp),
                    color = (LocalExtraColors.current as ExtraColorsImpl).textSecondary,
                    maxLines = 1,
                    style = MaterialTheme.typography.body2,
                )
                AutoSizeText(
                    text = fastEndTime.nonImmutableValue.getRelativeDayTime(context),
                    modifier = Modifier.padding(horizontal = 4.dp),
                    color = (LocalExtraColors.current as ExtraColorsImpl).textMain,
                    maxLines = 1,
                    style = MaterialTheme.typography.body1.copy(fontSize = 18.sp).bold(),
                )
            }
        }
    }

}

/**
 * Shows the tips title, then one TipsBullet for each entry in adviceList, in list order. Each
 * bullet sits 8dp below the one before it. An empty list leaves only the title.
 */
@Composable
fun FastingTips(
    tips: FitFastingState.Tips,
    postAction: (FitFastingEvent) -> Unit,
    modifier: Modifier = Modifier
) {
    Column(
        modifier = modifier,
        horizontalAlignment = Alignment.Start,
    ) {
        Text(
            text = stringResource(tips.titleResId),
            color = (LocalExtraColors.current as ExtraColorsImpl).textMain,
            style = MaterialTheme.typography.h4.copy(fontSize = 18.sp).bold()
        )

        tips.adviceList.forEach { advice ->
            TipsBullet(
                iconRes = advice.iconRes,
                textRes = advice.textRes,
                modifier = Modifier.padding(top = 8.dp)
            )
        }
    }
}

/**
 * One tip line made of a 24dp image and its text 16dp to the right. Both resource ids must point
 * to valid resources or painterResource and stringResource fail. The image is decorative, so it
 * has no content description.
 */
@Composable
fun TipsBullet(
    iconRes: Int,
    textRes: Int,
    modifier: Modifier = Modifier
) {
    // Top alignment keeps the first line of wrapped, multi-line text level with the top of the
    // icon, rather than centring the icon against the whole block.
    Row(
        modifier = modifier,
        verticalAlignment = Alignment.Top
    ) {
        Image(
            painter = painterResource(iconRes),
            contentDescription = null,
            modifier = Modifier.size(24.dp)
        )
        Text(
            text = stringResource(textRes),
            modifier = Modifier.padding(start = 16.dp),
            color = (LocalExtraColors.current as ExtraColorsImpl).textMain,
            style = MaterialTheme.typography.body1
        )
    }
}
