package tech.torravel.fitapps_compose_foundation

import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.Canvas
import androidx.compose.ui.graphics.ClipOp
import androidx.compose.ui.graphics.Paint
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.addOutline
import androidx.compose.ui.graphics.nativeCanvas
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.viewinterop.AndroidView
import tech.torravel.fitapps_compose_core.utils.ComposeView
import tech.torravel.fitapps_core_android.extention.findActivity

/**
 * The [BitmapFactory] allows converting the content of a [content] into a [Bitmap].
 * You can start bitmap generation using [BitmapCreator].
 *
 * @param creator Called when creating a Bitmap. Use [rememberBitmapCreator] to create it
 * @param modifier Compose modifiers that will be applied to this views
 * @param content Compose content that will be converted into [Bitmap]
 */
@Composable
fun BitmapFactory(
    creator: BitmapCreator,
    modifier: Modifier = Modifier,
    content: @Composable () -> Unit,
) {
    val currentContent = rememberUpdatedState(content)
    AndroidView(
        factory = { context ->
            ComposeView(context = context, content = { currentContent.value() })
        },
        modifier = modifier,
        update = {
            creator.view = it
        },
    )

    DisposableEffect(creator) {
        onDispose {
            // Drops the view reference when this leaves composition or the creator changes.
            creator.view = null
        }
    }
}

/**
 * Create or return already created [BitmapCreator].
 * You can use [SoftwareBitmapCreator] or [HardwareBitmapCreator] generation
 * as well as custom drawing on the canvas before closing the layers. To do this, pass the desired parameter.
 * The [shape] parameter is used as masking when generation.
 *
 * See references to more details.
 *
 * @param shape Mask shape. Bitmap will be generated with this form
 * @param hardware If it is true, then [HardwareBitmapCreator] will be created, else [SoftwareBitmapCreator]
 * @param additionalDrawing Draw additional elements on the canvas when generating Bitmap.
 * This function will be called after drawing the original layers
 */
@Composable
fun rememberBitmapCreator(
    shape: Shape = RectangleShape,
    hardware: Boolean = false,
    additionalDrawing: ((Canvas) -> Unit)? = null,
): BitmapCreator {
    val density = LocalDensity.current
    val direction = LocalLayoutDirection.current

    // The creator is remembered only by hardware, so it reads the lambda through this State to
    // pick up a new shape, direction, density or extra drawing without being recreated.
    val updatedAdditionalDrawing = rememberUpdatedState(
        remember(additionalDrawing, shape, direction, density) {
            { canvas: Canvas ->
                additionalDrawing?.invoke(canvas)
                // This runs after the caller's drawing, so the extra elements are masked by the
                // shape as well.
                canvas.clipShape(shape, direction, density)
            }
        }
    )

    val context = LocalContext.current
    // Changing hardware creates a new creator; the DisposableEffect keyed on it then detaches the
    // view from the old one.
    return remember(hardware) {
        if (hardware) {
            val window = context.findActivity().window
            HardwareBitmapCreator(window, updatedAdditionalDrawing)
        } else {
            SoftwareBitmapCreator(updatedAdditionalDrawing)
        }
    }
}

private fun Canvas.clipShape(
    shape: Shape,
    layoutDirection: LayoutDirection,
    density: Density,
) {
    // The clip is undone in finally, so it never leaks into later drawing on the same canvas.
    try {
        save()
        // The mask is sized to the whole target canvas, not to the composable's bounds.
        val rect = nativeCanvas.run {
            Size(width.toFloat(), height.toFloat())
        }
        val outline = shape.createOutline(
            size = rect,
            layoutDirection = layoutDirection,
            density = density,
        )

        val path = Path()
        path.addOutline(outline)
        // Clipping with Difference leaves only the area outside the shape drawable, so the cleared
        // rectangle below makes every pixel outside the mask transparent.
        clipPath(path, ClipOp.Difference)

        val paint = Paint()
        paint.blendMode = BlendMode.Clear // Don't move!
        drawRect(Rect(Offset.Zero, rect), paint)
    } finally {
        restore()
    }
}
