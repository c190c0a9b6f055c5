/*
 * Builds a promotional "sign up by email" screen with ConstraintLayout. A full-width header image
 * sits at the top, with an uppercase title and a subtitle drawn over it, between two decorative
 * branch icons. Below it, a second title and a description sit above a primary button pinned to
 * the bottom. All text comes from string resources, and the only behaviour is passing the button
 * click to onContinueClick. The preview renders the screen full size inside FitTheme.
 */
package com.zenlevan.ui.settings.set_email

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension
import com.zenlevan.components.product.FitTheme
import com.zenlevan.components.product.widgets.button.ButtonPrimary
import com.zenlevan.components.product.widgets.button.defaultButtonHeight
import com.zenlevan.components.utils.extentions.bold
import common.R
import tech.torravel.fitapps_compose_material2.ui.auto_size.AutoSizeText

/**
 * onContinueClick is the only callback and goes straight to the button. The modifier is applied to
 * the ConstraintLayout itself.
 */
@Composable
internal fun SignUpEmailScreen(
    modifier: Modifier = Modifier,
    onContinueClick: () -> Unit,
) {
    ConstraintLayout(
        modifier = modifier,
    ) {
        // Each reference is bound by exactly one constrainAs below. The destructured count must
        // stay within the components that createRefs exposes.
        val (
            image,
            title,
            subtitle,
            leftIcon,
            rightIcon,
            title2,
            subtitle2,
            button,
        ) = createRefs()


        Image(
            painter = painterResource(R.drawable.img_sign_up_email),
            contentDescription = null,
            modifier = Modifier
                .constrainAs(image) {
                    top.linkTo(parent.top)
                    start.linkTo(parent.start)
                    end.linkTo(parent.end)
                    // Spans the full parent width. ContentScale.FillWidth then derives the image
                    // height from its aspect ratio, so the image bottom that title2 links to moves
                    // with that ratio.
                    width = Dimension.fillToConstraints
                },
            contentScale = ContentScale.FillWidth,
        )

        AutoSizeText(
            text = stringResource(R.string.sign_up_email_title).uppercase(),
            modifier = Modifier
                .constrainAs(title) {
                    // The title is placed 48dp from the parent top, and the statusBarsPadding
                    // applied after constrainAs adds the inset inside the title's own bounds. The
                    // text therefore clears the status bar while the image still draws beneath it.
                    top.linkTo(parent.top, 48.dp)
                    // The title's start and end link to the icons, and the icons link back to it,
                    // which forms a horizontal chain leftIcon–title–rightIcon. With
                    // preferredWrapContent the title wraps its text but may shrink when the chain
                    // lacks room, and maxLines = 2 caps the lines at two.
                    start.linkTo(leftIcon.end)
                    end.linkTo(rightIcon.start)
                    width = Dimension.preferredWrapContent
                }
                .statusBarsPadding(),
            color = Color.White,
            textAlign = TextAlign.Center,
            maxLines = 2,
            style = TextStyle(
                fontSize = 50.sp,
                fontWeight = FontWeight.Bold,
                letterSpacing = 0.6.sp,
                lineHeight = 58.sp,
            ),
        )

        Image(
            painter = painterResource(R.drawable.ic_branch_left),
            contentDescription = null,
            modifier = Modifier
                .constrainAs(leftIcon) {
                    // Each icon links to the title's top and the subtitle's bottom, so it is
                    // centred vertically on the title-plus-subtitle block.
                    top.linkTo(title.top)
                    bottom.linkTo(subtitle.bottom)
                    start.linkTo(parent.start, 16.dp)
                    end.linkTo(title.start, 16.dp)
                },
        )

        Image(
            painter = painterResource(R.drawable.ic_branch_right),
            contentDescription = null,
            modifier = Modifier
                .constrainAs(rightIcon) {
                    top.linkTo(title.top)
                    bottom.linkTo(subtitle.bottom)
                    start.linkTo(title.end, 16.dp)
                    end.linkTo(parent.end, 16.dp)
                },
        )

        Text(
            text = stringResource(R.string.sign_up_email_subtitle),
            modifier = Modifier
                .constrainAs(subtitle) {
                    // The subtitle takes exactly the title's horizontal edges, so it matches the
                    // title's width between the icons.
                    top.linkTo(title.bottom)
                    start.linkTo(title.start)
                    end.linkTo(title.end)
                    width = Dimension.fillToConstraints
                },
            color = Color.White,
            textAlign = TextAlign.Center,
            style = MaterialTheme.typography.h3.bold(),
        )

        Text(
            text = stringResource(R.string.sign_up_email_title2),
            modifier = Modifier
                .constrainAs(title2) {
                    start.linkTo(parent.start, 16.dp)
                    end.linkTo(parent.end, 16.dp)
                    // With links to both image.bottom and subtitle2.top, title2 is centred in the
                    // gap between them rather than placed right under the image.
                    top.linkTo(image.bottom)
                    bottom.linkTo(subtitle2.top)
                    width = Dimension.fillToConstraints
                },
            textAlign = TextAlign.Center,
            style = MaterialTheme.typography.h3.bold(),
        )
        Text(
            text = stringResource(R.string.sign_up_email_subtitle2),
            modifier = Modifier
                .constrainAs(subtitle2) {
                    start.linkTo(parent.start, 16.dp)
                    end.linkTo(parent.end, 16.dp)
                    // subtitle2 has no top link, so it hangs 12dp above the button and its height
                    // decides where that gap begins.
                    bottom.linkTo(button.top, 12.dp)
                    width = Dimension.fillToConstraints
                },
            textAlign = TextAlign.Center,
            style = MaterialTheme.typography.body2,
        )

        ButtonPrimary(
            text = stringResource(R.string.sign_up_email_button).uppercase(),
            onClick = onContinueClick,
            modifier = Modifier
                .constrainAs(button) {
                    start.linkTo(parent.start, 16.dp)
                    end.linkTo(parent.end, 16.dp)
                    // The button stays 32dp above the bottom of the parent. Its height is set by
                    // defaultButtonHeight rather than by constraints.
                    bottom.linkTo(parent.bottom, 32.dp)
                    width = Dimension.fillToConstraints
                }
                .height(defaultButtonHeight),
        )
    }
}

@Preview(showSystemUi = true)
@Composable
private fun Preview() {
    FitTheme {
        // The trailing empty lambda fills onContinueClick, so clicks do nothing in the preview.
        SignUpEmailScreen(modifier = Modifier.fillMaxSize()) {}
    }
}
