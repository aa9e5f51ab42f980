/*
 * Puts the news list into a Compose view inside the fragment's data-binding layout. onAttach
 * injects the view model factory, which the lazy viewModel then uses. onViewCreated sets the
 * NewsListScreen content and asks the view model to reload. A tapped item's id goes to the host
 * activity through InteractionListener.
 */
package com.meldenor.school.assignment.ui.dashboard.news

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import com.meldenor.school.assignment.core.ui.ext.setup
import com.meldenor.school.assignment.core.ui.legacy.BaseFragment
import com.meldenor.school.assignment.databinding.FragmentNewsListBinding
import com.meldenor.school.assignment.firebase.analytics.ScreenNames
import com.meldenor.school.assignment.lib.ext.getQLearnApp
import com.meldenor.school.assignment.students.dashboard.news.NewsListScreen
import com.meldenor.school.assignment.students.dashboard.news.NewsViewModel
import com.meldenor.school.assignment.viewmodel.factory.ViewModelFactory
import javax.inject.Inject

/**
 * The news from the service, page by page; a tapped item opens through the host activity.
 */
class NewsListFragment : BaseFragment() {
	override fun getScreenNames(): ScreenNames =
		ScreenNames.NOTIFICATION_LIST

	@Inject
	lateinit var viewModelFactory: ViewModelFactory

	private val viewModel: NewsViewModel by viewModels { viewModelFactory }

	private var _binding: FragmentNewsListBinding? = null
	/**
	 * Valid only between onCreateView and onDestroyView; outside that window the !! throws.
	 */
	private val binding get() = _binding!!

	/**
	 * The cast throws if the host activity does not implement InteractionListener.
	 */
	private val requireInteractionListener: InteractionListener
		get() = requireActivity() as InteractionListener

	override fun onAttach(context: Context) {
		super.onAttach(context)
		// Injection runs here, before onViewCreated first reads viewModel, which needs the
		// factory.
		getQLearnApp().getOrCreateLoginUserComponent().inject(this)
	}

	override fun onCreateView(
		inflater: LayoutInflater,
		container: ViewGroup?,
		savedInstanceState: Bundle?,
	): View {
		_binding = FragmentNewsListBinding.inflate(inflater, container, false).apply {
			setLifecycleOwner(viewLifecycleOwner)
		}
		return binding.root
	}

	override fun onDestroyView() {
		super.onDestroyView()
		// Dropped so the fragment does not hold on to the destroyed view.
		_binding = null
	}

	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		super.onViewCreated(view, savedInstanceState)
		binding.composeView.setup {
			setContent {
				NewsListScreen(
					viewModel = viewModel,
					openDetails = { news -> requireInteractionListener.openNewsContent(news.id) },
				)
			}
		}
		// Runs on every view creation, so a recreated view loads the news again.
		viewModel.reload()
	}

	interface InteractionListener {
		fun openNewsContent(newsId: String)
	}

	companion object {
		fun newInstance() = NewsListFragment()
	}
}
