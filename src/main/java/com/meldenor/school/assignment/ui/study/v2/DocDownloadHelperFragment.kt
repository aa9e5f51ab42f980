/*
 * Headless fragment that downloads a Document to external storage once the storage permission is
 * granted. A caller adds it with attachTo, then calls downloadDocument, which goes through the
 * dispatcher extension. That extension downloads at once or requests WRITE_EXTERNAL_STORAGE and
 * keeps a pending request. The result returns through onRequestPermissionsResult, which runs the
 * pending download or shows a never-ask-again dialog or a denied toast.
 */
package com.meldenor.school.assignment.ui.study.v2

import android.content.Context
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.meldenor.schema.Document
import com.meldenor.school.assignment.EnvConstPreference
import com.meldenor.school.assignment.QLearnApp
import com.meldenor.school.assignment.lib.IntentHelper
import com.meldenor.school.assignment.lib.isDownloadBlocked
import com.meldenor.school.assignment.lib.showToast
import com.meldenor.school.assignment.lib.files.ExternalDownloadHelper
import javax.inject.Inject
import jp.ellanix.android.R

/**
 * Standalone Fragment - used to download documents
 */
class DocDownloadHelperFragment: Fragment() {
  companion object {
    private const val TAG = "DocDownloadHelperFragment"
  }

  /**
   * Filled in onAttach; its qlearnSite value is passed to every download.
   */
  @Inject
  lateinit var preference: EnvConstPreference

  /**
   * The two-argument call resolves to the dispatcher's extension function, not to this override,
   * because the parameter lists differ.
   */
  override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String?>, grantResults: IntArray) {
    // Delegate to the permissions dispatcher
    onRequestPermissionsResult(requestCode, grantResults)
  }

  /**
   * The fragment is added under TAG with no container view, and commit schedules the transaction
   * rather than running it at once.
   */
  fun attachTo(activity: FragmentActivity) {
    activity.supportFragmentManager.beginTransaction()
      .add(this, TAG)
      .commit()
  }

  /**
   * Injection happens here, so preference can be used only after the fragment is attached.
   */
  override fun onAttach(context: Context) {
    super.onAttach(context)
    (requireContext().applicationContext as QLearnApp).appComponent().inject(this)
  }

  /**
   * Starts the document download flow in a transparent way
   */
  fun downloadDocument(fileNamePrefix: String, document: Document) {
    downloadDocumentInternalWithPermissionCheck(fileNamePrefix, document)
  }

  /**
   * Downloads the document once the storage permission is granted
   */
  fun downloadDocumentInternal(fileNamePrefix: String, document: Document) {
    // A blocked download returns quietly, with no toast or dialog.
    if (requireContext().isDownloadBlocked()) {
      return
    }
    ExternalDownloadHelper.download(requireContext(), document, fileNamePrefix, preference.qlearnSite, false)
  }

  /**
   * Shown when the permission is denied and no rationale may be shown; the positive button opens
   * this app's settings screen.
   */
  fun showNeverAskAgainDialog() {
    AlertDialog.Builder(requireContext())
      .setTitle(R.string.topic_overview_never_ask_again_title)
      .setMessage(R.string.topic_overview_never_ask_again_message)
      .setPositiveButton(R.string.settings) { _, _ ->
        startActivity(IntentHelper.createAppSettingsIntent(requireContext()))
      }
      .setNegativeButton(R.string.study_guide_cancel) { dialog , _ ->
        dialog.dismiss()
      }
      .show()
  }

  fun showDownloadDeniedMessage() {
    requireContext().showToast(R.string.topic_overview_download_text_denied)
  }

  override fun onDestroyView() {
    super.onDestroyView()
  }
}
