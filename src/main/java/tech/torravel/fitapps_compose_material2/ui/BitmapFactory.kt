/*
 * Builds a preview screen where the user picks a clip shape and a hardware flag, gets a bitmap
 * creator from those two choices, and shows the generated bitmap in a timed overlay. Four
 * remembered states hold everything. The selectors write the shape and the flag. The creator is
 * obtained from them on each composition. The generate button's coroutine writes the bitmap and
 * then toggles visibility. The overlay reads the bitmap only while it is visible, so the button
 * must store the bitmap before it flips the visibility flag.
 */
package tech.torravel.fitapps_compose_material2.ui

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.scaleIn
import androidx.compose.animation.scaleOut
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Button
import androidx.compose.material.Checkbox
import androidx.compose.material.MaterialTheme
import androidx.compose.material.RadioButton
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import tech.torravel.fitapps_compose_foundation.BitmapFactory
import tech.torravel.fitapps_compose_foundation.rememberBitmapCreator

@Preview
@Composable
private fun BitmapFactoryPreview() {
    // This scope is tied to this composition, so coroutines launched from the button are cancelled
    // when the preview leaves composition.
    val scope = rememberCoroutineScope()

    // Holds the last generated bitmap and stays null until generate has run once.
    val currentBitmap = remember {
        mutableStateOf<ImageBitmap?>(null)
    }
    val showBitmap = remember {
        mutableStateOf(false)
    }
    // Typed as MutableState<Shape> because RectangleShape is declared as a Shape, which lets
    // ShapeRadioButton write any of the other shapes into it.
    val currentClipShape = remember {
        mutableStateOf(RectangleShape)
    }
    val hardwareEnabled = remember {
        mutableStateOf(false)
    }

    MaterialTheme {
        Box(
            modifier = Modifier.fillMaxSize()
        ) {
            // Called on every recomposition with the current shape and flag, so the creator the
            // button uses reflects the latest selector values.
            val creator = rememberBitmapCreator(
                shape = currentClipShape.value,
                hardware = hardwareEnabled.value,
            )
            // Receives the same creator the generate button calls, with the Text below as its
            // content.
            BitmapFactory(
                creator = creator,
                modifier = Modifier.padding(16.dp)
            ) {
                Text("BitmapFactory")
            }

            // selectors
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .align(Alignment.BottomCenter)
                    .padding(start = 16.dp, bottom = 23.dp),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                Text("clip shape:")
                ShapeRadioButton(
                    currentClipShape = currentClipShape,
                    text = "Rectangle",
                    shape = RectangleShape,
                )
                ShapeRadioButton(
                    currentClipShape = currentClipShape,
                    text = "Circle",
                    shape = CircleShape,
                )
                ShapeRadioButton(
                    currentClipShape = currentClipShape,
                    text = "Rounded12",
                    shape = RoundedCornerShape(12.dp),
                )
                ShapeRadioButton(
                    currentClipShape = currentClipShape,
                    text = "Rounded32",
                    shape = RoundedCornerShape(32.dp),
                )
                // Clicking anywhere in the row toggles the flag, while the checkbox sets it to the
                // value it reports, so both paths keep the same state.
                Row(
                    modifier = Modifier
                        .clickable { hardwareEnabled.value = !hardwareEnabled.value },
                    verticalAlignment = Alignment.CenterVertically,
                    horizontalArrangement = Arrangement.Start,
                ) {
                    Checkbox(
                        checked = hardwareEnabled.value,
                        onCheckedChange = {
                            hardwareEnabled.value = it
                        },
                    )
                    Text("hardware", modifier = Modifier.padding(start = 12.dp))
                }

                Button(
                    onClick = {
                        scope.launch {
                            // The bitmap is stored before showBitmap turns true, so the overlay's
                            // first read of currentBitmap sees a non-null value.
                            currentBitmap.value = creator.createBitmap()
                            showBitmap.value = true
                            // Keeps the overlay up for 2000 ms before the fade-out starts.
                            delay(2000)
                            showBitmap.value = false
                        }
                    },

                    content = { Text("generate") },
                )
            }

            // The content is composed only while the overlay is visible or animating out, so the
            // bitmap read below never runs before the first generate.
            AnimatedVisibility(
                visible = showBitmap.value,
                enter = fadeIn(),
                exit = fadeOut(),
            ) {
                Box(
                    modifier = Modifier
                        .fillMaxSize()
                        .background(Color.Black.copy(alpha = 0.3f)),
                    contentAlignment = Alignment.Center,
                ) {
                    // derivedStateOf re-reads currentBitmap, so a bitmap generated while the
                    // overlay is still up replaces the one shown. The !! relies on the ordering
                    // set in the button's coroutine.
                    val bitmap = remember {
                        derivedStateOf {
                            currentBitmap.value!!
                        }
                    }
                    Image(
                        bitmap = bitmap.value,
                        contentDescription = null,
                        modifier = Modifier
                            .fillMaxSize(0.8f)
                            .animateEnterExit(
                                enter = scaleIn(),
                                exit = scaleOut(),
                            ),
                    )
                }
            }
        }
    }

}

/**
 * Draws one row of the shape selector. The row and its radio button both write this row's shape
 * into the shared state, and the radio shows as selected when the stored shape equals this one.
 */
@Composable
private fun ShapeRadioButton(
    currentClipShape: MutableState<Shape>,
    text: String,
    shape: Shape,
) {
    Row(
        modifier = Modifier
            .clickable { currentClipShape.value = shape }
            .fillMaxWidth(),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start,
    ) {
        RadioButton(
            selected = currentClipShape.value == shape,
            onClick = { currentClipShape.value = shape },
        )
        Text(text)
    }
}
