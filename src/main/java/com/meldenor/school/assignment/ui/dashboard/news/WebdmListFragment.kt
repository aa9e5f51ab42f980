/*
 * Hosts a Compose list screen backed by a view model shared across the activity, and opens a
 * tapped item's link through the injected UriNavigator. Injection in onAttach must finish before
 * the view model is first read, because its factory comes from an injected field. The binding
 * exists only between onCreateView and onDestroyView, and onViewCreated sets the screen content
 * and asks the view model to refresh. The host activity must implement InteractionListener, which
 * the screen uses to ask the host to dismiss it.
 */
package com.meldenor.school.assignment.ui.dashboard.news

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.net.toUri
import androidx.fragment.app.activityViewModels
import com.meldenor.school.assignment.core.ui.ext.setup
import com.meldenor.school.assignment.core.ui.legacy.BaseFragment
import com.meldenor.school.assignment.databinding.FragmentNewsListBinding
import com.meldenor.school.assignment.firebase.analytics.ScreenNames
import com.meldenor.school.assignment.legacy.navigation.UriNavigator
import com.meldenor.school.assignment.lib.ext.getQLearnApp
import com.meldenor.school.assignment.students.dashboard.news.WebdmListScreen
import com.meldenor.school.assignment.students.dashboard.news.WebdmUiModel
import com.meldenor.school.assignment.students.dashboard.news.WebdmViewModel
import com.meldenor.school.assignment.viewmodel.factory.ViewModelFactory
import javax.inject.Inject

class WebdmListFragment : BaseFragment() {
	override fun getScreenNames(): ScreenNames =
		ScreenNames.NOTIFICATION_LIST_FROM_COLLEGE

	@Inject
	lateinit var viewModelFactory: ViewModelFactory

	/**
	 * The view model is scoped to the activity, so other fragments in the same activity share it,
	 * and the factory lambda is evaluated only on first access.
	 */
	private val viewModelLazy = activityViewModels<WebdmViewModel> {
		viewModelFactory
	}

	@Inject
	lateinit var uriNavigator: UriNavigator

	private var _binding: FragmentNewsListBinding? = null
	/**
	 * This throws a NullPointerException if read before onCreateView or after onDestroyView.
	 */
	private val binding get() = _binding!!

	/**
	 * The cast throws a ClassCastException if the host activity does not implement
	 * InteractionListener.
	 */
	private val requireInteractionListener: InteractionListener
		get() = requireActivity() as InteractionListener

	private val viewModel by viewModelLazy

	override fun onAttach(context: Context) {
		super.onAttach(context)
		// This must run before viewModel is first used, or the lateinit viewModelFactory is read
		// uninitialized.
		getQLearnApp().getOrCreateLoginUserComponent().inject(this)
	}

	override fun onCreateView(
		inflater: LayoutInflater,
		container: ViewGroup?,
		savedInstanceState: Bundle?,
	): View {
		_binding = FragmentNewsListBinding.inflate(inflater, container, false).apply {
			// Using the view lifecycle stops binding updates once the view is destroyed, even
			// while the fragment stays alive on the back stack.
			setLifecycleOwner(viewLifecycleOwner)
		}
		return binding.root
	}

	override fun onDestroyView() {
		super.onDestroyView()
		// Dropping the reference lets the destroyed view hierarchy be released while the fragment
		// lives on.
		_binding = null
	}

	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		super.onViewCreated(view, savedInstanceState)
		binding.composeView.setup {
			setContent {
				// The isAdded guard avoids requireActivity throwing when the callback fires after
				// the fragment has detached.
				WebdmListScreen(
					viewModel = viewModel,
					openDetails = ::openWebdm,
					openProfileEditorForTargetUniversity = {
						if (isAdded) requireInteractionListener.onDismissRequested()
					},
				)
			}
		}
		// This runs on every view creation, including when the fragment comes back from the back
		// stack.
		viewModel.refresh()
	}

	private fun openWebdm(webdm: WebdmUiModel) {
		// A null url means the tap does nothing.
		val contentUrl = webdm.url?.toUri()
		if (contentUrl != null) {
			val updateUri =
				contentUrl.buildUpon().appendQueryParameter("fromSite", "QIP")
			// showApp is only added when the link is not flagged with pushNotify=1
			if (updateUri.build().getQueryParameter("pushNotify") != "1") {
				updateUri.appendQueryParameter("showApp", "1")
			}
			uriNavigator.openUri(requireActivity(), updateUri.build())
		}
	}

	interface InteractionListener {
		fun onDismissRequested()
	}

	companion object {
		fun newInstance() = WebdmListFragment()
	}
}
