/*
 * Builds the lazy list content for the workout detail screen: an equipment carousel item, then one
 * item per exercise block, or else an error panel or a skeleton. workoutPreviewListContent picks
 * among these from loadProgress, error and details. Each block goes through WorkoutPreviewContent,
 * which draws a header and a column of exercise rows. Rows are either fitness rows with an image
 * or rest rows with an emoji, and getItemModifier rounds the first and last rows so the block
 * reads as one card. The shared collapsingProgress state sizes the top gap, and
 * onStartLoad/onFinishLoad are handed down to every image load.
 */
package com.zenlevan.ui.workout.detail.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.lerp
import coil.compose.AsyncImage
import com.zenlevan.components.product.ExtraColorsImpl
import com.zenlevan.components.product.widgets.ScreenErrorHandling
import com.zenlevan.components.product.widgets.Skeleton
import com.zenlevan.components.product.widgets.workout.EquipmentList
import com.zenlevan.components.product.widgets.workout.ExerciseIdTag
import com.zenlevan.components.utils.extentions.medium
import com.zenlevan.util.extention.formatMinIntRoundedToString
import com.zenlevan.util.extention.stringRes
import com.zenlevan.workout.domain.BlockExercisePreview
import com.zenlevan.workout.domain.WorkoutDetails
import com.zenlevan.workout.domain.exercise.ExercisePreview
import common.R
import java.util.Locale
import tech.torravel.fitapps_compose_material2.theme.extra.LocalExtraColors
import tech.torravel.fitapps_workout_player.domain.model.BlockExercisePlayer
import tech.torravel.fitapps_workout_player.domain.model.ExercisePlayer

/**
 * Adds items to the surrounding lazy list rather than drawing directly. The equipment item comes
 * first whenever details exist, even while loadProgress is true. The blocks need both a finished
 * load and non-null details. The error flag is checked only when that fails, so details with
 * loadProgress false show the blocks even if error is true.
 */
internal fun LazyListScope.workoutPreviewListContent(
    collapsingProgress: State<Float>,
    loadProgress: Boolean,
    error: Boolean,
    details: WorkoutDetails?,
    showIds: Boolean,
    onTryAgainClick: () -> Unit,
    onStartLoad: () -> Unit,
    onFinishLoad: () -> Unit
) {
    // This item is added for any non-null details, so an empty equipment list still produces a
    // lazy item that draws nothing.
    if (details != null) {
        item {
            if (details.equipments.isNotEmpty()) {
                Column(
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start,
                ) {
                    // When equipment is present the collapsing top gap sits above the carousel;
                    // otherwise the first block draws it instead.
                    WorkoutTopSpacer(collapsingProgress)
                    // Locale.ROOT keeps the uppercased title independent of the device locale, so
                    // letters such as the Turkish dotted i are not changed.
                    EquipmentList(
                        equipments = details.equipments.map { it.preview to it.name },
                        title = stringResource(R.string.equipment_carousel_title)
                            .uppercase(Locale.ROOT),
                        modifier = Modifier.padding(horizontal = 16.dp),
                        onStartLoad = onStartLoad,
                        onFinishLoad = onFinishLoad
                    )
                }
            }
        }
    }
    if (!loadProgress && details != null) {
        // idx counts every block, including RELAX blocks that draw nothing. So if block 0 is
        // RELAX, no block gets the collapsing gap and block 1 gets the fixed 24dp gap.
        itemsIndexed(details.blocks) { idx, item ->
            WorkoutPreviewContent(
                preview = item,
                index = idx,
                details = details,
                collapsingProgress = collapsingProgress,
                showIds = showIds,
                onStartLoad = onStartLoad,
                onFinishLoad = onFinishLoad
            )
        }
    } else if (error){
        // Shown only when the blocks cannot be drawn and error is set; the action button calls
        // onTryAgainClick.
        item {
            ScreenErrorHandling(
                errorEmoji = stringResource(R.string.emoji_pensive_face),
                title = stringResource(R.string.error_no_data_loaded),
                message = stringResource(R.string.error_check_network),
                actionButtonText = stringResource(R.string.action_try_again),
                onActionClick = onTryAgainClick,
                modifier = Modifier
                    .padding(top = 100.dp)
                    .padding(horizontal = 16.dp)
                    .fillMaxSize()
            )
        }
    } else {
        // Covers both an ongoing load and the case of null details without an error.
        item { WorkoutDetailSkeleton() }
    }
}

@Composable
private fun WorkoutPreviewContent(
    preview: BlockExercisePreview,
    index: Int,
    details: WorkoutDetails,
    collapsingProgress: State<Float>,
    showIds: Boolean,
    onStartLoad: () -> Unit,
    onFinishLoad: () -> Unit,
    modifier: Modifier = Modifier
) {
    // RELAX blocks render nothing here, though they still take up an empty lazy item.
    if (preview.blockType != BlockExercisePlayer.Type.RELAX) {
        // Example: with no equipment, block 0 opens with the 0–16dp collapsing gap and every later
        // block opens with 24dp. With equipment, all blocks use 24dp, because the carousel already
        // owns the collapsing gap.
        if (index == 0 && details.equipments.isEmpty()) {
            WorkoutTopSpacer(collapsingProgress)
        } else {
            // The Spacer has no size of its own, so the top padding alone produces the 24dp gap.
            Spacer(modifier = Modifier.padding(top = 24.dp))
        }
        WorkoutHeaderContent(preview = preview)
        WorkoutItemsBlock(
            items = preview.exercises,
            showIds = showIds,
            onStartLoad = onStartLoad,
            onFinishLoad = onFinishLoad
        )
    }
}

@Composable
internal fun WorkoutDetailSkeleton(modifier: Modifier = Modifier) {
    // The placeholder is a single skeleton image inset 24dp from the top and 16dp from the sides,
    // not a per-block layout.
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        Skeleton(
            painter = painterResource(id = R.drawable.img_workout_preview_skeleton),
            modifier = Modifier.padding(top = 24.dp, start = 16.dp, end = 16.dp)
        )
    }
}

/**
 * Reading progress.value here ties recomposition of this spacer to the collapsing state. For
 * example, progress 0.5 gives an 8dp gap. lerp does not clamp its fraction, so callers are
 * expected to keep progress within 0 to 1.
 */
@Composable
fun WorkoutTopSpacer(progress: State<Float>, modifier: Modifier = Modifier) {
    // Top gap grows from 0 to 16dp with the collapsing progress
    val topPadding = lerp(0.dp, 16.dp, progress.value)

    Spacer(
        modifier = modifier.padding(top = topPadding)
    )
}

@Composable
private fun WorkoutHeaderContent(
    preview: BlockExercisePreview,
    modifier: Modifier = Modifier
) {
    Row(
        modifier = modifier
            .fillMaxWidth()
            .padding(horizontal = 16.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The label comes from the string resource mapped to the block type and is uppercased with
        // the root locale, as the equipment title is.
        val headerText = stringResource(preview.blockType.stringRes).uppercase(Locale.ROOT)
        Column(
            modifier = Modifier.weight(1F),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // A positive headerIndex is appended after a space, so a label "X" with index 2 reads
            // "X 2". An index of 0 or below leaves the label bare.
            Text(
                text = if (preview.headerIndex > 0) "$headerText ${preview.headerIndex}" else headerText,
                style = MaterialTheme.typography.h4.medium()
            )
            // Formatting needs the current Context, which is why it is read from LocalContext
            // during composition.
            Text(
                text = preview.duration.formatMinIntRoundedToString(LocalContext.current),
                style = MaterialTheme.typography.body2
            )
        }
        // The rounds icon and count appear only for two or more loops; a loopCount of 1 hides
        // them.
        if (preview.loopCount > 1) {
            Icon(
                painter = painterResource(id = R.drawable.ic_round_arrow),
                contentDescription = null,
                modifier = Modifier.padding(end = 6.dp),
            )
            Text(
                text = stringResource(
                    id = R.string.workout_rounds,
                    preview.loopCount
                ),
                style = MaterialTheme.typography.body1.medium()
            )
        }
    }
}

@Composable
private fun WorkoutItemsBlock(
    items: List<ExercisePreview>,
    showIds : Boolean,
    onStartLoad: () -> Unit,
    onFinishLoad: () -> Unit,
    modifier: Modifier = Modifier
) {
    Column(
        modifier = modifier
            .fillMaxWidth()
            .padding(horizontal = 16.dp, vertical = 8.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // For a one-item list, index 0 is also lastIndex, but when takes the first matching
        // branch, so the item is FIRST: only its top corners are rounded and its bottom padding
        // stays 6dp. An empty list yields just the padded column.
        items.forEachIndexed { index, preview ->
            val itemType = when (index) {
                0 -> WorkoutPreviewItemType.FIRST
                items.lastIndex -> WorkoutPreviewItemType.LAST
                else -> WorkoutPreviewItemType.COMMON
            }
            WorkoutPreviewItem(
                preview = preview,
                itemType = itemType,
                showIds = showIds,
                onStartLoad = onStartLoad,
                onFinishLoad = onFinishLoad
            )
        }
    }
}

@Composable
private fun WorkoutPreviewItem(
    preview: ExercisePreview,
    itemType: WorkoutPreviewItemType,
    showIds: Boolean,
    onStartLoad: () -> Unit,
    onFinishLoad: () -> Unit,
    modifier: Modifier = Modifier
) {
    // The Box lets the optional id tag be layered over the row's top-end corner; it is drawn after
    // the row, so it sits on top.
    Box(
        modifier = modifier.fillMaxWidth(),
        contentAlignment = Alignment.TopStart
    ) {
        Row(
            modifier = getItemModifier(itemType),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // Any activity type other than FITNESS is drawn as rest, and activityDataValue is
            // shown as a duration in seconds.
            if (preview.activityType == ExercisePlayer.ActivityType.FITNESS) {
                FitnessItemPreview(
                    preview = preview,
                    onStartLoad = onStartLoad,
                    onFinishLoad = onFinishLoad
                )
            } else {
                RestItemPreview(
                    name = preview.name,
                    duration = preview.activityDataValue
                )
            }
        }
        if (showIds) {
            ExerciseIdTag(exerciseId = preview.id, modifier = Modifier.padding(end = 4.dp).align(Alignment.TopEnd))
        }
    }
}

@Composable
private fun FitnessItemPreview(
    preview: ExercisePreview,
    onStartLoad: () -> Unit,
    onFinishLoad: () -> Unit,
    modifier: Modifier = Modifier
) {
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // Each image reports its load start and end through these callbacks, so several
        // exercises call them independently.
        AsyncImage(
            model = preview.preview,
            contentDescription = null,
            modifier = Modifier
                .fillMaxHeight()
                .padding(start = 12.dp)
                .clip(RoundedCornerShape(12.dp)),
            onLoading = { onStartLoad() },
            onSuccess = { onFinishLoad() },
            onError = { onFinishLoad() }
        )
        // Weight 1 gives the text column all the width left after the image, and the single-line
        // name is ellipsized rather than wrapped.
        Column(
            modifier = Modifier
                .weight(1F)
                .padding(start = 12.dp, end = 16.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            Text(
                text = preview.name,
                style = MaterialTheme.typography.body1.medium(),
                color = (LocalExtraColors.current as ExtraColorsImpl).textMain,
                overflow = TextOverflow.Ellipsis,
                softWrap = false,
                maxLines = 1
            )

            // Used as an expression, this when must cover every ActivityDataType value, so a new
            // value will not compile until it gets a string here.
            val measureTextRes = when (preview.activityDataType) {
                ExercisePlayer.ActivityDataType.TIME -> R.string.workout_time_seconds
                ExercisePlayer.ActivityDataType.REPETITION -> R.string.workout_repeats
            }

            // activityDataValue fills the format argument, either a number of seconds or a repeat
            // count depending on the branch above.
            Text(
                text = stringResource(id = measureTextRes, preview.activityDataValue),
                style = MaterialTheme.typography.body1
            )
        }
    }
}

@Composable
private fun RestItemPreview(
    name: String,
    duration: Int,
    modifier: Modifier = Modifier
) {
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The 68dp square matches the 68dp content height that getItemModifier gives each row, so
        // rest tiles line up with fitness images that fill that height.
        Box(
            modifier = Modifier
                .padding(start = 12.dp)
                .background(
                    color = (LocalExtraColors.current as ExtraColorsImpl).backgroundSecondary,
                    shape = RoundedCornerShape(12.dp)
                )
                .size(68.dp),
            contentAlignment = Alignment.Center
        ) {
            Text(
                text = stringResource(R.string.emoji_palm_tree),
                style = MaterialTheme.typography.h1,
            )
        }
        Column(
            modifier = Modifier
                .weight(1F)
                .padding(start = 12.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            Text(
                text = name,
                style = MaterialTheme.typography.body1.medium(),
                color = (LocalExtraColors.current as ExtraColorsImpl).textMain,
                overflow = TextOverflow.Ellipsis,
                softWrap = false,
                maxLines = 1
            )
            Text(
                text = stringResource(id = R.string.workout_time_seconds, duration),
                style = MaterialTheme.typography.body1
            )
        }
    }
}

/**
 * Modifier order matters here. clip comes before the background, so the fill takes the rounded
 * shape. padding comes after it, so the padding area is painted too. height comes last, so it sets
 * the content height inside the padding. Example: a FIRST row is 12 + 68 + 6 = 86dp tall, a COMMON
 * row 80dp and a LAST row 86dp. Two neighbouring rows therefore leave 6 + 6 = 12dp between
 * contents, the same as the 12dp at the card's top and bottom ends.
 */
@Composable
private fun getItemModifier(itemType: WorkoutPreviewItemType): Modifier {
    val mainModifier = Modifier
        .fillMaxWidth()
        .background((LocalExtraColors.current as ExtraColorsImpl).backgroundMain)
    // Every WorkoutPreviewItemType value has a branch, and only FIRST and LAST clip corners, 18dp
    // on the top or bottom edge respectively.
    return when (itemType) {
        WorkoutPreviewItemType.FIRST -> {
            Modifier
                .clip(RoundedCornerShape(topStart = 18.dp, topEnd = 18.dp))
                .then(mainModifier)
                .padding(top = 12.dp, bottom = 6.dp)
                .height(68.dp)
        }
        WorkoutPreviewItemType.COMMON -> {
            Modifier
                .then(mainModifier)
                .padding(top = 6.dp, bottom = 6.dp)
                .height(68.dp)
        }
        WorkoutPreviewItemType.LAST -> {
            Modifier
                .clip(RoundedCornerShape(bottomEnd = 18.dp, bottomStart = 18.dp))
                .then(mainModifier)
                .padding(top = 6.dp, bottom = 12.dp)
                .height(68.dp)
        }
    }
}
