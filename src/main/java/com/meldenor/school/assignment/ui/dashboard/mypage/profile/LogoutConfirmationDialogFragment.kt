/*
 * Shows a logout confirmation dialog in which one text cancels and the other starts the logout
 * screen. Dependencies are injected when the fragment attaches, the view binding lives from view
 * creation until view destruction, and callers open the dialog through the companion's show method
 * rather than by constructing it themselves.
 */
package com.meldenor.school.assignment.ui.dashboard.mypage.profile

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import com.meldenor.school.assignment.databinding.DialogLogoutConfirmationBinding
import com.meldenor.school.assignment.firebase.analytics.ScreenNames
import com.meldenor.school.assignment.lib.ext.getQLearnApp
import com.meldenor.school.assignment.ui.BaseDialogFragment
import com.meldenor.school.assignment.ui.dashboard.LogoutActivity
import com.meldenor.school.assignment.viewmodel.factory.ViewModelFactory
import javax.inject.Inject

class LogoutConfirmationDialogFragment : BaseDialogFragment() {

  @Inject
  lateinit var viewModelFactory: ViewModelFactory

  /**
   * Set only between onCreateView and onDestroyView; reading binding outside that window throws,
   * so listeners must be wired during view creation.
   */
  private var _binding: DialogLogoutConfirmationBinding? = null
  private val binding: DialogLogoutConfirmationBinding
    get() = _binding!!

  private fun startLogoutActivity() {
    requireActivity().startActivity(LogoutActivity.createIntent(requireContext()))
  }

  private fun onCancelClick(view: View) {
    dismiss()
  }

  /**
   * Starts LogoutActivity but does not dismiss this dialog itself.
   */
  private fun onLogoutClick(view: View) {
    startLogoutActivity()
  }

  companion object {
    fun show(fragmentManager: FragmentManager) {
      // The class name serves as the fragment tag, so every instance shares one tag.
      LogoutConfirmationDialogFragment().show(
        fragmentManager,
        LogoutConfirmationDialogFragment::class.java.name
      )
    }
  }

  override fun onDestroyView() {
    super.onDestroyView()
    // Dropping the reference keeps the dialog from holding the destroyed view hierarchy.
    _binding = null
  }

  override fun getScreenName(): ScreenNames {
    return ScreenNames.LOGOUT_CONFIRMATION_DIALOG
  }

  override fun onAttach(context: Context) {
    super.onAttach(context)
    // Injecting in onAttach sets viewModelFactory before onCreateView runs.
    getQLearnApp().getOrCreateLoginUserComponent().inject(this)
  }

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View {
    _binding = DialogLogoutConfirmationBinding.inflate(LayoutInflater.from(context), null, true).apply {
      lifecycleOwner = this@LogoutConfirmationDialogFragment
    }

    // primaryText acts as cancel and secondaryText as logout.
    binding.primaryText.setOnClickListener {
      onCancelClick(it)
    }

    binding.secondaryText.setOnClickListener {
      onLogoutClick(it)
    }

    return binding.root
  }
}
