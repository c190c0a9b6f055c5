package tech.torravel.exoplayer_compose

import androidx.media3.exoplayer.source.ConcatenatingMediaSource2
import androidx.media3.exoplayer.source.MediaSource

/**
 * Returns null for an empty list; each pair's Long goes to the builder alongside its source.
 */
fun List<Pair<MediaSource, Long>>.concatToMediaSource(): MediaSource? {
    if (isEmpty()) return null
    val concatenatingMediaSource = ConcatenatingMediaSource2.Builder()
    forEach { concatenatingMediaSource.add(it.first, it.second) }
    return concatenatingMediaSource.build()
}
