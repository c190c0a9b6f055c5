/*
 * Holds two RowScope content lambdas that show the labels "+0.1" and "-0.1". Their receiver type
 * lets them fill any content slot expecting RowScope, such as a Material Button's.
 */
package com.zenlevan.components.product.widgets

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable

object `ComposableSingletons$VerticalProgressIndicatorKt` {

    internal var `lambda$_1128854826`: @Composable RowScope.() -> Unit = {
        Text("+0.1")
    }

    internal var `lambda$321578125`: @Composable RowScope.() -> Unit = {
        Text("-0.1")
    }
}
