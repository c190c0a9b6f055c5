/*
 * Builds MediaSource instances from an HTTP URL, a raw resource id or a local file path, plus
 * silent audio and concatenated sources. Each URI-based builder turns its input into a Uri, picks
 * a data source factory, wraps the Uri in a MediaItem with optional clipping, and passes it to
 * DefaultMediaSourceFactory.
 */
package tech.torravel.exoplayer_compose

import android.content.Context
import android.net.Uri
import androidx.annotation.RawRes
import androidx.media3.common.MediaItem
import androidx.media3.datasource.DataSource
import androidx.media3.datasource.DefaultDataSource
import androidx.media3.datasource.DefaultHttpDataSource
import androidx.media3.datasource.RawResourceDataSource
import androidx.media3.exoplayer.source.ConcatenatingMediaSource2
import androidx.media3.exoplayer.source.DefaultMediaSourceFactory
import androidx.media3.exoplayer.source.MediaSource
import androidx.media3.exoplayer.source.SilenceMediaSource
import java.io.File

object MediaSourceCreationUtils {

    fun buildHttpMediaSource(
        videoUrl: String
    ): MediaSource {
        val uri = Uri.parse(videoUrl)
        // Uses a plain DefaultHttpDataSource.Factory, without the user agent that raw and local
        // sources get from createDataSourceFactory.
        return buildMediaSource(uri, DefaultHttpDataSource.Factory())
    }

    fun buildRawMediaSource(
        context: Context,
        @RawRes videoId: Int,
        clippingConfiguration: MediaItem.ClippingConfiguration? = null
    ): MediaSource {
        val videoUri = RawResourceDataSource.buildRawResourceUri(videoId)
        return buildMediaSource(videoUri, createDataSourceFactory(context), clippingConfiguration)
    }

    fun buildLocalStorageMediaSource(
        context: Context,
        uri: String,
        clippingConfiguration: MediaItem.ClippingConfiguration? = null
    ): MediaSource {
        // The string is treated as a filesystem path, not a URI string; File plus Uri.fromFile
        // yields a file-scheme URI.
        val fileUri = Uri.fromFile(File(uri))
        return buildMediaSource(fileUri, createDataSourceFactory(context), clippingConfiguration)
    }

    fun buildSilentAudioSource(duration: Long): SilenceMediaSource {
        // SilenceMediaSource takes microseconds, so the input is treated as milliseconds: 5000
        // becomes 5,000,000.
        return SilenceMediaSource(duration * 1000)
    }

    private fun buildMediaSource(
        uri: Uri,
        dataSourceFactory: DataSource.Factory,
        clippingConfiguration: MediaItem.ClippingConfiguration?  = null
    ): MediaSource {
        val mediaItem = buildMediaItem(uri, clippingConfiguration)
        return DefaultMediaSourceFactory(dataSourceFactory)
            .createMediaSource(mediaItem)
    }

    private fun createDataSourceFactory(context: Context): DefaultDataSource.Factory {
        // DefaultDataSource picks a data source by URI scheme, reading file and raw resource URIs
        // itself and using the given HTTP factory for network URIs.
        return DefaultDataSource.Factory(
            context,
            DefaultHttpDataSource.Factory().setUserAgent(ExoPlayerState.VIDEO_USER_AGENT)
        )
    }

    private fun buildMediaItem(
        uri: Uri,
        clippingConfig: MediaItem.ClippingConfiguration?  = null
    ): MediaItem {
        return MediaItem.Builder()
            .setUri(uri)
            .apply {
                // Clipping is set only when supplied, so otherwise the builder keeps its default
                // of no clipping.
                if (clippingConfig != null) {
                    setClippingConfiguration(clippingConfig)
                }
            }
            .build()
    }
}

fun List<Pair<MediaSource, Long>>.concatToMediaSource(): MediaSource? {
    // Empty input gives null instead of an empty concatenation.
    if (isEmpty()) return null
    val concatenatingMediaSource = ConcatenatingMediaSource2.Builder()
    // List order is playback order; the Long of each pair goes to
    // ConcatenatingMediaSource2.Builder.add as that item's placeholder duration in milliseconds.
    forEach { concatenatingMediaSource.add(it.first, it.second) }
    return concatenatingMediaSource.build()
}
