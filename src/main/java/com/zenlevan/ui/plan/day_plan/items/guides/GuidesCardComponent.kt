/*
 * Builds the plan-screen card that lists guides, keeps the list in a view model, reports loading
 * through a shimmer and logs every tap to analytics. GuidesCardSection feeds the helper's
 * guide-item flow into GuidesCardViewModel.loadGuides, reads guidesList back and hands it to the
 * stateless GuidesCardComponent. Every callback it passes down first tracks an analytics event and
 * then acts. A helper exists only when isToday is true, so on other days progress stays false and
 * no items are pushed from here. The whole-card click and the close button appear only when every
 * listed guide is purchased.
 */
package com.zenlevan.ui.plan.day_plan.items.guides

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Divider
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.viewmodel.compose.viewModel
import com.zenlevan.components.product.ExtraColorsImpl
import com.zenlevan.components.product.FitTheme
import com.zenlevan.ui.settings.guides.list.components.GuideCell
import com.zenlevan.ui.settings.guides.list.components.GuideItem
import com.zenlevan.components.utils.extentions.bold
import com.zenlevan.di.entry_points.rememberFCAnalytics
import com.zenlevan.ui.settings.guides.list.GuidesHelper
import com.zenlevan.ui.settings.guides.list.rememberGuideHelper
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.launch
import com.zenlevan.analytics.tracker.FCAnalytics
import tech.torravel.fitapps_compose_core.utils.debounce
import tech.torravel.fitapps_compose_foundation.shimmer.shimmer
import tech.torravel.fitapps_compose_material2.theme.extra.LocalExtraColors

@Composable
fun GuidesCardSection(
    isToday: Boolean,
    openGuideManager: () -> Unit,
    modifier: Modifier = Modifier,
) {
    val analyticsTracker = rememberFCAnalytics()
    val cardViewModel = viewModel<GuidesCardViewModel>()
    val guideHelper = rememberAndSetUpGuideHelper(isToday)
    // Without a helper there is no flow to collect, so the card never shows the loading state.
    val progress = guideHelper?.progress?.collectAsState(initial = false)?.value ?: false
    val guidesList by cardViewModel.guidesList.collectAsState()
    // Recomputed only when the list changes; an empty list gives true, because all() on nothing is
    // true, so the close button and card click appear.
    val allPurchased = remember(guidesList) { guidesList.all { it.isPurchased } }

    // Keyed on the helper, so the collection restarts when a new helper arrives and stops when it
    // becomes null, for example when isToday turns false.
    LaunchedEffect(guideHelper) {
        guideHelper?.guidesViewModel?.guideItems?.let { flow ->
            val nonNullFlow = flow.filterNotNull()
            // Launched in the effect's scope, so leaving composition or changing the key cancels
            // this collection.
            launch {
                nonNullFlow.collect { list ->
                    ensureActive()
                    // Each non-null list from the helper goes to the view model, and the card
                    // reads it back through guidesList.
                    cardViewModel.loadGuides(list)
                }
            }
        }
    }

    // Rebuilt only when the tracker or helper changes; without a helper a tap is still tracked but
    // opens nothing.
    val onItemClick: (GuideItem) -> Unit = remember(analyticsTracker, guideHelper) {
        {
            // Item taps send the guide's internal name and purchase flag, which card and close
            // taps leave null.
            analyticsTracker.trackGuideCardAction(BY_ITEM, it.internalName, it.isPurchased)
            guideHelper?.guidesViewModel?.openGuide(it)
        }
    }
    GuidesCardComponent(
        guides = guidesList,
        guidesProgress = progress,
        allPurchased = allPurchased,
        openGuideManager = {
            analyticsTracker.trackGuideCardAction(BY_CARD)
            openGuideManager()
        },
        onCloseClick = {
            analyticsTracker.trackGuideCardAction(BY_CLOSE)
            cardViewModel.hideGuide()
        },
        onItemClick = onItemClick,
        modifier = modifier
    )
}

@Composable
private fun GuidesCardComponent(
    guides: List<GuideItem>,
    guidesProgress: Boolean,
    allPurchased: Boolean,
    openGuideManager: () -> Unit,
    onCloseClick: () -> Unit,
    onItemClick: (GuideItem) -> Unit,
    modifier: Modifier = Modifier,
) {
    // This cast requires the current extra colors to be an ExtraColorsImpl.
    val surfacePrimary = (LocalExtraColors.current as ExtraColorsImpl).surfacePrimary
    // The rounded background is drawn before clip, and the clip then rounds the content and any
    // click ripple to the same 18dp corners.
    var modifierWithBackground = modifier
        .background(surfacePrimary, RoundedCornerShape(18.dp))
        .fillMaxWidth()
        .wrapContentHeight()
        .clip(shape = RoundedCornerShape(18.dp))
    // While loading, the card is held at 88dp and covered by the shimmer.
    if (guidesProgress) {
        modifierWithBackground = modifierWithBackground
            .height(88.dp)
            .shimmer()
    }
    // Only a fully purchased list makes the whole card open the guide manager.
    if (allPurchased) {
        modifierWithBackground = modifierWithBackground
            .clickable(onClick = openGuideManager)
    }
    Column(
        modifier = modifierWithBackground,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        GuideCardHeader(
            allPurchased = allPurchased,
            onCloseClick = debounce(onCloseClick)
        )
        // A single state starting at 0 is created here and passed to every cell, so all cells
        // share the same endBockWidth value.
        val expanded = remember { mutableStateOf<Int>(0) }
        // Dividers go only between cells, so four guides get three dividers, each indented 16dp.
        guides.onEachIndexed { index, guideItem ->
            if (index != 0) {
                Divider(
                    color = (LocalExtraColors.current as ExtraColorsImpl).divider,
                    startIndent = 16.dp,
                )
            }
            GuideCell(
                item = guideItem,
                onItemClick = onItemClick,
                endBockWidth = expanded,
                backgroundColor = surfacePrimary
            )
        }
        Row(
            modifier = Modifier
                .padding(start = 16.dp, end = 16.dp, bottom = 20.dp)
                .wrapContentHeight(),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            Icon(
                painter = painterResource(id = common.R.drawable.ic_info),
                contentDescription = null,
                tint = (LocalExtraColors.current as ExtraColorsImpl).onSurfaceSecondary
            )
            Text(
                text = stringResource(id = common.R.string.plan_guides_upsell_purchased_guide),
                modifier = Modifier.padding(start = 6.dp),
                color = (LocalExtraColors.current as ExtraColorsImpl).textPrimary,
                style = MaterialTheme.typography.caption
            )
        }
    }
}

@Composable
private fun rememberAndSetUpGuideHelper(isToday: Boolean): GuidesHelper? {
    // This returns before rememberGuideHelper is called, so switching isToday from false to true
    // creates a fresh helper.
    if (!isToday) return null
    val guideHelper = rememberGuideHelper(screenName = "card")
    LaunchedEffect(guideHelper) {
        // setUp gets the effect's coroutine scope, so anything it starts ends with this effect; it
        // runs before openGuide is collected.
        guideHelper.setUp(this)
        val flow = guideHelper.guidesViewModel.openGuide
        launch {
            // Each guide emitted on openGuide launches the PDF activity, until the effect is
            // cancelled.
            flow.collect { guide ->
                ensureActive()
                guideHelper.launchPdfActivity(guide)
            }
        }
    }
    return guideHelper
}

@Composable
private fun GuideCardHeader(
    allPurchased: Boolean,
    onCloseClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        // The title's end padding grows from 16dp to 52dp when the close icon is shown, and
        // weight(1f) lets the title take the rest of the row.
        val endPadding = 16.dp + (if (allPurchased) 36.dp else 0.dp)
        Text(
            text = stringResource(id = common.R.string.plan_guides_upsell_title),
            modifier = Modifier
                .padding(start = 16.dp, top = 16.dp, end = endPadding, bottom = 8.dp)
                .weight(1f),
            style = MaterialTheme.typography.h2.copy(fontSize = 22.sp).bold()
        )
        if (allPurchased) {
            // The outer 8dp padding sets a margin, the 36dp size is clipped to a circle that
            // carries the ripple, and the inner 8dp padding leaves a 20dp glyph.
            Icon(
                painter = painterResource(id = common.R.drawable.ic_close),
                contentDescription = null,
                modifier = Modifier
                    .padding(8.dp)
                    .size(36.dp)
                    .clip(CircleShape)
                    .clickable(onClick = onCloseClick)
                    .padding(8.dp),
                tint = (LocalExtraColors.current as ExtraColorsImpl).onSurfacePrimary
            )
        }
    }
}

/**
 * The four sample items are all unpurchased, yet allPurchased is forced to true, so the preview
 * still shows the close button and the clickable card.
 */
@Composable
fun GuidesCardComponentPreview(
    modifier: Modifier = Modifier
) {
    FitTheme {
        val guides = List(4) { index ->
            GuideItem(
                id = index,
                downloadUrl = null,
                internalName = "guide_$index",
                isPurchased = false,
                name = "Test Guide $index",
                preview = "",
                productId = "product_$index",
                state = GuideItem.State.NotDownloaded,
                filePath = ""
            )
        }
        GuidesCardComponent(
            guides = guides,
            guidesProgress = false,
            allPurchased = true,
            openGuideManager = {},
            onCloseClick = {},
            onItemClick = {},
            modifier = modifier
        )
    }
}

@Preview(showBackground = false)
@Composable
private fun Preview() {
    GuidesCardComponentPreview()
}

/**
 * These values are sent as the event's "action" parameter.
 */
private const val BY_CARD = "card"
private const val BY_CLOSE = "close"
private const val BY_ITEM = "item"

/**
 * The guide fields default to null, so card and close events send null for guide_id and
 * is_purchased.
 */
private fun FCAnalytics.trackGuideCardAction(
    action: String,
    guideInternalName: String? = null,
    guideIsPurchased: Boolean? = null
) {
    trackEvent(
        event = "plan_guides_card__action__click",
        "action" to action,
        "guide_id" to guideInternalName,
        "is_purchased" to guideIsPurchased
    )
}
