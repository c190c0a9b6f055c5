/*
 * Shows an onboarding screen with a Lottie animation and a comment carousel that advances on its
 * own. The view model drives the carousel: each pagerUpdate emission moves the pager one page
 * forward, wrapping to the start. Each true updateStep emission is passed on to the shared
 * onboarding view model. The end of the animation is reported back through setAnimationEnd.
 * Auto-scroll is started in onStart and cancelled in onStop, and also when the carousel is
 * touched.
 */
package com.zenlevan.ui.onboarding.creating.b

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.annotation.SuppressLint
import android.os.Bundle
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.viewpager2.widget.MarginPageTransformer
import com.zenlevan.databinding.FragmentObCreatingBBinding
import com.zenlevan.ui.payment.base.comments.CommentItem
import com.zenlevan.ui.payment.base.comments.CommentPageAdapter
import com.zenlevan.ui.payment.base.comments.CommentProvider
import com.zenlevan.util.testania.OnBoardingScreen
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.launch
import tech.torravel.fitapps_core.extention.dpToPx
import tech.torravel.fitapps_core_android.ui.base.BackPressNotEnable

@AndroidEntryPoint
class CreatingBFragment : Hilt_CreatingBFragment<FragmentObCreatingBBinding>(), BackPressNotEnable {

    override val hasContinueButton = false

    override val screenId = OnBoardingScreen.CREATING_B

    /**
     * Lazy, so the testania data is read only on first use. The first Source whose key equals the
     * screen's modification string is picked. If no key matches, the first Source constant is
     * used.
     */
    private val commentSource by lazy {
        val modification = onBoardingViewModel.testaniaFlow
            ?.getScreenData(screenId)
            ?.legacyScreenConfig
            ?.modification ?: ""
        CommentProvider.Source.values().firstOrNull {
            it.key == modification
        } ?: CommentProvider.Source.values()[0]
    }

    /**
     * Kept in a field so that onDestroyView can remove this same instance from the Lottie view.
     */
    private val animationListener = object : AnimatorListenerAdapter() {
        override fun onAnimationEnd(animation: Animator) {
            viewModel.setAnimationEnd()
        }
    }

    private val viewModel: CreatingBViewModel by viewModels()

    override fun createContentView(parent: ViewGroup): FragmentObCreatingBBinding {
        return FragmentObCreatingBBinding.inflate(layoutInflater, parent, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        viewModel.setUpCounter()
        contentBinding.viewLottie.addAnimatorListener(animationListener)

        // Collection pauses below STARTED, so page changes are not applied while the fragment is
        // stopped.
        val pagerUpdate = viewModel.pagerUpdate
            .flowWithLifecycle(viewLifecycleOwner.lifecycle, Lifecycle.State.STARTED)
        viewLifecycleOwner.lifecycleScope.launch {
            pagerUpdate.collect {
                ensureActive()
                updatePager()
            }
        }

        val updateStepFlow = viewModel.updateStep
            .flowWithLifecycle(viewLifecycleOwner.lifecycle, Lifecycle.State.STARTED)
        viewLifecycleOwner.lifecycleScope.launch {
            updateStepFlow.collect { updateStep ->
                ensureActive()
                // A false emission is ignored, so only true values advance the onboarding step.
                if (updateStep) onBoardingViewModel.updateStep(screenId)
            }
        }

        // The same commentSource picks both the comment list and the adapter built in
        // initViewPager.
        initViewPager(CommentProvider.provide(requireContext(), commentSource))
        initIndicatorView()
    }

    override fun onStart() {
        super.onStart()

        // Paired with onStop, so auto-scroll runs only while the fragment is started.
        viewModel.startPagerScroll()
    }

    override fun onStop() {
        super.onStop()

        viewModel.cancelPagerScroll()
    }

    override fun onDestroyView() {
        // Runs before super while contentBinding is still usable.
        contentBinding.viewLottie.removeAnimatorListener(animationListener)

        super.onDestroyView()
    }

    private fun initViewPager(data: List<CommentItem>) {
        val commentPageAdapter = CommentPageAdapter(commentSource)
        commentPageAdapter.submitList(data)
        with(contentBinding.commentPager) {
            adapter = commentPageAdapter
            // With clipping off and 32dp side padding, the neighbouring pages stay visible at the
            // edges, separated by a 12dp margin.
            clipToPadding = false
            clipChildren = false
            offscreenPageLimit = 2
            val pageMargin = 12.dpToPx()
            val pageTransformer = MarginPageTransformer(pageMargin)
            setPageTransformer(pageTransformer)
            setPadding(32.dpToPx(), paddingTop, 32.dpToPx(), paddingBottom)
        }

        setScrollCancellation()
    }

    @SuppressLint("ClickableViewAccessibility")
    private fun setScrollCancellation() {
        // Returns false, so the pager still gets every touch. Only ACTION_DOWN stops auto-scroll
        // and notifies the view model.
        contentBinding.layoutPagerContainer.onInterceptTouchEvent = { motion: MotionEvent? ->

            if (motion?.action == MotionEvent.ACTION_DOWN) {
                viewModel.cancelPagerScroll()
                viewModel.pagerTouch()
            }

            false
        }
    }

    private fun updatePager() {
        val nextPage = contentBinding.commentPager.currentItem + 1

        // Wraps around at the end. With 5 items and current item 4, nextPage is 5, which equals
        // itemCount, so the pager snaps to 0.
        val snapTo = if (nextPage == contentBinding.commentPager.adapter?.itemCount) {
            0
        } else {
            nextPage
        }

        contentBinding.commentPager.setCurrentItem(snapTo, true)
    }

    private fun initIndicatorView() {
        contentBinding.indicatorView.run {
            // Reads the adapter set by initViewPager, so this must run after it. Without an
            // adapter the size is 0.
            setPageSize(contentBinding.commentPager.adapter?.itemCount ?: 0)
            setSliderWidth(8f.dpToPx(), 10f.dpToPx())
            setupWithViewPager(contentBinding.commentPager)
        }
    }
}
