/*
 * Renders the body of a modal bottom sheet for an item: a drag handle, a media area, a title row
 * and a description, all read from a nullable InfoModel. The media area picks between a video and
 * a still image. It shows video only when mediaUrl is non-empty. VideoPreview ties playback to the
 * sheet's state: hiding the sheet stops playback, and showing it half or fully loads the URL as a
 * one-item playlist. Until the player reports ready, a spinner is shown. If playback fails, the
 * still preview image replaces the spinner.
 */
package com.zenlevan.ui.plan.plan_setup.info

import androidx.compose.animation.Crossfade
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.MaterialTheme
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.keepScreenOn
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.media3.common.Player
import coil.compose.AsyncImage
import com.zenlevan.components.product.FitTheme
import com.zenlevan.components.utils.extentions.bold
import common.R
import tech.torravel.exoplayer_compose.ExoPlayer
import tech.torravel.exoplayer_compose.rememberExoPlayerState
import tech.torravel.fitapps_compose_material2.theme.extra.accentWhite
import tech.torravel.fitapps_compose_material2.theme.extra.textCaption
import tech.torravel.fitapps_compose_material2.theme.extra.textMain
import tech.torravel.fitapps_compose_material2.theme.extra.textSecondaryOld
import tech.torravel.fitapps_compose_material2.ui.auto_size.AutoSizeText

@Composable
fun InfoModalScreen(
    model: InfoModel?,
    bottomSheetState: ModalBottomSheetState,
    modifier: Modifier = Modifier,
) {
    // shape rounds all four corners of the media area, while topShape rounds only the sheet's
    // upper corners so it meets the screen edge flush.
    val shape = RoundedCornerShape(12.dp)
    val topShape = RoundedCornerShape(topStart = 12.dp, topEnd = 12.dp)

    Column(
        modifier = modifier
            .fillMaxWidth()
            .clip(topShape),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Drag handle
        Box(
            modifier = Modifier
                .padding(top = 4.dp)
                .background(
                    color = MaterialTheme.colors.textSecondaryOld,
                    shape = RoundedCornerShape(4.dp)
                )
                .size(41.dp, 4.dp)
                .align(Alignment.CenterHorizontally)
        )
        // aspectRatio comes before padding, so the 1.6 ratio sizes the outer box and the padding
        // eats into it. For example, a 360dp-wide sheet gives a 360×225dp box and a clipped
        // 328×185dp media area.
        Box(
            modifier = Modifier
                .aspectRatio(1.6f)
                .padding(
                    horizontal = 16.dp,
                    vertical = 20.dp
                )
                .fillMaxWidth()
                .clip(shape)
                .background(MaterialTheme.colors.textSecondaryOld)
        ) {
            // An empty URL counts the same as a missing one and falls through to the image. The
            // null check also smart-casts model and mediaUrl for the call below.
            if (
                model?.mediaUrl != null
                && model.mediaUrl.isNotEmpty()
            ) {
                // Align centres the video inside the padded, clipped box; VideoPreview then fills
                // it via its own fillMaxSize.
                VideoPreview(
                    mediaUrl = model.mediaUrl,
                    preview = model.preview,
                    bottomSheetState = bottomSheetState,
                    modifier = Modifier.align(Alignment.Center)
                )
            } else {
                WorkoutTypePreview(
                    preview = model?.preview,
                    modifier = Modifier.fillMaxSize()
                )
            }
        }

        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 16.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // orEmpty turns both a null model and a null title into an empty string, so the row
            // still lays out.
            AutoSizeText(
                text = model?.title.orEmpty(),
                modifier = Modifier.padding(bottom = 4.dp),
                color = MaterialTheme.colors.textMain,
                style = MaterialTheme.typography.h1.bold()
            )
            // Comparing with true hides the icon when model is null as well as when the flag is
            // false.
            if (model?.isRequired == true) {
                Image(
                    modifier = Modifier
                        .padding(horizontal = 10.dp)
                        .size(18.dp),
                    painter = painterResource(id = R.drawable.ic_lightning),
                    contentDescription = null,
                )
            }
        }
        AutoSizeText(
            text = model?.description.orEmpty(),
            modifier = Modifier
                .padding(horizontal = 16.dp),
            color = MaterialTheme.colors.textCaption,
            style = MaterialTheme.typography.body2,
        )
        // The padding gives this empty Spacer a 32dp height, leaving space below the description.
        Spacer(Modifier.padding(bottom = 32.dp))
    }
}

@Composable
private fun WorkoutTypePreview(
    preview: String?,
    modifier: Modifier = Modifier
) {
    AsyncImage(
        model = preview,
        contentDescription = null,
        modifier = modifier,
        contentScale = ContentScale.FillBounds
    )
}

@Composable
private fun VideoPreview(
    mediaUrl: String,
    preview: String?,
    bottomSheetState: ModalBottomSheetState,
    modifier: Modifier = Modifier
) {
    // The player state is remembered, so it survives recomposition and is shared by the effect and
    // the Crossfade below.
    val exoPlayerState = rememberExoPlayerState(2)

    // Plays the video while the sheet is shown and stops it once the sheet is hidden
    LaunchedEffect(key1 = mediaUrl) {
        snapshotFlow { bottomSheetState.currentValue }
            .collect {
                when (it) {
                    ModalBottomSheetValue.Hidden -> {
                        exoPlayerState.stopPlayback()
                    }

                    // Moving between HalfExpanded and Expanded is a new distinct value, so
                    // setUpPlaylistMediaSource is called again each time.
                    ModalBottomSheetValue.HalfExpanded,
                    ModalBottomSheetValue.Expanded,
                    -> {
                        exoPlayerState.setUpPlaylistMediaSource(
                            contentUrl = arrayOf(mediaUrl)
                        )
                    }
                }
            }
    }

    // Both values are read during composition, so a change in either recomposes and retargets the
    // Crossfade.
    val playerPlaybackState = exoPlayerState.playerState.playbackState
    val playerException = exoPlayerState.playbackException

    // The target is a pair, so a change in either playback state or exception triggers a fade. The
    // ready check runs first, so a ready player is shown even if an exception is also set.
    Crossfade(
        targetState = playerPlaybackState to playerException,
        modifier = modifier.fillMaxSize()
    ) { (playbackState, exception) ->
        if (playbackState == Player.STATE_READY) {
            ExoPlayer(
                state = exoPlayerState,
                modifier = Modifier.keepScreenOn(),
                playerResizeMode = 3,
            )
        } else if (exception != null) {
            // On error, the same still image used when there is no URL is shown, so a failed video
            // looks like an item without video.
            WorkoutTypePreview(preview = preview, modifier = Modifier.fillMaxSize())
        } else {
            // Every other state, such as idle, buffering or ended without an error, shows the
            // spinner on the placeholder colour.
            VideoLoadingProgress(
                modifier = Modifier
                    .background(MaterialTheme.colors.textSecondaryOld)
                    .fillMaxSize()
            )
        }
    }
}

@Composable
private fun VideoLoadingProgress(modifier: Modifier = Modifier) {
    Box(modifier = modifier, contentAlignment = Alignment.Center) {
        CircularProgressIndicator(
            color = MaterialTheme.colors.accentWhite,
        )
    }
}

@Preview(showSystemUi = true)
@Composable
private fun InfoModalScreenPreview() {
    FitTheme {
    }
}
