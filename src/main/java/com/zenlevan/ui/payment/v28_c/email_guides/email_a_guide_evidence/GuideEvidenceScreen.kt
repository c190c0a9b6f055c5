/*
 * Builds an onboarding screen with a title, a subtitle, a scrollable offer area, a tip line and a
 * continue button. EmailAEvidenceScreen reports the screen key through trackScreenLoad and then
 * hands layout to EmailAEvidenceScreenContent, which takes no tracking callback, so the preview
 * can render it on its own. The EvidenceModification value picks the offer shown: either one
 * GuideAllCard row for each GuideCard entry, or a single-guide card. UsersAmountTip follows in
 * both cases. isMale is passed down only to choose between man and woman images, and
 * onContinueClick is the only action the screen sends out.
 */
package com.zenlevan.ui.payment.v28_c.email_guides.email_a_guide_evidence

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Divider
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.PreviewParameter
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.zenlevan.components.onboarding.OnBoardingTheme
import com.zenlevan.components.onboarding.widgets.OnBoardingPrimaryButton
import com.zenlevan.components.utils.PreviewsScreen
import com.zenlevan.components.utils.extentions.annotatedStringResource
import com.zenlevan.components.utils.extentions.bold
import com.zenlevan.components.utils.extentions.medium
import com.zenlevan.domain.model.testania.screen_config.UnlockC28Config.EvidenceModification
import com.zenlevan.util.testania.OnBoardingScreen
import common.R
import tech.torravel.fitapps_compose_material2.ui.auto_size.AutoSizeText

@Composable
fun EmailAEvidenceScreen(
    modification: EvidenceModification,
    isMale: Boolean,
    trackScreenLoad: (String) -> Unit,
    onContinueClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    // Keyed on Unit, the effect runs once each time this composable enters composition and not on
    // recompositions, so changes to modification or isMale do not report the screen again.
    LaunchedEffect(Unit) { trackScreenLoad(OnBoardingScreen.EMAIL_A_GUIDE_EVIDENCE.key) }

    EmailAEvidenceScreenContent(
        isMale = isMale,
        modification = modification,
        onContinueClick = onContinueClick,
        modifier = modifier
    )
}

@Composable
fun EmailAEvidenceScreenContent(
    isMale: Boolean,
    modification: EvidenceModification,
    onContinueClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    // Title and subtitle sit at the top, the weighted Box takes the height that is left, and the
    // tip text and button stay at the bottom. Only the middle area scrolls, so the button stays on
    // screen.
    Column(
        modifier = modifier
            .fillMaxSize()
            .padding(horizontal = 16.dp)
    ) {
        // maxLines = 3 caps the title at three lines, and the text is centred across the full
        // width.
        AutoSizeText(
            text = annotatedStringResource(id = R.string.email_a_guide_evidence_title),
            modifier = Modifier
                .fillMaxWidth(),
            color = OnBoardingTheme.colors.textMain,
            textAlign = TextAlign.Center,
            maxLines = 3,
            style = OnBoardingTheme.typography.h1
        )

        val subtitleText = stringResource(id = R.string.email_a_guide_evidence_subtitle)
        Text(
            modifier = Modifier
                .padding(top = 12.dp)
                .fillMaxWidth(),
            color = OnBoardingTheme.colors.textMain,
            text = subtitleText,
            textAlign = TextAlign.Center,
            style = OnBoardingTheme.typography.body1
        )
        // In a Column, weighted children are measured after the unweighted ones, so weight(1f)
        // gives this Box only the space left after the title, subtitle, tip and button. Without
        // it, long offer content could push the button off screen.
        Box(
            Modifier
                .fillMaxWidth()
                .weight(1f)
        ) {
            // Aligned to the top of the Box and scrollable on its own. The two gradient strips
            // declared after it in the same Box are drawn over its top and bottom edges.
            Column(
                Modifier
                    .align(Alignment.TopCenter)
                    .verticalScroll(rememberScrollState())
            ) {
                // Both branches get the same modifier and differ only in the block they render.
                // Because padding comes before background, the 24dp gap above the block stays
                // untinted and only the block itself gets the light rounded background.
                when (modification) {
                    EvidenceModification.ALL_GUIDES -> {
                        AllGuidesBlock(
                            isMale = isMale,
                            modifier = Modifier
                                .padding(top = 24.dp)
                                .background(
                                    color = OnBoardingTheme.colors.backgroundLight,
                                    shape = RoundedCornerShape(12.dp)
                                )
                                .fillMaxWidth()
                        )
                    }
                    EvidenceModification.SINGLE_GUIDE -> {
                        SingleGuideBlock(
                            isMale = isMale,
                            modifier = Modifier
                                .padding(top = 24.dp)
                                .background(
                                    color = OnBoardingTheme.colors.backgroundLight,
                                    shape = RoundedCornerShape(12.dp)
                                )
                                .fillMaxWidth()
                        )
                    }
                }
                // The first padding comes before the background and leaves an untinted 16dp gap
                // above the tip. The last padding comes after the background and insets the
                // content 12dp inside the green rounded shape.
                UsersAmountTip(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(top = 16.dp)
                        .background(
                            color = OnBoardingTheme.colors.backgroundGreen10,
                            shape = RoundedCornerShape(12.dp)
                        )
                        .padding(12.dp)
                )
                // defaultMinSize keeps at least 12dp below the tip, the same height as the bottom
                // fade strip. This way, at the end of the scroll, the fade covers empty space
                // rather than the tip.
                Spacer(
                    modifier = Modifier
                        .defaultMinSize(minHeight = 12.dp)
                        .weight(1f)
                )
            }
            // A 12dp strip that fades from the white background to transparent over the top of the
            // scroll area, so content scrolling up under it fades out. Modifier.Companion is the
            // same object as Modifier.
            Box(
                modifier = Modifier.Companion
                    .align(Alignment.TopCenter)
                    .height(12.dp)
                    .fillMaxWidth()
                    .background(
                        brush = Brush.verticalGradient(
                            colors = listOf(
                                OnBoardingTheme.colors.backgroundWhite,
                                Color.Transparent
                            )
                        )
                    )
            )

            // The reverse of the top strip: transparent to white at the bottom edge, so content
            // fades before it meets the tip text below.
            Box(
                modifier = Modifier
                    .align(Alignment.BottomCenter)
                    .height(12.dp)
                    .fillMaxWidth()
                    .background(
                        brush = Brush.verticalGradient(
                            colors = listOf(
                                Color.Transparent,
                                OnBoardingTheme.colors.backgroundWhite
                            )
                        )
                    )
            )
        }
        // The white background makes this line match the bottom fade colour, so the scroll area
        // and the tip join without a visible seam.
        val tipText = stringResource(id = R.string.email_a_guide_evidence_tip)
        Text(
            modifier = Modifier
                .fillMaxWidth()
                .background(color = OnBoardingTheme.colors.backgroundWhite),
            color = OnBoardingTheme.colors.textSecondary,
            text = tipText,
            textAlign = TextAlign.Center,
            style = OnBoardingTheme.typography.body2
        )

        // The padding comes after the background, so the white covers the 12dp above and the 32dp
        // below the button as well.
        val buttonText = stringResource(id = R.string.action_continue)
        OnBoardingPrimaryButton(
            text = buttonText,
            onClick = onContinueClick,
            modifier = Modifier
                .fillMaxWidth()
                .background(color = OnBoardingTheme.colors.backgroundWhite)
                .padding(top = 12.dp, bottom = 32.dp)
        )
    }
}


/**
 * Renders one GuideAllCard for each GuideCard entry, in declaration order, with a Divider between
 * consecutive cards. For example, with three entries the indices are 0, 1 and 2, and dividers
 * appear after 0 and 1 but not after 2.
 */
@Composable
private fun AllGuidesBlock(isMale: Boolean, modifier: Modifier = Modifier) {
    Column(modifier) {
        GuideCard.values().forEachIndexed { index, card ->
            GuideAllCard(
                isMale = isMale,
                card = card,
                modifier = Modifier
                    .padding(start = 10.dp, end = 16.dp)
                    .fillMaxWidth()
            )
            // lastIndex is size minus one, so this check leaves out the divider only after the
            // final card. With a single entry, no divider is drawn.
            if (index != GuideCard.values().lastIndex) {
                Divider(
                    modifier = Modifier
                        .padding(horizontal = 12.dp)
                        .fillMaxWidth(),
                    color = OnBoardingTheme.colors.stroke
                )
            }
        }
    }
}

/**
 * Lays out a text column on the left (badge, title, price line) and an image on the right. The
 * weighted Spacer between them pushes the image to the far end, and its 12dp minimum width keeps a
 * gap when the text is wide.
 */
@Composable
private fun SingleGuideBlock(isMale: Boolean, modifier: Modifier = Modifier) {
    Row(modifier) {
        Column(Modifier.padding(20.dp)) {
            // Kotlin's String.uppercase() does not depend on the device locale, so the badge text
            // is uppercased the same way in every locale.
            Text(
                modifier = Modifier
                    .background(
                        color = OnBoardingTheme.colors.mainError,
                        shape = RoundedCornerShape(5.dp)
                    )
                    .padding(horizontal = 6.dp, vertical = 2.dp),
                color = OnBoardingTheme.colors.textWhite,
                text = stringResource(id = R.string.paywall_free).uppercase(),
                textAlign = TextAlign.Center,
                style = OnBoardingTheme.typography.caption1.bold()
            )
            Text(
                modifier = Modifier
                    .padding(top = 10.dp),
                color = OnBoardingTheme.colors.textMain,
                text = annotatedStringResource(R.string.email_a_guide_evidence_get_single_guide),
                style = OnBoardingTheme.typography.body1.bold()
            )
            Text(
                modifier = Modifier
                    .padding(top = 4.dp),
                color = OnBoardingTheme.colors.textSecondary,
                text = annotatedStringResource(R.string.email_a_guide_evidence_full_price_single_guide),
                style = OnBoardingTheme.typography.body2.medium()
            )
        }
        Spacer(Modifier.defaultMinSize(minWidth = 12.dp).weight(1f))
        // Chooses the man or woman drawable from isMale. It has no content description, so
        // accessibility services skip it.
        Image(
            modifier = Modifier
                .padding(top = 15.dp, end = 16.dp, bottom = 14.dp),
            painter = painterResource(
                id = if (isMale) {
                    R.drawable.img_evidence_single_guide_man
                } else {
                    R.drawable.img_evidence_single_guide_woman
                }
            ),
            contentDescription = null
        )
    }
}

/**
 * Shows a 28dp emoji icon followed by a column weighted to fill the rest of the row. The title is
 * capped at one line, while the subtitle can wrap.
 */
@Composable
private fun UsersAmountTip(modifier: Modifier = Modifier) {
    Row(modifier) {
        Image(
            modifier = Modifier.size(28.dp),
            painter = painterResource(id = R.drawable.img_emoji_stars),
            contentDescription = null
        )
        Column(Modifier.padding(start = 10.dp).weight(1f)) {
            AutoSizeText(
                modifier = Modifier.fillMaxWidth(),
                color = OnBoardingTheme.colors.textMain,
                text = annotatedStringResource(R.string.email_a_guide_evidence_users_title),
                maxLines = 1,
                style = OnBoardingTheme.typography.body1.bold()
            )
            Text(
                modifier = Modifier
                    .padding(top = 2.dp).fillMaxWidth(),
                color = OnBoardingTheme.colors.textMain,
                text = stringResource(R.string.email_a_guide_evidence_users_subtitle),
                style = OnBoardingTheme.typography.body2
            )
        }
    }
}

/**
 * Rows are centred vertically. The image comes from the card's man or woman resource, depending on
 * isMale. The title is weighted to take the leftover width, which keeps the badge and price column
 * at the end of the row. Its style is body2 with the size overridden to 16sp and a medium weight,
 * capped at two lines.
 */
@Composable
private fun GuideAllCard(isMale: Boolean, card: GuideCard, modifier: Modifier = Modifier) {
    Row(modifier, verticalAlignment = Alignment.CenterVertically) {
        Image(
            modifier = Modifier.padding(vertical = 10.dp),
            painter = painterResource(id = if (isMale) card.imageResMan else card.imageResWoman),
            contentDescription = null
        )
        AutoSizeText(
            modifier = Modifier
                .padding(start = 15.dp, end = 12.dp)
                .weight(1f),
            color = OnBoardingTheme.colors.textMain,
            text = stringResource(id = card.titleRes),
            textAlign = TextAlign.Start,
            maxLines = 2,
            style = OnBoardingTheme.typography.body2
                .copy(fontSize = 16.sp)
                .medium()
        )
        // horizontalAlignment End right-aligns the badge and the price line, even when their
        // widths differ.
        Column(horizontalAlignment = Alignment.End) {
            Text(
                modifier = Modifier
                    .background(
                        color = OnBoardingTheme.colors.mainError,
                        shape = RoundedCornerShape(5.dp)
                    )
                    .padding(horizontal = 6.dp, vertical = 2.dp),
                color = OnBoardingTheme.colors.textWhite,
                text = stringResource(id = R.string.paywall_free).uppercase(),
                textAlign = TextAlign.Center,
                style = OnBoardingTheme.typography.caption1.bold()
            )
            Text(
                modifier = Modifier
                    .padding(top = 4.dp),
                color = OnBoardingTheme.colors.textSecondary,
                text = annotatedStringResource(R.string.email_a_guide_evidence_guides_price),
                textAlign = TextAlign.Center,
                style = OnBoardingTheme.typography.body2.medium()
            )
        }
    }
}

/**
 * Produces one preview for each EvidenceModification that ConfigPreviewProvider supplies, using
 * isMale = false and a no-op click. It calls the content composable directly, so no screen-load
 * tracking runs in previews.
 */
@PreviewsScreen
@Composable
private fun Preview(
    @PreviewParameter(ConfigPreviewProvider::class) modification: EvidenceModification
) {
    OnBoardingTheme {
        EmailAEvidenceScreenContent(
            isMale = false,
            modification = modification,
            onContinueClick = {},
            modifier = Modifier.fillMaxSize()
        )
    }
}
