/*
 * Puts a blur overlay over the content while enabled, using a different blur depending on the
 * platform level. Below Android S, CaptureSnapshot is asked to capture only while not enabled. The
 * captured bitmap is blurred with RenderScript and drawn over the live content. On S and later,
 * the content itself gets a blur modifier. In both cases, a crossfaded tinted layer and optional
 * overlay content sit on top, and touches can be blocked.
 */
package tech.torravel.fitapps_compose_foundation

import android.content.Context
import android.graphics.Bitmap
import android.os.Build
import android.renderscript.Allocation
import android.renderscript.Element
import android.renderscript.RenderScript
import android.renderscript.ScriptIntrinsicBlur
import androidx.compose.animation.Crossfade
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.blur
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.input.pointer.pointerInteropFilter
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp

// should be used with content that does not change by its own during the time that overlay is shown
@OptIn(ExperimentalComposeUiApi::class)
@Composable
fun BasicBlurContent(
    enabled: Boolean,
    backgroundColor: Color,
    modifier: Modifier = Modifier,
    backgroundAlpha: Float = 0.8f,
    touchEnabled: Boolean = false,
    blurOverlayContent: (@Composable BoxScope.() -> Unit)? = null,
    content: @Composable () -> Unit
) {
    Box(
        modifier = modifier,
        contentAlignment = Alignment.Center
    ) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.S) {
            // Holds the latest capture and is null until the first callback, so until then nothing
            // blurred is drawn over the content.
            var capturedSnapshot by remember { mutableStateOf<Bitmap?>(null) }
            CaptureSnapshot(
                onBitmapCaptured = { capturedSnapshot = it },
                capture = !enabled,
                content = content
            )
            val context = LocalContext.current
            // derivedStateOf re-runs the blur only when capturedSnapshot changes, not on every
            // recomposition, but that blur still runs during composition.
            val value by remember { derivedStateOf {
                capturedSnapshot?.blur(context)?.asImageBitmap() // blurred snapshot
            } }
            // If enabled before any snapshot exists, only the tinted layer covers the unblurred
            // content.
            if (enabled) value?.let {
                Image(
                    bitmap = it,
                    contentDescription = null,
                    modifier = Modifier
                        .background(backgroundColor)
                        .matchParentSize()
                )
            }
        } else {
            // From S on, the blur modifier blurs the drawn content directly, so no snapshot is
            // needed.
            Box(
                modifier = if (enabled) Modifier.blur(8.dp) else Modifier,
                contentAlignment = Alignment.TopStart,
                content = { content() }
            )
        }

        // The lambda's enabled shadows the parameter, so during a fade-out frames still see the
        // previous state and keep drawing the layer.
        Crossfade(
            targetState = enabled,
            modifier = Modifier.matchParentSize(),
            label = "show blur"
        ) { enabled ->
            if (enabled) {
                Box(
                    modifier = Modifier
                        .alpha(backgroundAlpha)
                        .background(backgroundColor)
                        .fillMaxSize()
                        .then(
                            if (touchEnabled) Modifier else Modifier.pointerInteropFilter { true }
                        )
                )
                if (blurOverlayContent != null) {
                    blurOverlayContent()
                }
            }
        }
    }
}

// it is better to do it not on the main thread
private fun Bitmap.blur(context: Context): Bitmap {
    // RenderScript allocations here need ARGB_8888. Other configs are copied to a mutable bitmap,
    // but an ARGB_8888 receiver is blurred in place and returned itself.
    val bitmap = if (this.config == Bitmap.Config.ARGB_8888) this else
        this.copy(Bitmap.Config.ARGB_8888, true)!!
    val rs = RenderScript.create(context);
    val input = Allocation.createFromBitmap(rs, bitmap);
    val output = Allocation.createTyped(rs, input.type);
    val script = ScriptIntrinsicBlur.create(rs, Element.U8_4(rs));
    // 25f is the largest radius ScriptIntrinsicBlur accepts.
    script.setRadius(25f);
    script.setInput(input);
    script.forEach(output);
    // Writes the result back over the bitmap's own pixels.
    output.copyTo(bitmap);
    // A new RenderScript context is created and destroyed on every call.
    rs.destroy();
    return bitmap
}
