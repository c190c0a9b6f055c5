/*
 * Holds two shared composable lambdas with the pager page signature (scope, page index, composer,
 * change flags) whose bodies draw nothing.
 */
package tech.torravel.fitapps_compose_foundation

import androidx.compose.foundation.pager.PagerScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance

@Suppress("ClassName", "UNCHECKED_CAST")
object `ComposableSingletons$WormHorizontalPagerIndicatorKt` {
    /**
     * The fixed key identifies this lambda's group in composition and differs from lambda_2's key.
     */
    @Suppress("ObjectPropertyName")
    internal val lambda_1: Function4<PagerScope, Int, Composer, Int, Unit> = composableLambdaInstance(
        key = 1797056500,
        tracked = false,
        block = { _: PagerScope, _: Int, composer: Composer, _: Int ->
            if (composer.skipping) {
                // Skipping is the only work done; otherwise the block returns without emitting
                // anything.
                composer.skipToGroupEnd()
            }
        }
    ) as Function4<PagerScope, Int, Composer, Int, Unit>

    /**
     * Same empty body as lambda_1, under its own key.
     */
    @Suppress("ObjectPropertyName")
    internal val lambda_2: Function4<PagerScope, Int, Composer, Int, Unit> = composableLambdaInstance(
        key = -1212458824,
        tracked = false,
        block = { _: PagerScope, _: Int, composer: Composer, _: Int ->
            if (composer.skipping) {
                composer.skipToGroupEnd()
            }
        }
    ) as Function4<PagerScope, Int, Composer, Int, Unit>
}
