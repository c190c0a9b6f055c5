/*
 * Shows a yes/no onboarding question about an existing account, with a title picked from the
 * onboarding flow's screen config. Yes opens the auth activity and No moves on to the next
 * onboarding screen. Both buttons store the answer before calling trackContinueClick.
 * createUserProperties then reports the answer.
 */
package com.zenlevan.ui.onboarding.account_exists

import android.os.Bundle
import android.view.View
import android.view.ViewGroup

import com.zenlevan.databinding.FragmentAccountExistABinding
import com.zenlevan.ui.auth.AuthActivity
import com.zenlevan.util.testania.OnBoardingScreen

import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class AccountExistAFragment : Hilt_AccountExistAFragment() {
    override val screenId = OnBoardingScreen.ACCOUNT_EXIST_A

    override val isScrollable: Boolean = false
    override val hasContinueButton: Boolean = false

    /**
     * Matches the config's modification value against the Title keys, for example
     * "already_have_premium_account" gives PREMIUM_ACCOUNT. A null flow or an unknown value falls
     * back to the first entry. Being lazy, it resolves on first use in onViewCreated.
     */
    private val title: Title by lazy {
        Title.values().run {
            val modification = onBoardingViewModel.testaniaFlow?.getScreenData(screenId)
                ?.legacyScreenConfig?.modification.orEmpty()
            firstOrNull { title -> title.key == modification } ?: get(0)
        }
    }

    /**
     * Stays null until a button is tapped, so the reported property is null before then.
     */
    private var userSelected: HasAccount? = null

    override fun createContentView(parent: ViewGroup): FragmentAccountExistABinding =
        FragmentAccountExistABinding.inflate(layoutInflater, parent, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        contentBinding.tvTitle.setText(title.id)

        contentBinding.btnYes.setOnClickListener {
            userSelected = HasAccount.YES
            trackContinueClick()
            startActivity(AuthActivity.createIntent(requireContext()))
        }

        contentBinding.btnNo.setOnClickListener {
            userSelected = HasAccount.NO
            trackContinueClick()
            goToNextScreen()
        }
    }

    override fun createUserProperties() = mapOf(
        "account_exists" to userSelected?.key
    )
}
