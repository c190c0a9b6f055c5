/*
 * Shows a dialog listing the share apps passed in through createParams and returns the one the
 * user picks. The list is read lazily from the arguments bundle. onViewCreated inflates one item
 * row per app, gives each row an id from generateViewId, and listens for selection changes on the
 * root. On a selection, getResult maps the view id back to an app by regenerating ids and matching
 * them. The result is posted under KEY_SELECT_APP with the app stored under ARG_SELECTED_APP, and
 * the dialog pops itself off the navigation back stack.
 */
package com.zenlevan.ui.workout.share

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.DrawableRes
import androidx.core.os.bundleOf
import androidx.navigation.fragment.findNavController
import com.zenlevan.databinding.DialogChooseAppBinding
import com.zenlevan.databinding.ItemChooseShareAppBinding
import com.zenlevan.util.extention.setRootResult
import com.zenlevan.workout.ui.share.titleRes
import common.R
import dagger.hilt.android.AndroidEntryPoint
import tech.torravel.fitapps_core.extention.generateViewId
import tech.torravel.fitapps_socialshare.SocialShareApp

@AndroidEntryPoint
class ChooseAppDialogFragment :
    Hilt_ChooseAppDialogFragment<DialogChooseAppBinding>() {

    /**
     * Read on first use; if the arguments bundle or key is missing, the null result fails the cast
     * to a non-null list.
     */
    private val items: List<SocialShareApp> by lazy {
        arguments?.getSerializable(ARG_APP_LIST) as List<SocialShareApp>
    }

    override fun getTheme() = R.style.TransparentBackgroundDialog

    override fun createBinding(parent: ViewGroup?) =
        if (parent ==  null) {
            DialogChooseAppBinding.inflate(layoutInflater)
        } else {
            DialogChooseAppBinding.inflate(
                layoutInflater, parent, false
            )
        }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.apply {
            items.forEach { app ->
                with(
                    if (root == null) {
                        ItemChooseShareAppBinding.inflate(layoutInflater)
                    } else {
                        // Passing true attaches each row to root, so rows appear in the same order
                        // as items.
                        ItemChooseShareAppBinding.inflate(
                            layoutInflater, root, true
                        )
                    }
                ) {
                    // getResult regenerates this same id for each app, and that match is how a
                    // selected row is traced back to its app.
                    root.id = app.generateViewId()
                    txtTitle.setText(app.titleRes())
                    imgIcon.setImageResource(app.getIcon())
                }
            }

            root.setOnSelectedChangeListener { viewId ->
                setRootResult(KEY_SELECT_APP, getResult(viewId))
                findNavController().popBackStack()
            }
        }
    }

    private fun getResult(viewId: Int): Bundle {
        // If no app matches the id, the bundle carries null under ARG_SELECTED_APP.
        val app = items.firstOrNull { it.generateViewId() == viewId }
        return bundleOf(
            ARG_SELECTED_APP to app
        )
    }

    @DrawableRes
    private fun SocialShareApp.getIcon() =
        when (this) {
            SocialShareApp.FACEBOOK -> R.drawable.ic_facebook
            SocialShareApp.INSTAGRAM -> R.drawable.ic_instagram
        }

    companion object {
        private const val ARG_APP_LIST = "arg_app_list"
        const val KEY_SELECT_APP = "key_select_app"
        const val ARG_SELECTED_APP = "arg_selected_app"

        /**
         * Builds the bundle that items later reads back under ARG_APP_LIST.
         */
        fun createParams(
            apps: List<SocialShareApp>,
        ) = bundleOf(
            ARG_APP_LIST to apps
        )
    }
}
