package tech.torravel.fitapps_compose_material2.theme.extra

import androidx.compose.runtime.Composable
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.compositionLocalOf

/**
 * This is a part of extension mechanism of [androidx.compose.material.MaterialTheme]. Extra shapes
 * contains some additional shapes that are not included in original [androidx.compose.material.Shapes].
 * Provide them through [ExtendedMaterialTheme].
 * @see [LocalExtraColors]
 * @see [LocalExtraTypography]
 */
val LocalExtraShapes: ProvidableCompositionLocal<ExtraShapes> = compositionLocalOf {
    // Reading without a provider throws, so forgetting ExtendedMaterialTheme fails at the first
    // read, not silently.
    error("No extra shapes provided. Provide your ExtraShapes implementation to ExtraMaterialTheme and use this theme as instead of MaterialTheme")
}

/**
 * Current value of this local as [T]. Fails if the provided instance is not a [T].
 */
@Composable
inline fun <reified T : ExtraShapes> ProvidableCompositionLocal<ExtraShapes>.getCurrent(): T {
    // A provided instance of another ExtraShapes subtype yields null from as? and fails with the
    // requested type's name.
    return current as? T
        ?: error("No instance of ${T::class.simpleName} provided. Check your ExtendedMaterialTheme declaration")
}

/**
 * Shapes beyond material Shapes; the app supplies the implementation through [ExtendedMaterialTheme].
 */
interface ExtraShapes
