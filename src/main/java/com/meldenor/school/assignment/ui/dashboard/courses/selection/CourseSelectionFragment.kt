/*
 * A full-screen dialog that lists course sets from a view model and hands the tapped one to a
 * callback, then closes itself. newInstance puts the selected id into the arguments and sets the
 * callback field. The injector fills the view model factory in onAttach, before the view model is
 * first read in onViewCreated. The binding exists only between onCreateView and onDestroyView.
 * Each course-list emission installs a fresh adapter.
 */
package com.meldenor.school.assignment.ui.dashboard.courses.selection

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.meldenor.schema.CourseSet
import com.meldenor.school.assignment.databinding.FragmentCourseSelectionBinding
import com.meldenor.school.assignment.firebase.analytics.ScreenNames
import com.meldenor.school.assignment.lib.ext.getQLearnApp
import com.meldenor.school.assignment.lib.getRequiredString
import com.meldenor.school.assignment.ui.BaseDialogFragment
import com.meldenor.school.assignment.ui.itemdecoration.MiddleDividerItemDecoration
import com.meldenor.school.assignment.viewmodel.factory.ViewModelFactory
import javax.inject.Inject

class CourseSelectionFragment : BaseDialogFragment(), CourseSelectionAdapter.OnSelectListener {

    /**
     * It is set only by newInstance. When it is null, a selection still dismisses the dialog
     * without notifying anyone.
     */
    private var callback: Callback? = null

    private var binding: FragmentCourseSelectionBinding? = null

    /**
     * Throws if read before onCreateView or after onDestroyView.
     */
    private val requireBinding get() = binding!!

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    /**
     * Created lazily on first access, which needs viewModelFactory to be injected already.
     */
    private val viewModel: CourseSelectionViewModel by viewModels { viewModelFactory }

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?): View {
        FragmentCourseSelectionBinding.inflate(inflater, container, false)
                .apply {
                    // Hands this fragment to the layout binding as its handler.
                    setHandler(this@CourseSelectionFragment)
                    binding = this
                }

        // Has to run after binding is assigned, because setupRecyclerView reads requireBinding.
        setupRecyclerView()

        return requireBinding.root
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        getQLearnApp().getOrCreateLoginUserComponent().inject(this)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the view binding so it does not outlive the view.
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // This key must match the one newInstance writes.
        val selectedId = requireArguments().getRequiredString("currentSelectedId")
        // Observing with viewLifecycleOwner stops updates once the view is destroyed. Every new
        // list replaces the whole adapter.
        viewModel.courseList
                .observe(viewLifecycleOwner) {
                    requireBinding.recyclerView
                            .adapter = CourseSelectionAdapter(
                            courseList = it,
                            currentSelectedId = selectedId,
                            listener = this@CourseSelectionFragment
                    )
                }
    }

    override fun onStart() {
        super.onStart()
        // Done in onStart because the dialog window exists by then, and it makes the dialog fill
        // the screen.
        dialog?.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
    }

    override fun getScreenName() = ScreenNames.COURSE_SELECTION

    /**
     * The callback is notified before the dialog is dismissed.
     */
    override fun onCourseSelected(courseSet: CourseSet) {
        callback?.onCourseSelected(courseSet)
        dismiss()
    }

    private fun setupRecyclerView() {
        requireBinding.recyclerView.apply {
            setHasFixedSize(true)
            addItemDecoration(MiddleDividerItemDecoration(context))
            layoutManager = LinearLayoutManager(context)
        }
    }

    interface Callback {

        /**
         * Notify the selected course set.
         */
        fun onCourseSelected(selectedCourse: CourseSet)
    }

    companion object {

        /**
         * Use this factory rather than the constructor, because the constructor sets neither the
         * required argument nor the callback.
         */
        fun newInstance(selectedId: String, callback: Callback) = CourseSelectionFragment()
                .also { fragment ->
                    val arguments = Bundle()
                    arguments.putString("currentSelectedId", selectedId)

                    fragment.arguments = arguments
                    fragment.callback = callback
                }

    }
}
