/*
 * Shows which music apps from the fixed MusicApp set are installed, opens a chosen one, and lists
 * training tips below. MusicAppScreen binds to VideoPlayerService while it is composed, builds the
 * app list once with getApplicationInfo, and reports that list to the view model.
 * MusicAppsComponent then stacks the title, the subtitle, the optional app list and the tips.
 * Pressing back first asks the bound player to resume its workout video and then pops the
 * navigation stack.
 */
package com.zenlevan.workout.ui.music_apps

import tech.torravel.fitapps_core_android.ui.service.LocalServiceBinder
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.ServiceConnection
import android.content.pm.PackageManager
import android.os.IBinder
import androidx.activity.compose.BackHandler
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.hilt.lifecycle.viewmodel.compose.hiltViewModel
import com.zenlevan.components.product.ExtraColorsImpl
import com.zenlevan.components.product.FitScaffold
import com.zenlevan.components.product.defaultTopBarProvider
import com.zenlevan.components.product.widgets.settings.Chevron
import com.zenlevan.components.utils.extentions.annotatedStringResource
import com.zenlevan.components.utils.extentions.medium
import com.zenlevan.workout.service.VideoPlayerService
import com.zenlevan.workout.ui.video.player.screen.VideoPlayerScreenViewModel
import com.google.accompanist.drawablepainter.rememberDrawablePainter
import tech.torravel.fitapps_compose_core.navigation.LocalNavController
import tech.torravel.fitapps_compose_material2.theme.extra.LocalExtraColors

@Composable
internal fun MusicAppScreen(
    workoutId: Int?,
    isRequired: Boolean?,
    modifier: Modifier = Modifier
) {
    val viewModel = hiltViewModel<VideoPlayerScreenViewModel>()
    val context = LocalContext.current
    val navController = LocalNavController.current

    // Holds the bound service, or null before the connection arrives, after a disconnect and after
    // dispose; every reader uses a safe call, so pressing back before binding just pops the
    // screen.
    val videoPlayer = remember { mutableStateOf<VideoPlayerService?>(null) }
    // Keeps the player service bound while this screen is shown
    DisposableEffect(true) {
        val videoPlayerServiceConnection = object : ServiceConnection {
            override fun onServiceConnected(name: ComponentName?, service: IBinder?) {
                // Both casts are safe casts, so a binder of another type or a service of another
                // class leaves the value null instead of throwing.
                videoPlayer.value = (service as? LocalServiceBinder<*>)?.service as? VideoPlayerService
            }

            override fun onServiceDisconnected(name: ComponentName?) {
                videoPlayer.value = null
            }
        }
        // BIND_AUTO_CREATE is not passed, so Android delivers the connection only while the
        // service already exists.
        context.bindService(
            Intent(context, VideoPlayerService::class.java),
            videoPlayerServiceConnection,
            Context.BIND_IMPORTANT
        )
        // Clearing the state here is needed because Android does not call onServiceDisconnected on
        // an explicit unbind, so the old reference would otherwise survive.
        onDispose {
            context.unbindService(videoPlayerServiceConnection)
            videoPlayer.value = null
        }
    }

    // The package manager is queried once when the screen enters composition; apps installed or
    // removed while it stays open are not reflected until it is recreated.
    val musicApps = remember { getApplicationInfo(context) }

    // Resumes the video before popping, so the player call still runs while this screen's binding
    // exists.
    BackHandler(true) {
        videoPlayer.value?.workoutVideoController?.resumeIfUserNotPaused()
        navController.popBackStack()
    }

    // Keyed on Unit, so the load is tracked once per entry into composition, not on each
    // recomposition; workoutId and isRequired pass through even when null.
    LaunchedEffect(Unit) {
        viewModel.trackMusicAppScreenLoad(workoutId, isRequired, musicApps)
    }

    MusicAppsComponent(
        musicApps = musicApps,
        openApp = { packageName ->
            val appPackageName = context.packageManager.getLaunchIntentForPackage(packageName)
            if (appPackageName != null) {
                // getLaunchIntentForPackage gives null for a package with no launcher activity,
                // and then the tap does nothing; the variable holds that Intent, not a name.
                context.startActivity(appPackageName)
            }
        },
        modifier = modifier
    )
}

/**
 * Keeps only installed packages whose name matches some MusicApp applicationId and sorts them by
 * enum order, not by label; if only the third and first entries are installed, the result is first
 * then third.
 */
private fun getApplicationInfo(context: Context): List<MusicAppInfo> {
    val packageNames = MusicApp.entries.map(MusicApp::applicationId)
    return context.packageManager.getInstalledApplications(PackageManager.GET_META_DATA)
        .asSequence()
        .filter { it.packageName in packageNames }
        .map {
            // Cannot throw, because the filter above admits only names taken from these same
            // entries; if two entries shared an id, the earlier one would win.
            val musicApp = MusicApp.entries.first { app -> app.applicationId == it.packageName }
            MusicAppInfo(
                app = musicApp,
                title = it.loadLabel(context.packageManager).toString(),
                icon = it.loadIcon(context.packageManager)
            )
        }
        .sortedBy { it.app.ordinal }
        .toList()
}

@Composable
private fun MusicAppsComponent(
    musicApps: List<MusicAppInfo>,
    openApp: (packageName: String) -> Unit,
    modifier: Modifier = Modifier
) {
    // The top bar gets an empty title and only a close icon; the caller's modifier goes to the
    // inner Column, not to the scaffold.
    FitScaffold(
        topBar = defaultTopBarProvider(
            title = String(),
            closeIcon = painterResource(common.R.drawable.ic_close)
        )
    ) {
        Column(
            modifier = modifier
                .fillMaxSize()
                .verticalScroll(rememberScrollState())
                .padding(horizontal = 16.dp)
        ) {
            Title(modifier = Modifier.padding(top = 12.dp))

            Subtitle(modifier = Modifier.padding(top = 8.dp))

            // With no matching apps, both the list heading and the list are left out, while the
            // tips section is always shown.
            if (musicApps.isNotEmpty()) {
                AppsListSubtitle(modifier = Modifier.padding(top = 22.dp))

                MusicAppsList(
                    musicApps = musicApps,
                    onAppClick = openApp,
                    modifier = Modifier.padding(top = 6.dp)
                )
            }

            TipsSubtitle(modifier = Modifier.padding(top = 22.dp))

            Tips(modifier = Modifier.padding(top = 18.dp, bottom = 24.dp))
        }
    }
}

@Composable
private fun Title(
    modifier: Modifier = Modifier
) {
    Text(
        text = stringResource(common.R.string.music_apps_title),
        modifier = modifier,
        style = MaterialTheme.typography.h2.medium(),
        textAlign = TextAlign.Start
    )
}

@Composable
private fun Subtitle(
    modifier: Modifier = Modifier
) {
    Text(
        text = stringResource(common.R.string.music_apps_subtitle),
        modifier = modifier,
        style = MaterialTheme.typography.body2,
        textAlign = TextAlign.Start
    )
}

@Composable
private fun AppsListSubtitle(
    modifier: Modifier = Modifier
) {
    // The cast throws if the provided extra colors are not an ExtraColorsImpl; every color lookup
    // in this file relies on it.
    Text(
        text = stringResource(common.R.string.music_apps_your_apps_subtitle),
        modifier = modifier,
        style = MaterialTheme.typography.body2.medium(),
        color = (LocalExtraColors.current as ExtraColorsImpl).additionalDarkGray,
        textAlign = TextAlign.Start
    )
}

@Composable
private fun MusicAppsList(
    musicApps: List<MusicAppInfo>,
    onAppClick: (packageName: String) -> Unit,
    modifier: Modifier = Modifier
) {
    // Draws the apps on one rounded card, with a 1dp divider between neighbouring rows.
    Surface(
        shape = RoundedCornerShape(10.dp),
        color = (LocalExtraColors.current as ExtraColorsImpl).backgroundMain,
        modifier = modifier
    ) {
        Column {
            musicApps.forEach { appInfo ->
                AppsCell(
                    title = appInfo.title,
                    painter = rememberDrawablePainter(drawable = appInfo.icon),
                    modifier = Modifier
                        .clickable(onClick = { onAppClick(appInfo.app.applicationId) })
                        .fillMaxWidth()
                        .background(Color.Transparent)
                        .height(56.dp)
                        .padding(horizontal = 16.dp)
                )

                // Skips the divider after the last row, so three apps give dividers after indexes
                // 0 and 1 only.
                if (musicApps.indexOf(appInfo) != musicApps.lastIndex) {
                    // The first background fills the full width in the card color, and the padding
                    // insets the second one, so the divider line starts 16dp in from the card
                    // edge.
                    Box(
                        modifier = Modifier
                            .fillMaxWidth()
                            .background((LocalExtraColors.current as ExtraColorsImpl).backgroundMain)
                            .padding(start = 16.dp)
                            .height(1.dp)
                            .background((LocalExtraColors.current as ExtraColorsImpl).divider)
                    )
                }
            }
        }
    }
}

@Composable
private fun AppsCell(
    title: String,
    painter: Painter,
    modifier: Modifier = Modifier
) {
    // The icon is 32dp and the title takes the remaining width through weight, so the chevron
    // stays at the end and long titles are cut to one line with an ellipsis.
    Row(
        modifier = modifier,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Image(
            painter = painter,
            contentDescription = null,
            modifier = Modifier.size(32.dp)
        )
        Text(
            text = title,
            modifier = Modifier
                .weight(1f)
                .padding(start = 12.dp),
            style = MaterialTheme.typography.body1.medium(),
            overflow = TextOverflow.Ellipsis,
            maxLines = 1
        )
        Chevron()
    }
}

@Composable
private fun TipsSubtitle(
    modifier: Modifier = Modifier
) {
    Text(
        text = stringResource(common.R.string.music_apps_how_to_train_subtitle),
        modifier = modifier,
        color = (LocalExtraColors.current as ExtraColorsImpl).additionalDarkGray,
        style = MaterialTheme.typography.body2.medium(),
        textAlign = TextAlign.Start
    )
}

/**
 * Three tips are joined by thin 1 by 12dp strokes starting 16dp in, which is half the 32dp icon
 * width.
 */
@Composable
private fun Tips(modifier: Modifier = Modifier) {
    Column(modifier) {
        // This 18dp top padding adds to the caller's 18dp, giving 36dp above the first tip; at the
        // bottom, the third tip's 12dp plus the caller's 24dp also give 36dp.
        Tip(
            painter = painterResource(common.R.drawable.img_music_apps_tip_phone),
            text = annotatedStringResource(common.R.string.music_apps_first_tip),
            modifier = Modifier
                .padding(top = 18.dp)
                .fillMaxWidth()
        )
        // Vertical padding around the stroke spaces the tips 8dp away from it on each side.
        Box(
            Modifier
                .padding(start = 16.dp)
                .padding(vertical = 8.dp)
                .background((LocalExtraColors.current as ExtraColorsImpl).strokeColor)
                .size(width = 1.dp, height = 12.dp)
        )
        Tip(
            painter = painterResource(common.R.drawable.img_music_apps_tip_note),
            text = annotatedStringResource(common.R.string.music_apps_second_tip),
            modifier = Modifier.fillMaxWidth()
        )
        Box(
            Modifier
                .padding(start = 16.dp)
                .padding(vertical = 8.dp)
                .background((LocalExtraColors.current as ExtraColorsImpl).strokeColor)
                .size(width = 1.dp, height = 12.dp)
        )
        Tip(
            painter = painterResource(common.R.drawable.img_music_apps_tip_fc),
            text = annotatedStringResource(common.R.string.music_apps_third_tip),
            modifier = Modifier
                .padding(bottom = 12.dp)
                .fillMaxWidth()
        )
    }
}

@Composable
private fun Tip(painter: Painter, text: AnnotatedString, modifier: Modifier = Modifier) {
    // The text is not weighted, so it wraps within whatever width remains after the icon and its
    // 12dp gap.
    Row(modifier, verticalAlignment = Alignment.CenterVertically) {
        Image(
            painter = painter,
            contentDescription = null,
            modifier = Modifier.size(32.dp)
        )

        Text(
            text = text,
            modifier = Modifier.padding(start = 12.dp),
            style = MaterialTheme.typography.body2
        )
    }
}

@Preview
@Composable
private fun Preview() {
    // With an empty list, the preview shows only the title, subtitle and tips, without the app
    // section.
    MusicAppsComponent(
        musicApps = emptyList(),
        openApp = {}
    )
}
