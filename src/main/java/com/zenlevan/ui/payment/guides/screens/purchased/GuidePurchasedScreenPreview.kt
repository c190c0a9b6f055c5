/*
 * Previews the guide list dialog inside a column, at full width and half of the height available
 * to it.
 */
package com.zenlevan.ui.payment.guides.screens.purchased

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

@Composable
fun ColumnScope.Preview_PlanesPurchasedScreen() {
    GuideListDialog(modifier = Modifier.fillMaxWidth().fillMaxHeight(0.5f))
}
