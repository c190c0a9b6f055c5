/*
 * Renders a vertical list of selectable equipment group cards, each with a cropped preview image,
 * a one-line title, a short description and an info button. EquipmentGroups walks the list, sets a
 * flag for each item whose id equals selectedId, and feeds that flag into four color animations
 * whose current values style one EquipmentGroupItem. Card taps report the group id through
 * onGroupClick, and info taps report it through onInfoClick. Selection state lives with the
 * caller, which passes it back in as selectedId.
 */
package com.zenlevan.components.product.widgets.plan_setup

import androidx.compose.animation.animateColorAsState
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.getValue
import androidx.compose.runtime.key
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.selected
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage
import com.zenlevan.components.R
import com.zenlevan.components.product.ExtraColorsImpl
import com.zenlevan.components.product.models.EquipmentGroupComponent
import com.zenlevan.components.product.widgets.applyCardBackground
import com.zenlevan.components.product.widgets.cardShapeSmall
import com.zenlevan.components.utils.extentions.medium
import tech.torravel.fitapps_compose_core.extensions.clickableNoRipple
import tech.torravel.fitapps_compose_material2.theme.extra.LocalExtraColors

/**
 * A tap only calls onGroupClick, so the highlight moves only after the caller passes the new id
 * back as selectedId. With selectedId = null no card is active, since no Int id equals null.
 */
@Composable
fun EquipmentGroups(
    equipmentGroups: List<EquipmentGroupComponent>,
    selectedId: Int?,
    onGroupClick: (Int) -> Unit,
    onInfoClick: (Int) -> Unit,
    modifier: Modifier = Modifier,
    hasBorders: Boolean = true,
    backgroundEnabledColor: Color = MaterialTheme.colors.primary,
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // Each card sits in key() on the group's hashCode, so its remembered flag and running
        // color animations stay with the same group when the list is reordered or items are
        // inserted.
        equipmentGroups.forEach { equipmentGroup ->
            key(equipmentGroup.hashCode()) {
                // Recomputed only when the id or selectedId changes; for selectedId = 3 only the
                // group with id 3 gets true.
                val isItemActive = remember(equipmentGroup.id, selectedId) { equipmentGroup.id == selectedId }

                // All four colors animate from the same flag, so title, description, background
                // and icon change together when the selection moves.
                val animatedTitleTextColor by animateTitleTextColor(isItemActive)
                val animatedDescriptionTextColor by animateDescriptionTextColor(isItemActive)
                val animatedBackgroundColor by animateBackgroundColor(isItemActive, backgroundEnabledColor)
                val animatedIconColor by animateIconColor(isItemActive)

                // Modifier order matters here. The top 12.dp padding comes before the background,
                // so it is spacing between cards. The last padding comes after the click handler,
                // so it lies inside the card and stays tappable. The border is drawn only when
                // hasBorders is true and the card is not active.
                EquipmentGroupItem(
                    imageModel = equipmentGroup.preview,
                    titleText = equipmentGroup.name,
                    descriptionText = equipmentGroup.description,
                    equipmentGroupId = equipmentGroup.id,
                    titleTextColor = animatedTitleTextColor,
                    descriptionTextColor = animatedDescriptionTextColor,
                    iconColor = animatedIconColor,
                    onInfoClick = onInfoClick,
                    modifier = Modifier
                        .padding(top = 12.dp)
                        .applyCardBackground(
                            color = animatedBackgroundColor,
                            shape = cardShapeSmall,
                            showBoarder = hasBorders && !isItemActive
                        )
                        .semantics { selected = isItemActive }
                        .clickableNoRipple { onGroupClick(equipmentGroup.id) }
                        .padding(start = 8.dp, top = 8.dp, end = 4.dp, bottom = 8.dp)
                )
            }
        }
    }
}

/**
 * Lays one card out as a row. The text column takes weight(1f), so it gets whatever width the
 * fixed 68.dp image and the info button leave, and long text is ellipsized instead of pushing the
 * button out.
 */
@Composable
private fun EquipmentGroupItem(
    imageModel: String,
    titleText: String,
    descriptionText: String,
    equipmentGroupId: Int,
    titleTextColor: Color,
    descriptionTextColor: Color,
    iconColor: Color,
    onInfoClick: (Int) -> Unit,
    modifier: Modifier = Modifier,
) {
    // Remembered so the same shape object is reused by both clip and background across
    // recompositions.
    val shapeSmall = remember {
        RoundedCornerShape(8.dp)
    }

    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Clipped and filled with a light gray in the same 8.dp shape, so that gray shows wherever
        // the loaded image does not cover the area.
        ImageGroupPreview(
            imageModel = imageModel,
            modifier = Modifier
                .clip(shapeSmall)
                .background((LocalExtraColors.current as ExtraColorsImpl).additionalLightGray, shapeSmall)
                .size(68.dp)
        )
        EquipmentGroupTextInfo(
            titleText = titleText,
            descriptionText = descriptionText,
            titleTextColor = titleTextColor,
            descriptionTextColor = descriptionTextColor,
            modifier = Modifier
                .padding(start = 12.dp)
                .weight(1f)
        )
        // Passes the group id to onInfoClick, separately from the card-wide onGroupClick.
        InfoIconButton(
            equipmentGroupId = equipmentGroupId,
            tint = iconColor,
            onClick = onInfoClick,
            modifier = Modifier.padding(start = 12.dp)
        )
    }
}

/**
 * Loads imageModel asynchronously with Coil and crops it to fill the bounds the caller sets. The
 * image is decorative, so it has no content description.
 */
@Composable
private fun ImageGroupPreview(
    imageModel: String,
    modifier: Modifier = Modifier,
) {
    AsyncImage(
        model = imageModel,
        contentDescription = null,
        modifier = modifier,
        contentScale = ContentScale.Crop
    )
}

@Composable
private fun EquipmentGroupTextInfo(
    titleText: String,
    descriptionText: String,
    titleTextColor: Color,
    descriptionTextColor: Color,
    modifier: Modifier = Modifier,
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        TextGroupTitle(
            text = titleText,
            color = titleTextColor
        )
        TextGroupDescription(
            text = descriptionText,
            color = descriptionTextColor,
            modifier = Modifier.padding(top = 4.dp)
        )
    }
}

/**
 * Single line: softWrap = false with maxLines = 1 cuts the title with an ellipsis at the end of
 * the available width.
 */
@Composable
private fun TextGroupTitle(
    text: String,
    color: Color,
    modifier: Modifier = Modifier,
) {
    Text(
        text = text,
        modifier = modifier,
        color = color,
        overflow = TextOverflow.Ellipsis,
        softWrap = false,
        maxLines = 1,
        style = MaterialTheme.typography.body1.medium()
    )
}

/**
 * With softWrap = false the text does not wrap at the width. The second allowed line only appears
 * after an explicit line break in the description, and anything past the width ends in an
 * ellipsis.
 */
@Composable
private fun TextGroupDescription(
    text: String,
    color: Color,
    modifier: Modifier = Modifier,
) {
    Text(
        text = text,
        modifier = modifier,
        color = color,
        overflow = TextOverflow.Ellipsis,
        softWrap = false,
        maxLines = 2,
        style = MaterialTheme.typography.body2
    )
}

/**
 * The 20.dp icon sits inside the IconButton's own larger touch area, and its tint follows the
 * animated icon color.
 */
@Composable
private fun InfoIconButton(
    equipmentGroupId: Int,
    tint: Color,
    onClick: (Int) -> Unit,
    modifier: Modifier = Modifier,
) {
    IconButton(
        onClick = { onClick(equipmentGroupId) },
        modifier = modifier,
    ) {
        Icon(
            painter = painterResource(R.drawable.ic_info),
            contentDescription = null,
            modifier = Modifier
                .size(20.dp),
            tint = tint
        )
    }
}

/**
 * Each animate helper returns a State that eases toward the color chosen by isActive, and the
 * label names the animation in tooling. An active title uses the inverted primary text color so it
 * stays readable on the active background.
 */
@Composable
private fun animateTitleTextColor(isActive: Boolean): State<Color> {
    return animateColorAsState(
        targetValue = if (isActive) {
            (LocalExtraColors.current as ExtraColorsImpl).textPrimaryInverted
        } else {
            (LocalExtraColors.current as ExtraColorsImpl).textPrimary
        },
        label = "animateTitleTextColor",
    )
}

/**
 * Idle descriptions use the secondary text color, so they read softer than titles. Active ones
 * share the title's inverted color.
 */
@Composable
private fun animateDescriptionTextColor(isActive: Boolean): State<Color> {
    return animateColorAsState(
        targetValue = if (isActive) {
            (LocalExtraColors.current as ExtraColorsImpl).textPrimaryInverted
        } else {
            (LocalExtraColors.current as ExtraColorsImpl).textSecondary
        },
        label = "animateDescriptionTextColor",
    )
}

/**
 * Active cards take backgroundEnabledColor, which defaults to the theme's primary color, and idle
 * cards use the surface color.
 */
@Composable
private fun animateBackgroundColor(isActive: Boolean, backgroundEnabledColor: Color): State<Color> {
    return animateColorAsState(
        targetValue = if (isActive) {
            backgroundEnabledColor
        } else {
            (LocalExtraColors.current as ExtraColorsImpl).surfacePrimary
        },
        label = "animateBackgroundColor",
    )
}

/**
 * The icon switches between accent white when active and an older secondary text color when idle.
 */
@Composable
private fun animateIconColor(isActive: Boolean): State<Color> {
    return animateColorAsState(
        targetValue = if (isActive) {
            (LocalExtraColors.current as ExtraColorsImpl).accentWhite
        } else {
            (LocalExtraColors.current as ExtraColorsImpl).textSecondaryOld
        },
        label = "animateIconColor",
    )
}

/**
 * Builds two sample groups with ids 0 and 1 and selects 0, so one active card and one idle card
 * render one above the other.
 */
@Composable
private fun Preview() {
    val list = buildList {
        repeat(2) { i ->
            add(
                EquipmentGroupComponent(
                    id = i,
                    internalName = i.toString(),
                    name = "Equipment Group $i",
                    description = "Equipment that can be easily found at home. ",
                    preview = "https://via.placeholder.com/68"
                )
            )
        }
    }

    EquipmentGroups(
        equipmentGroups = list,
        selectedId = 0,
        onGroupClick = { },
        onInfoClick = { }
    )
}
