package com.zenlevan.fasting.ui.history

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.Icon
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp

import com.zenlevan.components.product.ExtraColorsImpl

import common.R

import tech.torravel.fitapps_compose_material2.theme.extra.LocalExtraColors

/**
 * Keeps both composable lambdas as single shared instances, so every composition that asks for one
 * gets the same object back.
 */
internal object `ComposableSingletons$FastingHistoryScreenKt` {
    // Placeholder shown as the only list item when there is no history
    @Suppress("UNCHECKED_CAST")
    private var noHistoryItemLambda: Function3<LazyItemScope, Composer, Int, Unit> =
        composableLambdaInstance(375965889, false) { _: LazyItemScope, composer: Composer, changed: Int ->
            if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                if (isTraceInProgress()) {
                    // The trace call runs only while tracing is active. Each start must pair with
                    // the traceEventEnd below.
                    traceEventStart(375965889, changed, -1, "com.zenlevan.fasting.ui.history.ComposableSingletons\$FastingHistoryScreenKt.lambda\$375965889.<anonymous> (FastingHistoryScreen.kt:173)")
                }
                NoHistoryInfo(
                    Modifier.fillMaxSize().padding(horizontal = 16.dp),
                    composer,
                    6,
                    0
                )
                if (isTraceInProgress()) {
                    traceEventEnd()
                }
            } else {
                // Reached when the masked changed bits mark the call as skippable (16 here, 2 for
                // the back icon), so the previous output is kept.
                composer.skipToGroupEnd()
            }
            Unit
        } as Function3<LazyItemScope, Composer, Int, Unit>

    // Back arrow icon tinted with the secondary text color
    @Suppress("UNCHECKED_CAST")
    private var backIconLambda: Function2<Composer, Int, Unit> =
        composableLambdaInstance(-1987516481, false) { composer: Composer, changed: Int ->
            if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                if (isTraceInProgress()) {
                    traceEventStart(-1987516481, changed, -1, "com.zenlevan.fasting.ui.history.ComposableSingletons\$FastingHistoryScreenKt.lambda\$-1987516481.<anonymous> (FastingHistoryScreen.kt:222)")
                }
                // A null content description means accessibility services do not announce this
                // icon.
                Icon(
                    painterResource(
                        R.drawable.ic_back_arrow,
                        composer,
                        0
                    ),
                    null,
                    null,
                    (composer.consume(LocalExtraColors) as ExtraColorsImpl).textSecondaryOld,
                    composer,
                    Painter.`$stable` or 0x30,
                    4
                )
                if (isTraceInProgress()) {
                    traceEventEnd()
                }
            } else {
                composer.skipToGroupEnd()
            }
            Unit
        } as Function2<Composer, Int, Unit>

    /**
     * The lambdas are private, so these accessors are the only way to reach them. Every call
     * returns the same instance.
     */
    public fun `getLambda$375965889$fasting_prodRelease`(): Function3<LazyItemScope, Composer, Int, Unit> {
        return noHistoryItemLambda
    }

    public fun `getLambda$_1987516481$fasting_prodRelease`(): Function2<Composer, Int, Unit> {
        return backIconLambda
    }
}
