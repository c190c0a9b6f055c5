/*
 * Holds composable lambdas for fixed button texts and text field labels, plus a sample screen
 * built from a nested config model. Each label lambda is created once as a field of the object, so
 * every caller shares the same instance. sampleConfigScreen builds its model tree once, keeps it
 * across recompositions and passes it, with a no-op action, to EditConfigScreenContent.
 */
package tech.torravel.fitapps_debugmenu.remote_config.ui

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember

object ComposableSingletonsEditRemoteConfigScreenKt {
    /**
     * The RowScope receiver matches the content slot of Material buttons, so these lambdas can be
     * passed straight in as button content.
     */
    internal val saveButtonText: @Composable (RowScope.() -> Unit) = { Text(text = "Save") }

    internal val deletePrimitiveText: @Composable (RowScope.() -> Unit) = { Text(text = "Delete") }

    /**
     * Same text as deletePrimitiveText but a separate instance, so each can be changed without touching the
     * other.
     */
    internal val deleteObjectOrArrayText: @Composable (RowScope.() -> Unit) = { Text(text = "Delete") }

    internal val addButtonText: @Composable (RowScope.() -> Unit) = { Text(text = "Add") }

    internal val cancelButtonText: @Composable (RowScope.() -> Unit) = { Text(text = "Cancel") }

    /**
     * These have no receiver, which matches the label slot of a Material TextField.
     */
    internal val keyFieldLabel: @Composable (() -> Unit) = { Text(text = "type key") }

    internal val valueFieldLabel: @Composable (() -> Unit) = { Text(text = "type value") }

    /**
     * The no-op action is also remembered, so the same lambda instance is passed on every
     * recomposition.
     */
    internal val sampleConfigScreen: @Composable (() -> Unit) = {
        // Sample config with a nested object and an array
        val model = remember {
            // The root holds a primitive, a two-key object and an array of two primitives and a
            // four-key object, so all three element kinds appear. Because state lists and states
            // are used, edits on screen change this remembered tree in place instead of being
            // reset.
            RemoteConfigUiModel.Object(
                mutableStateListOf(
                    "update_feature_flags_date" to RemoteConfigUiModel.Primitive(mutableStateOf("simple value")),
                    "test_object" to RemoteConfigUiModel.Object(
                        mutableStateListOf(
                            "embedded1" to RemoteConfigUiModel.Primitive(mutableStateOf("simple value")),
                            "embedded2" to RemoteConfigUiModel.Primitive(mutableStateOf("simple value"))
                        )
                    ),
                    "test_arary" to RemoteConfigUiModel.Array(
                        mutableStateListOf(
                            RemoteConfigUiModel.Primitive(mutableStateOf("simple value")),
                            RemoteConfigUiModel.Primitive(mutableStateOf("simple value")),
                            RemoteConfigUiModel.Object(
                                mutableStateListOf(
                                    "embedded1" to RemoteConfigUiModel.Primitive(mutableStateOf("simple value")),
                                    "embedded2" to RemoteConfigUiModel.Primitive(mutableStateOf("simple value")),
                                    "embedded3" to RemoteConfigUiModel.Primitive(mutableStateOf("simple value")),
                                    "embedded4" to RemoteConfigUiModel.Primitive(mutableStateOf("simple value"))
                                )
                            )
                        )
                    )
                ),
                mutableStateOf(true)
            )
        }
        val emptyAction: () -> Unit = remember { {} }
        EditConfigScreenContent(model, emptyAction)
    }
}
