/*
 * Shows a completion dialog with a close icon, a win emoji, a congratulation title, a description
 * and up to four full-width action buttons. Each button and the close icon only forward to a
 * caller-supplied callback, so the screen keeps no state of its own. The two flags, hasEmailClient
 * and isRequestRefundPossible, are read both by the private getCongratsText helper and by the
 * refund button condition, so the description and the button set change together. A preview
 * renders the dialog with both flags true.
 */
package com.zenlevan.ui.plan.progress_done

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.zenlevan.components.product.ExtraColorsImpl
import com.zenlevan.components.product.FitTheme
import com.zenlevan.components.product.widgets.EmojiCircleText
import com.zenlevan.components.product.widgets.button.ButtonAccentSecondary
import com.zenlevan.components.product.widgets.button.ButtonPrimary
import com.zenlevan.components.product.widgets.button.ButtonSecondary
import com.zenlevan.components.utils.extentions.medium
import common.R
import tech.torravel.fitapps_compose_core.extensions.withTextRange
import tech.torravel.fitapps_compose_material2.theme.extra.LocalExtraColors

/**
 * Lays out the dialog inside FitTheme; each click is passed unchanged to its callback, and the
 * caller is expected to dismiss the dialog through onClose.
 */
@Composable
fun ProgressDoneDialog(
    hasEmailClient: Boolean,
    onNewGoalClick: () -> Unit,
    onIncreaseLevelClick: () -> Unit,
    onStartOverClick: () -> Unit,
    onClose: () -> Unit,
    onRequestRefundClick: () -> Unit,
    isRequestRefundPossible: Boolean,
    modifier: Modifier = Modifier
) {
    FitTheme {
        // The cast to ExtraColorsImpl throws ClassCastException if LocalExtraColors currently
        // holds another implementation; the same cast recurs for every colour below.
        Column(
            modifier = modifier
                .fillMaxWidth()
                .background(
                    color = (LocalExtraColors.current as ExtraColorsImpl).backgroundSecondary,
                    shape = RoundedCornerShape(18.dp)
                ),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // Built inside the Column because getCongratsText is composable and reads string
            // resources.
            val congratsText = getCongratsText(
                isRequestRefundPossible = isRequestRefundPossible,
                hasEmailClient = hasEmailClient
            )
            // Modifier order matters: the outer 8dp padding sits outside the 44dp clickable
            // circle, and the inner 8dp padding shrinks the drawn glyph to 28dp while keeping the
            // whole circle tappable.
            Icon(
                painter = painterResource(id = R.drawable.ic_clear_icon),
                contentDescription = null,
                modifier = Modifier
                    .padding(8.dp)
                    .size(44.dp)
                    .clip(CircleShape)
                    .clickable { onClose() }
                    .padding(8.dp)
                    .align(Alignment.End),
                tint = (LocalExtraColors.current as ExtraColorsImpl).iconLightGray
            )

            EmojiCircleText(
                stringResource(id = R.string.emoji_win),
                Modifier.padding(24.dp),
                fontSize = 48.sp
            )
            Text(
                text = stringResource(R.string.plan_progress_congratulations),
                modifier = Modifier
                    .padding(horizontal = 16.dp)
                    .padding(top = 16.dp),
                style = MaterialTheme.typography.h2.medium()
            )

            // Takes an AnnotatedString so that the underline span added by getCongratsText is kept
            // when the text is drawn.
            Text(
                text = congratsText,
                modifier = Modifier
                    .padding(horizontal = 16.dp)
                    .padding(top = 8.dp),
                color = (LocalExtraColors.current as ExtraColorsImpl).textSecondaryOld,
                textAlign = TextAlign.Center,
                style = MaterialTheme.typography.body1
            )

            ButtonAccentSecondary(
                text = stringResource(id = R.string.plan_progress_new_goal),
                onClick = onNewGoalClick,
                Modifier
                    .padding(horizontal = 16.dp)
                    .padding(top = 16.dp)
                    .fillMaxWidth()
            )

            ButtonPrimary(
                text = stringResource(id = R.string.plan_progress_next_level),
                onClick = onIncreaseLevelClick,
                Modifier
                    .padding(horizontal = 16.dp)
                    .padding(top = 8.dp)
                    .fillMaxWidth()
            )

            // The label is uppercased in code, so the string resource can stay in normal case.
            ButtonSecondary(
                text = stringResource(id = R.string.plan_progress_start_over).uppercase(),
                onClick = onStartOverClick,
                modifier = Modifier
                    .padding(horizontal = 16.dp)
                    .padding(top = 8.dp)
                    .fillMaxWidth()
            )

            // Shown only when both flags are true; if a refund is possible but there is no email
            // client, the description names the support email instead, so there is no button here.
            if (hasEmailClient && isRequestRefundPossible) {
                ButtonSecondary(
                    text = stringResource(R.string.plan_progress_congratulations_request_refund).uppercase(),
                    onClick = onRequestRefundClick,
                    modifier = Modifier
                        .padding(horizontal = 16.dp)
                        .padding(top = 8.dp)
                        .fillMaxWidth()
                )
            }

            // With no height of its own, the 16dp top padding serves as the bottom margin of the
            // dialog.
            Spacer(modifier = Modifier.padding(top = 16.dp))
        }
    }
}

/**
 * Chooses one of three descriptions: the plain one when no refund is possible, the refund one when
 * an email client exists, and otherwise the refund text with the support email underlined.
 */
@Composable
private fun getCongratsText(
    isRequestRefundPossible: Boolean,
    hasEmailClient: Boolean
): AnnotatedString {
    val stringBuilder = AnnotatedString.Builder()

    if (isRequestRefundPossible) {
        if (hasEmailClient) {
            stringBuilder.append(
                stringResource(id = R.string.plan_progress_congratulations_refund_description)
            )
        } else {
            // The email address has to appear inside this resource text for the underline range to
            // match it.
            val brAndEmail: String =
                stringResource(id = R.string.plan_progress_congratulations_refund_with_email_description)
            val emailAddress = stringResource(id = R.string.support_email)
            stringBuilder.append(brAndEmail)
            // Underline the support e-mail inside the description
            stringBuilder.withTextRange(brAndEmail, emailAddress) { start, end ->
                stringBuilder.addStyle(
                    SpanStyle(
                        textDecoration = TextDecoration.Underline
                    ),
                    start = start,
                    end = end
                )
            }
        }
    } else {
        stringBuilder.append(stringResource(id = R.string.plan_progress_congratulations_description))
    }

    // Freezes the builder, including any added underline span, into the immutable text passed to
    // the Text composable.
    return stringBuilder.toAnnotatedString()
}


/**
 * Both flags are true, so the preview shows the refund description and all four buttons.
 */
@Preview
@Composable
private fun Preview() {
    ProgressDoneDialog(
        hasEmailClient = true,
        onNewGoalClick = {},
        onIncreaseLevelClick = {},
        onStartOverClick = {},
        onClose = {},
        onRequestRefundClick = {},
        isRequestRefundPossible = true
    )
}
