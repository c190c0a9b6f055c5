package tech.torravel.fitapps_compose_material2.theme.extra

import androidx.compose.runtime.Composable
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.compositionLocalOf

/**
 * This is a part of extension mechanism of [androidx.compose.material.MaterialTheme]. Extra colors
 * contains some additional colors that are not included in original [androidx.compose.material.Colors].
 * Provide them through [ExtendedMaterialTheme].
 * @see [LocalExtraShapes]
 * @see [LocalExtraTypography]
 */
val LocalExtraColors: ProvidableCompositionLocal<ExtraColors> = compositionLocalOf {
    // Reading without a provider throws rather than falling back to defaults, so a missing theme
    // fails at first read.
    error("No extra colors provided. Provide your ExtraColors implementation to ExtraMaterialTheme and use this theme as instead of MaterialTheme")
}

/**
 * Current value of this local as [T]. Fails if the provided instance is not a [T].
 */
@Composable
inline fun <reified T : ExtraColors> ProvidableCompositionLocal<ExtraColors>.getCurrent(): T {
    // as? gives null for another subtype, so a wrongly typed provider fails naming the expected
    // type.
    return current as? T
        ?: error("No instance of ${T::class.simpleName} provided. Check your ExtendedMaterialTheme declaration")
}
