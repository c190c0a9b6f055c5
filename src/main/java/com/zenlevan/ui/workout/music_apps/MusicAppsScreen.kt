/*
 * Shows a screen listing the installed music apps that appear in MusicApp, followed by fixed
 * training tips. MusicAppScreen binds to VideoPlayerService for as long as it is composed and
 * keeps the bound service in a state that starts as null; the back handler reads that state. It
 * scans installed packages once, logs a load event and hands the list and a launch callback to the
 * stateless MusicAppsComponent. MusicAppsComponent always shows the title, subtitle and tips, and
 * adds the app list only when the list is not empty.
 */
package com.zenlevan.ui.workout.music_apps

import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import androidx.activity.compose.BackHandler
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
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
import androidx.compose.runtime.getValue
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
import com.zenlevan.components.product.ExtraColorsImpl
import com.zenlevan.components.product.FitScaffold
import com.zenlevan.components.product.defaultTopBarProvider
import com.zenlevan.components.product.widgets.settings.Chevron
import com.zenlevan.components.utils.extentions.annotatedStringResource
import com.zenlevan.components.utils.extentions.medium
import com.zenlevan.di.entry_points.rememberAnalyticsTracker
import com.zenlevan.ui.video.player.VideoPlayerService
import com.zenlevan.ui.video.player.models.PlayerActionSource
import com.google.accompanist.drawablepainter.rememberDrawablePainter
import common.R
import tech.torravel.fitapps_compose_core.navigation.LocalNavController
import tech.torravel.fitapps_compose_material2.theme.extra.LocalExtraColors

/**
 * Entry point for the route: binds the player service, builds the app list, handles back and
 * reports analytics. workoutId and isRequired are only forwarded to the tracker.
 */
@Composable
fun MusicAppScreen(workoutId: Int?, isRequired: Boolean?, modifier: Modifier = Modifier) {
    val tracker = rememberAnalyticsTracker()
    val context = LocalContext.current
    val navController = LocalNavController.current

    // Kept across recompositions. It is null before MusicAppServiceConnection is given a service
    // and again after dispose, so every reader must treat it as optional.
    val playerServiceState = remember { mutableStateOf<VideoPlayerService?>(null) }

    // The constant key means the service is bound once when the screen enters composition and
    // unbound once when it leaves. The same connection object must be passed to both bindService
    // and unbindService.
    DisposableEffect(true) {
        val musicAppServiceConnection = MusicAppServiceConnection(playerServiceState)
        context.bindService(
            Intent(context, VideoPlayerService::class.java),
            musicAppServiceConnection,
            Context.BIND_IMPORTANT
        )

        onDispose {
            context.unbindService(musicAppServiceConnection)
            // Cleared after unbinding so the back handler never reaches a service the screen is no
            // longer bound to.
            playerServiceState.value = null
        }
    }

    val playerServiceNullable by playerServiceState

    // Remembered so the package scan runs once per composition, not on every recomposition. Apps
    // installed while the screen is open do not appear.
    val musicApps = remember { getApplicationInfo(context) }

    // If the service is not bound yet, the safe-call chain yields null, which is not equal to
    // false. No resume is attempted and the screen is only popped. The same happens when
    // userPaused is true.
    BackHandler(true) {
        // Resume the workout only when the user hasn't paused it
        if (playerServiceNullable?.workoutVideoController?.userPaused?.value == false) {
            playerServiceNullable?.workoutVideoController?.tryReloadExercisesAndResume(
                PlayerActionSource.Player,
            )
        }
        navController.popBackStack()
    }

    // Unit as key fires the event once per composition. A null isRequired is sent as the string
    // "null", and a null workoutId is passed through as-is.
    LaunchedEffect(Unit) {
        tracker.trackEvent(
            "player_music__screen__load",
            "version" to "DEFAULT",
            "set_id" to workoutId,
            "is_required" to "$isRequired",
            "music_apps" to musicApps.map { it.app.analyticsKey },
        )
    }

    MusicAppsComponent(
        musicApps = musicApps,
        openApp = { applicationId ->
            context.packageManager.getLaunchIntentForPackage(applicationId)?.let {
                context.startActivity(it)
            }
        },
        modifier = modifier,
    )
}

/**
 * Keeps only installed packages whose name matches a MusicApp applicationId, then pairs each one
 * with its enum entry, its label and its icon. The lookup with first cannot miss, because the
 * filter already guarantees a match.
 */
private fun getApplicationInfo(context: Context): List<MusicAppInfo> {
    val allowedPackages = MusicApp.values().map { it.applicationId }
    return context.packageManager.getInstalledApplications(PackageManager.GET_META_DATA)
        .asSequence()
        .filter { info -> allowedPackages.contains(info.packageName) }
        .map { info ->
            val musicApp = MusicApp.values().first { musicApp ->
                musicApp.applicationId == info.packageName
            }

            MusicAppInfo(
                app = musicApp,
                title = info.loadLabel(context.packageManager).toString(),
                icon = info.loadIcon(context.packageManager),
            )
        }
        .sortedBy { musicAppInfo -> musicAppInfo.app.ordinal }
        .toList()
}

/**
 * Stateless layout used by both the real screen and the preview. The caller's modifier is applied
 * to the scrolling column, not to the scaffold.
 */
@Composable
private fun MusicAppsComponent(
    musicApps: List<MusicAppInfo>,
    openApp: (applicationId: String) -> Unit,
    modifier: Modifier = Modifier,
) {
    // The top bar has an empty title and only a close icon.
    FitScaffold(
        topBarProvider = defaultTopBarProvider(
            title = "",
            navIcon = painterResource(R.drawable.ic_close),
        ),
    ) {
        Column(
            modifier = modifier
                .fillMaxSize()
                .verticalScroll(rememberScrollState())
                .padding(horizontal = 16.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            Title(modifier = Modifier.padding(top = 12.dp))
            Subtitle(modifier = Modifier.padding(top = 8.dp))
            // With no matching apps installed, the "your apps" subtitle and list are skipped and
            // the tips section moves up.
            if (musicApps.isNotEmpty()) {
                AppsListSubtitle(modifier = Modifier.padding(top = 22.dp))
                MusicAppsList(
                    musicApps = musicApps,
                    onAppClick = openApp,
                    modifier = Modifier.padding(top = 6.dp),
                )
            }
            TipsSubtitle(modifier = Modifier.padding(top = 22.dp))
            Tips(
                modifier = Modifier.padding(
                    top = 18.dp,
                    bottom = 24.dp,
                )
            )
        }
    }
}

@Composable
private fun Title(modifier: Modifier = Modifier) {
    Text(
        text = stringResource(R.string.music_apps_title),
        modifier = modifier,
        style = MaterialTheme.typography.h2.medium(),
        textAlign = TextAlign.Start,
    )
}

@Composable
private fun Subtitle(modifier: Modifier = Modifier) {
    Text(
        text = stringResource(R.string.music_apps_subtitle),
        modifier = modifier,
        style = MaterialTheme.typography.body2,
        textAlign = TextAlign.Start,
    )
}

@Composable
private fun AppsListSubtitle(modifier: Modifier = Modifier) {
    Text(
        text = stringResource(R.string.music_apps_your_apps_subtitle),
        modifier = modifier,
        color = (LocalExtraColors.current as ExtraColorsImpl).additionalDarkGray,
        textAlign = TextAlign.Start,
        style = MaterialTheme.typography.body2.medium(),
    )
}

/**
 * Draws the apps as 56dp rows on one rounded surface. The whole row is clickable and passes the
 * enum's applicationId to onAppClick.
 */
@Composable
private fun MusicAppsList(
    musicApps: List<MusicAppInfo>,
    onAppClick: (String) -> Unit,
    modifier: Modifier = Modifier,
) {
    Surface(
        modifier = modifier,
        shape = RoundedCornerShape(10.dp),
        color = (LocalExtraColors.current as ExtraColorsImpl).backgroundMain,
    ) {
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            musicApps.forEach { app ->
                AppsCell(
                    title = app.title,
                    painter = rememberDrawablePainter(app.icon),
                    modifier = Modifier
                        .clickable { onAppClick(app.app.applicationId) }
                        .fillMaxWidth()
                        .background(Color.Transparent)
                        .height(56.dp)
                        .padding(horizontal = 16.dp),
                )
                // indexOf returns the position of the first equal element, so a divider follows
                // every row except the last. For example, with three apps, dividers follow index 0
                // and index 1 but not index 2.
                if (musicApps.indexOf(app) != musicApps.lastIndex) {
                    // Modifier order builds an inset line. The first background fills the
                    // full-width 1dp strip, then the start padding shifts the divider colour 16dp
                    // right. The first 16dp therefore match the surface, and the line lines up
                    // with the row's text padding.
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

/**
 * The title takes the remaining width through weight, which keeps the chevron pinned to the end.
 * Long titles are cut to one line with an ellipsis.
 */
@Composable
private fun AppsCell(
    title: String,
    painter: Painter,
    modifier: Modifier = Modifier,
) {
    Row(
        modifier = modifier,
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start,
    ) {
        Image(
            painter = painter,
            contentDescription = null,
            modifier = Modifier.size(32.dp),
        )
        Text(
            text = title,
            modifier = Modifier
                .weight(1f)
                .padding(start = 12.dp),
            style = MaterialTheme.typography.body1.medium(),
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
        )
        Chevron()
    }
}

@Composable
private fun TipsSubtitle(modifier: Modifier = Modifier) {
    Text(
        modifier = modifier,
        text = stringResource(R.string.music_apps_how_to_train_subtitle),
        color = (LocalExtraColors.current as ExtraColorsImpl).additionalDarkGray,
        textAlign = TextAlign.Start,
        style = MaterialTheme.typography.body2.medium(),
    )
}

/**
 * Three tips are joined by 1dp by 12dp vertical connector lines. The first tip's top padding adds
 * to the 18dp the caller already applies.
 */
@Composable
private fun Tips(modifier: Modifier = Modifier) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        Tip(
            painter = painterResource(R.drawable.img_music_apps_tip_phone),
            text = annotatedStringResource(R.string.music_apps_first_tip),
            modifier = Modifier
                .padding(top = 18.dp)
                .fillMaxWidth(),
        )
        // The 16dp start inset places the 1dp connector at the horizontal centre of the 32dp tip
        // icons above and below it (32 / 2 = 16).
        Box(
            modifier = Modifier
                .padding(start = 16.dp)
                .padding(vertical = 8.dp)
                .background((LocalExtraColors.current as ExtraColorsImpl).strokeColor)
                .size(width = 1.dp, height = 12.dp)
        )
        Tip(
            painter = painterResource(R.drawable.img_music_apps_tip_note),
            text = annotatedStringResource(R.string.music_apps_second_tip),
            modifier = Modifier.fillMaxWidth(),
        )
        Box(
            modifier = Modifier
                .padding(start = 16.dp)
                .padding(vertical = 8.dp)
                .background((LocalExtraColors.current as ExtraColorsImpl).strokeColor)
                .size(width = 1.dp, height = 12.dp),
        )
        Tip(
            painter = painterResource(R.drawable.img_music_apps_tip_fc),
            text = annotatedStringResource(R.string.music_apps_third_tip),
            modifier = Modifier
                .padding(bottom = 12.dp)
                .fillMaxWidth(),
        )
    }
}

@Composable
private fun Tip(painter: Painter, text: AnnotatedString, modifier: Modifier = Modifier) {
    Row(
        modifier = modifier,
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start,
    ) {
        // The icon is decorative, since contentDescription is null. Its 32dp size is what the
        // connector inset depends on.
        Image(
            painter = painter,
            contentDescription = null,
            modifier = Modifier.size(32.dp),
        )
        Text(
            text = text,
            modifier = Modifier.padding(start = 12.dp),
            style = MaterialTheme.typography.body2,
        )
    }
}

/**
 * The preview passes an empty list, so it shows only the title, subtitles and tips, without the
 * app list.
 */
@Preview
@Composable
private fun Preview() {
    MusicAppsComponent(
        musicApps = emptyList(),
        openApp = {},
    )
}
