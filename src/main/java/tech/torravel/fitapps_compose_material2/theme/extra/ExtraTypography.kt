package tech.torravel.fitapps_compose_material2.theme.extra

import androidx.compose.runtime.Composable
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.compositionLocalOf

/**
 * This is a part of extension mechanism of [androidx.compose.material.MaterialTheme]. Extra typography
 * contains some additional text styles that are not included in original [androidx.compose.material.Typography].
 * Provide them through [ExtendedMaterialTheme].
 * @see [LocalExtraColors]
 * @see [LocalExtraShapes]
 */
val LocalExtraTypography: ProvidableCompositionLocal<ExtraTypography> = compositionLocalOf {
    // Reading without a provider throws, so a missing ExtendedMaterialTheme shows up at the first
    // read instead of silently.
    error("No extra typography provided. Provide your ExtraTypography implementation to ExtraMaterialTheme and use this theme as instead of MaterialTheme")
}

/**
 * Current value of this local as [T]. Fails if the provided instance is not a [T].
 */
@Composable
inline fun <reified T : ExtraTypography> ProvidableCompositionLocal<ExtraTypography>.getCurrent(): T {
    // A provided instance of another ExtraTypography subtype yields null from as? and fails with
    // the requested type's name.
    return current as? T
        ?: error("No instance of ${T::class.simpleName} provided. Check your ExtendedMaterialTheme declaration")
}

/**
 * Text styles beyond material Typography; the app supplies the implementation through [ExtendedMaterialTheme].
 */
interface ExtraTypography
