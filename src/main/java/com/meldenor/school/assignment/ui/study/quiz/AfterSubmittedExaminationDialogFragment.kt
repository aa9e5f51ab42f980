/*
 * Shows a dialog after an examination is submitted that the user cannot dismiss by back press or
 * outside tap; its only exit is the confirm button, which hands control back to the parent
 * fragment through Callback. The parent is looked up once in onCreate, so the dialog must be shown
 * from a fragment's child fragment manager whose fragment implements Callback.
 */
package com.meldenor.school.assignment.ui.study.quiz

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import com.meldenor.school.assignment.R
import com.meldenor.school.assignment.databinding.DialogAfterSubmittedExaminationBinding
import com.meldenor.school.assignment.lib.Util

class AfterSubmittedExaminationDialogFragment : DialogFragment() {

  private var binding: DialogAfterSubmittedExaminationBinding? = null

  private lateinit var callback: AfterSubmittedExaminationDialogFragment.Callback

  private val requireBinding: DialogAfterSubmittedExaminationBinding
    get() = binding!!

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    // With cancel disabled, the confirm button is the only way out of the dialog.
    isCancelable = false
    setStyle(
      STYLE_NO_TITLE,
      R.style.QuizDialogTheme,
    )

    try {
      // The parent fragment is cast once and kept for the confirm button; if it does not implement
      // Callback, the failure goes to Util.throwMustImplement with both class names.
      callback = parentFragment as AfterSubmittedExaminationDialogFragment.Callback
    } catch (e: ClassCastException) {
      Util.throwMustImplement(
        parentFragment?.javaClass,
        AfterSubmittedExaminationDialogFragment.Callback::class.java,
      )
    }
  }

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?,
  ): View {
    binding = DialogAfterSubmittedExaminationBinding.inflate(inflater, container, false).also {
      it.lifecycleOwner = this
    }

    return requireBinding.root
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    requireBinding.confirmButton.setOnClickListener {
      // The dialog does not dismiss itself here; closing it is left to the parent's onClose.
      callback.onClose()
    }
  }

  override fun onDestroyView() {
    super.onDestroyView()
    // Clearing the binding releases the destroyed view; requireBinding fails if it is read after
    // this point.
    binding = null
  }

  /**
   * The interface to communicate with parent.
   */
  interface Callback {
    /**
     * Called if the consumer clicked the close button.
     */
    fun onClose()
  }

  companion object {
    /**
     * Shows the [AfterSubmittedExaminationDialogFragment].
     *
     * @param fragmentManager The [FragmentManager] to show this fragment.
     *
     */
    fun show(fragmentManager: FragmentManager) {
      // The tag is the class's fully qualified name.
      AfterSubmittedExaminationDialogFragment().show(
        fragmentManager,
        AfterSubmittedExaminationDialogFragment::class.java.name,
      )
    }
  }
}
