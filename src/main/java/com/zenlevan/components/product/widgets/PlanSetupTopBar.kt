/*
 * Wraps TopBar for the plan setup flow, passing the header through and choosing its optional
 * buttons from two flags.
 */
package com.zenlevan.components.product.widgets

import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.rounded.Close
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import com.zenlevan.components.product.FitTheme

@Composable
fun PlanSetupTopBar(
    modifier: Modifier = Modifier,
    header: String = "",
    closeClicked: () -> Unit = {},
    canGoBack: Boolean = false,
    canClose: Boolean = false
) {
    TopBar(
        modifier = modifier,
        header = header,
        actionButton = if(canClose) ({
            IconButton(onClick = closeClicked) {
                Icon(Icons.Rounded.Close, "close")
            }
        }) else null,
        homeButton = if(canGoBack) defaultBackButtonProvider() else null
    )
}

@Preview
@Composable
private fun PlanSetupTopBarPreview(){
    // With all defaults the preview shows an empty header and no buttons.
    FitTheme {
        PlanSetupTopBar()
    }
}
