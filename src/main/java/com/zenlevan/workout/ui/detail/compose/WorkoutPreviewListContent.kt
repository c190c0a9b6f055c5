/*
 * Builds the lazy-list rows of a workout detail screen: an equipment carousel, then one entry per
 * exercise block, or else an error panel or a skeleton placeholder. workoutPreviewListContent
 * chooses the branch from loadProgress, error and details, and passes collapsingProgress, showIds
 * and the two load callbacks down through the block, list and item composables to the image rows.
 * The collapsing progress value is read only inside WorkoutTopSpacer. Each exercise row gets its
 * shape from its position in the block, so the rows of one block join into a single card with
 * rounded outer corners.
 */
package com.zenlevan.workout.ui.detail.compose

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
import com.zenlevan.components.utils.extentions.formatMinIntRoundedToString
import com.zenlevan.components.utils.extentions.medium
import com.zenlevan.workout.domain.BlockExercisePreview
import com.zenlevan.workout.domain.WorkoutDetails
import com.zenlevan.workout.domain.exercise.ExercisePreview
import com.zenlevan.workout.util.stringRes

import common.R

import java.util.Locale

import tech.torravel.fitapps_compose_material2.theme.extra.LocalExtraColors
import tech.torravel.fitapps_workout_player.domain.model.BlockExercisePlayer
import tech.torravel.fitapps_workout_player.domain.model.ExercisePlayer

/**
 * Branches are checked in order: blocks when not loading and details exist, else the error panel
 * when error is set, else the skeleton. For example, loadProgress=false, error=true and non-null
 * details still show the blocks, because error is only checked after the first branch fails.
 */
fun LazyListScope.workoutPreviewListContent(
    collapsingProgress: State<Float>,
    loadProgress: Boolean,
    error: Boolean,
    details: WorkoutDetails?,
    showIds: Boolean,
    onTryAgainClick: () -> Unit,
    onStartLoad: () -> Unit,
    onFinishLoad: () -> Unit,
) {
    // The equipment item is added whenever details exist, whatever loadProgress and error say, so
    // it can sit above the skeleton or the error panel; with no equipment the item is still added
    // but draws nothing.
    if (details != null) {
        item {
            if (details.equipments.isNotEmpty()) {
                Column(
                    modifier = Modifier,
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start,
                ) {
                    // This spacer is the collapsing top gap when equipment is present;
                    // WorkoutPreviewContent places it on the first block only when this branch did
                    // not.
                    WorkoutTopSpacer(progress = collapsingProgress)
                    EquipmentList(
                        equipments = details.equipments.map { it.preview.orEmpty() to it.name },
                        title = stringResource(id = R.string.equipment_carousel_title)
                            .uppercase(Locale.ROOT),
                        modifier = Modifier
                            .padding(start = 16.dp, end = 16.dp),
                        onStartLoad = onStartLoad,
                        onFinishLoad = onFinishLoad,
                    )
                }
            }
        }
    }
    if (!loadProgress && details != null) {
        // The block index passed here lets WorkoutPreviewContent tell the first block apart from
        // the rest.
        itemsIndexed(
            items = details.blocks,
        ) { index, item ->
            WorkoutPreviewContent(
                preview = item,
                index = index,
                details = details,
                collapsingProgress = collapsingProgress,
                showIds = showIds,
                onStartLoad = onStartLoad,
                onFinishLoad = onFinishLoad,
            )
        }
    } else if (error) {
        item {
            ScreenErrorHandling(
                emojiPensiveFace = stringResource(R.string.emoji_pensive_face),
                errorNoDataLoaded = stringResource(R.string.error_no_data_loaded),
                errorCheckNetwork = stringResource(R.string.error_check_network),
                actionTryAgain = stringResource(R.string.action_try_again),
                onTryAgainClick = onTryAgainClick,
                modifier = Modifier
                    .padding(top = 100.dp)
                    .padding(horizontal = 16.dp)
                    .fillMaxSize(),
            )
        }
    } else {
        // Reached while loading without an error, or when details are null and error is false.
        item {
            WorkoutDetailSkeleton(
                modifier = Modifier
                    .fillMaxSize(),
            )
        }
    }
}

/**
 * RELAX blocks draw nothing but still use up an index. If block 0 is RELAX and there is no
 * equipment, block 1 gets the fixed 24dp gap and no block gets the collapsing spacer.
 */
@Composable
private fun WorkoutPreviewContent(
    preview: BlockExercisePreview,
    index: Int,
    details: WorkoutDetails,
    collapsingProgress: State<Float>,
    showIds: Boolean,
    onStartLoad: () -> Unit,
    onFinishLoad: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // Blocks of RELAX type are not shown
    if (preview.blockType != BlockExercisePlayer.Type.RELAX) {
        // Only the first block, and only when no equipment item drew its own spacer, takes the
        // collapsing gap, so the list top has exactly one such spacer.
        if (index == 0 && details.equipments.isEmpty()) {
            WorkoutTopSpacer(
                progress = collapsingProgress,
            )
        } else {
            // A Spacer with only top padding has a height equal to that padding, so this is a
            // fixed 24dp gap between blocks.
            Spacer(modifier = Modifier.padding(top = 24.dp))
        }
        WorkoutHeaderContent(
            preview = preview,
        )
        WorkoutItemsBlock(
            list = preview.exercises,
            showIds = showIds,
            onStartLoad = onStartLoad,
            onFinishLoad = onFinishLoad,
        )
    }
}

@Composable
private fun WorkoutDetailSkeleton(
    modifier: Modifier = Modifier,
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        Skeleton(
            painter = painterResource(R.drawable.img_workout_preview_skeleton),
            modifier = Modifier.padding(start = 16.dp, end = 16.dp, top = 24.dp),
        )
    }
}

/*** Compose util functions block ***/

@Composable
fun WorkoutTopSpacer(
    progress: State<Float>,
    modifier: Modifier = Modifier,
) {
    // Top padding is interpolated from progress: 0 gives 0dp, 0.25 gives 4dp and 1 gives 16dp.
    // Reading progress.value here means changes to the state are observed by this spacer.
    Spacer(
        modifier = modifier.padding(
            top = lerp(
                start = 0.dp,
                stop = 16.dp,
                fraction = progress.value,
            ),
        ),
    )
}

@Composable
private fun WorkoutHeaderContent(
    preview: BlockExercisePreview,
    modifier: Modifier = Modifier,
) {
    Row(
        modifier = modifier
            .fillMaxWidth()
            .padding(start = 16.dp, end = 16.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The block type selects the title resource; Locale.ROOT makes the uppercasing the same on
        // every device locale.
        val headerTitle = stringResource(
            id = preview.blockType.stringRes,
        ).uppercase(Locale.ROOT)
        Column(
            modifier = Modifier.weight(1f),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            Text(
                text = when {
                    // A positive headerIndex is appended after a space, so index 2 shows the title
                    // followed by " 2"; zero or a negative index shows the title alone.
                    preview.headerIndex > 0 -> "$headerTitle ${preview.headerIndex}"
                    else -> headerTitle
                },
                style = MaterialTheme.typography.h4.medium(),
            )
            Text(
                text = preview.duration.formatMinIntRoundedToString(LocalContext.current),
                style = MaterialTheme.typography.body2,
            )
        }

        // The rounds icon and label appear only for more than one loop; a block that runs once
        // shows neither.
        if (preview.loopCount > 1) {
            Icon(
                modifier = Modifier
                    .padding(end = 6.dp),
                painter = painterResource(R.drawable.ic_round_arrow),
                contentDescription = null,
            )
            Text(
                text = stringResource(R.string.workout_rounds, preview.loopCount),
                style = MaterialTheme.typography.body1.medium(),
            )
        }
    }
}

@Composable
private fun WorkoutItemsBlock(
    list: List<ExercisePreview>,
    showIds: Boolean,
    onStartLoad: () -> Unit,
    onFinishLoad: () -> Unit,
    modifier: Modifier = Modifier,
) {
    Column(
        modifier = modifier
            .fillMaxWidth()
            .padding(horizontal = 16.dp, vertical = 8.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // The row type comes from the position. A one-item list matches 0 first, so its only row
        // is FIRST and gets rounded top corners but square bottom corners.
        list.forEachIndexed { index, preview ->
            WorkoutPreviewItem(
                preview = preview,
                type = when (index) {
                    0 -> WorkoutPreviewItemType.FIRST
                    list.lastIndex -> WorkoutPreviewItemType.LAST
                    else -> WorkoutPreviewItemType.COMMON
                },
                showIds = showIds,
                onStartLoad = onStartLoad,
                onFinishLoad = onFinishLoad,
            )
        }
    }
}

@Composable
private fun WorkoutPreviewItem(
    preview: ExercisePreview,
    type: WorkoutPreviewItemType,
    showIds: Boolean,
    onStartLoad: () -> Unit,
    onFinishLoad: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // A Box is used so the ID tag can be overlaid at the top-end corner on top of the row.
    Box(
        modifier = modifier.fillMaxWidth(),
        contentAlignment = Alignment.TopStart,
    ) {
        Row(
            modifier = getItemModifier(type = type),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // Any activity type other than FITNESS is drawn as a rest row, and its
            // activityDataValue is shown as seconds.
            if (preview.activityType == ExercisePlayer.ActivityType.FITNESS) {
                FitnessItemPreview(
                    preview = preview,
                    onStartLoad = onStartLoad,
                    onFinishLoad = onFinishLoad,
                )
            } else {
                RestItemPreview(
                    name = preview.name,
                    seconds = preview.activityDataValue,
                )
            }
        }
        if (showIds) {
            ExerciseIdTag(
                exerciseId = preview.id,
                modifier = Modifier
                    .padding(end = 4.dp)
                    .align(Alignment.TopEnd),
            )
        }
    }
}

@Composable
private fun FitnessItemPreview(
    preview: ExercisePreview,
    onStartLoad: () -> Unit,
    onFinishLoad: () -> Unit,
    modifier: Modifier = Modifier,
) {
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // onLoading reports a start, and onSuccess and onError both report a finish, so every load
        // that ends reports its end, whether it succeeded or failed. fillMaxHeight takes the 68dp
        // content height set by getItemModifier.
        AsyncImage(
            model = preview.preview,
            contentDescription = null,
            onLoading = { onStartLoad() },
            onSuccess = { onFinishLoad() },
            onError = { onFinishLoad() },
            modifier = Modifier
                .fillMaxHeight()
                .padding(start = 12.dp)
                .clip(RoundedCornerShape(12.dp)),
        )
        Column(
            modifier = Modifier
                .weight(1f)
                .padding(start = 12.dp, end = 16.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            Text(
                text = preview.name,
                color = (LocalExtraColors.current as ExtraColorsImpl).textMain,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                style = MaterialTheme.typography.body1.medium(),
            )
            // This when is used as an expression and must cover every ActivityDataType value, so a
            // new value needs a branch and a string resource here.
            val diffTextRes = when (preview.activityDataType) {
                ExercisePlayer.ActivityDataType.TIME -> R.string.workout_time_seconds
                ExercisePlayer.ActivityDataType.REPETITION -> R.string.workout_repeats
            }
            Text(
                text = stringResource(diffTextRes, preview.activityDataValue),
                style = MaterialTheme.typography.body1,
            )
        }
    }
}

@Composable
private fun RestItemPreview(
    name: String,
    seconds: Int,
    modifier: Modifier = Modifier,
) {
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The 68dp square matches the fixed row content height, so rest rows line up with the
        // images in fitness rows.
        Box(
            modifier = Modifier
                .padding(start = 12.dp)
                .background(
                    color = (LocalExtraColors.current as ExtraColorsImpl).backgroundSecondary,
                    shape = RoundedCornerShape(12.dp),
                )
                .size(68.dp),
            contentAlignment = Alignment.Center,
        ) {
            Text(
                text = stringResource(R.string.emoji_palm_tree),
                style = MaterialTheme.typography.h1,
            )
        }
        Column(
            modifier = Modifier
                .weight(1f)
                .padding(start = 12.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            Text(
                text = name,
                color = (LocalExtraColors.current as ExtraColorsImpl).textMain,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                style = MaterialTheme.typography.body1.medium(),
            )
            // Rest rows always use the seconds resource, unlike fitness rows, which pick it from
            // activityDataType.
            Text(
                text = stringResource(R.string.workout_time_seconds, seconds),
                style = MaterialTheme.typography.body1,
            )
        }
    }
}

/**
 * Order matters: clip comes before background, so the colour fills only the rounded shape, and
 * padding comes after background, so the coloured area includes the padding. With 68dp content,
 * FIRST and LAST rows are 86dp tall (12 + 68 + 6) and COMMON rows are 80dp.
 */
@Composable
private fun getItemModifier(type: WorkoutPreviewItemType): Modifier =
    Modifier.fillMaxWidth().let {
        val modifier = it.background(
            color = (LocalExtraColors.current as ExtraColorsImpl).backgroundMain,
        )
        when (type) {
            WorkoutPreviewItemType.FIRST -> Modifier.clip(
                RoundedCornerShape(topStart = 18.dp, topEnd = 18.dp),
            ).then(modifier).padding(top = 12.dp, bottom = 6.dp).height(68.dp)

            // COMMON rows are not clipped, so their square background joins the rows above and
            // below into one card.
            WorkoutPreviewItemType.COMMON -> Modifier.then(modifier)
                .padding(top = 6.dp, bottom = 6.dp).height(68.dp)

            WorkoutPreviewItemType.LAST -> Modifier.clip(
                RoundedCornerShape(bottomStart = 18.dp, bottomEnd = 18.dp),
            ).then(modifier).padding(top = 6.dp, bottom = 12.dp).height(68.dp)
        }
    }
