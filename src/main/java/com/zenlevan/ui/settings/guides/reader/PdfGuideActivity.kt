/*
 * Shows a downloaded guide PDF for the internal name passed in the launching intent. onCreate sets
 * up a toolbar with back and share actions, gets the guide's file from the view model, renders it
 * in the PDF view and logs a screen-load analytics event. The share action turns the file into a
 * content URI through a FileProvider and opens a chooser that sends the PDF, with a view-as-PDF
 * option added as an extra choice. createIntent builds the intent carrying the extra this screen
 * needs.
 */
package com.zenlevan.ui.settings.guides.reader

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.View
import androidx.activity.viewModels
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import com.zenlevan.R
import com.zenlevan.analytics.tracker.FCAnalytics
import com.zenlevan.databinding.FragmentGuidePdfBinding
import dagger.hilt.android.AndroidEntryPoint
import java.io.File
import javax.inject.Inject

@AndroidEntryPoint
class PdfGuideActivity : Hilt_PdfGuideActivity<FragmentGuidePdfBinding>() {

    @Inject
    lateinit var analyticsTracker: FCAnalytics

    private val viewModel: PdfGuideViewModel by viewModels()
    /**
     * Read on first use, and it throws if the extra is missing, so the activity should be started
     * with an intent from createIntent.
     */
    private val guideInternalName: String by lazy {
        intent.getStringExtra(ARG_GUIDE_INTERNAL_NAME)!!
    }

    override val navHostId: Int? = null

    override fun createBinding(): FragmentGuidePdfBinding = FragmentGuidePdfBinding.inflate(layoutInflater)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val toolbar = binding.appBar.toolbar
        setupToolbar(toolbar)
        // The view model caches the first File it builds, so the share action later gets this same
        // file.
        val guideFile = viewModel.asFile(guideInternalName)
        displayPdf(guideFile)
        trackScreenLoad()
    }

    private fun setupToolbar(toolbar: Toolbar) {
        toolbar.apply {
            setTitle(common.R.string.settings_guides)
            setNavigationOnClickListener { onBackPressed() }
            setNavigationIcon(ContextCompat.getDrawable(this@PdfGuideActivity, common.R.drawable.ic_back_arrow))
            inflateMenu(R.menu.menu_guide_pdf)
            menu.share().setOnMenuItemClickListener {
                onShareClick()
                true
            }
        }
    }

    private fun Menu.share(): MenuItem = findItem(R.id.action_share)

    private fun onShareClick() {
        val file = viewModel.asFile(guideInternalName)
        // The authority must match a FileProvider declared as the package name plus .provider, and
        // the file must lie in a path that provider exposes, or getUriForFile throws
        // IllegalArgumentException.
        val fileUri: Uri = FileProvider.getUriForFile(this, "$packageName.provider", file)

        // Both intents carry the URI as a stream extra and grant read access, so the receiving app
        // can open the content URI.
        fun intent(action: String, typeAction: (Intent) -> Unit): Intent = Intent(action).apply {
            putExtra(Intent.EXTRA_STREAM, fileUri)
            addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
            typeAction(this)
        }

        val viewIntent = intent(Intent.ACTION_VIEW) { it.setDataAndType(fileUri, "application/pdf") }
        val shareIntent = intent(Intent.ACTION_SEND) { it.setType("application/pdf") }
        // The chooser wraps the send intent and uses the file name as its title, while the view
        // intent is listed as an extra initial choice.
        val chooser = Intent.createChooser(shareIntent, file.name).apply {
            putExtra(Intent.EXTRA_INITIAL_INTENTS, arrayOf(viewIntent))
        }

        startActivity(chooser)
    }

    private fun displayPdf(file: File) {
        // The progress bar is hidden once the view reports a render, and spacing(16) sets the gap
        // between pages.
        binding.pdfView.fromFile(file)
            .enableAnnotationRendering(true)
            .onRender { binding.progressBar.visibility = View.GONE }
            .spacing(16)
            .load()
    }

    private fun trackScreenLoad() {
        analyticsTracker.trackEvent(
            "guides_preview__screen__load",
            "version" to "DEFAULT",
            "guide_id" to guideInternalName,
        )
    }

    companion object {
        private const val ARG_GUIDE_INTERNAL_NAME = "arg_guide_internal_name"

        fun createIntent(context: Context, guideInternalName: String): Intent {
            val intent = Intent(context, PdfGuideActivity::class.java)
            intent.putExtra(ARG_GUIDE_INTERNAL_NAME, guideInternalName)
            return intent
        }
    }
}
