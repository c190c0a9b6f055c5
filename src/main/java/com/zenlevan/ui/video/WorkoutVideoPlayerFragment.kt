/*
 * Plays a workout's exercise videos above a scrolling playlist, sending player callbacks and
 * button taps to the view model and drawing what its LiveData streams emit. All setup runs in
 * onActivityCreated: it binds the player, forwards player state and progress to the view model,
 * and observes uiState, listEvents, navState and closeEvents. uiState drives the stopwatch, the
 * progress overlay, the intro countdown with its two lazy animators, and the end of the workout.
 * listEvents replace, select or smooth-scroll the playlist rows. A back press or a close event
 * opens a confirmation dialog whose answer goes back to the view model.
 */
package com.zenlevan.ui.video

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ValueAnimator
import android.content.Context
import android.content.res.Configuration
import android.os.Bundle
import android.view.View
import android.view.animation.AccelerateInterpolator
import android.view.animation.LinearInterpolator
import android.widget.FrameLayout
import android.widget.TextView
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.isVisible
import androidx.core.view.updatePadding
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSmoothScroller
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.callbacks.onCancel
import com.afollestad.materialdialogs.callbacks.onDismiss
import com.zenlevan.ui.debug_mode.DebugModeViewModel
import com.zenlevan.ui.widgets.VideoPlayerWrapper
import com.zenlevan.ui.widgets.decoration.DividerDecoration
import com.zenlevan.utils.fadeIn
import com.zenlevan.utils.fadeOut
import com.zenlevan.utils.observeErrors
import com.zenlevan.utils.safelyNavigate
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.ui.DefaultTimeBar
import com.google.android.exoplayer2.ui.PlayerView
import net.workout.lose.weight.fitness.fit.coach.BuildConfig
import net.workout.lose.weight.fitness.fit.coach.R
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

class WorkoutVideoPlayerFragment : Fragment(R.layout.fragment_workout_video_player) {

    private val videoPlayerWrapper by lazy { VideoPlayerWrapper(requireContext()) }

    private val viewModel: WorkoutVideoViewModel by sharedViewModel()

    private val debugViewModel: DebugModeViewModel by sharedViewModel()

    private val playlistAdapter by lazy { PlaylistAdapter() }

    private val smoothScroller by lazy { createSmoothScroller() }

    /**
     * Created on first use and reused for every countdown tick; each start() call replays the
     * shrink from full size over 800 ms.
     */
    private val tickScaleAnimator by lazy {
        ValueAnimator.ofFloat(1f, 0f).apply {
            addUpdateListener { animation ->
                val value = animation.animatedValue as Float
                // Maps 1→0 onto scale 1→0, so the text shrinks away and has zero size by the end.
                val scale = value

                requireView().findViewById<AppCompatTextView>(R.id.tvTick).scaleX = scale
                requireView().findViewById<AppCompatTextView>(R.id.tvTick).scaleY = scale
            }
            interpolator = LinearInterpolator()
            duration = 800
        }
    }

    /**
     * Flashes the white overlay once the countdown reaches 1, then hides the whole intro overlay
     * when the animation ends.
     */
    private val introFlashAnimator by lazy {
        ValueAnimator.ofFloat(0.3f, 1f, 0f).apply {
            addUpdateListener { animation ->
                requireView().findViewById<View>(R.id.vFlash).alpha = animation.animatedValue as Float * 8 * 0.1f
            }
            interpolator = AccelerateInterpolator()
            duration = 900
            startDelay = 400
            addListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) {
                    super.onAnimationEnd(animation)
                    // This end hook is the only place the intro overlay is hidden while the flash
                    // is running, because handleUiState skips hiding it while the flash is
                    // running.
                    requireView().findViewById<FrameLayout>(R.id.flIntroOverlay).isVisible = false
                }
            })
        }
    }

    private fun createSmoothScroller() = createSmoothScroller(requireContext())

    /**
     * Builds the scroller reused by every Scroll event; its target position is reset before each
     * start.
     */
    private fun createSmoothScroller(context: Context): RecyclerView.SmoothScroller {
        return object : LinearSmoothScroller(context) {
            override fun getVerticalSnapPreference(): Int = SNAP_TO_ANY

            override fun calculateDtToFit(
                viewStart: Int,
                viewEnd: Int,
                boxStart: Int,
                boxEnd: Int,
                snapPreference: Int
            ): Int {
                // The caller's snapPreference is ignored; the base distance is always computed as
                // SNAP_TO_ANY, which is 0 when the row already lies fully inside the list.
                val dt = super.calculateDtToFit(viewStart, viewEnd, boxStart, boxEnd, SNAP_TO_ANY)
                // The base distance is shifted by the free space (box size minus row size):
                // subtracted when the row's centre lies past the box centre, added otherwise. For
                // example, box 0..1000 and row 700..800 give base 0, free space 900 and a result
                // of −900.
                return if ((viewEnd + viewStart) * 0.5f > (boxStart + boxEnd) * 0.5f) {
                    dt - ((boxEnd - viewEnd) + (viewStart - boxStart))
                } else {
                    dt + ((viewStart - boxStart) + (boxEnd - viewEnd))
                }
            }
        }
    }

    override fun onStart() {
        super.onStart()
        viewModel.onStart()
    }

    override fun onStop() {
        super.onStop()
        viewModel.onStop()
    }

    /**
     * In landscape the player is pinned to the parent's bottom and loses its aspect ratio so it
     * fills the height. In portrait the bottom constraint is removed and the view is kept square.
     * Reassigning layoutParams makes the change take effect.
     */
    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            requireView().findViewById<PlayerView>(R.id.playerView).apply {
                layoutParams = (layoutParams as ConstraintLayout.LayoutParams).apply {
                    bottomToBottom = ConstraintLayout.LayoutParams.PARENT_ID
                    dimensionRatio = null
                }
            }
        } else {
            requireView().findViewById<PlayerView>(R.id.playerView).apply {
                layoutParams = (layoutParams as ConstraintLayout.LayoutParams).apply {
                    bottomToBottom = ConstraintLayout.LayoutParams.UNSET
                    dimensionRatio = "1:1"
                }
            }
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        requireView().findViewById<RecyclerView>(R.id.rvExercise).layoutManager =
            LinearLayoutManager(requireContext())
        requireView().findViewById<RecyclerView>(R.id.rvExercise).adapter = playlistAdapter
        (requireView().findViewById<RecyclerView>(R.id.rvExercise).itemAnimator as? SimpleItemAnimator)?.supportsChangeAnimations =
            false

        playlistAdapter.onItemClick = { position -> viewModel.onExerciseClick(position) }

        ContextCompat.getDrawable(requireContext(), R.drawable.divider_list)?.also {
            requireView().findViewById<RecyclerView>(R.id.rvExercise)
                .addItemDecoration(DividerDecoration(it, 0, 0))
        }

        videoPlayerWrapper.bind(lifecycle, requireView().findViewById(R.id.playerView))

        // With repeat off, each video plays once and stops at its end instead of looping.
        videoPlayerWrapper.repeatMode = Player.REPEAT_MODE_OFF
        videoPlayerWrapper.updateIntervalMs = 1000

        // From here the view model receives player events and answers through the LiveData streams
        // observed below.
        videoPlayerWrapper.stateListener = viewModel::onPlayerStateChanged
        videoPlayerWrapper.progressListener = viewModel::onVideoProgress

        // The position, duration and seek bar are shown only in debug builds. In other builds the
        // user cannot seek inside a video.
        val isDebug = BuildConfig.BUILD_TYPE == "debug"
        requireView().findViewById<AppCompatTextView>(R.id.exo_duration).isVisible = isDebug
        requireView().findViewById<DefaultTimeBar>(R.id.exo_progress).isVisible = isDebug
        requireView().findViewById<AppCompatTextView>(R.id.exo_position).isVisible = isDebug

        requireView().findViewById<AppCompatImageView>(R.id.btnNextVideo).setOnClickListener {
            viewModel.onNextClick()
        }
        requireView().findViewById<AppCompatImageView>(R.id.btnPrevVideo).setOnClickListener {
            viewModel.onPrevClick()
        }
        requireView().findViewById<AppCompatImageView>(R.id.imgCloseIcon).setOnClickListener {
            viewModel.onCloseClick()
        }

        // Observers are tied to viewLifecycleOwner, so they stop delivering once the view is
        // destroyed.
        viewModel.uiState.observe(viewLifecycleOwner, ::handleUiState)
        viewModel.listEvents.observe(viewLifecycleOwner, ::handleListEvent)
        viewModel.navState.observe(viewLifecycleOwner, ::updateNavButtons)
        viewModel.closeEvents.observe(viewLifecycleOwner) {
            showCloseWorkoutDialog()
        }

        observeErrors(viewModel)

        // The root view is padded by the system bar sizes so controls stay clear of the status and
        // navigation bars. The insets are returned unconsumed so child views still receive them.
        ViewCompat.setOnApplyWindowInsetsListener(requireView()) { view, insets ->
            val type = WindowInsetsCompat.Type.systemBars()
            val systemBars = insets.getInsets(type)
            view.updatePadding(
                left = systemBars.left,
                top = systemBars.top,
                right = systemBars.right,
                bottom = systemBars.bottom
            )
            insets
        }
        // This callback is enabled and takes every back press while the view exists, so Back opens
        // the confirmation dialog instead of leaving the screen.
        requireActivity().onBackPressedDispatcher.addCallback(
            viewLifecycleOwner,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    showCloseWorkoutDialog()
                }
            })
    }

    private fun showCloseWorkoutDialog() = MaterialDialog(requireContext()).show {
        title(R.string.close_workout_dialog_title)
        message(R.string.close_workout_dialog_message)
        // Set by either button or the cancel hook, so the dismiss hook below sends at most one
        // extra cancel report.
        var handled = false
        positiveButton(R.string.close_workout_dialog_positive) {
            handled = true
            viewModel.onCloseWorkoutConfirmation()
        }
        negativeButton(R.string.close_workout_dialog_negative)
        // onDismiss fires on every close of the dialog, so it reports a cancel only when the
        // close was not already handled by the positive button or the cancel hook.
        onCancel {
            handled = true
            viewModel.onCloseWorkoutCancel()
        }
        onDismiss { if (!handled) viewModel.onCloseWorkoutCancel() }
    }

    /**
     * The when expression gives each state type one rendering step.
     */
    private fun handleUiState(state: UiState) = when (state) {
        is UiState.Stop -> {
            videoPlayerWrapper.player?.stop()
        }
        is UiState.Progress -> requireView().findViewById<FrameLayout>(R.id.flProgressOverlay).run {
            if (state.visible) {
                fadeIn(duration = 1000L, withEndAction = { isVisible = true }, withStartAction = { isVisible = false })
            } else {
                fadeOut(duration = 1000L)
            }
        }
        is UiState.Stopwatch -> {
            requireView().findViewById<TextView>(R.id.tvStopwatchValue).text = state.text
        }
        is UiState.Intro -> {
            val value = state.seconds
            // Counts above 3 show the "get ready" label. Counts of 3, 2 and 1 show the number with
            // the shrink animation instead.
            val isTick = value <= 3
            // Once the intro is no longer visible, the overlay is hidden here unless the flash is
            // still running; in that case the flash's end hook hides it.
            if (!state.visible && requireView().findViewById<FrameLayout>(R.id.flIntroOverlay).isVisible && !introFlashAnimator.isRunning) {
                requireView().findViewById<FrameLayout>(R.id.flIntroOverlay).isVisible = false
            }
            // A visible state with 0 seconds changes nothing, which leaves the overlay to the
            // flash animator.
            if (state.visible && value > 0) {
                requireView().findViewById<FrameLayout>(R.id.flIntroOverlay).isVisible = true
                requireView().findViewById<AppCompatTextView>(R.id.tvGetReady).isVisible = !isTick
                requireView().findViewById<AppCompatTextView>(R.id.tvTick).isVisible = isTick
                requireView().findViewById<TextView>(R.id.tvTick).text = value.toString()

                if (isTick) {
                    tickScaleAnimator.start()
                }
                // For example, seconds = 1 shows "1" shrinking and starts the flash, which begins
                // 400 ms later and lasts 900 ms.
                if (value == 1) {
                    introFlashAnimator.start()
                }
            }
        }
        is UiState.Finished -> if (state.action == FinishAction.CLOSE) {
            activity?.finish()
        } else {
            val revewApp = state.action == FinishAction.RATE_US
            findNavController().safelyNavigate(
                id = R.id.action_workout_video_to_workout_feedback,
                args = bundleOf(
                    "arg_workout_id" to state.workoutId,
                    "arg_workout_duration" to state.duration,
                    "arg_need_show_rate_us" to revewApp
                )
            )
        }
    }

    /**
     * A null event matches no branch and is ignored.
     */
    private fun handleListEvent(event: PlaylistEvent?) {
        when (event) {
            is PlaylistEvent.Select -> {
                playlistAdapter.select(event.position)
            }
            is PlaylistEvent.Replace -> {
                // The whole list is swapped in place and redrawn with a full data-set
                // notification, with no per-item diff.
                playlistAdapter.items.clear()
                playlistAdapter.items.addAll(event.items)
                playlistAdapter.notifyDataSetChanged()
            }
            is PlaylistEvent.Scroll -> {
                // The target must be set before each start because the same scroller instance is
                // reused. The view lookup is null-safe, so a scroll after the view is gone does
                // nothing.
                smoothScroller.targetPosition = event.position
                view?.findViewById<RecyclerView>(R.id.rvExercise)?.layoutManager?.startSmoothScroll(smoothScroller)
            }
        }
    }

    private fun updateNavButtons(state: NavState) {
        // Applies the final rest-label visibility. It runs after a fade, or at once when no fade
        // is needed.
        val onDone = {
            requireView().findViewById<AppCompatTextView>(R.id.tvRestLabel).isVisible = state.showRest
        }

        requireView().findViewById<AppCompatImageView>(R.id.btnPrevVideo).apply {
            // Previous and next buttons are hidden and made unclickable together when there is
            // nothing in that direction.
            isClickable = state.hasPrev
            isVisible = state.hasPrev
        }
        requireView().findViewById<AppCompatImageView>(R.id.btnNextVideo).apply {
            isClickable = state.hasNext
            isVisible = state.hasNext
        }

        requireView().findViewById<AppCompatTextView>(R.id.tvRestLabel).run {
            // A fade runs only when the label's visibility changes. For example, a visible label
            // with showRest false fades out, then onDone sets it to gone.
            when {
                isVisible && !state.showRest -> fadeOut(withEndAction = onDone)
                !isVisible && state.showRest -> fadeIn(withEndAction = onDone)
                else -> onDone()
            }
        }
    }
}
