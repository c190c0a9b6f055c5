/*
 * Renders a screen where the user picks recommended activities from a scrolling list of image
 * cards and then continues. RecommendedActivityScreen reads the activity list and the selected ids
 * from caller-owned State objects and passes plain values down to RecommendedActivitiesGroup. That
 * group marks a card selected when its itemId appears in the id list, and RecommendedActivityItem
 * draws the card and animates its colours. Selection is not stored here: taps go out through
 * callbacks, and a card changes its look only after the caller updates the selected-id state.
 */
package com.zenlevan.ui.plan.plan_setup.recommended

import androidx.compose.animation.animateColorAsState
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.selected
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage
import com.zenlevan.components.R as ZenleVanR
import com.zenlevan.components.product.ExtraColorsImpl
import com.zenlevan.components.product.FitTheme
import com.zenlevan.components.product.widgets.applyCardBackground
import com.zenlevan.components.product.widgets.cardShape
import com.zenlevan.components.product.widgets.button.ButtonPrimaryWithGradient
import com.zenlevan.components.product.widgets.plan_setup.PlanCheckBox
import com.zenlevan.components.product.widgets.plan_setup.TitleDescriptionScreenItem
import com.zenlevan.components.utils.extentions.medium
import common.R
import tech.torravel.fitapps_compose_material2.theme.extra.LocalExtraColors

/**
 * Reading both States through .value during composition subscribes the screen to them, so a change
 * to the list or the selection redraws the cards.
 */
@Composable
fun RecommendedActivityScreen(
    recommendedActivitiesFlow: State<List<RecommendedActivityModel>?>,
    selectedRecommendedIdFlow: State<List<Int>>,
    onSelectRecommendedItem: (RecommendedActivityModel) -> Unit,
    onItemInfoClicked: (RecommendedActivityModel) -> Unit,
    onContinueClick: () -> Unit,
    trackScreenLoad: (String) -> Unit,
    modifier: Modifier = Modifier,
) {
    // Keyed on Unit, so the load event is tracked once each time the screen enters composition,
    // not on every recomposition.
    LaunchedEffect(Unit) { trackScreenLoad("easy_setup_recommended") }

    // The Box lets the button overlap the column; the button is declared after the column, so it
    // is drawn on top of the list.
    Box(
        modifier = modifier
            .fillMaxSize()
            .padding(horizontal = 16.dp),
        contentAlignment = Alignment.TopStart
    ) {
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {

            TitleDescriptionScreenItem(
                title = stringResource(R.string.would_like_add_recomended),
                description = stringResource(R.string.experts_recommend_activities)
            )

            // A null list is shown as an empty list, so no cards are drawn until the caller
            // supplies items.
            RecommendedActivitiesGroup(
                recommendedActivities = recommendedActivitiesFlow.value ?: emptyList(),
                selectedRecommendedId = selectedRecommendedIdFlow.value,
                onSelectRecommendedItem = onSelectRecommendedItem,
                onItemInfoClicked = onItemInfoClicked,
            )
        }

        // The button is pinned to the bottom of the Box and floats over the list rather than
        // taking its own row.
        ButtonPrimaryWithGradient(
            text = stringResource(R.string.action_continue),
            onClick = onContinueClick,
            modifier = Modifier.align(Alignment.BottomCenter),
        )
    }
}

@Composable
private fun RecommendedActivitiesGroup(
    recommendedActivities: List<RecommendedActivityModel>,
    selectedRecommendedId: List<Int>,
    onSelectRecommendedItem: (RecommendedActivityModel) -> Unit,
    onItemInfoClicked: (RecommendedActivityModel) -> Unit,
    modifier: Modifier = Modifier,
) {
    // The 85dp bottom content padding lets the last card scroll clear of the floating continue
    // button.
    LazyColumn(
        modifier = modifier,
        contentPadding = PaddingValues(bottom = 85.dp),
        verticalArrangement = Arrangement.spacedBy(12.dp)
    ) {
        // Items are created by index with no keys, so Compose tracks cards by position; reordering
        // the list reuses each slot's state for whatever item now sits there.
        items(recommendedActivities.size) { index ->
            val item = recommendedActivities[index]
            // A linear search of the id list; duplicate ids in it have no extra effect.
            val isSelected = item.itemId in selectedRecommendedId

            // The Boolean passed to onSelect is ignored here, so the caller gets only the item and
            // decides whether to add or remove it.
            RecommendedActivityItem(
                item = item,
                selected = isSelected,
                onSelect = {
                    onSelectRecommendedItem(item)
                },
                infoClicked = onItemInfoClicked
            )
        }
    }
}

@Composable
private fun RecommendedActivityItem(
    item: RecommendedActivityModel,
    selected: Boolean,
    onSelect: (Boolean) -> Unit,
    infoClicked: (RecommendedActivityModel) -> Unit,
    modifier: Modifier = Modifier,
    onStartLoad: () -> Unit = {},
    onFinishLoad: () -> Unit = {},
) {
    // The cast requires the theme to provide an ExtraColorsImpl; any other implementation throws
    // ClassCastException at this line.
    val extraColors = LocalExtraColors.current as ExtraColorsImpl

    // Each animateColorAsState call animates from its current colour to the new target whenever
    // selected flips, rather than switching instantly.
    val backgroundColor by animateColorAsState(
        if (selected) extraColors.orange
        else extraColors.surfacePrimary,
        label = "backgroundColorAnimation"
    )

    val textColor by animateColorAsState(
        if (selected) extraColors.textPrimaryInverted
        else extraColors.textPrimary,
        label = "AnimationAnimation"
    )

    val infoColor by animateColorAsState(
        if (selected) extraColors.textPrimaryInverted
        else extraColors.textSecondary,
        label = "infoColorAnimation"
    )

    // The border is drawn only on unselected cards. The semantics flag exposes the selection state
    // to accessibility services, and the whole card is the tap target.
    Column(
        modifier = modifier
            .applyCardBackground(
                color = backgroundColor,
                shape = cardShape,
                showBoarder = !selected
            )
            .semantics {
                // The left side is the semantics property on the receiver, and the right side is
                // the function parameter of the same name.
                this.selected = selected
            }
            .clickable { onSelect(!selected) },
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Box(
            modifier = Modifier.padding(5.dp),
            contentAlignment = Alignment.TopStart
        ) {
            // This drawable is used only as the placeholder shown while the image loads.
            val painterErrorImage = painterResource(R.drawable.ic_shimmer_card_recipe)
            // The group never passes onStartLoad or onFinishLoad, so these callbacks fall back to
            // their empty defaults.
            AsyncImage(
                model = item.preview,
                contentDescription = null,
                modifier = Modifier
                    .aspectRatio(1.6f)
                    .fillMaxWidth()
                    .clip(cardShape)
                    .background(extraColors.surfacePrimary),
                placeholder = painterErrorImage,
                onLoading = { onStartLoad() },
                onSuccess = { onFinishLoad() },
                contentScale = ContentScale.Crop,
            )

            // Overlays the checkbox on the image's top-end corner, inset 20dp from the top and
            // end.
            Box(
                modifier = Modifier
                    .padding(
                        top = 20.dp,
                        end = 20.dp
                    )
                    .align(Alignment.TopEnd)
            ) {
                // No click handler is given here, so the checkbox only mirrors selected, and
                // toggling comes from the card's clickable.
                PlanCheckBox(
                    checked = selected,
                    iconCheckedId = ZenleVanR.drawable.ic_extra_checked
                )
            }
        }

        Row(
            modifier = Modifier.fillMaxWidth().padding(top = 4.dp, bottom = 9.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Text(
                text = item.itemName,
                modifier = Modifier.padding(start = 16.dp, end = 4.dp),
                color = textColor,
                style = MaterialTheme.typography.h2.medium()
            )

            // The clip comes before clickable, so the ripple is circular. The padding comes after
            // it and sits inside the touch area. The icon's own clickable receives the tap first
            // and consumes it, so tapping the icon opens info without toggling the card.
            Icon(
                painter = painterResource(R.drawable.ic_plan_info),
                contentDescription = null,
                modifier = Modifier
                    .clip(CircleShape)
                    .clickable { infoClicked(item) }
                    .padding(top = 5.dp),
                tint = infoColor
            )
        }
    }
}

@Preview
@Composable
private fun RecommendedActivityScreenPreview() {
    FitTheme {

    }
}
