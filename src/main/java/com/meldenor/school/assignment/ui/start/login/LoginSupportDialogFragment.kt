/*
 * Shows a cancelable, untitled dialog of support links. Each link text view opens a fixed
 * destination through the injected UriNavigator, either in an external browser or in a web view,
 * and the close text dismisses the dialog. The navigator is injected in onAttach, before the view
 * and its click listeners exist. showDialog is the entry point that creates the dialog and shows
 * it under its class-name tag.
 */
package com.meldenor.school.assignment.ui.start.login

import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import com.meldenor.school.assignment.R
import com.meldenor.school.assignment.databinding.DialogLoginSupportBinding
import com.meldenor.school.assignment.legacy.navigation.ExternalUri
import com.meldenor.school.assignment.legacy.navigation.QLearnUrlPattern
import com.meldenor.school.assignment.legacy.navigation.UriNavigator
import com.meldenor.school.assignment.lib.ext.getQLearnApp
import javax.inject.Inject

class LoginSupportDialogFragment : DialogFragment() {

    private var _binding: DialogLoginSupportBinding? = null
    val binding get() = _binding!!

    @Inject lateinit var uriNavigator: UriNavigator

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // STYLE_NO_TITLE drops the dialog's title area, and the theme comes from R.style.e.
        setStyle(DialogFragment.STYLE_NO_TITLE, R.style.e)
        isCancelable = true
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        getQLearnApp().appComponent.inject(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // DialogFragment creates its dialog before onCreateView, so the window is normally present
        // here. Clearing the background leaves only the inflated layout visible.
        dialog?.window?.setBackgroundDrawable(ColorDrawable(android.graphics.Color.TRANSPARENT))

        val binding = DialogLoginSupportBinding.inflate(inflater, container, false)
        binding.lifecycleOwner = this
        _binding = binding

        // Opens the LoginSupportForToC URI in an external browser.
        binding.emailText.setOnClickListener {
            uriNavigator.navigate(
                requireActivity(),
                UriNavigator.Destination.ExternalBrowser.Pattern(ExternalUri.LoginSupportForToC)
            )
        }
        // Opens the LoginSupportForSchool URI in an external browser.
        binding.phoneText.setOnClickListener {
            uriNavigator.navigate(
                requireActivity(),
                UriNavigator.Destination.ExternalBrowser.Pattern(ExternalUri.LoginSupportForSchool)
            )
        }
        binding.closeText.setOnClickListener {
            dismiss()
        }
        // Unlike the other two links, this opens ForgotPasswordUrl inside the app's web view.
        binding.supportText.setOnClickListener {
            uriNavigator.navigate(
                requireActivity(),
                UriNavigator.Destination.WebView.Pattern(QLearnUrlPattern.ForgotPasswordUrl)
            )
        }

        return binding.root
    }

    companion object {
        fun showDialog(fragmentManager: FragmentManager) {
            // Each call creates and shows a new instance, tagged with the class name.
            val dialog = LoginSupportDialogFragment()
            dialog.show(fragmentManager, LoginSupportDialogFragment::class.java.name)
        }
    }
}
