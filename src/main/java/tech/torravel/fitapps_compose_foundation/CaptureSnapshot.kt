/*
 * Shows content and can hand a bitmap of it to onBitmapCaptured. When capture is true, content is
 * drawn directly in a Box and nothing is captured. Otherwise it is hosted in a remembered
 * ComposeView through AndroidView. If readyToSnapshot is also true, the view is drawn to a bitmap
 * once it is laid out, and any exception goes to GlobalExceptionLogger.
 */
package tech.torravel.fitapps_compose_foundation

import android.graphics.Bitmap
import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.viewinterop.AndroidView
import androidx.core.view.drawToBitmap
import tech.torravel.fitapps_compose_core.utils.SideKeyEffect
import tech.torravel.fitapps_core.utils.GlobalExceptionLogger

@Composable
fun CaptureSnapshot(
    onBitmapCaptured: (Bitmap) -> Unit,
    modifier: Modifier = Modifier,
    capture: Boolean = false,
    readyToSnapshot: Boolean = true,
    content: @Composable () -> Unit,
) {
    if (capture) {
        Box(
            modifier = modifier,
            contentAlignment = Alignment.TopStart
        ) {
            content.invoke()
        }
    } else {
        val context = LocalContext.current
        // Remembered so the view handed to AndroidView and the one drawn to a bitmap are the same
        // instance across recompositions.
        val composeView = remember {
            ComposeView(context)
        }
        AndroidView(
            factory = {
                composeView.apply {
                    setContent(content)
                }
            },
            update = { it.setContent(content) },
            modifier = modifier
        )
        if (readyToSnapshot) {
            SideKeyEffect(Unit) {
                // Posting defers capture to the view's message queue. The isLaidOut check skips
                // capture while the view has no size, since drawToBitmap throws for a view that is
                // not laid out.
                composeView.post {
                    if (composeView.isLaidOut) {
                        try {
                            onBitmapCaptured.invoke(composeView.drawToBitmap())
                        } catch (e: Exception) {
                            GlobalExceptionLogger.logException(e)
                        }
                    }
                }
            }
        }
    }
}
