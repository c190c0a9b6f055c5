/*
 * Lays out settings rows as rounded cards. CommonSettings sorts items by blockId, groups them, and
 * for each group calls beforeBlock, draws one CommonSettingsBlock card, then calls afterBlock, all
 * inside one padded Column that scrolls vertically by default. CommonSettingsBlock stacks rows
 * with a 1dp divider between neighbours, and SingleSettingBlock wraps one composable in the same
 * card shape.
 */
package com.zenlevan.components.product.widgets.settings

import androidx.compose.foundation.background
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

import com.zenlevan.components.product.ExtraColorsImpl
import com.zenlevan.components.product.FitTheme

import tech.torravel.fitapps_compose_material2.theme.extra.LocalExtraColors

@Composable
fun <T : BaseSettingsModel> CommonSettings(
    items: List<T>,
    modifier: Modifier = Modifier,
    padding: PaddingValues = PaddingValues(16.dp),
    startIndent: Dp = 16.dp,
    scrollable: Boolean = true,
    beforeBlock: @Composable (id: Int) -> Unit = {},
    afterBlock: @Composable (id: Int) -> Unit = {},
    createItem: @Composable (item: T) -> Unit
) {

    // verticalScroll comes before padding, so the padding sits inside the scrolled content and
    // scrolls with it.
    val scrollModifier =
        if (scrollable) modifier.verticalScroll(rememberScrollState()) else modifier

    Column(
        modifier = scrollModifier.padding(padding),
        verticalArrangement = Arrangement.Top,
    ) {
        // Items grouped by block id, blocks in ascending id order
        val map = remember(items) {
            // sortedBy is stable and groupBy keeps first-seen key order, so rows keep their given
            // order within a block; for example, blockIds 2, 1, 2 give block 1, then block 2
            // holding the first and third items. The grouping is rebuilt only when items changes
            // by equality.
            items.sortedBy { it.blockId }.groupBy { it.blockId }
        }

        map.forEach { entry ->
            beforeBlock(entry.key)
            // Padding is 0 here because the outer Column already pads around all blocks.
            CommonSettingsBlock(
                items = entry.value,
                startIndent = startIndent,
                padding = 0.dp,
                createItem = createItem
            )
            afterBlock(entry.key)
        }
    }
}

@Composable
fun <T> CommonSettingsBlock(
    items: List<T>,
    modifier: Modifier = Modifier,
    startIndent: Dp = 16.dp,
    padding: Dp = 16.dp,
    createItem: @Composable (item: T) -> Unit

) {
    Surface(
        modifier = modifier.padding(padding),
        shape = RoundedCornerShape(10.dp)
    ) {
        Column {
            repeat(items.size) {
                createItem(items[it])
                // Three items get dividers after indexes 0 and 1 only, and an empty list draws an
                // empty card.
                if (it != items.lastIndex) {
                    // The first background paints the full width with backgroundMain, and after
                    // the start padding the divider colour covers only the rest, so the first
                    // startIndent of the line keeps the main background. Both casts require the
                    // theme to provide ExtraColorsImpl.
                    Box(
                        modifier = Modifier
                            .fillMaxWidth()
                            .background(color = (LocalExtraColors.current as ExtraColorsImpl).backgroundMain)
                            .padding(start = startIndent)
                            .height(1.dp)
                            .background(color = (LocalExtraColors.current as ExtraColorsImpl).divider)
                    )
                }
            }
        }
    }
}

@Composable
fun SingleSettingBlock(
    modifier: Modifier = Modifier,
    paddingHorizontal: Dp = 16.dp,
    createItem: @Composable () -> Unit
){
    // Only horizontal padding is applied here, unlike CommonSettingsBlock, which pads all sides.
    Surface(
        modifier = modifier.padding(horizontal = paddingHorizontal),
        shape = RoundedCornerShape(10.dp)
    ) {
        createItem()
    }
}

@Preview
@Composable
private fun Preview() {
    FitTheme {
        CommonSettingsBlock(
            items = remember {
                // Since createItem is empty, the preview shows only the two dividers between three
                // blank rows.
                mutableStateListOf(0, 1, 2)
            },
            createItem = {
            }
        )
    }
}
