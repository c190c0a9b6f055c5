/*
 * Builds the cast-help panel of the video player as a numbered list of instruction rows, styled
 * for a landscape or portrait OrientationState. CastDialogBasicContent stacks the title and rows,
 * and every row is drawn by the AnnotatedString overload of InstructionItem: a circular number
 * badge, the text with any inline icons, and optional trailing content. Rows four and five place
 * icons inside localized text by matching inline-content ids to map keys. The second row carries a
 * button that opens the app named by GOOGLE_HOME_APP_ID, or its store page, and shows that app's
 * own icon when the package manager can read it.
 */
package com.zenlevan.ui.video.player.cast_dialog

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.drawable.Drawable
import android.net.Uri
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.InlineTextContent
import androidx.compose.foundation.text.appendInlineContent
import androidx.compose.material.Colors
import androidx.compose.material.Divider
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Cast
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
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

private const val GOOGLE_HOME_APP_ID = "com.google.android.apps.chromecast.app"
/**
 * Extension on Colors that ignores its theme receiver and returns one fixed color; this file uses
 * it only for the number badge fill.
 */
private val Colors.backgroundImageBase: Color
    @Composable
    get() = Color(0xFFEBEDF0)

// The app theme provides its extra colors as ExtraColorsImpl
private val extraColors: ExtraColorsImpl
    @Composable
    get() = LocalExtraColors.current as ExtraColorsImpl

/**
 * Lays out the title, a separator, then instruction rows one to four in order, adding row five
 * only in portrait; the top paddings (20dp for the first row, 18dp for each later row) set the
 * gaps between rows.
 */
@Composable
fun CastDialogBasicContent(
    modifier: Modifier = Modifier,
    orientation: OrientationState = OrientationState.LANDSCAPE,
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // Landscape uses accentWhite and portrait uses textMain, the same choice InstructionItem
        // makes for its rows, so the title matches the list.
        val colors = if (orientation == OrientationState.LANDSCAPE) {
            extraColors.accentWhite
        } else extraColors.textMain
        Text(
            text = stringResource(R.string.cast_dialog_title),
            color = colors,
            style = bold(MaterialTheme.typography.h2),
        )

        // Landscape gets a faint divider at 20% alpha under the title, while portrait gets only a
        // 4dp gap.
        if (orientation == OrientationState.LANDSCAPE) {
            Divider(
                modifier = Modifier.padding(top = 12.dp),
                color = extraColors.accentWhite.copy(alpha = 0.2f),
            )
        } else {
            Spacer(modifier = Modifier.height(4.dp))
        }

        InstructionItem(
            position = 1,
            text = stringResource(R.string.cast_dialog_instruction_1),
            modifier = Modifier.padding(top = 20.dp),
            orientation = orientation
        )

        // Only this row takes trailing content, which places GoogleHomeButton 8dp after the text
        // in the same Row.
        InstructionItem(
            position = 2,
            text = stringResource(R.string.cast_dialog_instruction_2),
            modifier = Modifier.padding(top = 18.dp),
            orientation = orientation,
            trailingContent = {
                GoogleHomeButton(
                    modifier = Modifier.padding(start = 8.dp),
                    orientation = orientation
                )
            }
        )

        InstructionItem(
            position = 3,
            text = stringResource(R.string.cast_dialog_instruction_3),
            modifier = Modifier.padding(top = 18.dp),
            orientation = orientation
        )

        FourthInstructionItem(
            orientation = orientation,
            modifier = Modifier.padding(start = 0.dp, top = 18.dp, end = 0.dp, bottom = 0.dp),
        )

        // Row five, which points at the full-screen icon, is added only in portrait.
        if (orientation == OrientationState.PORTRAIT) {
            FifthInstructionItem(
                orientation = orientation,
                modifier = Modifier.padding(start = 0.dp, top = 18.dp, end = 0.dp, bottom = 0.dp),
            )
        }
    }
}


/**
 * Row four: two localized pieces with a cast icon and an arrow drawn inline between them.
 */
@Composable
private fun FourthInstructionItem(orientation: OrientationState, modifier: Modifier = Modifier) {

    val image1 = stringResource(R.string.cast_dialog_instruction_4_1)
    val image2 = stringResource(R.string.cast_dialog_instruction_4_2)
    // Built once and kept across recompositions; the ids passed to appendInlineContent must equal
    // the keys in inlineContent below, or those placeholders have nothing to draw.
    val text = remember {
        buildAnnotatedString {
            append(image1)
            append("  ")
            appendInlineContent("ic_cast")
            append(" ")
            appendInlineContent("ic_continue")
            append(" ")
            append(image2)
        }
    }
    // Keyed on orientation so the arrow tint is rebuilt when orientation changes; each icon sits
    // in a 20sp by 20sp slot centered on the text line, so it scales with the font size.
    val inlineContent = remember(orientation) {
        mapOf(
            "ic_cast" to InlineTextContent(
                placeholder = Placeholder(20.sp, 20.sp, PlaceholderVerticalAlign.Center),
                children = {
                    Icon(
                        imageVector = Icons.Default.Cast,
                        contentDescription = null,
                    )
                }
            ),
            "ic_continue" to InlineTextContent(
                placeholder = Placeholder(20.sp, 20.sp, PlaceholderVerticalAlign.Center),
                children = {
                    Icon(
                        painter = painterResource(R.drawable.ic_arrow_right),
                        tint = if (orientation == OrientationState.LANDSCAPE) {
                            // Lighter gray for landscape and the secondary text color for
                            // portrait.
                            extraColors.additionalLightGray
                        } else {
                            extraColors.textSecondaryOld
                        },
                        contentDescription = null,
                    )
                }
            )
        )
    }
    InstructionItem(
        position = 4,
        text = text,
        modifier = modifier,
        orientation = orientation,
        inlineContent = inlineContent
    )
}

/**
 * Row five: localized text around an inline full-screen icon, using the same id-to-key matching as
 * row four.
 */
@Composable
private fun FifthInstructionItem(orientation: OrientationState, modifier: Modifier = Modifier) {
    val image1 = stringResource(R.string.cast_dialog_instruction_5_1)
    val image2 = stringResource(R.string.cast_dialog_instruction_5_2)
    val annotatedString = remember {
        buildAnnotatedString {
            append(image1)
            append(" ")
            appendInlineContent("ic_full_screen")
            append(" ")
            append(image2)
        }
    }
    // Remembered without a key because the tint here does not depend on orientation.
    val inlineContent = remember {
        mapOf(
            "ic_full_screen" to InlineTextContent(
                placeholder = Placeholder(20.sp, 20.sp, PlaceholderVerticalAlign.Center),
                children = {
                    Icon(
                        painter = painterResource(R.drawable.ic_full_screen),
                        tint = extraColors.textSecondaryOld,
                        contentDescription = null,
                    )
                }
            )
        )
    }
    InstructionItem(
        position = 5,
        text = annotatedString,
        modifier = modifier,
        orientation = orientation,
        inlineContent = inlineContent
    )
}

/**
 * Plain-text overload: wraps the string in an AnnotatedString with an empty inline map and defers
 * to the overload below, which does all drawing.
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
        trailingContent = trailingContent,
        inlineContent = mapOf()
    )
}

/**
 * Draws one row: a 28dp circle holding the position number, then the text 12dp to its right, then
 * trailingContent if given, all centered vertically.
 */
@Composable
private fun InstructionItem(
    position: Int,
    text: AnnotatedString,
    modifier: Modifier = Modifier,
    orientation: OrientationState = OrientationState.LANDSCAPE,
    trailingContent: @Composable (() -> Unit)? = null,
    inlineContent: Map<String, InlineTextContent> = mapOf(),
) {
    val colors = if (orientation == OrientationState.LANDSCAPE) {
        extraColors.accentWhite
    } else extraColors.textMain
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // Clipped to a circle before the background so the fill is round; landscape lowers the
        // badge fill to 20% alpha.
        Box(
            modifier = Modifier
                .size(28.dp)
                .clip(CircleShape)
                .background(
                    color = if (orientation == OrientationState.LANDSCAPE) MaterialTheme.colors.backgroundImageBase.copy(
                        alpha = 0.2f
                    ) else MaterialTheme.colors.backgroundImageBase
                ),
            contentAlignment = Alignment.Center,
        ) {
            Text(
                text = position.toString(),
                color = colors,
                style = medium(MaterialTheme.typography.body1),
            )
        }

        // inlineContent is passed through so ids embedded in text resolve to composables; with an
        // empty map the text draws plain.
        Text(
            modifier = Modifier.padding(start = 12.dp),
            text = text,
            color = colors,
            inlineContent = inlineContent,
            style = MaterialTheme.typography.body2,
        )

        // A null trailingContent adds nothing to the row.
        trailingContent?.invoke()
    }
}

/**
 * Clickable pill that opens the app named by GOOGLE_HOME_APP_ID; landscape uses a translucent fill
 * with an outer stroke, portrait a solid fill with the stroke moved onto the icon tile.
 */
@Composable
private fun GoogleHomeButton(modifier: Modifier = Modifier, orientation: OrientationState = OrientationState.LANDSCAPE) {
    val context = LocalContext.current
    val borderSize = 1.dp
    val shape: Shape = RoundedCornerShape(8.dp)
    val background =
        if (orientation == OrientationState.LANDSCAPE) extraColors.accentWhite.copy(alpha = 0.2f) else extraColors.accentWhite
    val borderModifier = if (orientation == OrientationState.LANDSCAPE) Modifier.border(
        width = borderSize,
        color = extraColors.strokeColor,
        shape = shape
    ) else Modifier
    // Order matters: clip and background come before padding, so the fill and click area cover the
    // padded region, and the border, applied after the background, draws over it, both following
    // the 8dp rounded shape.
    val buttonModifier = modifier
        .clip(shape)
        .background(background)
        .then(borderModifier)
        .clickable {
            openGoogleTvApp(context)
        }
        .padding(horizontal = 12.dp, vertical = 8.dp)

    Row(
        modifier = buttonModifier,
        horizontalArrangement = Arrangement.spacedBy(8.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // Looked up once and remembered for this composition; null when the package cannot be
        // found.
        val googleHomeIcon = remember { getGoogleHomeIcon(context) }
        val iconShape = RoundedCornerShape(6.dp)
        // 24dp tile with a white rounded fill; the 2dp inner padding keeps the app icon off the
        // tile edges.
        val iconModifier = Modifier
            .size(24.dp)
            .background(
                color = extraColors.accentWhite,
                shape = iconShape
            )
            .then(
                if (orientation == OrientationState.PORTRAIT) Modifier.border(
                    width = borderSize,
                    color = extraColors.strokeColor,
                    shape = iconShape
                ) else Modifier
            )
            .padding(2.dp)
        // Falls back to a bundled drawable when the installed app's icon can't be read.
        val painter = if (googleHomeIcon != null) {
            rememberDrawablePainter(googleHomeIcon)
        } else {
            painterResource(R.drawable.ic_google_home)
        }
        Image(
            painter = painter,
            contentDescription = null,
            modifier = iconModifier,
        )
        Text(
            text = stringResource(R.string.cast_dialog_google_home),
            color = if (orientation == OrientationState.LANDSCAPE) extraColors.accentWhite else extraColors.textMain,
            style = MaterialTheme.typography.body2,
        )
    }
}

/**
 * Tries three targets in turn: the installed app's launch intent, then a market: URI for a store
 * app, and, if no activity handles that, the https store page for whatever handles web links.
 */
private fun openGoogleTvApp(context: Context) {
    val packageManager = context.packageManager
    val intent = packageManager.getLaunchIntentForPackage(GOOGLE_HOME_APP_ID)
    // A null launch intent means the package is not installed or has no launcher activity.
    if (intent != null) {
        context.startActivity(intent)
        return
    }

    try {
        context.startActivity(
            Intent(
                Intent.ACTION_VIEW,
                Uri.parse("market://details?id=$GOOGLE_HOME_APP_ID")
            )
        )
    } catch (error: ActivityNotFoundException) {
        // Reached only when no activity handles market: URIs.
        context.startActivity(
            Intent(
                Intent.ACTION_VIEW,
                Uri.parse("https://play.google.com/store/apps/details?id=$GOOGLE_HOME_APP_ID")
            )
        )
    }
}

/**
 * Reads the launcher icon of the package named by GOOGLE_HOME_APP_ID, returning null if the lookup
 * fails.
 */
private fun getGoogleHomeIcon(context: Context): Drawable? {
    val packageManager = context.packageManager
    // runCatching turns a missing-package exception into null instead of letting it escape into
    // composition; MATCH_UNINSTALLED_PACKAGES also lets the lookup see packages that were removed
    // but kept their data.
    val packageInfo = runCatching {
        packageManager.getPackageInfo(GOOGLE_HOME_APP_ID, PackageManager.MATCH_UNINSTALLED_PACKAGES)
    }.getOrNull()
    // applicationInfo is nullable, so each step is null-safe and a null at any point yields null.
    return packageInfo?.applicationInfo?.loadIcon(packageManager)
}
