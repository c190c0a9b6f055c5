/*
 * Renders an editable tree of remote config values as a recursive Compose screen. The screen reads
 * the model from the controller's state flow, and each node's Compose state is edited in place, so
 * typed values and added or removed nodes change the shared model directly. The save button only
 * calls the controller, and a toast appears for each emission of its saved flow. Objects and
 * arrays both draw through MultiItemsContent, which picks ObjectContent, ArrayContent or
 * PrimitiveContent for each child, so nesting can go to any depth. Adding goes through
 * SelectElementTypeMenu, then an optional AddElementDialog, then a mutation of the parent's list.
 */
package tech.torravel.fitapps_debugmenu.remote_config.ui

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.AlertDialog
import androidx.compose.material.Button
import androidx.compose.material.DropdownMenu
import androidx.compose.material.DropdownMenuItem
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.material.TextField
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawWithContent
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.launch
import tech.torravel.fitapps_core_android.extention.toast

/**
 * Entry point that ties the controller to the UI: it shows a toast for each save event and renders
 * content only once the model is non-null.
 */
@Composable
fun EditRemoteConfigScreen(
    modifier: Modifier = Modifier,
    viewModel: EditRemoteConfigController,
) {
    val context = LocalContext.current
    // Keyed on Unit, so the collector starts once when the screen enters composition and is
    // cancelled when it leaves, rather than restarting on each recomposition.
    LaunchedEffect(Unit) {
        launch {
            viewModel.saved.collect { context.toast("Saved") }
        }
    }

    // While the state holds null, nothing is drawn, not even the save button.
    viewModel.remoteConfigModel.collectAsState().value?.let {
        EditConfigScreenContent(
            it,
            { viewModel.saveConfig() },
            modifier
        )
    }
}

/**
 * Lays out the root object above a full-width save button. The root is given a remove callback
 * that only shows a toast, so the top node can never be deleted.
 */
@Composable
internal fun EditConfigScreenContent(
    config: RemoteConfigUiModel.Object,
    onSave: () -> Unit,
    modifier: Modifier = Modifier,
) {
    val context = LocalContext.current
    Column(
        modifier = modifier
            .fillMaxSize()
            .background(MaterialTheme.colors.background)
            .padding(16.dp)
            .navigationBarsPadding()
            .statusBarsPadding()
    ) {
        // The weight makes the tree take all the height the button leaves free, so the button
        // stays at the bottom while the tree scrolls by itself.
        ObjectContent(
            key = "root",
            content = config,
            onRemove = { context.toast("root object cannot be removed") },
            modifier = Modifier
                .weight(1f)
                .verticalScroll(rememberScrollState())
        )
        Button(onClick = onSave, modifier = Modifier.fillMaxWidth()) {
            Text("Save and Restore default values")
        }
    }
}

/**
 * One key and value row. The text field writes straight into content.state, so edits go into the
 * model with no separate commit step. A long press opens a one-item menu that hands removal to the
 * parent through onRemove.
 */
@Composable
private fun PrimitiveContent(
    key: String,
    content: RemoteConfigUiModel.Primitive,
    onRemove: () -> Unit,
    modifier: Modifier = Modifier,
) {
    var showRemoveMenu by remember { mutableStateOf(false) }
    // Passing null indication with a remembered source means long presses show no ripple.
    val interactionSource = remember { MutableInteractionSource() }
    Row(
        modifier = modifier
            .padding(vertical = 8.dp)
            .combinedClickable(
                interactionSource = interactionSource,
                indication = null,
                onLongClick = { showRemoveMenu = true },
                onClick = { /* do nothing, just to enable onLongClick */ },
            ),
        horizontalArrangement = Arrangement.spacedBy(10.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Text(
            text = key,
            modifier = Modifier
                .weight(1f)
                .horizontalScroll(rememberScrollState()), // allow to view very long keys
            maxLines = 1,
            style = MaterialTheme.typography.body1
        )
        TextField(
            value = content.state.value,
            onValueChange = {
                content.state.value = it
            },
            modifier = Modifier.weight(1f),
            singleLine = true
        )
        // The menu has no anchor of its own here, so it is placed relative to this row.
        DropdownMenu(
            expanded = showRemoveMenu,
            onDismissRequest = { showRemoveMenu = false },
        ) {
            DropdownMenuItem(
                onClick = {
                    onRemove()
                    showRemoveMenu = false
                }
            ) {
                Text("Remove")
            }
        }
    }
}

/**
 * Object node. addDialogType decides which add dialog, if any, is shown. Its entities are key and
 * value pairs, and new ones are appended at the end.
 */
@Composable
private fun ObjectContent(
    key: String,
    content: RemoteConfigUiModel.Object,
    onRemove: () -> Unit,
    modifier: Modifier = Modifier,
) {
    var addDialogType by remember { mutableStateOf<AddElementType?>(null) }
    when (addDialogType) {
        // The !! calls hold because AddElementDialog only calls onAdd after checking that each
        // enabled field is non-null and not blank. Keys are not checked for duplicates, so the
        // same key can appear twice.
        AddElementType.PRIMITIVE -> AddElementDialog(
            title = "Adding simple item",
            withKey = true,
            withValue = true,
            onDismiss = { addDialogType = null },
            onAdd = { itemKey, itemValue ->
                content.entities.add(
                    itemKey!! to RemoteConfigUiModel.Primitive(mutableStateOf(itemValue!!))
                )
            }
        )

        // An array added to an object always starts empty. It is filled later through its own add
        // menu.
        AddElementType.ARRAY -> AddElementDialog(
            title = "Adding array",
            withKey = true,
            withValue = false,
            onDismiss = { addDialogType = null },
            onAdd = { itemKey, _ ->
                content.entities.add(
                    itemKey!! to RemoteConfigUiModel.Array(mutableStateListOf())
                )
            }
        )

        AddElementType.OBJECT -> AddElementDialog(
            title = "Adding object",
            withKey = true,
            withValue = false,
            onDismiss = { addDialogType = null },
            onAdd = { itemKey, _ ->
                content.entities.add(
                    itemKey!! to RemoteConfigUiModel.Object(mutableStateListOf())
                )
            }
        )

        null -> {}
    }
    // Removal matches by key. If a key appears twice, for example two entries named "a", removing
    // one removes both.
    MultiItemsContent(
        key = "$key: object",
        content = content.entities,
        expanded = content.expanded.value,
        onExpand = { content.expanded.value = !content.expanded.value },
        onAddNewElementRequest = { addDialogType = it },
        onRemove = onRemove,
        onRemoveContent = { contentKey, _ ->
            content.entities.removeAll { it.first == contentKey }
        },
        modifier = modifier
    )
}

/**
 * Array node. Its items have no keys, so only a primitive needs a dialog, and only for its value.
 * A new array or object is appended at once.
 */
@Composable
private fun ArrayContent(
    key: String,
    content: RemoteConfigUiModel.Array,
    onRemove: () -> Unit,
    modifier: Modifier = Modifier,
) {
    var addDialogType by remember { mutableStateOf<AddElementType?>(null) }
    when (addDialogType) {
        AddElementType.PRIMITIVE -> AddElementDialog(
            title = "Adding simple item",
            withKey = false,
            withValue = true,
            onDismiss = { addDialogType = null },
            onAdd = { _, value ->
                content.items.add(
                    RemoteConfigUiModel.Primitive(mutableStateOf(value!!))
                )
            }
        )

        // The effect runs once each time the type changes to ARRAY. It resets the type to null
        // first so the branch leaves composition, and then appends an empty array. Choosing ARRAY
        // again sets the type from null back to ARRAY, so it runs again.
        AddElementType.ARRAY -> LaunchedEffect(addDialogType) { // just add new array
            addDialogType = null
            content.items.add(RemoteConfigUiModel.Array(mutableStateListOf()))
        }

        AddElementType.OBJECT -> LaunchedEffect(addDialogType) { // just add new object
            addDialogType = null
            content.items.add(RemoteConfigUiModel.Object(mutableStateListOf()))
        }

        null -> {}
    }
    // Labels come from positions, so after a removal the later items are renumbered. For example,
    // removing "item 1" of three turns the old "item 2" into "item 1".
    MultiItemsContent(
        key = "$key: array",
        content = content.items.mapIndexed { index, remoteConfigUiModel -> "item $index" to remoteConfigUiModel },
        expanded = content.expanded.value,
        onExpand = { content.expanded.value = !content.expanded.value },
        onAddNewElementRequest = { addDialogType = it },
        onRemove = onRemove,
        onRemoveContent = { _, model ->
            content.items.remove(model)
        },
        modifier = modifier
    )
}

/**
 * Shared body for objects and arrays. A header row toggles expansion on tap, opens a remove menu
 * on long press and offers the add menu. The children are listed below the header with an indent
 * and a left and bottom border.
 */
@Composable
private fun MultiItemsContent(
    key: String,
    content: List<Pair<String, RemoteConfigUiModel>>,
    expanded: Boolean,
    onExpand: () -> Unit,
    onAddNewElementRequest: (AddElementType) -> Unit,
    onRemove: () -> Unit,
    onRemoveContent: (key: String, RemoteConfigUiModel) -> Unit,
    modifier: Modifier = Modifier,
) {
    var showRemoveMenu by remember { mutableStateOf(false) }
    Column(
        modifier = modifier.padding(vertical = 8.dp)
    ) {
        val interactionSource = remember { MutableInteractionSource() }
        // Tapping the header only calls onExpand. The expanded flag itself lives in the node's
        // model, which passes it back in.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .heightIn(min = 40.dp)
                .combinedClickable(
                    interactionSource = interactionSource,
                    indication = null,
                    onLongClick = { showRemoveMenu = true },
                    onClick = onExpand,
                ),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            Text(
                text = "$key. Tap to ${if (expanded) "collapse" else "expand"}",
                modifier = Modifier.weight(1f),
                style = MaterialTheme.typography.body1
            )
            SelectElementTypeMenu(
                onSelect = onAddNewElementRequest
            )
            val color = MaterialTheme.colors.onBackground
            // Draws a caret from the bottom-left corner up to the top centre and down to the
            // bottom-right corner of an 18 by 8 dp box. It points up when expanded and is turned
            // 180 degrees to point down when collapsed.
            Canvas(
                modifier = Modifier
                    .padding(start = 16.dp)
                    .size(18.dp, 8.dp)
                    .run { if (expanded) this else rotate(180f) },
            ) {
                drawLine(
                    color,
                    Offset(0f, size.height),
                    Offset(size.width / 2, 0f),
                    strokeWidth = 1.dp.toPx(),
                    cap = StrokeCap.Square
                )
                drawLine(
                    color,
                    Offset(size.width / 2, 0f),
                    Offset(size.width, size.height),
                    strokeWidth = 1.dp.toPx(),
                    cap = StrokeCap.Square
                )
            }
        }
        DropdownMenu(
            expanded = showRemoveMenu,
            onDismissRequest = { showRemoveMenu = false },
        ) {
            DropdownMenuItem(
                onClick = {
                    onRemove()
                    showRemoveMenu = false
                }
            ) {
                Text("Remove")
            }
        }
        AnimatedVisibility(visible = expanded) {
            val color = MaterialTheme.colors.onBackground
            // The borders are drawn after drawContent, so they sit on top of the children. The
            // vertical line runs along x = 0 and the horizontal line along the bottom edge.
            Column(
                modifier = Modifier.drawWithContent {
                    drawContent()
                    drawLine(color, Offset(0f, 0f), Offset(0f, size.height), strokeWidth = 1.dp.toPx())
                    drawLine(color, Offset(0f, size.height), Offset(size.width, size.height), strokeWidth = 1.dp.toPx())
                }
            ) {
                // This key shadows the header's key parameter and is the child's own label. Each
                // child's onRemove passes this label and the model back, so the parent chooses
                // whether to match by key or by element.
                for ((key, model) in content) {
                    // Every level adds 10 dp of start padding to the one above it, so a value
                    // nested three levels deep is indented 30 dp more than the root's children.
                    val contentModifier = Modifier.padding(start = LevelOffsetSize)
                    when (model) {
                        is RemoteConfigUiModel.Array -> ArrayContent(
                            key,
                            content = model,
                            onRemove = { onRemoveContent(key, model) },
                            modifier = contentModifier
                        )

                        is RemoteConfigUiModel.Object -> ObjectContent(
                            key,
                            content = model,
                            onRemove = { onRemoveContent(key, model) },
                            modifier = contentModifier
                        )

                        is RemoteConfigUiModel.Primitive -> PrimitiveContent(
                            key,
                            content = model,
                            onRemove = { onRemoveContent(key, model) },
                            modifier = contentModifier
                        )
                    }
                }
            }
        }
    }
}

/**
 * Plus icon that opens a list of every AddElementType value, each shown by its enum name. Picking
 * one closes the list and passes the type to onSelect.
 */
@Composable
private fun SelectElementTypeMenu(
    onSelect: (AddElementType) -> Unit,
    modifier: Modifier = Modifier,
) {
    var showDropdown by remember { mutableStateOf(false) }
    Column(modifier = modifier) {
        Icon(
            painter = painterResource(android.R.drawable.ic_input_add),
            contentDescription = null,
            modifier = Modifier
                .height(32.dp)
                .clickable { showDropdown = true }
        )
        DropdownMenu(
            expanded = showDropdown,
            onDismissRequest = { showDropdown = false },
            modifier = modifier,
        ) {
            AddElementType.values().forEach { elementType ->
                DropdownMenuItem(
                    onClick = {
                        onSelect(elementType)
                        showDropdown = false
                    }
                ) {
                    Text(elementType.name)
                }
            }
        }
    }
}

/**
 * Collects a key, a value or both, depending on the flags. Fields that are not enabled stay null,
 * so onAdd receives null for them. Because the state is remembered here, and callers drop the
 * dialog from composition on dismiss, each new opening starts with empty fields.
 */
@Composable
private fun AddElementDialog(
    title: String,
    withKey: Boolean,
    withValue: Boolean,
    onDismiss: () -> Unit,
    onAdd: (key: String?, value: String?) -> Unit,
    modifier: Modifier = Modifier
) {
    val context = LocalContext.current
    var key by remember { mutableStateOf<String?>(null) }
    var value by remember { mutableStateOf<String?>(null) }
    // Both branches end with onDismiss, so the dialog closes even after a validation error, and
    // the typed text is lost.
    AlertDialog(
        onDismissRequest = onDismiss,
        confirmButton = {
            Button(onClick = {
                val keyEmpty = withKey && key.isNullOrBlank()
                val valueEmpty = withValue && value.isNullOrBlank()
                if (keyEmpty || valueEmpty) {
                    // For example, if both fields are enabled and blank, the message reads "Error:
                    // key and value must not be empty". If only the value is blank, it reads
                    // "Error: value must not be empty".
                    context.toast(buildString {
                        append("Error: ")
                        if (keyEmpty) {
                            append("key")
                        }
                        if (valueEmpty) {
                            if (keyEmpty) append(" and ")
                            append("value")
                        }
                        append(" must not be empty")
                    })
                } else {
                    // Reaching this line guarantees that every enabled field holds non-blank text,
                    // and callers depend on that for their !! calls.
                    onAdd(key, value)
                }
                onDismiss()
            }) {
                Text("Add")
            }
        },
        modifier = modifier,
        dismissButton = {
            Button(onClick = onDismiss) {
                Text("Cancel")
            }
        },
        title = {
            Text(title)
        },
        text = {
            Column(modifier = Modifier.padding(top = 8.dp)) {
                if (withKey) {
                    TextField(
                        value = key ?: "",
                        onValueChange = { key = it },
                        modifier = Modifier.fillMaxWidth(),
                        label = { Text("Key") },
                        singleLine = true
                    )
                }
                if (withValue) {
                    TextField(
                        value = value ?: "",
                        onValueChange = { value = it },
                        modifier = Modifier.fillMaxWidth(),
                        label = { Text("Value") },
                        singleLine = true
                    )
                }
            }
        }
    )
}

/**
 * Indent added per nesting level to each child of an expanded object or array.
 */
private val LevelOffsetSize = 10.dp

@Preview
@Composable
private fun EditRemoteConfigScreenPreview() {
    // Previews an empty root object, showing only its header and the save button.
    MaterialTheme {
        EditConfigScreenContent(
            remember { RemoteConfigUiModel.Object(mutableStateListOf()) },
            {},
        )
    }
}
