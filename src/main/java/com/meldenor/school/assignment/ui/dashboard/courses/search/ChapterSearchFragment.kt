/*
 * Shows a chapter search screen. The search action is expanded as soon as the menu is prepared,
 * and each submitted query goes to ChapterSearchViewModel. That view model's status, total count,
 * paged results and active user LiveData then drive the binding and ChapterSearchAdapter. The view
 * model is set up in onAttach and the caller screen name is read in onCreate, so both are ready
 * before the menu or view use them. Tapping a result either shows a locked dialog or launches the
 * lesson screen.
 */
package com.meldenor.school.assignment.ui.dashboard.courses.search

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.SearchView
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.paging.PagedList
import androidx.recyclerview.widget.RecyclerView
import com.meldenor.schema.User
import com.meldenor.school.assignment.R
import com.meldenor.school.assignment.core.ui.legacy.BaseFragment
import com.meldenor.school.assignment.databinding.FragmentChapterSearchBinding
import com.meldenor.school.assignment.firebase.analytics.ScreenNames
import com.meldenor.school.assignment.lib.ext.getQLearnApp
import com.meldenor.school.assignment.ui.dashboard.courses.details.TopicLockedDialogFragment
import com.meldenor.school.assignment.ui.study.LessonActivityLauncher
import com.meldenor.school.assignment.viewmodel.factory.ViewModelFactory
import javax.inject.Inject

class ChapterSearchFragment : BaseFragment() {
    companion object {
        /**
         * Bundle key read back in onCreate; a fragment created without it fails there.
         */
        private const val ARG_CALLER_SCREEN_NAME = "arg caller screen name"

        /**
         * Use this rather than the bare constructor, because onCreate throws when the caller
         * screen name argument is absent.
         */
        fun newInstance(callerScreenName: String): ChapterSearchFragment {
            val fragment = ChapterSearchFragment()

            val args = Bundle()
            args.putString(ARG_CALLER_SCREEN_NAME, callerScreenName)
            fragment.arguments = args

            return fragment
        }

    }

    private lateinit var callerScreenName: String

    @Inject lateinit var viewModelFactory: ViewModelFactory
    private lateinit var viewModel: ChapterSearchViewModel
    private val adapter = ChapterSearchAdapter()
    /**
     * Non-null only between onCreateView and onDestroyView.
     */
    private var binding: FragmentChapterSearchBinding? = null

    /**
     * Throws a NullPointerException if called outside the view's lifetime.
     */
    private fun requireBinding() = binding!!

    override fun getScreenNames() = ScreenNames.CHAPTER_SEARCH

    override fun onAttach(context: Context) {
        super.onAttach(context)

        // Injection has to come first, because the next line reads viewModelFactory, which is
        // lateinit.
        getQLearnApp().getOrCreateLoginUserComponent().inject(this)
        val viewModelProvider = ViewModelProvider(this, viewModelFactory)
        viewModel = viewModelProvider.get(ChapterSearchViewModel::class.java)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Without this, onCreateOptionsMenu and onPrepareOptionsMenu are not called, and the
        // search field never appears.
        setHasOptionsMenu(true)
        callerScreenName = arguments?.getString(ARG_CALLER_SCREEN_NAME)
                           ?: throw IllegalArgumentException("Must be passed previous screen name")
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.chapter_search, menu)

        val actionSearchItem = menu.findItem(R.id.action_search)
        actionSearchItem.setOnActionExpandListener(object : MenuItem.OnActionExpandListener {
            // Collapsing the search action leaves this screen by way of back press, so the screen
            // has no collapsed state.
            override fun onMenuItemActionCollapse(item: MenuItem): Boolean {
                activity?.onBackPressed()
                return true
            }

            override fun onMenuItemActionExpand(item: MenuItem) = true
        })
        val searchView = actionSearchItem.actionView as SearchView
        searchView.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
            override fun onQueryTextSubmit(query: String): Boolean {
                // Focus is cleared only when the view model reports success, so the field stays
                // focused after a rejected query; returning true marks the submission as handled.
                val isSearchSuccessful = viewModel.search(callerScreenName, query)
                if (isSearchSuccessful) {
                    searchView.clearFocus()
                }

                return true
            }

            // Returning false leaves typing to SearchView's default handling, so nothing is
            // searched until submit.
            override fun onQueryTextChange(newText: String) = false
        })
        // Removes SearchView's width limit so the field can span the toolbar.
        searchView.setMaxWidth(Int.MAX_VALUE)
    }

    override fun onPrepareOptionsMenu(menu: Menu) {
        super.onPrepareOptionsMenu(menu)
        // Runs on every menu preparation, so the search field comes back expanded whenever the
        // menu is rebuilt.
        menu.findItem(R.id.action_search).expandActionView()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?)
            : View
    {
        binding = FragmentChapterSearchBinding.inflate(inflater, container, false)

        // Lets data-bound LiveData expressions in the layout update with the view lifecycle.
        requireBinding().setLifecycleOwner(viewLifecycleOwner)

        return requireBinding().root
    }

    override fun onResume() {
        super.onResume()

        // When results are already showing, the root view takes focus, moving it off the search
        // field.
        if (
            viewModel.getStatusData().value
            == ChapterSearchViewModel.ChapterSearchStatus.PAGED_RESULT
        ) {
            requireBinding().root.requestFocus()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        requireBinding().blankMessageView.showNoItems()
        requireBinding().recyclerView.adapter = adapter
        // Removed again in onDestroyView, because the adapter outlives the view while this
        // observer touches the binding.
        adapter.registerAdapterDataObserver(adapterDataObserver)
        requireBinding().reloadBinding.retryButton
            .setOnClickListener {
                // Retries through the one-argument search overload, with no query text passed.
                viewModel.search(callerScreenName)
            }

        viewModel.getStatusData().observe(
            viewLifecycleOwner,
            Observer<ChapterSearchViewModel.ChapterSearchStatus> { searchStatus ->
                requireBinding().setStatus(searchStatus)
            }
        )
        viewModel.getTotalRecordsData().observe(
            viewLifecycleOwner,
            Observer<Int?> { total ->
                if (total == null) return@Observer

                adapter.setTotalCount(total)
            }
        )
        viewModel.getPagedList().observe(
            viewLifecycleOwner,
            Observer<PagedList<ChapterSearchViewModel.SearchedChapterDomainModel>> { result ->
                if (result == null) return@Observer

                adapter.submitList(result)
            }
        )

        // The click listener is replaced on each user emission, so clicks use the latest user;
        // until the first emission, no listener is set here.
        viewModel.getActiveUserLiveData().observe(
            viewLifecycleOwner,
            Observer<User> { user ->
                adapter.setOnItemClickListener {
                    handleChapterSelection(it, user)
                }
            }
        )
    }

    override fun onDestroyView() {
        // Unregistered before the binding is cleared, since the observer calls requireBinding.
        adapter.unregisterAdapterDataObserver(adapterDataObserver)

        super.onDestroyView()

        binding = null
    }


    // Scrolls back to the top when items are added at the start of the list
    private val adapterDataObserver = object : RecyclerView.AdapterDataObserver() {
        override fun onItemRangeInserted(positionStart: Int, itemCount: Int) {
            // Example: if a fresh result set inserts items at 0, the list jumps to the top; a
            // later page inserted at position 20 leaves the scroll position alone.
            if (positionStart == 0) {
                requireBinding().recyclerView.scrollToPosition(0)
            }
        }
    }

    private fun handleChapterSelection(
        item: ChapterSearchViewModel.SearchedChapterDomainModel,
        user: User
    ) {
        // Locked items never open a lesson; they only show one of two dialogs.
        if (item.isAvailable().not()) {
            // A null aya or forSchoolUse counts as false. Unpaid school-use users get a plain
            // alert, and all others get TopicLockedDialogFragment.
            if ((user.aya?.forSchoolUse ?: false) && !user.paid) {
                AlertDialog.Builder(requireContext())
                        .setMessage(R.string.locked_chapter_message)
                        .setPositiveButton(R.string.dialog_positive_button, null)
                        .create()
                        .show()
            } else {
                TopicLockedDialogFragment.show(parentFragmentManager)
            }

            return
        }

        // The click is logged with the item's ref value before the activity starts.
        viewModel.logChapterClicked(item.getRefValue())
        // The same ref value is passed on as the lesson screen's chapterSearchReferrer, together
        // with the topic id and lesson index.
        startActivity(
            LessonActivityLauncher.createChapterSearchIntent(
                requireContext(),
                item.getTopicId(),
                "!DUMMY_SCHEDULE_ID",
                item.getLessonIndex(),
                chapterSearchReferrer = item.getRefValue()
            )
        )
    }
}
