/*
 * Owns a media player built from v0, shows it in a PlayerView and follows the lifecycle events
 * registered in attach. The lifecycle handlers create the player in initializePlayer and tear it
 * down in releasePlayer. releasePlayer saves the window index and position so that the next
 * initializePlayer seeks back to them. loadRawVideo stores a media source for a raw resource and
 * prepares it on the current player, or leaves it for the next initializePlayer. While the state
 * is 3 with playWhenReady set, player callbacks keep a ProgressRunnable posted on the handler.
 * Progress, playback state and errors go out through three optional listeners.
 */
package tech.torravel.fitapps_videoplayerwrapper;

import android.content.Context;
import android.net.Uri;
import android.os.Handler;

import b.k.a.c.a0_2;
import b.k.a.c.b0;
import b.k.a.c.b1.g;
import b.k.a.c.c1.e;
import b.k.a.c.f1.x;
import b.k.a.c.i1.f;
import b.k.a.c.j1.i;
import b.k.a.c.j1.o;
import b.k.a.c.j1.r;
import b.k.a.c.k1.z;
import b.k.a.c.l1.s;
import b.k.a.c.q0_2;
import b.k.a.c.v0;

import com.google.android.exoplayer2.ui.PlayerView;
import com.google.android.exoplayer2.upstream.RawResourceDataSource;

import h0.p.c0;
import h0.p.k;
import h0.p.p;

import l0.n;
import l0.t.b.l;
import l0.t.b.q;
import l0.t.c.j;

public final class VideoPlayerWrapper implements q0_2.a, p, s {
    public final Context context;
    public b0 player;
    public x mediaSource;
    public PlayerView playerView;
    /**
     * windowIndex and position hold the spot saved by releasePlayer and are the seek target in
     * initializePlayer.
     */
    public int windowIndex;
    public long position;
    public int repeatMode;
    public long updateIntervalMs = 1000;
    /**
     * Starts at -1 so that the first h callback reporting a non-negative window index triggers
     * updateProgress.
     */
    public int lastWindowIndex = -1;
    /**
     * Non-null only while a ProgressRunnable is posted; f and releasePlayer remove it from the
     * handler before setting this field to null.
     */
    public Runnable progressRunnable;
    /**
     * Built with the no-argument Handler constructor, so it is bound to the looper of the thread
     * that constructs this wrapper.
     */
    public final Handler handler = new Handler();

    public l<? super VideoPlayerWrapper.PlaybackInfo, n> onProgressListener;

    public q<? super Boolean, ? super Integer, ? super Integer, n> onPlaybackStateListener;

    public l<? super a0_2, n> onErrorListener;

    /**
     * Must run before the player is initialized, because initializePlayer needs playerView.
     */
    public final void attach(k lifecycle, PlayerView playerView2) {
        j.e(lifecycle, "lifecycle");
        j.e(playerView2, "playerView");
        this.playerView = playerView2;
        lifecycle.a(this);
    }

    @Override
    public void a(int width, int height, int unappliedRotationDegrees, float pixelWidthHeightRatio) {
    }

    @Override
    public void h(int reason) {
        Integer currentWindow;
        Integer lastCount;
        q0_2 currentPlayer = player;
        if (currentPlayer != null) {
            currentWindow = Integer.valueOf(currentPlayer.F());
        } else {
            currentWindow = null;
        }
        // Progress is reported only when the window changes. With lastWindowIndex 0 and F()
        // returning 1, lastWindowIndex becomes 1 and updateProgress runs; a later call still at 1
        // does nothing. Without a player, the saved windowIndex is recorded instead.
        if (currentWindow == null || currentWindow.intValue() != lastWindowIndex) {
            if (currentWindow != null) {
                lastCount = currentWindow;
            } else {
                lastCount = Integer.valueOf(windowIndex);
            }
            lastWindowIndex = lastCount.intValue();
            updateProgress();
        }
    }

    @Override
    public void f(boolean playWhenReady, int playbackState) {
        Integer currentWindow;
        // 3 is the ready state
        if (playbackState != 3 || !playWhenReady) {
            Runnable runnable = progressRunnable;
            if (runnable != null) {
                handler.removeCallbacks(runnable);
            }
            progressRunnable = null;
        } else if (progressRunnable == null) {
            progressRunnable = new ProgressRunnable(this);
            handler.post(progressRunnable);
        }
        q<? super Boolean, ? super Integer, ? super Integer, n> listener = onPlaybackStateListener;
        if (listener != null) {
            Boolean valueOf = Boolean.valueOf(playWhenReady);
            Integer valueOf2 = Integer.valueOf(playbackState);
            q0_2 currentPlayer = player;
            if (currentPlayer != null) {
                currentWindow = Integer.valueOf(currentPlayer.F());
            } else {
                // Listeners see window 0 while no player exists.
                currentWindow = Integer.valueOf(0);
            }
            listener.j(valueOf, valueOf2, currentWindow);
        }
    }

    @Override
    public void q(a0_2 error) {
        j.e(error, "error");
        l<? super a0_2, n> listener = onErrorListener;
        if (listener != null) {
            listener.n(error);
        }
    }

    public final void releasePlayer() {
        q0_2 currentPlayer = player;
        // The window index and position are read before the player is released and dropped, so
        // initializePlayer can seek back to them; with no player, both reset to 0.
        windowIndex = currentPlayer != null ? currentPlayer.F() : 0;
        q0_2 positionPlayer = player;
        position = positionPlayer != null ? positionPlayer.I() : 0L;
        q0_2 listenerPlayer = player;
        if (listenerPlayer != null) {
            listenerPlayer.D(this);
        }
        q0_2 componentPlayer = player;
        if (componentPlayer != null) {
            q0_2.c component = componentPlayer.d();
            if (component != null) {
                ((v0) component).f_3.remove(this);
            }
        }
        q0_2 releasedPlayer = player;
        if (releasedPlayer != null) {
            releasedPlayer.a();
        }
        this.player = null;
        // Progress updates stop along with the player, so no ProgressRunnable stays posted after
        // release.
        Runnable runnable = progressRunnable;
        if (runnable != null) {
            handler.removeCallbacks(runnable);
        }
        progressRunnable = null;
    }

    public final void loadRawVideo(int videoId) {
        Uri uri = RawResourceDataSource.buildRawResourceUri(videoId);
        j.d(uri, "RawResourceDataSource.buildRawResourceUri(videoId)");
        // preparePlayer uses the new source right away only if a player exists; otherwise
        // initializePlayer prepares it later.
        mediaSource = createMediaSource2(uri, new o(context, "fitapps_player"));
        preparePlayer();
    }

    @h0.p.c0(k.a.ON_START)
    private final void onStart() {
        // The four lifecycle handlers split on the same z.a_4 test. Above 23 the player lives from
        // ON_START to ON_STOP, otherwise from ON_RESUME to ON_PAUSE, so only one pair acts.
        if (z.a_4 > 23) {
            initializePlayer();
        }
    }

    @h0.p.c0(k.a.ON_STOP)
    private final void onStop() {
        if (z.a_4 > 23) {
            releasePlayer();
        }
    }

    @h0.p.c0(k.a.ON_PAUSE)
    private final void onPause() {
        if (z.a_4 <= 23) {
            releasePlayer();
        }
    }

    @h0.p.c0(k.a.ON_RESUME)
    private final void onResume() {
        if (z.a_4 <= 23) {
            initializePlayer();
        }
    }

    public final void updateProgress() {
        q0_2 currentPlayer = player;
        if (currentPlayer != null) {
            // Progress is a whole percent of I() over z(), computed in long math before the int
            // cast; I() of 30000 and z() of 120000 give 3000000 / 120000 = 25.
            int videoProgress = (int) ((currentPlayer.I() * 100) / currentPlayer.z());
            int currentWindow = 0;
            q0_2 windowPlayer = player;
            if (windowPlayer != null) {
                currentWindow = windowPlayer.F();
            }
            PlaybackInfo progress = new PlaybackInfo(currentWindow, currentPlayer.I(), currentPlayer.z(), videoProgress);
            l<? super PlaybackInfo, n> listener = onProgressListener;
            if (listener != null) {
                listener.n(progress);
            }
        }
    }

    public final void initializePlayer() {
        // A new player is built only when none exists, but listener registration and the seek to
        // the saved spot run on every call.
        if (player == null) {
            v0.b_2 builder = new v0.b_2(context);
            f.o(!builder.i);
            builder.i = true;
            player = new v0(builder.a, builder.b_4, builder.d, builder.e_2, builder.f, builder.g, builder.c, builder.h);
        }
        q0_2 listenerPlayer = player;
        if (listenerPlayer != null) {
            listenerPlayer.u(this);
        }
        q0_2 componentPlayer = player;
        if (componentPlayer != null) {
            q0_2.c component = componentPlayer.d();
            if (component != null) {
                ((v0) component).f_3.add(this);
            }
        }
        q0_2 seekPlayer = player;
        if (seekPlayer != null) {
            seekPlayer.h(windowIndex, position);
        }
        PlayerView playerView2 = playerView;
        if (playerView2 != null) {
            playerView2.setPlayer(player);
            preparePlayer();
            return;
        }
        // If attach has not set playerView, control reaches j.k and then throw null, so the call
        // fails instead of preparing.
        j.k("playerView");
        throw null;
    }

    public final void preparePlayer() {
        // Does nothing until both a media source and a player exist; repeatMode is applied before
        // the source is passed in.
        if (mediaSource != null) {
            b0 boundPlayer = player;
            if (boundPlayer != null) {
                boundPlayer.s(repeatMode);
                x source = mediaSource;
                boundPlayer.r(source);
                boundPlayer.c(true);
            }
        }
    }

    public final x createMediaSource2(Uri uri, i.a factory) {
        b.k.a.c.b1.e<g> drmSessionManager = b.k.a.c.b1.e.a;
        x createMediaSource = new b.k.a.c.f1.a0_2(uri, factory, new e(), drmSessionManager, new r(), null, 1048576, null);
        j.d(createMediaSource, "ProgressiveMediaSource.F…  .createMediaSource(uri)");
        return createMediaSource;
    }

    public VideoPlayerWrapper(Context context2) {
        j.e(context2, "context");
        this.context = context2;
    }

    /**
     * Immutable snapshot of one progress report, compared by value across all four fields.
     */
    public static final class PlaybackInfo {
        public final int playlistIndex;
        public final long videoPosition;
        public final long totalDuration;
        public final int videoProgress;

        public PlaybackInfo(int playlistIndex2, long videoPosition2, long totalDuration2, int videoProgress2) {
            this.playlistIndex = playlistIndex2;
            this.videoPosition = videoPosition2;
            this.totalDuration = totalDuration2;
            this.videoProgress = videoProgress2;
        }

        @Override
        public boolean equals(Object other) {
            if (this != other) {
                if (other instanceof PlaybackInfo) {
                    PlaybackInfo info = (PlaybackInfo) other;
                    if (playlistIndex == info.playlistIndex && videoPosition == info.videoPosition
                            && totalDuration == info.totalDuration && videoProgress == info.videoProgress) {
                        return true;
                    }
                }
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            // Folds the fields with multiplier 31, hashing each long as the XOR of its upper and
            // lower 32 bits.
            int result = playlistIndex * 31;
            return ((result + (int) (videoPosition ^ (videoPosition >>> 32))) * 31
                    + (int) (totalDuration ^ (totalDuration >>> 32))) * 31 + videoProgress;
        }

        public String toString() {
            return "PlaybackInfo(playlistIndex=" + playlistIndex + ", videoPosition=" + videoPosition + ", totalDuration=" + totalDuration + ", videoProgress=" + videoProgress + ')';
        }
    }
}
