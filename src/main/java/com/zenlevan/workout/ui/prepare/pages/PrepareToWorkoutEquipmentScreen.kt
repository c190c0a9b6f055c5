/*
 * Renders the equipment page of the workout preparation flow: a title, the needed equipment as
 * tiles, and a ready button. The layout is chosen from the list size, either a grid for several
 * items or one centred box for a single item. Each event leaves through onPostAction tagged with
 * PrepareFlowPages.Equipment: one when the page is first shown and one when the button is pressed.
 * A preview at the end renders the screen with three items.
 */
package com.zenlevan.workout.ui.prepare.pages

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.zenlevan.components.product.FitTheme
import com.zenlevan.components.product.widgets.button.ButtonPrimary
import com.zenlevan.components.product.widgets.workout.EquipmentComponent
import com.zenlevan.workout.domain.Equipment
import com.zenlevan.workout.ui.prepare.ScreenTitle
import com.zenlevan.workout.ui.prepare.model.PrepareEvent
import com.zenlevan.workout.ui.prepare.model.PrepareFlowPages

/**
 * Stateless: the caller owns the equipment list and decides what each posted event does.
 */
@Composable
fun PrepareToWorkoutEquipmentScreen(
    onPostAction: (event: PrepareEvent) -> Unit,
    equipment: List<Equipment>,
    modifier: Modifier = Modifier
) {
    // Keyed on Unit, so OnPageLoaded is posted once each time the screen enters composition, not
    // on every recomposition; leaving and re-entering posts it again.
    LaunchedEffect(Unit) {
        onPostAction(PrepareEvent.OnPageLoaded(PrepareFlowPages.Equipment))
    }
    Column(
        modifier = modifier
            .fillMaxSize()
            .padding(16.dp)
    ) {
        ScreenTitle(
            titleText = stringResource(common.R.string.prepare_workout_grab_equipment),
            subtitleText = stringResource(common.R.string.prepare_workout_you_will_need)
        )
        // One shape object is shared by every tile, so single and grid layouts get identical 16dp
        // corners.
        val componentsShape = RoundedCornerShape(16.dp)
        // Five or more items give 3 columns, two to four give 2, otherwise 1; for example 3 items
        // give 2 columns, filled as rows of two and one. The value 1 never reaches the grid, since
        // the grid is built only for more than one item.
        val columnsCount = if (equipment.size > 4) {
            3
        } else if (equipment.size > 1) {
            2
        } else {
            1
        }

        // weight(1f) on the grid or box makes it take all height left in the Column, which pins
        // the button to the bottom. An empty list draws neither, so the button then sits directly
        // under the title.
        if (equipment.size > 1) {
            LazyVerticalGrid(
                columns = GridCells.Fixed(columnsCount),
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(vertical = 16.dp)
                    .weight(1f),
                contentPadding = PaddingValues(16.dp),
                verticalArrangement = Arrangement.spacedBy(
                    16.dp,
                    Alignment.CenterVertically
                ),
                horizontalArrangement = Arrangement.spacedBy(16.dp)
            ) {
                // No key is given, so grid items are identified by their position in the list.
                items(equipment) { equipmentItem ->
                    EquipmentComponent(
                        equipmentName = equipmentItem.name,
                        equipmentPreview = equipmentItem.preview,
                        shape = componentsShape
                    )
                }
            }
        } else if (equipment.size == 1) {
            // A lone tile is capped at 200dp wide and centred horizontally instead of stretching
            // across a one-column grid, while still filling the weighted height.
            Box(
                modifier = Modifier
                    .widthIn(max = 200.dp)
                    .fillMaxHeight()
                    .align(Alignment.CenterHorizontally)
                    .padding(vertical = 16.dp)
                    .weight(1f)
            ) {
                // Centred inside the box, so the tile keeps its own size in the middle of the free
                // space.
                EquipmentComponent(
                    equipmentName = equipment.first().name,
                    equipmentPreview = equipment.first().preview,
                    modifier = Modifier.align(Alignment.Center),
                    shape = componentsShape
                )
            }
        }
        val readyNowLabel = stringResource(common.R.string.prepare_workout_i_am_ready)
        // Continuing only posts OnPageContinueClicked for this page; moving to the next page is
        // left to whoever handles the event.
        ButtonPrimary(
            text = readyNowLabel,
            onClick = {
                onPostAction(PrepareEvent.OnPageContinueClicked(PrepareFlowPages.Equipment))
            },
            modifier = Modifier
                .fillMaxWidth()
        )

    }
}

/**
 * Three items take the two-column grid branch.
 */
@Preview(showBackground = true)
@Composable
private fun PrepareToWorkoutEquipmentScreenPreview() {
    FitTheme {
        PrepareToWorkoutEquipmentScreen(
            onPostAction = {},
            equipment = listOf(
                Equipment(
                    id = 0,
                    internalName = "",
                    description = "",
                    name = "Dumbbells",
                    preview = "https://media.istockphoto.com/id/521474710/photo/dumbbell-against-a-white-background.jpg" +
                            "?s=1024x1024&w=is&k=20&c=_WCh6si4I4VO7nho2_VqGrkis37HcYwPSn5zC-gkKho="
                ),
                Equipment(
                    id = 0,
                    internalName = "",
                    description = "",
                    name = "Mat",
                    preview = "https://media.istockphoto.com/id/1423750996/photo/black-yoga-mat-isolated-on-white.jpg" +
                            "?s=612x612&w=0&k=20&c=85CwRQSb0tAo99CAXwrkmbBdZc-_AqphHQKTqZ5S89k="
                ),
                Equipment(
                    id = 0,
                    internalName = "",
                    description = "",
                    name = "Fitness Ball",
                    preview = "https://media.istockphoto.com/id/464702550/photo/fitness-balls-isolated-on-white.jpg" +
                            "?s=612x612&w=0&k=20&c=g61zcFcZ9zcHQ3_Dm6MiFTBxVAOHvkMyWvPHv_Ug5CU="
                )
            )
        )
    }
}
