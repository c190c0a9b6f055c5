/*
 * Builds a bottom sheet dialog fragment whose content view comes from a subclass-made ViewBinding
 * held in one nullable field. onCreateDialog sets the sheet behaviour before it is shown,
 * onCreateView fills the field, and onDestroyView empties it.
 */
package tech.torravel.fitapps_core_android.ui.base.dialog

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

/**
 * Bottom sheet dialog that opens fully expanded and closes without stopping half way, with the
 * [ViewBinding] made by [createBinding] as its view.
 */
abstract class BaseExpandedBottomSheetDialog<VB : ViewBinding> : BottomSheetDialogFragment() {

    private var _binding: VB? = null

    /**
     * Reading this when the field is empty, before onCreateView or after onDestroyView, throws
     * IllegalStateException.
     */
    val binding: VB
        get() = checkNotNull(_binding) { "Binding of ${javaClass.simpleName} is used outside of its view lifecycle" }

    protected abstract fun createBinding(parent: ViewGroup?): VB

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog =
        (super.onCreateDialog(savedInstanceState) as BottomSheetDialog).apply {
            behavior.state = BottomSheetBehavior.STATE_EXPANDED
            // With collapsing skipped, dragging the sheet down hides it rather than stopping at
            // the collapsed peek height.
            behavior.skipCollapsed = true
        }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        createBinding(container).also { _binding = it }.root

    override fun onDestroyView() {
        super.onDestroyView()
        // Cleared after super so the fragment does not hold the destroyed views.
        _binding = null
    }
}
