/*
 * Builds the cast-setup instructions for a dialog as numbered steps, laid out for either landscape
 * or portrait through OrientationState. CastDialogBasicContent stacks a title, a divider or
 * spacer, and the steps, and every step ends up in the AnnotatedString InstructionItem, which
 * draws a numbered circle, text with optional inline icons, and optional trailing content. Steps
 * four and five embed icons through inline-content ids, which must match the keys of the map
 * passed with the text. Step two carries a button that opens the companion app or its store
 * listing, showing the installed app's own icon when it can be loaded. Colours come from
 * LocalExtraColors cast to ExtraColorsImpl, and orientation picks between a light-on-dark and a
 * dark-on-light palette throughout.
 */
package com.zenlevan.workout.ui.video.player.cast_dialog

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.drawable.Drawable
import android.net.Uri
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.InlineTextContent
import androidx.compose.foundation.text.appendInlineContent
import androidx.compose.material.Colors
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Divider
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.Placeholder
import androidx.compose.ui.text.PlaceholderVerticalAlign
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.zenlevan.components.product.ExtraColorsImpl
import com.zenlevan.components.utils.extentions.bold
import com.zenlevan.components.utils.extentions.medium
import com.google.accompanist.drawablepainter.rememberDrawablePainter
import common.R
import tech.torravel.fitapps_compose_material2.theme.extra.LocalExtraColors

/**
 * Package name used for three things: the launch-intent lookup, the store URIs, and the icon
 * lookup. All three must refer to the same app.
 */
private const val GOOGLE_HOME_APP_ID = "com.google.android.apps.chromecast.app"

/**
 * Returns one fixed colour whatever the receiver's theme colours are, and is used only for the
 * number circle behind each step.
 */
private val Colors.backgroundImageBase: Color
    @Composable get() = Color(0xFFEBEDF0)

/**
 * Landscape shows the title over a divider, then steps one to four. Portrait shows a small spacer
 * instead of the divider and adds step five.
 */
@Composable
fun CastDialogBasicContent(
    modifier: Modifier = Modifier,
    orientation: OrientationState = OrientationState.LANDSCAPE
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The `as` cast throws if LocalExtraColors provides any other implementation, so the
        // surrounding theme must supply ExtraColorsImpl.
        val extraColors = LocalExtraColors.current as ExtraColorsImpl
        // InstructionItem and GoogleHomeButton make the same accentWhite/textMain choice, so the
        // title and the step text always share a colour.
        val textColor = if (orientation == OrientationState.LANDSCAPE) {
            extraColors.accentWhite
        } else {
            extraColors.textMain
        }

        Text(
            text = stringResource(id = common.R.string.cast_dialog_title),
            color = textColor,
            style = MaterialTheme.typography.h2.bold()
        )
        // In landscape the divider is accentWhite at 20% alpha, which makes it a faint line;
        // portrait only gets a 4dp gap.
        if (orientation == OrientationState.LANDSCAPE) {
            Divider(
                modifier = Modifier.padding(top = 12.dp),
                color = extraColors.accentWhite.copy(alpha = 0.2f)
            )
        } else {
            Spacer(modifier = Modifier.height(4.dp))
        }
        InstructionItem(
            position = 1,
            text = stringResource(id = common.R.string.cast_dialog_instruction_1),
            modifier = Modifier.padding(top = 20.dp),
            orientation = orientation
        )
        // The trailing lambda becomes trailingContent and is drawn after the text, inside the same
        // row.
        InstructionItem(
            position = 2,
            text = stringResource(id = common.R.string.cast_dialog_instruction_2),
            modifier = Modifier.padding(top = 18.dp),
            orientation = orientation
        ) {
            GoogleHomeButton(
                modifier = Modifier.padding(start = 8.dp),
                orientation = orientation
            )
        }
        InstructionItem(
            position = 3,
            text = stringResource(id = common.R.string.cast_dialog_instruction_3),
            modifier = Modifier.padding(top = 18.dp),
            orientation = orientation
        )
        FourthInstructionItem(
            modifier = Modifier.padding(top = 18.dp),
            orientation = orientation
        )
        if (orientation == OrientationState.PORTRAIT) {
            FifthInstructionItem(
                modifier = Modifier.padding(top = 18.dp),
                orientation = orientation
            )
        }
    }
}

/**
 * These ids link each placeholder in the annotated string to a composable in the inlineContent
 * map. They only have to match each other, not any resource name.
 */
private const val ChromeCastIconId: String = "ic_cast"
private const val ContinueIconId: String = "ic_continue"

@Composable
private fun FourthInstructionItem(
    orientation: OrientationState,
    modifier: Modifier = Modifier
) {
    val textStart = stringResource(id = common.R.string.cast_dialog_instruction_4_1)
    val textEnd = stringResource(id = common.R.string.cast_dialog_instruction_4_2)
    InstructionItem(
        position = 4,
        text = remember {
            // Produces "start␣␣[cast]␣[arrow]␣end", with two spaces before the first icon and one
            // space around the arrow. With no remember keys, the string is built once, from the
            // textStart and textEnd read on the first composition.
            buildAnnotatedString {
                append(textStart)
                append("  ")
                appendInlineContent(ChromeCastIconId)
                append(" ")
                appendInlineContent(ContinueIconId)
                append(" ")
                append(textEnd)
            }
        },
        modifier = modifier,
        orientation = orientation,
        inlineContent = remember(orientation) {
            mapOf(
                ChromeCastIconId to InlineTextContent(
                    Placeholder(
                        width = 20.sp,
                        height = 20.sp,
                        placeholderVerticalAlign = PlaceholderVerticalAlign.Center
                    )
                ) {
                    // This lambda runs when the text lays out its placeholders, so it reads
                    // LocalExtraColors at that point rather than capturing a value here.
                    Icon(
                        painter = painterResource(id = R.drawable.ic_cast_chrome),
                        contentDescription = null,
                        tint = (LocalExtraColors.current as ExtraColorsImpl).additionalLightGray
                    )
                },
                ContinueIconId to InlineTextContent(
                    Placeholder(
                        width = 20.sp,
                        height = 20.sp,
                        placeholderVerticalAlign = PlaceholderVerticalAlign.Center
                    )
                ) {
                    // Uses the orientation captured when the map was remembered, which the
                    // remember key keeps current.
                    val extraColors = LocalExtraColors.current as ExtraColorsImpl
                    Icon(
                        painter = painterResource(id = R.drawable.ic_arrow_right),
                        contentDescription = null,
                        tint = if (orientation == OrientationState.LANDSCAPE) {
                            extraColors.additionalLightGray
                        } else {
                            extraColors.textSecondaryOld
                        }
                    )
                }
            )
        }
    )
}

private const val FullscreenIconId: String = "ic_full_screen"

/**
 * Only the portrait branch of CastDialogBasicContent calls this. Its icon tint does not depend on
 * orientation, so the map is remembered without a key.
 */
@Composable
private fun FifthInstructionItem(
    orientation: OrientationState,
    modifier: Modifier = Modifier
) {
    val textStart = stringResource(id = common.R.string.cast_dialog_instruction_5_1)
    val textEnd = stringResource(id = common.R.string.cast_dialog_instruction_5_2)
    InstructionItem(
        position = 5,
        text = remember {
            buildAnnotatedString {
                append(textStart)
                append(" ")
                appendInlineContent(FullscreenIconId)
                append(" ")
                append(textEnd)
            }
        },
        modifier = modifier,
        orientation = orientation,
        inlineContent = remember {
            mapOf(
                FullscreenIconId to InlineTextContent(
                    Placeholder(
                        width = 20.sp,
                        height = 20.sp,
                        placeholderVerticalAlign = PlaceholderVerticalAlign.Center
                    )
                ) {
                    Icon(
                        painter = painterResource(id = R.drawable.ic_fullscreen),
                        contentDescription = null,
                        tint = (LocalExtraColors.current as ExtraColorsImpl).additionalLightGray
                    )
                }
            )
        }
    )
}

/**
 * Wraps plain text in an AnnotatedString with no styles and forwards it, so steps without icons
 * get the empty inlineContent default.
 */
@Composable
private fun InstructionItem(
    position: Int,
    text: String,
    modifier: Modifier = Modifier,
    orientation: OrientationState = OrientationState.LANDSCAPE,
    trailingContent: @Composable (() -> Unit)? = null,
) {
    InstructionItem(
        position = position,
        text = AnnotatedString(text),
        modifier = modifier,
        orientation = orientation,
        trailingContent = trailingContent
    )
}

/**
 * Draws one row: a 28dp circle holding the step number, the text 12dp after it, then any trailing
 * content. Vertical centring keeps the circle level with the middle of text that wraps onto
 * several lines.
 */
@Composable
private fun InstructionItem(
    position: Int,
    text: AnnotatedString,
    modifier: Modifier = Modifier,
    orientation: OrientationState = OrientationState.LANDSCAPE,
    trailingContent: @Composable (() -> Unit)? = null,
    inlineContent: Map<String, InlineTextContent> = emptyMap()
) {
    val extraColors = LocalExtraColors.current as ExtraColorsImpl
    val textColor = if (orientation == OrientationState.LANDSCAPE) {
        extraColors.accentWhite
    } else {
        extraColors.textMain
    }
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The circle background is backgroundImageBase at 20% alpha in landscape and fully opaque
        // in portrait, mirroring how the button below changes its background.
        Box(
            modifier = Modifier
                .size(28.dp)
                .clip(CircleShape)
                .background(
                    if (orientation == OrientationState.LANDSCAPE) {
                        MaterialTheme.colors.backgroundImageBase.copy(alpha = 0.2f)
                    } else {
                        MaterialTheme.colors.backgroundImageBase
                    }
                ),
            contentAlignment = Alignment.Center
        ) {
            Text(
                text = position.toString(),
                color = textColor,
                style = MaterialTheme.typography.body1.medium()
            )
        }
        // Each placeholder id in text is drawn by the matching entry in inlineContent, at the 20sp
        // by 20sp size its Placeholder declares.
        Text(
            text = text,
            modifier = Modifier.padding(start = 12.dp),
            color = textColor,
            style = MaterialTheme.typography.body2,
            inlineContent = inlineContent
        )
        // When trailingContent is null, the row ends after the text.
        if (trailingContent != null) trailingContent()
    }
}

/**
 * A rounded chip holding the app's icon and a label; tapping it goes to openGoogleTvApp. The
 * outline switches sides with orientation: the chip is bordered only in landscape and the icon
 * only in portrait.
 */
@Composable
private fun GoogleHomeButton(
    modifier: Modifier = Modifier,
    orientation: OrientationState = OrientationState.LANDSCAPE
) {
    val context = LocalContext.current
    val shape = RoundedCornerShape(8.dp)
    val extraColors = LocalExtraColors.current as ExtraColorsImpl

    Row(
        modifier = modifier
            .clip(shape)
            .background(
                if (orientation == OrientationState.LANDSCAPE) {
                    extraColors.accentWhite.copy(alpha = 0.2f)
                } else {
                    extraColors.accentWhite
                }
            )
            .then(
                if (orientation == OrientationState.LANDSCAPE) Modifier.border(
                    width = 1.dp,
                    color = extraColors.strokeColor,
                    shape = shape
                )
                else Modifier
            )
            .clickable(onClick = remember(context) {
                {
                    openGoogleTvApp(context)
                }
            })
            .padding(horizontal = 12.dp, vertical = 8.dp),
        horizontalArrangement = Arrangement.spacedBy(8.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Queries the package manager once. With no key, the result stays for as long as this
        // composable remains in the composition, even if the app is installed while it is showing.
        val googleHomeDrawableOrNull: Drawable? = remember {
            getGoogleHomeIcon(context)
        }
        val iconBackgroundShape = RoundedCornerShape(6.dp)
        // The 24dp white tile sits behind both the real app icon and the bundled fallback, and the
        // 2dp padding insets the artwork within it.
        val iconModifier = Modifier
            .size(24.dp)
            .background(
                color = extraColors.accentWhite,
                shape = iconBackgroundShape
            )
            .then(
                if (orientation == OrientationState.PORTRAIT) Modifier.border(
                    width = 1.dp,
                    color = extraColors.strokeColor,
                    shape = iconBackgroundShape
                )
                else Modifier
            )

        // rememberDrawablePainter is called only when the lookup produced a drawable. Because that
        // value is remembered, the same branch is taken on every recomposition.
        Image(
            painter = googleHomeDrawableOrNull?.let {
                rememberDrawablePainter(drawable = it)
            } ?: painterResource(id = R.drawable.ic_google_home),
            contentDescription = null,
            modifier = iconModifier.padding(2.dp)
        )
        Text(
            text = stringResource(id = common.R.string.cast_dialog_google_home),
            color = if (orientation == OrientationState.LANDSCAPE) {
                extraColors.accentWhite
            } else {
                extraColors.textMain
            },
            style = MaterialTheme.typography.body2,
        )
    }
}

/**
 * Tries three targets in order and stops at the first that starts: the installed app's launch
 * intent, a market: URI for an installed store app, and the store's web page.
 */
private fun openGoogleTvApp(context: Context) {
    // Returns null when the package is not installed or has no launcher activity, and in that case
    // the store paths below run.
    val launchIntent = context.packageManager.getLaunchIntentForPackage(GOOGLE_HOME_APP_ID)
    if (launchIntent != null) {
        context.startActivity(launchIntent)
        return
    }

    // A market: URI needs an app that handles that scheme. If none does, startActivity throws
    // ActivityNotFoundException and the web URL is opened instead.
    try {
        context.startActivity(
            Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=$GOOGLE_HOME_APP_ID"))
        )
    } catch (e: ActivityNotFoundException) {
        context.startActivity(
            Intent(
                Intent.ACTION_VIEW,
                Uri.parse("https://play.google.com/store/apps/details?id=$GOOGLE_HOME_APP_ID")
            )
        )
    }
}

/**
 * Returns the app's icon, or null when the package cannot be found or reports no application info.
 */
private fun getGoogleHomeIcon(context: Context): Drawable? {
    // getPackageInfo throws when the package is unknown, and runCatching turns that, or any other
    // failure, into null.
    return runCatching {
        context.packageManager.getPackageInfo(GOOGLE_HOME_APP_ID, PackageManager.MATCH_UNINSTALLED_PACKAGES)
    }.getOrNull()?.applicationInfo?.loadIcon(context.packageManager)
}
