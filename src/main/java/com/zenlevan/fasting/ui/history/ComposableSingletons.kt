/*
 * Holds two composable lambdas that are created once, when the object initializes, and returns
 * them through the two getters. Callers reuse the same instances instead of building new ones on
 * each composition. The item-scoped lambda draws a NoHistoryInfo that fills the size with 16 dp
 * horizontal padding, and the other draws the back-arrow icon.
 */
package com.zenlevan.fasting.ui.history

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp

import com.zenlevan.components.product.ExtraColorsImpl

import common.R

import tech.torravel.fitapps_compose_material2.theme.extra.LocalExtraColors

internal object `ComposableSingletons$FastingHistoryScreenKt` {
    // Placeholder shown as the only list item when there is no history
    @Suppress("UNCHECKED_CAST")
    private var noHistoryItemLambda: Function3<LazyItemScope, Composer, Int, Unit> =
        composableLambdaInstance(375965889, false, @Composable { _: LazyItemScope ->
            NoHistoryInfo(Modifier.fillMaxSize().padding(horizontal = 16.dp))
        }) as Function3<LazyItemScope, Composer, Int, Unit>

    // Back arrow icon tinted with the secondary text color
    @Suppress("UNCHECKED_CAST")
    private var backIconLambda: Function2<Composer, Int, Unit> =
        composableLambdaInstance(-1987516481, false, @Composable {
            // The cast needs the current LocalExtraColors value to be an ExtraColorsImpl, and any
            // other type throws ClassCastException; the icon is given a null content description.
            Icon(
                painterResource(R.drawable.ic_back_arrow),
                null,
                tint = (LocalExtraColors.current as ExtraColorsImpl).textSecondaryOld,
            )
        }) as Function2<Composer, Int, Unit>

    /**
     * Returns the stored instance itself, so every call gets the same object.
     */
    public fun `getLambda$375965889$fasting_prodRelease`(): Function3<LazyItemScope, Composer, Int, Unit> {
        return noHistoryItemLambda
    }

    public fun `getLambda$_1987516481$fasting_prodRelease`(): Function2<Composer, Int, Unit> {
        return backIconLambda
    }
}
