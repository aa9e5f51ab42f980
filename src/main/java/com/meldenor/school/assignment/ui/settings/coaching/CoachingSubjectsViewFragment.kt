/*
 * Shows the user's coaching profile: the first preferred college and department plus two wrapping
 * tag lists of exam subjects, or an empty state with an add button when there is no usable
 * profile. The view model's profile LiveData decides which of the two layouts is visible. Its
 * errors LiveData raises a snackbar whose action retries the fetch. Tapping add opens a web
 * settings page and sets a flag, so the profile is fetched again the next time the fragment
 * resumes.
 */
package com.meldenor.school.assignment.ui.settings.coaching

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.res.ResourcesCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import com.google.android.flexbox.FlexboxLayout
import com.google.android.material.snackbar.Snackbar
import com.meldenor.schema.ayacoaching.CoachingEntranceExamSubject
import com.meldenor.schema.ayacoaching.CoachingPreferredCollege
import com.meldenor.school.assignment.R
import com.meldenor.school.assignment.core.ui.legacy.BaseFragment
import com.meldenor.school.assignment.databinding.FragmentCoachingSubjectsViewBinding
import com.meldenor.school.assignment.firebase.analytics.ScreenNames
import com.meldenor.school.assignment.legacy.navigation.QLearnUrlPattern
import com.meldenor.school.assignment.legacy.navigation.UriNavigator
import com.meldenor.school.assignment.lib.ext.getQLearnApp
import com.meldenor.school.assignment.viewmodel.factory.ViewModelFactory
import javax.inject.Inject
import timber.log.Timber

class CoachingSubjectsViewFragment : BaseFragment() {
    companion object {
        fun newInstance() = CoachingSubjectsViewFragment()
    }

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    @Inject
    lateinit var uriNavigator: UriNavigator

    private var _binding: FragmentCoachingSubjectsViewBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; reading it outside that window throws a
     * NullPointerException.
     */
    private val binding: FragmentCoachingSubjectsViewBinding get() = _binding!!

    private lateinit var viewModel: CoachingSubjectsViewModel

    /**
     * Set after opening the web settings page; onResume clears it and refetches, so the screen
     * shows any edits made there.
     */
    private var pendingReload: Boolean = false

    override fun getScreenNames(): ScreenNames {
        return ScreenNames.SETTINGS_ENTRANCE_EXAM
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection runs here so viewModelFactory and uriNavigator are set before onCreateView
        // uses them.
        getQLearnApp().getOrCreateLoginUserComponent().inject(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        viewModel = ViewModelProvider(this, viewModelFactory)
            .get(CoachingSubjectsViewModel::class.java)
        _binding = DataBindingUtil.bind(inflater.inflate(R.layout.fragment_coaching_subjects_view, container, false))
        binding.lifecycleOwner = viewLifecycleOwner
        binding.addButton.setOnClickListener {
            openOnlineCoachingSetting()
        }

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        viewModel.errors.observe(viewLifecycleOwner) { error ->
            Timber.d(error)
            // The snackbar is indefinite, so it stays until its retry action is tapped; each
            // posted error stacks a new one.
            val snackbar = Snackbar.make(binding.root, R.string.m0, Snackbar.LENGTH_INDEFINITE)
            snackbar.setActionTextColor(
                ResourcesCompat.getColorStateList(resources, R.color.M, null)
            )
            snackbar.setAction(R.string.l0) {
                viewModel.fetchProfile()
                snackbar.dismiss()
            }
            snackbar.show()
        }
        // Runs on every profile emission, including the one after a retry or a return from
        // settings, so each binding step below must be repeatable.
        viewModel.profile.observe(viewLifecycleOwner) { profile ->
            if (profile != null && !profile.isLacked) {
                binding.scrollView.visibility = View.VISIBLE
                binding.blankView.visibility = View.GONE
                binding.addButton.hide()

                // If the college list is empty, this finishes the activity, but the subject lists
                // below are still bound in this pass.
                bindColleges(profile.preferredColleges)
                // The center list keeps only subjects flagged forCenter and the second list only
                // those flagged forSecond, each with its own flexbox and container.
                initSubjects(
                    profile.centerExamSubjects.filter { it.forCenter },
                    binding.tagsLayout,
                    binding.tagsContainer,
                )
                initSubjects(
                    profile.secondExamSubjects.filter { it.forSecond },
                    binding.footerTagsLayout,
                    binding.footerContainer,
                )
            } else {
                binding.scrollView.visibility = View.GONE
                binding.blankView.showEmptyState()
                binding.blankView.visibility = View.VISIBLE
                binding.addButton.show()
            }
        }

        viewModel.fetchProfile()
    }

    private fun bindColleges(colleges: List<CoachingPreferredCollege>) {
        if (colleges.isEmpty()) {
            // An empty college list closes the whole host activity instead of showing the blank
            // state.
            requireActivity().finish()
            return
        }
        // Only the first preferred college is shown; a null college or department sets null text.
        binding.titleText.text = colleges[0].college?.name
        binding.emptyText.text = colleges[0].department?.name
    }

    private fun initSubjects(
        subjects: List<CoachingEntranceExamSubject>,
        layout: FlexboxLayout,
        container: View,
    ) {
        val layoutInflater = LayoutInflater.from(requireContext())
        // Group by numeric category (or its hash), order the groups by key, then order each group by position
        val sortedSubjects = subjects.groupBy {
            // Numeric categories sort by value, not as text. For example, categories "10", "2" and
            // null give keys 10, 2 and 0, so the order is the null group, then "2", then "10". A
            // non-numeric category uses its hash, which can be negative and then sorts before the
            // null group.
            it.category?.let { it.toIntOrNull() ?: it.hashCode() } ?: 0
        }.toSortedMap().values.flatMap { it.sortedBy { it.position } }
        // The container is only made visible here and is never hidden, so an empty list leaves its
        // layout-defined visibility.
        if (sortedSubjects.isNotEmpty()) container.visibility = View.VISIBLE
        // Clears tags from an earlier emission so rebinding doesn't duplicate them.
        layout.removeAllViews()
        var previousSubject: CoachingEntranceExamSubject? = null
        sortedSubjects.forEach { subject ->
            val subjectTag = layoutInflater.inflate(R.layout.E2, null, false) as ViewGroup
            subjectTag.findViewById<TextView>(R.id.H1).text = subject.name
            val categoryTextView = subjectTag.findViewById<TextView>(R.id.c5)
            // Because subjects are grouped, equal categories are adjacent. The label shows only on
            // the first of each run: A(x), B(x), C(y) labels A and C. INVISIBLE keeps the label's
            // space so tags stay aligned.
            if (previousSubject != null && previousSubject?.category == subject.category) {
                categoryTextView.visibility = View.INVISIBLE
            } else {
                categoryTextView.text = subject.categoryInJapanese
            }
            // Move the inflated children directly into the flexbox so they wrap individually
            val childViews = (0 until subjectTag.childCount).map { idx ->
                subjectTag.getChildAt(idx) to subjectTag.getChildAt(idx).layoutParams
            }
            // The children must be detached from the inflated wrapper before the flexbox can take
            // them, since a view may have only one parent.
            subjectTag.removeAllViews()
            childViews.forEach { (childView, layoutParams) -> layout.addView(childView, layoutParams) }
            previousSubject = subject
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the binding so the destroyed view hierarchy isn't retained while the fragment
        // lives on.
        _binding = null
    }

    override fun onResume() {
        super.onResume()
        if (pendingReload) {
            // The flag is cleared first, so there is one refetch per trip to settings.
            pendingReload = false
            viewModel.fetchProfile()
        }
    }

    private fun openOnlineCoachingSetting() {
        uriNavigator.navigate(
            requireActivity(),
            UriNavigator.Destination.WebView.Pattern(QLearnUrlPattern.OnlineCoachingSetting),
        )
        // The flag is set after navigation starts; the refetch then waits for onResume, when the
        // user comes back.
        pendingReload = true
    }
}
