/*
 * Builds an image-sharing intent for a story app, checks that an activity can handle it, then
 * launches it through a launcher registered on the activity's result registry. Each result is
 * published to sharingResult. The path is createShareIntent, then the resolve check, then the
 * launcher. If no activity handles the intent, the optional callback runs instead. The
 * installed-app queries work on their own path: they scan installed applications against the
 * enum's packages.
 */
package tech.torravel.fitapps_socialshare

import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.FileProvider
import androidx.fragment.app.FragmentActivity
import java.io.File
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.filterNotNull

class ShareManager(
    private val activity: FragmentActivity,
    private val facebookAppId: String,
) {

    /**
     * Starts as null, so sharingResult emits nothing until the first result arrives. It holds only
     * the latest result, so a new collector gets the last one rather than the full history.
     */
    private val _sharingResult = MutableStateFlow<ActivityResult?>(null)
    val sharingResult: Flow<ActivityResult> = _sharingResult.filterNotNull()

    /**
     * Registered straight on the registry under a fixed key, with no lifecycle owner, so it can
     * launch any time after construction. The callback forwards every result into _sharingResult.
     */
    private val activityResultLauncher: ActivityResultLauncher<Intent> =
        activity.activityResultRegistry.register(
            REGISTRY_KEY_GET_CONTENT,
            ActivityResultContracts.StartActivityForResult()
        ) {
            _sharingResult.value = it
        }

    /**
     * contentUrl is always added as an extra, even when it is empty. A null stickerFile means no
     * sticker extra and no extra grant.
     */
    fun shareContentToApp(
        app: SocialShareApp,
        pictureFile: File,
        stickerFile: File? = null,
        contentUrl: String = "",
        notInstalledAppCallback: (() -> Unit)? = null
    ) {
        val shareIntent = createShareIntent(app, pictureFile, stickerFile, contentUrl)
        // An intent with no matching activity would make launch throw ActivityNotFoundException.
        // In that case only the callback runs and nothing launches.
        if (!shareIntent.hasInstalledApp()) {
            notInstalledAppCallback?.invoke()
            return
        }
        activityResultLauncher.launch(shareIntent)
    }

    /**
     * This relies on the package scan, not the intent resolution that shareContentToApp uses.
     */
    fun hasInstalledSocialShareApps(): Boolean {
        return getInstalledSocialShareApps().isNotEmpty()
    }

    /**
     * Keeps enum order. For example, with only the Instagram package present the result is
     * [INSTAGRAM].
     */
    fun getInstalledSocialShareApps(): List<SocialShareApp> =
        SocialShareApp.entries.filter { app -> checkAppInstalled(app.appPackage) }

    private fun createShareIntent(
        shareApp: SocialShareApp,
        pictureFile: File,
        stickerFile: File?,
        contentUrl: String
    ): Intent {
        // The authority must match a FileProvider declared as "<packageName>.provider".
        // getUriForFile throws IllegalArgumentException for files outside its configured paths.
        val uri = FileProvider.getUriForFile(
            activity,
            "${activity.packageName}.provider",
            pictureFile
        )
        return Intent(shareApp.shareIntentAction).apply {
            setDataAndType(uri, CONTENT_TYPE_IMAGE)
            // Assignment replaces all flags. The flag grants read access only to the data uri, so
            // the sticker uri in the extras needs the explicit grant below.
            flags = Intent.FLAG_GRANT_READ_URI_PERMISSION
            putExtra(CONTENT_URL, contentUrl)
            stickerFile?.let { stickerPictureFile ->
                val stickerUri =
                    FileProvider.getUriForFile(
                        activity,
                        "${activity.packageName}.provider",
                        stickerPictureFile
                    )
                activity.grantUriPermission(
                    shareApp.appPackage,
                    stickerUri,
                    Intent.FLAG_GRANT_READ_URI_PERMISSION
                )
                putExtra(INTERACTIVE_ASSET_URI, stickerUri)
            }
            // Only Facebook receives the app id extra.
            if (shareApp == SocialShareApp.FACEBOOK) {
                putExtra(FACEBOOK_APPLICATION_ID, facebookAppId)
            }

        }
    }

    private fun Intent.hasInstalledApp(): Boolean {
        // A non-null result means some activity matches the action and the image type.
        return activity.packageManager.resolveActivity(this, 0) != null
    }

    private fun checkAppInstalled(appPackage: String): Boolean =
        getInstalledAppInfos(activity).contains(appPackage)

    @Suppress("DEPRECATION")
    private fun getInstalledAppInfos(context: Context): List<String> {
        val packageManager: PackageManager = context.packageManager
        return packageManager.getInstalledApplications(PackageManager.GET_META_DATA)
            .asSequence()
            .filter { it.packageName in SocialShareApp.entries.map { app -> app.appPackage } }
            .associateBy { it.packageName }
            .let { infos ->
                SocialShareApp.entries
                    .map { app -> app.appPackage }
                    .mapNotNull { packageName -> infos[packageName]?.processName }
            }
    }

    /**
     * The string keys are intent extras. REGISTRY_KEY_GET_CONTENT must be unique within the
     * activity's result registry.
     */
    companion object {
        private const val CONTENT_TYPE_IMAGE = "image/jpeg"
        private const val CONTENT_URL = "content_url"
        private const val INTERACTIVE_ASSET_URI = "interactive_asset_uri"
        private const val FACEBOOK_APPLICATION_ID = "com.facebook.platform.extra.APPLICATION_ID"
        private const val REGISTRY_KEY_GET_CONTENT = "registry_key_get_content"
    }
}
