/*
 * Displays the current lesson's PDF from the activity-scoped LessonsViewModel and lets the user
 * switch it to full screen. onCreateView sets the size toggle from pdfViewMode and then wires it
 * to setFullScreen. onViewCreated observes the document and either opens it or shows the empty
 * message. The PdfView's web view is paused and resumed along with the fragment.
 */
package com.meldenor.school.assignment.ui.study.v2.pdf

import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.meldenor.schema.Document
import com.meldenor.school.assignment.R
import com.meldenor.school.assignment.databinding.FragmentTopicPanePdfBinding
import com.meldenor.school.assignment.lib.setVisible
import com.meldenor.school.assignment.pdf.download.PdfManager
import com.meldenor.school.assignment.ui.study.v2.LessonsViewModel
import com.meldenor.school.assignment.ui.study.v2.PdfViewMode
import com.meldenor.school.assignment.ui.views.PdfView

class PdfFragment : Fragment() {

    /**
     * Scoped to the activity, so this pane shares its state with other fragments of the same
     * activity.
     */
    val lessonViewModel: LessonsViewModel by lazy {
        ViewModelProvider(requireActivity()).get(LessonsViewModel::class.java)
    }

    lateinit var binding: FragmentTopicPanePdfBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentTopicPanePdfBinding.inflate(inflater, container, false)

        // Modes not listed here leave the toggle at its layout default.
        when (lessonViewModel.pdfViewMode) {
            PdfViewMode.WITH_VIDEO, PdfViewMode.HIDDEN -> {
                binding.toggleViewerSize.isChecked = false
            }
            PdfViewMode.FULL_SCREEN -> {
                binding.toggleViewerSize.isChecked = true
            }
            else -> Unit
        }

        // Attached only after the initial check state is set, so restoring the mode does not feed
        // back into setFullScreen.
        binding.toggleViewerSize.setOnCheckedChangeListener { buttonView, isChecked ->
            lessonViewModel.setFullScreen(isChecked)
        }

        return binding.root
    }

    override fun onPause() {
        super.onPause()
        requireView().findViewById<PdfView>(R.id.pdfView).pauseWebView()
    }

    override fun onResume() {
        super.onResume()
        requireView().findViewById<PdfView>(R.id.pdfView).resumeWebView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        lessonViewModel.observeDocument().observe(viewLifecycleOwner) {
            // A null document is ignored and leaves the views as they are.
            it ?: return@observe
            // Compared with equals against emptyDocument; a match hides the viewer and toggle and
            // shows the empty message instead.
            binding.pdfView.setVisible(it != emptyDocument)
            binding.toggleViewerSize.setVisible(it != emptyDocument)
            binding.emptyPdfMessage.setVisible(it == emptyDocument)
            if (it != emptyDocument) {
                val url = Uri.parse(it.url)
                // The parsed URL goes through PdfManager.replaceMediaHost before it is opened.
                val rewritedUrl = PdfManager.replaceMediaHost(url)
                binding.pdfView.openPdf2(rewritedUrl.toString())
            }
        }
    }

    companion object {
        val emptyDocument: Document = Document()
    }
}
