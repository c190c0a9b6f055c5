/*
 * Shares a Bitmap with other apps. FileUtils.saveImage writes the image to a file, and
 * FileProvider turns that file into a content Uri under authority packageName + ".file_provider".
 * The Uri goes out in an ACTION_SEND chooser, started for result from the context's activity. If
 * saving or Uri creation yields null, a common error toast is shown instead. An optional
 * receiverIntent becomes a broadcast PendingIntent through which the chooser reports the chosen
 * target.
 */
package tech.torravel.fitapps_core_android.utils

import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Build
import androidx.core.content.FileProvider
import androidx.fragment.app.Fragment
import java.io.File
import tech.torravel.fitapps_core.utils.GlobalExceptionLogger
import tech.torravel.fitapps_core_android.R
import tech.torravel.fitapps_core_android.extention.findActivity
import tech.torravel.fitapps_core_android.extention.toast

object ShareUtils {
    /**
     * Request code of the chooser passed to startActivityForResult; the host activity can match it
     * in onActivityResult.
     */
    const val SHARE_IMAGE_REQUEST_CODE = 401
    /**
     * Request code of the broadcast PendingIntent; with FLAG_UPDATE_CURRENT, repeated shares reuse
     * it and refresh its extras.
     */
    const val SHARE_IMAGE_RESULT_RECEIVER_REQUEST_CODE = 402

    @Deprecated(
        message = "Use method with Context argument instead of Fragment",
        replaceWith = ReplaceWith(
            " ShareUtils.shareImage(\n" +
                    "            context = requireContext(),\n" +
                    "            image = image,\n" +
                    "            shareTitleRes = shareTitleRes,\n" +
                    "            receiverIntent = receiverIntent,\n" +
                    "            text = text,\n" +
                    "            imageQuality = imageQuality\n" +
                    "        )"
        )
    )
    fun shareImage(
        fragment: Fragment,
        image: Bitmap,
        shareTitleRes: Int,
        receiverIntent: Intent? = null,
        text: CharSequence? = null,
        imageQuality: Int = 100
    ) {
        // requireContext throws if the fragment is not attached; packageName is not forwarded, so
        // it stays null.
        shareImage(
            context = fragment.requireContext(),
            image = image,
            shareTitleRes = shareTitleRes,
            receiverIntent = receiverIntent,
            text = text,
            imageQuality = imageQuality
        )
    }

    fun shareImage(
        context: Context,
        image: Bitmap,
        shareTitleRes: Int,
        receiverIntent: Intent? = null,
        text: CharSequence? = null,
        imageQuality: Int = 100,
        packageName: String? = null
    ) {
        // The same folder and file name are used on every call; imageQuality goes to the image
        // save, 100 by default.
        val savedFile = FileUtils.saveImage(
            context = context,
            image = image,
            folder = "images",
            fileName = "shared_image",
            quality = imageQuality
        )
        // A null savedFile means saving failed, so FileProvider is skipped and the error toast
        // follows.
        val shareUri = savedFile?.let { createShareUriForFile(context, savedFile) }
        if (shareUri != null) {
            shareImageUri(
                context = context,
                uri = shareUri,
                shareTitleRes = shareTitleRes,
                receiverIntent = receiverIntent,
                text = text,
                packageName = packageName
            )
        } else {
            context.toast(R.string.error_common)
        }
    }

    private fun createShareUriForFile(context: Context, savedFile: File): Uri? {
        return try {
            // The authority must match a provider declared in the manifest; getUriForFile throws
            // IllegalArgumentException for a file outside the provider's configured paths, and
            // that exception is logged and turned into null.
            FileProvider.getUriForFile(
                context,
                context.packageName + ".file_provider",
                savedFile
            )
        } catch (ex: IllegalArgumentException) {
            GlobalExceptionLogger.logException(ex)
            null
        }
    }

    private fun shareImageUri(
        context: Context,
        uri: Uri,
        shareTitleRes: Int,
        receiverIntent: Intent?,
        text: CharSequence?,
        packageName: String?
    ) {
        val intentSender = receiverIntent?.let {
            // From Android 12 the mutability flag must be stated; FLAG_MUTABLE lets the chooser
            // add the chosen component to the broadcast.
            PendingIntent.getBroadcast(
                context, SHARE_IMAGE_RESULT_RECEIVER_REQUEST_CODE,
                receiverIntent, if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                    PendingIntent.FLAG_MUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
                } else {
                    PendingIntent.FLAG_UPDATE_CURRENT
                }
            ).intentSender
        }
        val intent = Intent(Intent.ACTION_SEND).apply {
            putExtra(Intent.EXTRA_TEXT, text)
            putExtra(Intent.EXTRA_STREAM, uri)
            // The read grant lets the receiving app open the content Uri without any other access
            // to this app's files.
            addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
            type = "image/*"
            // setPackage narrows the possible targets to the one given app.
            if (packageName != null) {
                setPackage(packageName)
            }
        }

        // startActivityForResult is an Activity call, so the context passed in must lead to an
        // Activity through findActivity.
        context.findActivity().startActivityForResult(
            Intent.createChooser(
                intent,
                context.getString(shareTitleRes),
                intentSender
            ),
            SHARE_IMAGE_REQUEST_CODE
        )
    }
}
