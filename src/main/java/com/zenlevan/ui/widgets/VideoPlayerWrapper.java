/*
 * Manages a player for a PlayerView around lifecycle events. bind stores the view and passes this
 * observer to lifecycle.a. The annotated callbacks build the player in initPlayer and tear it down
 * in releasePlayer, and the window index and position saved at release are restored on the next
 * build. prepareSource gives the stored mediaSource and playerMode to the player, so both must be
 * set before initPlayer for playback to start. Of the n0.a callbacks, two do work here: one posts
 * or cancels ProgressRunnable and forwards state to stateListener, and one reports progress when
 * A() changes. The rest delegate to m0.
 */
package com.zenlevan.ui.widgets;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;

import com.google.android.exoplayer2.ui.PlayerView;

import e.j.a.a.d1.a0_2;
import e.j.a.a.d1.l0;
import e.j.a.a.i1.b0_2;
import e.j.a.a.k0;
import e.j.a.a.m0;
import e.j.a.a.n0;
import e.j.a.a.o;
import e.j.a.a.t;
import e.j.a.a.t0;
import e.j.a.a.u0;
import e.j.a.a.v_2;
import e.j.a.a.w_2;
import e.j.a.a.x_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

public final class VideoPlayerWrapper implements n0.a, LifecycleObserver {
    public PlayerView playerView;
    public a0_2 mediaSource;
    public x_2 player;
    /**
     * resumeWindowIndex and resumePosition are taken from A() and C() at release and passed to
     * newPlayer.a on the next build. Both are 0 until the first release, and a release with no
     * player resets them to 0.
     */
    public int resumeWindowIndex;
    public long resumePosition;
    public int playerMode;
    public long progressUpdateInterval = 1000;
    /**
     * Set while a progress poll is posted and cleared on cancel, so a(boolean, int) posts at most
     * one.
     */
    public Runnable progressRunnable;
    /**
     * Created with the looper of the constructing thread, so posted progress work runs on that
     * thread.
     */
    public final Handler handler = new Handler();
    public final Context context;
    public Function1<? super PlaybackInfo, Unit> progressListener;
    public Function3<? super Boolean, ? super Integer, ? super Integer, Unit> stateListener;
    /**
     * Starts at -1, so the first c(int) call with a non-negative index counts as a change.
     */
    public int lastWindowIndex = -1;

    /**
     * Immutable snapshot handed to progressListener; equality compares all four fields.
     */
    public static final class PlaybackInfo {
        public final int playlistIndex;
        public final long videoPosition;
        public final long totalDuration;
        public final int videoProgress;

        public PlaybackInfo(int playlistIndex, long videoPosition, long totalDuration, int videoProgress) {
            this.playlistIndex = playlistIndex;
            this.videoPosition = videoPosition;
            this.totalDuration = totalDuration;
            this.videoProgress = videoProgress;
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof PlaybackInfo)) {
                return false;
            }
            PlaybackInfo playbackInfo = (PlaybackInfo) obj;
            return this.playlistIndex == playbackInfo.playlistIndex && this.videoPosition == playbackInfo.videoPosition && this.totalDuration == playbackInfo.totalDuration && this.videoProgress == playbackInfo.videoProgress;
        }

        @Override
        public int hashCode() {
            // Folds the four fields in declaration order with multiplier 31, matching the fields
            // compared in equals.
            return Integer.hashCode(this.videoProgress) + ((Long.hashCode(this.totalDuration) + ((Long.hashCode(this.videoPosition) + (Integer.hashCode(this.playlistIndex) * 31)) * 31)) * 31);
        }

        @Override
        public String toString() {
            StringBuilder builder = new StringBuilder("PlaybackInfo(playlistIndex=");
            builder.append(this.playlistIndex);
            builder.append(", videoPosition=");
            builder.append(this.videoPosition);
            builder.append(", totalDuration=");
            builder.append(this.totalDuration);
            builder.append(", videoProgress=");
            builder.append(this.videoProgress);
            builder.append(")");
            return builder.toString();
        }
    }

    /**
     * The context is used only in initPlayer to build the player and its parts.
     */
    public VideoPlayerWrapper(Context context) {
        this.context = context;
    }

    // Above API 23 the player lives between start and stop, otherwise between resume and pause.
    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    public final void onStart() {
        if (b0_2.a_4 > 23) {
            initPlayer();
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    public final void onStop() {
        if (b0_2.a_4 > 23) {
            releasePlayer();
        }
    }

    public final void bind(Lifecycle lifecycle, PlayerView playerView) {
        this.playerView = playerView;
        lifecycle.a(this);
    }

    public final void initPlayer() {
        // Building only when no player exists keeps repeated start or resume calls from creating a
        // second instance; prepareSource still runs every time.
        if (this.player == null) {
            Context context = this.context;
            e.j.a.a.f1.d trackSelector = new e.j.a.a.f1.d();
            t loadControl = new t();
            Looper looper = b0_2.a();
            e.j.a.a.v0.a.a_2 analyticsCollector = new e.j.a.a.v0.a.a_2();
            t0 newPlayer = new t0(context, new v_2(context), trackSelector, loadControl, null, v.z.t.a(context), analyticsCollector, looper);
            newPlayer.c();
            newPlayer.c.h.addIfAbsent(new o.a(this));
            // Restore the position saved on release.
            newPlayer.a(this.resumeWindowIndex, this.resumePosition);
            this.player = newPlayer;
            PlayerView playerView = this.playerView;
            // bind must have run first, because playerView is dereferenced without a check.
            playerView.setPlayer(this.player);
        }
        prepareSource();
    }

    public final void prepareSource() {
        x_2 currentPlayer;
        a0_2 source = this.mediaSource;
        // Does nothing until both mediaSource and a player exist.
        if (source != null && (currentPlayer = this.player) != null) {
            currentPlayer.a(this.playerMode);
            currentPlayer.a(source);
            currentPlayer.a(true);
        }
    }

    public final void releasePlayer() {
        Integer index;
        x_2 currentPlayer = this.player;
        if (currentPlayer != null) {
            index = Integer.valueOf(currentPlayer.A());
        } else {
            index = null;
        }
        // Without a player both saved values fall back to 0, so a second release in a row discards
        // the position saved by the first.
        this.resumeWindowIndex = index != null ? index.intValue() : 0;
        x_2 playerForPosition = this.player;
        this.resumePosition = playerForPosition != null ? playerForPosition.C() : 0;
        x_2 playerToRelease = this.player;
        if (playerToRelease != null) {
            playerToRelease.a();
        }
        this.player = null;
        Runnable runnable = this.progressRunnable;
        if (runnable != null) {
            this.handler.removeCallbacks(runnable);
        }
        this.progressRunnable = null;
    }

    @Override
    public void a(u0 timeline, Object manifest, int reason) {
        // Callbacks with no work here are forwarded to m0 with the same arguments.
        m0.a(this, timeline, manifest, reason);
    }

    @Override
    public void b(int value) {
        m0.a(this, value);
    }

    @Override
    public void b(boolean flag) {
        m0.c(this, flag);
    }

    @Override
    public void c(boolean flag) {
        m0.a(this, flag);
    }

    @Override
    public void d(int value) {
        m0.c(this, value);
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    public final void onPause() {
        if (b0_2.a_4 <= 23) {
            releasePlayer();
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    public final void onResume() {
        if (b0_2.a_4 <= 23) {
            initPlayer();
        }
    }

    @Override
    public void a(l0 trackGroups, e.j.a.a.f1.k trackSelections) {
        m0.a(this, trackGroups, trackSelections);
    }

    @Override
    public void b() {
        m0.a(this);
    }

    @Override
    public void a(boolean flag) {
        m0.b(this, flag);
    }

    @Override
    public void c(int reason) {
        x_2 currentPlayer = this.player;
        Integer index;
        if (currentPlayer != null) {
            index = currentPlayer.A();
        } else {
            index = null;
        }
        int lastIndex = this.lastWindowIndex;
        // Report progress whenever the current playlist item changes.
        if (index == null || index.intValue() != lastIndex) {
            // Without a player the stored index falls back to resumeWindowIndex, and
            // notifyProgress then does nothing.
            this.lastWindowIndex = index != null ? index.intValue() : this.resumeWindowIndex;
            notifyProgress();
        }
    }

    @Override
    public void a(k0 parameters) {
        m0.a(this, parameters);
    }

    @Override
    public void a(boolean playWhenReady, int playbackState) {
        // Progress is polled only while the player is ready and playing.
        if (playbackState == 3 && playWhenReady) {
            if (this.progressRunnable == null) {
                this.progressRunnable = new ProgressRunnable(this);
                this.handler.post(this.progressRunnable);
            }
        } else {
            Runnable runnable = this.progressRunnable;
            if (runnable != null) {
                this.handler.removeCallbacks(runnable);
            }
            this.progressRunnable = null;
        }
        // The third listener argument is A() of the current player, or 0 when there is none.
        Function3<? super Boolean, ? super Integer, ? super Integer, Unit> listener = this.stateListener;
        if (listener != null) {
            x_2 currentPlayer = this.player;
            listener.invoke(playWhenReady, playbackState, currentPlayer != null ? currentPlayer.A() : 0);
        }
    }

    @Override
    public void a(w_2 error) {
        m0.a(this, error);
    }

    public final void notifyProgress() {
        x_2 currentPlayer = this.player;
        if (currentPlayer != null) {
            // Progress is C() as a whole percentage of v(): 30000 and 120000 give 25. The long
            // result is cast to int after dividing.
            int progress = (int) ((currentPlayer.C() * 100) / currentPlayer.v());
            x_2 indexPlayer = this.player;
            int index = indexPlayer != null ? indexPlayer.A() : 0;
            // C() and v() are read again for the record, so the position and the percentage come
            // from separate calls.
            PlaybackInfo playbackInfo = new PlaybackInfo(index, currentPlayer.C(), currentPlayer.v(), progress);
            Function1<? super PlaybackInfo, Unit> listener = this.progressListener;
            if (listener != null) {
                listener.invoke(playbackInfo);
            }
        }
    }
}
