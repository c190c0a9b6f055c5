/*
 * Lays out a resizable test screen for StackColumn. lambda$1908722975 fills the screen with a
 * BoxWithConstraints that runs lambda$2023474933. That lambda keeps a slider value in remembered
 * state and sizes a gray, clipped, padded StackColumn to it. The StackColumn's children come from
 * lambda$420859194, whose Button label is lambda$_605214902. Each lambda is read from its var when
 * the enclosing lambda runs, so reassigning one changes later compositions.
 */
package com.zenlevan.components.product.widgets

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Button
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Slider
import androidx.compose.material.Text
import androidx.compose.material.TextField
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clipToBounds
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.compose.ui.zIndex

import tech.torravel.fitapps_compose_core.extensions.toDp
import tech.torravel.fitapps_compose_core.extensions.toPx

/**
 * The object initializes its properties once, so every composition reuses the same lambda
 * instances instead of building new ones.
 */
object `ComposableSingletons$StackColumnKt` {

    /**
     * Content for the Button in lambda$420859194; it has a RowScope receiver because that is the
     * type Button expects for its content.
     */
    internal var `lambda$_605214902`: @Composable RowScope.() -> Unit = {
        Text("Button")
    }

    /**
     * This is the StackColumn content. Each child carries a priority: Button 10, Title 9, Subtitle
     * 8, TextField 7, the two spacers capped at 48.dp get -1, and the spacer that fills the height
     * gets -2. These are the values StackColumn receives for its children.
     */
    internal var `lambda$420859194`: @Composable PriorityColumnScope.() -> Unit = {
        Text(
            text = "Title",
            modifier = Modifier
                .fillMaxWidth()
                .priority(9)
                .heightIn(min = 40.dp),
            style = MaterialTheme.typography.h2
        )
        Text(
            text = "Subtitle",
            modifier = Modifier
                .fillMaxWidth()
                .priority(8)
                .padding(top = 12.dp),
            style = MaterialTheme.typography.body1
        )
        Spacer(
            modifier = Modifier
                .heightIn(max = 48.dp)
                .priority(-1)
        )
        TextField(
            value = "",
            onValueChange = {},
            modifier = Modifier
                .padding(top = 12.dp)
                .priority(7)
                .fillMaxWidth()
                .heightIn(min = 50.dp, max = 180.dp),
        )
        Spacer(
            modifier = Modifier
                .heightIn(max = 48.dp)
                .priority(-1)
        )
        Spacer(modifier = Modifier.fillMaxHeight().priority(-2))
        Button(
            onClick = {},
            modifier = Modifier
                .fillMaxWidth()
                .priority(10)
                .padding(top = 12.dp),
            content = `lambda$_605214902`,
        )
    }

    // The slider changes the height available to the StackColumn.
    internal var `lambda$2023474933`: @Composable BoxWithConstraintsScope.() -> Unit = {
        val maxHeightPx = maxHeight.toPx()
        val initialValue = maxHeightPx
        var sliderValueState = remember { mutableStateOf(initialValue) }

        Slider(
            value = sliderValueState.value,
            onValueChange = { sliderValueState.value = it },
            modifier = Modifier
                .fillMaxWidth()
                .align(Alignment.TopCenter)
                .zIndex(1f),
            valueRange = 120.dp.toPx()..maxHeight.toPx(),
        )

        StackColumn(
            modifier = Modifier
                .height(sliderValueState.value.toDp())
                .background(color = Color.Gray)
                .clipToBounds()
                .padding(16.dp),
            Alignment.Top,
            `lambda$420859194`
        )
    }

    /**
     * Fills the available space and gives lambda$2023474933 its maxHeight. The slider starts at
     * maxHeight in pixels and can drop to 120.dp in pixels. In a 600.dp box the column therefore
     * ranges from 600.dp to 120.dp. The remembered state has no key, so a later change of
     * maxHeight does not reset it.
     */
    internal var `lambda$1908722975`: @Composable () -> Unit = {
        BoxWithConstraints(Modifier.fillMaxSize(), content = `lambda$2023474933`)
    }
}
