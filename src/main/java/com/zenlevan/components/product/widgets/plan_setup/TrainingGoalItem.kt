/*
 * Renders a selectable plan-setup card: a row with a cropped 70dp image, a title and an optional
 * subtitle, whose background and text colors animate between selected and unselected theme colors.
 * Tapping the card reports the toggled value through onSelect, so the caller holds the selection
 * state and must pass the new value back in for the card to change. When selectionType is
 * WITH_CHECKBOX, a check icon is layered over the end of the card. All theme colors come from
 * casting LocalExtraColors.current to ExtraColorsImpl.
 */
package com.zenlevan.components.product.widgets.plan_setup

import androidx.annotation.DrawableRes
import androidx.compose.animation.animateColorAsState
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage
import com.zenlevan.components.R
import com.zenlevan.components.product.ExtraColorsImpl
import com.zenlevan.components.product.FitTheme
import com.zenlevan.components.product.widgets.applyCardBackground
import com.zenlevan.components.product.widgets.cardShapeSmall
import com.zenlevan.components.utils.extentions.medium
import tech.torravel.fitapps_compose_core.extensions.clickableNoRipple
import tech.torravel.fitapps_compose_material2.theme.extra.LocalExtraColors
import tech.torravel.fitapps_compose_material2.ui.auto_size.AutoSizeText

/**
 * The item holds no state of its own. It receives selected and reports the inverse, so a tap while
 * selected is true calls onSelect(false). The default backgroundSelectedColor is read from the
 * current composition each time the item is called without that argument.
 */
@Composable
fun TrainingGoalItem(
    title: String,
    selected: Boolean,
    onSelect: (Boolean) -> Unit,
    modifier: Modifier = Modifier,
    imagePath: String? = null,
    subtitle: String? = null,
    backgroundSelectedColor: Color = (LocalExtraColors.current as ExtraColorsImpl).orange,
    hasBorder: Boolean = false,
    @DrawableRes placeholder: Int? = null,
    @DrawableRes iconCheckedId: Int = R.drawable.ic_checked_selection,
    selectionType: SelectionType = SelectionType.WITHOUT_CHECKBOX,
    onStartImageLoad: () -> Unit = {},
    onFinishImageLoad: () -> Unit = {},
) {
    // Each color animates toward its new target whenever selected flips, so switching states fades
    // the card rather than snapping it.
    val backgroundColor by animateColorAsState(
        targetValue = if (selected)
            backgroundSelectedColor
        else (LocalExtraColors.current as ExtraColorsImpl).surfacePrimary,
        label = "backgroundColorAnimation"
    )

    val titleColor by animateColorAsState(
        targetValue = if (selected)
            (LocalExtraColors.current as ExtraColorsImpl).textPrimaryInverted
        else (LocalExtraColors.current as ExtraColorsImpl).textPrimary,
        label = "titleColorAnimation"
    )

    val subTitleColor by animateColorAsState(
        targetValue = if (selected)
            (LocalExtraColors.current as ExtraColorsImpl).textPrimaryInverted
        else (LocalExtraColors.current as ExtraColorsImpl).textSecondary,
        label = "subtitleColorAnimation"
    )

    Box(modifier = modifier.fillMaxWidth()) {
        // The border is drawn only while the card is unselected, because showBoarder is hasBorder
        // && !selected. A selected card relies on its filled background alone.
        Row(
            Modifier
                .applyCardBackground(
                    color = backgroundColor,
                    shape = cardShapeSmall,
                    showBoarder = hasBorder && !selected,
                )
                .clickableNoRipple { onSelect(!selected) }
                .padding(vertical = 8.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // onStartImageLoad fires on the loading state, and onFinishImageLoad fires on both
            // success and error. A caller tracking pending loads therefore gets one finish call
            // whichever way the load ends. The placeholder painter is built only when a
            // placeholder id is supplied.
            AsyncImage(
                model = imagePath,
                contentDescription = null,
                modifier = Modifier
                    .padding(start = 8.dp)
                    .size(70.dp)
                    .clip(cardShapeSmall)
                    .background((LocalExtraColors.current as ExtraColorsImpl).surfacePrimary),
                placeholder = placeholder?.let { painterResource(id = it) },
                onLoading = { onStartImageLoad() },
                onSuccess = { onFinishImageLoad() },
                onError = { onFinishImageLoad() },
                contentScale = ContentScale.Crop,
            )
            // weight(1f) gives the text column all the row width left after the image and its
            // padding.
            Column(
                modifier = Modifier
                    .padding(horizontal = 12.dp)
                    .weight(1f)
            ) {
                // The title may wrap to two lines when there is no subtitle, but is held to one
                // line when a subtitle follows, so the card height stays similar in both cases.
                AutoSizeText(
                    text = title,
                    modifier = Modifier.padding(bottom = 4.dp),
                    color = titleColor,
                    maxLines = if (subtitle == null) 2 else 1,
                    style = MaterialTheme.typography.body1.medium()
                )
                subtitle?.let {
                    AutoSizeText(
                        text = subtitle,
                        color = subTitleColor,
                        maxLines = 2,
                        style = MaterialTheme.typography.caption
                    )
                }
            }
        }
        // The checkbox sits in the outer Box, aligned to the center end and drawn over the row. It
        // does not take up width in the row's layout.
        if(selectionType == SelectionType.WITH_CHECKBOX){
            Box( modifier = Modifier.padding(end = 16.dp).align(Alignment.CenterEnd) ) {
                PlanCheckBox(
                    checked = selected,
                    iconCheckedId = iconCheckedId
                )
            }
        }
    }
}


/**
 * Shows iconCheckedId when checked and the fixed unchecked drawable otherwise. It has no click
 * handling of its own, so toggling comes only from the enclosing card's onSelect.
 */
@Composable
fun PlanCheckBox(
    checked: Boolean,
    modifier: Modifier = Modifier,
    @DrawableRes iconCheckedId: Int = R.drawable.ic_checked_selection
) {
    Image(
        painter = painterResource(
            id = if (checked)
                iconCheckedId
            else R.drawable.ic_unckecked_selection
        ),
        contentDescription = null,
        modifier = modifier
    )
}


@Preview(showBackground = true)
@Composable
private fun TrainingGoalItemPreview() = FitTheme {


}
