/*
 * Screen listing the login user's course viewing history, with pull-to-refresh, a shimmer loading
 * indicator and an empty-state message. onAttach injects dependencies before viewModels first
 * reads the factory. onCreateView inflates the binding and wires the RecyclerView, and
 * onViewCreated starts the shimmer, requests a fetch and observes the view model's item and error
 * streams. Both streams end in updateEmptyView, which stops the shimmer and refresh spinner and
 * chooses between list and empty state from the adapter's item count. Tapping a row opens the
 * lesson screen for that topic and chapter.
 */
package com.meldenor.school.assignment.ui.dashboard.courses.history

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.facebook.shimmer.ShimmerFrameLayout
import com.meldenor.school.assignment.R
import com.meldenor.school.assignment.core.ui.legacy.BaseFragment
import com.meldenor.school.assignment.databinding.FragmentCourseHistoryBinding
import com.meldenor.school.assignment.firebase.analytics.ScreenNames
import com.meldenor.school.assignment.lib.NetworkHelper
import com.meldenor.school.assignment.lib.ext.getQLearnApp
import com.meldenor.school.assignment.ui.itemdecoration.MiddleDividerItemDecoration
import com.meldenor.school.assignment.ui.study.LessonActivityLauncher
import com.meldenor.school.assignment.viewmodel.factory.ViewModelFactory
import javax.inject.Inject

class CourseHistoryFragment : BaseFragment(), CourseHistoryAdapter.OnClickListener {
    override fun getScreenNames() = ScreenNames.MY_COURSE_VIDEO_HISTORY

    companion object {
        fun newInstance() = CourseHistoryFragment()
    }

    @Inject
    lateinit var viewModelFactory: ViewModelFactory
    private val viewModel by viewModels<CourseHistoryViewModel> { viewModelFactory }

    private var binding: FragmentCourseHistoryBinding? = null
    /**
     * The adapter is created once per fragment and outlives each view, so setupRecyclerView
     * reattaches it to every newly inflated RecyclerView.
     */
    private var adapter = CourseHistoryAdapter(this)

    /* LifeCycle Callbacks */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Injection must finish here, because the viewModels delegate reads viewModelFactory
        // lazily on first access, which happens in onViewCreated.
        getQLearnApp()
            .getOrCreateLoginUserComponent()
            .inject(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        binding = FragmentCourseHistoryBinding.inflate(inflater, container, false)
            .also {
                // Using viewLifecycleOwner stops the layout's data-binding observers when the view
                // is destroyed, even while the fragment itself lives on.
                it.lifecycleOwner = viewLifecycleOwner
            }
        setupRecyclerView()
        return requireBinding().root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        showShimmer()
        // A fetch runs on every view creation, including when the fragment returns from the back
        // stack.
        viewModel.fetchCourseHistory()
        with(viewModel) {
            getHistoryItems.observe(viewLifecycleOwner) {
                // A null value is ignored, so the shimmer keeps running until a list or an error
                // arrives.
                if (it != null) {
                    // The commit callback runs after the diff is applied, so itemCount in
                    // updateEmptyView reflects the new list. The view may be destroyed before
                    // then, which is why a null binding returns early.
                    adapter.submitList(it) {
                        val currentBinding = binding ?: return@submitList
                        currentBinding.recyclerView.visibility = View.VISIBLE
                        updateEmptyView()
                    }
                }
            }

            // After an error the adapter keeps its previous list, and updateEmptyView decides the
            // empty state from that list.
            getErrorsView.observe(viewLifecycleOwner) {
                Toast.makeText(activity, R.string.network_error, Toast.LENGTH_LONG).show()
                updateEmptyView()
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Detaching the adapter stops the longer-lived adapter from keeping the destroyed
        // RecyclerView reachable.
        requireBinding().recyclerView.adapter = null
        binding = null
    }

    /**
     * バインディングに非NULLでアクセスするためのヘルパ関数。
     *
     * @throws NullPointerException [onCreateView] と [onDestroyView] の間以外で呼ばれた場合。
     * @return 非Nullのバインディングを返す。
     */
    private fun requireBinding() = binding!!

    private fun setupRecyclerView() {
        with(requireBinding()) {
            swipeRefreshLayout.setColorSchemeColors(
                ContextCompat.getColor(
                    swipeRefreshLayout.context,
                    R.color.swipe_refresh_progress
                )
            )
            // When offline no fetch result will arrive to clear the spinner, so it is cleared
            // here.
            swipeRefreshLayout.setOnRefreshListener {
                // スワイプで更新された時の処置
                if (NetworkHelper.isNetworkAvailable(requireContext())) {
                    viewModel.fetchCourseHistory()
                } else {
                    Toast.makeText(swipeRefreshLayout.context, R.string.network_error, Toast.LENGTH_LONG)
                        .show()
                    swipeRefreshLayout.isRefreshing = false
                }
            }
            recyclerView.let {
                it.setLayoutManager(
                    LinearLayoutManager(
                        it.context
                    )
                )
                it.adapter = this@CourseHistoryFragment.adapter
            }
            recyclerView.addItemDecoration(MiddleDividerItemDecoration(requireContext()))
            // The empty-state content is set once here; updateEmptyView only switches its
            // visibility.
            blankMessageView.showEmptyState()
        }
    }

    private fun updateEmptyView() {
        hideShimmer()
        // For example, 3 items give list_background with the message GONE, and 0 items give
        // empty_background with the message VISIBLE.
        val listItemCount = adapter.itemCount
        // Zero items, including a first fetch that failed, shows blankMessageView over the empty background.
        val backgroundColor = if (listItemCount > 0) {
            R.color.list_background
        } else {
            R.color.empty_background
        }
        with(requireBinding()) {
            swipeRefreshLayout.isRefreshing = false
            blankMessageView.visibility = if (listItemCount > 0) View.GONE else View.VISIBLE
            swipeRefreshLayout.setBackgroundColor(ContextCompat.getColor(requireContext(), backgroundColor))
        }
    }

    private fun showShimmer() {
        // The layout's divider view must be a ShimmerFrameLayout, otherwise this cast throws.
        val shimmerLayout = requireBinding().divider as ShimmerFrameLayout
        shimmerLayout.visibility = View.VISIBLE
        shimmerLayout.startShimmer()
    }

    private fun hideShimmer() {
        val shimmerLayout = requireBinding().divider as ShimmerFrameLayout
        shimmerLayout.stopShimmer()
        shimmerLayout.visibility = View.GONE
    }

    override fun onChapterSelected(topicId: String, chapterIndex: Int) {
        // Throws if the fragment is no longer attached when the click arrives.
        val context = context!!
        // The schedule argument is a fixed literal rather than a value taken from the selected
        // history row.
        val intent = LessonActivityLauncher.createChapterIntent(
            context,
            topicId,
            "!DUMMY_SCHEDULE_ID",
            chapterIndex
        )
        context.startActivity(intent)
    }
}
