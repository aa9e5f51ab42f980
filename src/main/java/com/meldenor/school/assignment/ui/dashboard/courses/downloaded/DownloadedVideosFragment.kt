/*
 * Shows the user's downloaded videos in a list with swipe-to-refresh, a shimmer placeholder while
 * loading and an empty state, and lets the user select videos to delete. Data from the view
 * model's videos LiveData goes into the adapter. The errors LiveData only clears the loading
 * indicators and recomputes the empty view from what the adapter already holds. A selection-mode
 * flag, switched from the menu, back handling or the delete dialog, decides whether a tap opens a
 * lesson or toggles selection. The same flag also drives menu visibility, whether refresh is
 * enabled, and the title, and the menu is re-evaluated whenever the list, the selection or the
 * empty state changes.
 */
package com.meldenor.school.assignment.ui.dashboard.courses.downloaded

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.facebook.shimmer.ShimmerFrameLayout
import com.meldenor.school.assignment.R
import com.meldenor.school.assignment.core.ui.legacy.BaseFragment
import com.meldenor.school.assignment.databinding.FragmentDownloadedVideosBinding
import com.meldenor.school.assignment.firebase.analytics.ScreenNames
import com.meldenor.school.assignment.lib.Util
import com.meldenor.school.assignment.lib.ext.getQLearnApp
import com.meldenor.school.assignment.ui.itemdecoration.MiddleDividerItemDecoration
import com.meldenor.school.assignment.ui.study.LessonActivityLauncher
import com.meldenor.school.assignment.viewmodel.factory.ViewModelFactory

class DownloadedVideosFragment : BaseFragment(), DownloadedVideosAdapter.OnClickListener {

  /**
   * When true, a tap toggles selection instead of opening a lesson, swipe refresh is disabled and
   * the enter-selection menu item is hidden.
   */
  private var selectionMode = false
  /**
   * Non-null only between onCreateView and onDestroyView; the binding getter throws outside that
   * window.
   */
  private var _binding: FragmentDownloadedVideosBinding? = null
  /**
   * The factory lambda reads this when viewModelLazy is first used, so it must be injected in
   * onAttach before any view-model access.
   */
  lateinit var viewModelFactory: ViewModelFactory
  private val viewModelLazy by viewModels<DownloadedVideosViewModel>(
    factoryProducer = { viewModelFactory }
  )
  private val adapter = DownloadedVideosAdapter(this)

  private val binding: FragmentDownloadedVideosBinding
    get() = _binding!!

  override fun onAttach(context: Context) {
    super.onAttach(context)
    getQLearnApp()
      .getOrCreateLoginUserComponent()
      .inject(this)
  }

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View {
    val binding = FragmentDownloadedVideosBinding.inflate(inflater, container, false)
    binding.lifecycleOwner = viewLifecycleOwner
    this._binding = binding
    return binding.root
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)

    // Setup Option Menu
    setHasOptionsMenu(true)

    // Show Loading Shimmer
    showShimmer()

    // Setup Swipe Refresh
    binding.refreshLayout.apply {
      setColorSchemeColors(
        ContextCompat.getColor(context, R.color.w)
      )
      setOnRefreshListener {
        viewModelLazy.fetchDownloadedVideos()
      }
    }

    // Setup RecyclerView
    binding.videosList.apply {
      layoutManager = LinearLayoutManager(context)
      adapter = this@DownloadedVideosFragment.adapter
      addItemDecoration(
        MiddleDividerItemDecoration(requireContext())
      )
      // With no item animator, selection toggles rebind rows without change animations.
      itemAnimator = null
    }

    // Initialize Empty View
    binding.blankMessageView.showEmptyState()

    // Register LiveData
    viewModelLazy.videos.observe(viewLifecycleOwner) { videos ->

      // Hide Shimmer Loading
      hideShimmer()

      // Update List & Empty View if success
      videos?.let {
        // A null emission leaves the list and the empty view unchanged, but the loading indicators
        // are still cleared below.
        updateEmptyView(videos.size)
        this.adapter.submitList(videos)
      }

      // Hide Loading Swipe Refresh
      binding.refreshLayout.isRefreshing = false
    }

    // On error the empty state follows what is already shown: 0 items shows the blank message,
    // while 5 previously loaded items keep the list visible.
    viewModelLazy.errors.observe(viewLifecycleOwner) {

      // Hide Shimmer Loading
      hideShimmer()

      // Show Empty View
      updateEmptyView(adapter.itemCount)

      // Hide Loading Swipe Refresh
      binding.refreshLayout.isRefreshing = false
    }
  }

  override fun onDestroyView() {
    super.onDestroyView()
    _binding = null
  }

  override fun onCreateOptionsMenu(
    menu: Menu,
    inflater: MenuInflater
  ) {
    inflater.inflate(R.menu.e, menu)
  }

  override fun onPrepareOptionsMenu(menu: Menu) {
    super.onPrepareOptionsMenu(menu)

    // Reads the visibility set by updateEmptyView, so an empty list hides both menu items.
    val isEmptyViewVisible = binding.blankMessageView.isVisible
    val isVideoSelected = adapter.getSelectedVideoIds().isNotEmpty()
    // Show Delete Menu if Selection Mode is active and video selected at least 1
    Util.setMenuItemVisible(menu, R.id.i, selectionMode && !isEmptyViewVisible && isVideoSelected)
    // R.id.i shows only in selection mode with a non-empty list and at least one selected id;
    // R.id.l shows only outside selection mode with a non-empty list.
    Util.setMenuItemVisible(menu, R.id.l, !selectionMode && !isEmptyViewVisible)
  }

  override fun onOptionsItemSelected(item: MenuItem): Boolean {
    return when (item.itemId) {
      // Toggle Selection Mode on or off
      R.id.l -> {
        toggleSelectionMode()
        true
      }
      // Trigger delete process
      R.id.i -> {
        showDeleteDialog()
        true
      }
      else -> super.onOptionsItemSelected(item)
    }
  }

  override fun getScreenNames() = ScreenNames.MY_COURSE_DOWNLOADED_VIDEO

  override fun onListUpdated() {
    // Re-runs onPrepareOptionsMenu so the delete item follows the adapter's current selection.
    requireActivity().invalidateOptionsMenu()
  }

  override fun onVideoClicked(data: DownloadedVideosAdapter.DownloadedVideosData) {
    if (selectionMode) {
      adapter.toggleSelection(data.videoId)
    } else {
      // Open the lesson without a schedule.
      val intent = LessonActivityLauncher.createChapterIntent(requireContext(), data.topicId, "!DUMMY_SCHEDULE_ID", data.chapterIndex)
      startActivity(intent)
    }
  }

  /**
   * Back first leaves selection mode; only a back press outside selection mode finishes the
   * activity.
   */
  fun handleBack() {
    if (selectionMode) {
      toggleSelectionMode()
    } else {
      requireActivity().finish()
    }
  }

  private fun toggleSelectionMode() {
    selectionMode = !selectionMode
    if (selectionMode) {
      // Refresh is disabled while selecting and re-enabled on exit. Selection is cleared on entry,
      // so the previous selection never carries over.
      binding.refreshLayout.isEnabled = false

      // Unselect all items when entering Selection mode
      adapter.deselectAll()
    } else {
      binding.refreshLayout.isEnabled = true

      // Reset Adapter chapter index
      adapter.resetChapterIndex()
    }
    requireActivity().invalidateOptionsMenu()
    updateTitle()
  }

  private fun updateTitle() {
    val compatActivity = activity as? AppCompatActivity
    compatActivity?.supportActionBar?.title = if (selectionMode) getString(R.string.T1) else getString(R.string.w1)
  }

  private fun showShimmer() {
    (binding.overlay as ShimmerFrameLayout).apply {
      isVisible = true
      startShimmer()
    }
  }

  private fun hideShimmer() {
    (binding.overlay as ShimmerFrameLayout).apply {
      stopShimmer()
      isVisible = false
    }
  }

  /**
   * Besides the blank message, this swaps the refresh layout's background and invalidates the
   * menu, because menu visibility depends on the empty view.
   */
  private fun updateEmptyView(itemCount: Int) {
    if (itemCount > 0) {
      binding.blankMessageView.visibility = View.GONE

      binding.refreshLayout.setBackgroundColor(
        ContextCompat.getColor(requireContext(), R.color.p)
      )
    } else {
      binding.blankMessageView.visibility = View.VISIBLE

      binding.refreshLayout.setBackgroundColor(
        ContextCompat.getColor(requireContext(), R.color.a)
      )
    }
    requireActivity().invalidateOptionsMenu()
  }

  private fun showDeleteDialog() {
    // The dialog is not cancelable, so it closes only through its two buttons.
    AlertDialog.Builder(requireContext())
      .setTitle(R.string.z1)
      .setCancelable(false)
      .setMessage(R.string.y1)
      .setPositiveButton(R.string.T0) { dialog, _ ->
        toggleSelectionMode()
        // Selection mode is turned off first, and that branch calls resetChapterIndex but not
        // deselectAll, so the selected ids read here are still the user's choice.
        viewModelLazy.deleteByIds(adapter.getSelectedVideoIds())
        dialog.cancel()
      }
      .setNegativeButton(R.string.N0) { dialog, _ ->
        dialog.cancel()
      }
      .show()
  }

  companion object {
    fun newInstance() = DownloadedVideosFragment()
  }
}
