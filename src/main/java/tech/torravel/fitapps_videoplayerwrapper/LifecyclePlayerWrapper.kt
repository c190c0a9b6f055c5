/*
 * Ties a PlayerWrapper to a lifecycle. On start it creates the player, seeks to the saved window
 * and position, attaches it to the view, and prepares it, optionally starting playback. On stop it
 * releases the player.
 */
package tech.torravel.fitapps_videoplayerwrapper

import android.content.Context

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent

import com.google.android.exoplayer2.ui.PlayerView

class LifecyclePlayerWrapper(
    context: Context,
    private val shouldResumePlaybackOnStart: Boolean = true
) :
    PlayerWrapper(context), LifecycleObserver {

    private lateinit var playerView: PlayerView

    fun registerLifecycle(lifecycle: Lifecycle, playerView: PlayerView) {
        // The view is set before addObserver, because an already started lifecycle delivers
        // ON_START during that call, and init reads playerView.
        this.playerView = playerView
        lifecycle.addObserver(this)
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    private fun onStart() {
        init()
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    private fun onStop() {
        releasePlayer()
    }


    private fun init() {
        initializePlayer()
        // The seek happens before the player is attached and prepared, so playback resumes at the
        // stored window and position. It is skipped if player is null.
        player?.seekTo(currentWindow, playbackPosition)
        playerView.player = player
        if (shouldResumePlaybackOnStart) {
            prepareAndPlay()
        } else {
            prepare()
        }
    }
}
