/*
 * Shows a course's bundles as an expandable list under an overall progress bar, driven by a view
 * model shared with the host activity. Dependencies are injected in onAttach, the binding and
 * adapter are built in onCreateView, and onViewCreated starts observing the course, whose updates
 * bind() turns into list items and a percentage. The adapter calls back into the fragment to open
 * a topic, scroll to an expanded row or explain why a topic cannot be opened. Ids of expanded
 * bundles are saved with the instance state and handed back to the adapter when the view state is
 * restored.
 */
package com.meldenor.school.assignment.ui.dashboard.courses.details

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.activityViewModels
import com.meldenor.schema.CourseWithUsage
import com.meldenor.school.assignment.R
import com.meldenor.school.assignment.core.data.repository.activeuser.ActiveUserHolder
import com.meldenor.school.assignment.databinding.FragmentCourseListBinding
import com.meldenor.school.assignment.firebase.analytics.ScreenNames
import com.meldenor.school.assignment.lib.ext.getQLearnApp
import com.meldenor.school.assignment.ui.recyclers.FitToTopScrollLinearLayoutManager
import com.meldenor.school.assignment.ui.study.LessonActivityLauncher
import com.meldenor.school.assignment.viewmodel.factory.ViewModelFactory
import com.squareup.picasso.Picasso
import javax.inject.Inject

class CourseListFragment : CourseDetailsPagerAdapter.BaseCourseFragment(), BundleAdapter.InteractionListener {

    /**
     * Scoped to the activity, so other fragments of the same activity share this instance; the
     * factory is read on first access, which must come after onAttach has injected it.
     */
    private val courseViewModel: CourseViewModel by activityViewModels { viewModelFactory }

    /**
     * Set only between onCreateView and onDestroyView; requireBinding throws outside that window,
     * so callbacks must not arrive after the view is gone.
     */
    private var binding: FragmentCourseListBinding? = null
    private fun requireBinding() = binding!!

    private lateinit var courseBundlesAdapter: BundleAdapter

    @Inject
    lateinit var activeUserHolder: ActiveUserHolder

    @Inject
    lateinit var authenticatedImageDownloader: Picasso

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    override fun getScreenNames() = ScreenNames.MY_COURSE_COURSE_LIST

    override fun onTopicClicked(topicId: String) {
        val refIntent = LessonActivityLauncher.createReferrerIntent(
            requireActivity(),
            topicId,
            referrerScreen = null,
            fromCourseDetails = true,
        )
        startActivity(refIntent)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Injection has to happen here, before onCreateView or the view model delegate touches any
        // injected field.
        getQLearnApp().getOrCreateLoginUserComponent().inject(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DataBindingUtil.inflate<FragmentCourseListBinding>(
            inflater,
            R.layout.s0,
            container,
            false
        ).apply {
            // Ties data-binding observation to the view's lifecycle, so it stops when the view is
            // destroyed even if the fragment lives on.
            lifecycleOwner = viewLifecycleOwner
        }

        courseBundlesAdapter = BundleAdapter(
            authenticatedImageDownloader = authenticatedImageDownloader,
            courseViewModel = courseViewModel,
            interactionListener = this
        )

        requireBinding().apply {
            // bind() scales the course's progress ratio into this range, so a ratio of 0.42 fills
            // the bar to 42.
            progressBar.max = 100
            recyclerView.apply {
                layoutManager = FitToTopScrollLinearLayoutManager(context)
                setHasFixedSize(false)
                adapter = courseBundlesAdapter
            }
        }

        return requireBinding().root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onPositionExpanded(position: Int) = requireBinding().recyclerView.smoothScrollToPosition(position)

    /**
     * Only unpaid users of a school-use account get the plain alert; paid school-use users and
     * everyone else get the locked-topic dialog.
     */
    override fun onUnavailableTopicClicked() {
        val activeUser = activeUserHolder.getActiveUser()
        // A missing aya counts as not for school use.
        val isForS2U = activeUser.aya?.forSchoolUse == true
        if (isForS2U) {
            if (activeUser.paid) {
                // paid user
                TopicLockedDialogFragment.show(parentFragmentManager)
            } else {
                // unpaid user
                showUnpaidUserDialog()
            }
        } else {
            TopicLockedDialogFragment.show(parentFragmentManager)
        }

    }

    private fun showUnpaidUserDialog() {
        AlertDialog.Builder(requireContext())
            .setMessage(R.string.X)
            .setPositiveButton(R.string.c1, null)
            .create().show()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Copied into an ArrayList because Bundle stores string lists only in that form.
        val expandedBundleIds = courseBundlesAdapter.expandedBundleIds.toList()
        outState.putStringArrayList(KEY_EXPANDED_GROUPS, ArrayList(expandedBundleIds))
    }

    override fun onViewStateRestored(savedInstanceState: Bundle?) {
        super.onViewStateRestored(savedInstanceState)
        // The adapter's set is replaced only when a saved list exists; on a fresh start it keeps
        // its own value.
        savedInstanceState?.getStringArrayList(KEY_EXPANDED_GROUPS)?.let { bundleIds ->
            courseBundlesAdapter.expandedBundleIds = bundleIds.toMutableSet()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        courseViewModel.getCourseWithUsage().observe(viewLifecycleOwner, ::bind)
    }

    private fun bind(courseWithUsage: CourseWithUsage?) {
        // A null emission leaves the current list and progress bar untouched.
        if (courseWithUsage == null) return

        val bundles = courseWithUsage.bundles?.map { bundle ->
            courseViewModel.loadTopicUsage(bundle)
            return@map BundleDataModel(bundle)
        }.orEmpty()

        courseBundlesAdapter.submitList(bundles)
        // toInt truncates, so a ratio of 0.999 shows as 99, not 100.
        requireBinding().progressBar.progress = (courseWithUsage.progressRatio() * 100).toInt()
    }

    companion object {
        private const val KEY_EXPANDED_GROUPS = "expandedGroups"

        /**
         * @return a new instance of [CourseListFragment]
         */
        fun newInstance(courseId: String): CourseListFragment {
            val args = Bundle()
            // Stored under a literal key, so code reading the argument must use the same string.
            args.putString("courseId", courseId)
            return CourseListFragment().apply {
                arguments = args
            }
        }
    }
}
