/*
 * Draws a settings row whose trailing end shows either an entered value or an add icon.
 * SettingsCellInput passes every styling and click parameter straight to SettingsCell and supplies
 * InputContentEnd as the default end content. InputContentEnd picks between text and icon by
 * checking whether the value is null. The preview puts both states in one column.
 */
package com.zenlevan.components.product.widgets.settings

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.zenlevan.components.R
import com.zenlevan.components.product.ExtraColorsImpl
import com.zenlevan.components.product.FitTheme
import com.zenlevan.components.utils.extentions.medium
import tech.torravel.fitapps_compose_material2.theme.extra.extraColors

/**
 * The value parameter is read only by the default contentEnd, so a caller who passes their own
 * contentEnd will not see the value shown unless that content renders it.
 */
@Composable
fun SettingsCellInput(
    title: String,
    modifier: Modifier = Modifier,
    value: String? = null,
    height: Dp = defaultCellHeight,
    paddingValues: PaddingValues = PaddingValues(horizontal = 16.dp),
    background: Color = (MaterialTheme.extraColors as ExtraColorsImpl).backgroundMain,
    titleStyle: TextStyle = MaterialTheme.typography.body1,
    clickable: Boolean = true,
    contentEnd: @Composable RowScope.() -> Unit = { InputContentEnd(value) },
    onClick: () -> Unit = {},
) {
    SettingsCell(
        title = title,
        modifier = modifier,
        height = height,
        paddingValues = paddingValues,
        background = background,
        titleStyle = titleStyle,
        clickable = clickable,
        contentEnd = contentEnd,
        onClick = onClick
    )
}

@Composable
fun InputContentEnd(
    value: String?,
    modifier: Modifier = Modifier
) {
    // Only null selects the icon. An empty string is not null, so it still takes the Text branch
    // and draws an empty label instead of the add icon.
    if (value != null) {
        Text(
            text = value,
            style = MaterialTheme.typography.body1.medium(),
            modifier = modifier
        )
    } else {
        // A null contentDescription means accessibility services do not announce the icon. The
        // same modifier is applied in both branches.
        Icon(
            painter = painterResource(R.drawable.ic_settings_cell_add),
            contentDescription = null,
            modifier = modifier
        )
    }
}

@Preview
@Composable
private fun Preview() {
    FitTheme {
        var enabled by remember { mutableStateOf(false) }
        Column {
            // This cell has a non-null value, so its end slot shows the text "bss".
            SettingsCellInput(
                title = "Don't change value",
                onClick = {
                    enabled = !enabled
                },
                value = "bss"
            )
            // No value is passed here, so the default of null makes this cell show the add icon.
            SettingsCellInput(
                title = "Please enter the value",
                onClick = {
                    enabled = !enabled
                },
            )
        }
    }
}
