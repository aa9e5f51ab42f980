/*
 * Shows a full-screen dialog listing high schools and hands the tapped one back to the caller.
 * newInstance puts the school list and the current selection into the arguments bundle and keeps
 * the callback in a field. onCreateView inflates the binding and builds the list from those
 * arguments. The adapter reports a tap through onSchoolSelected, which forwards the school to the
 * callback and then dismisses the dialog.
 */
package com.meldenor.school.assignment.ui.start.signup

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.meldenor.schema.HighSchool
import com.meldenor.school.assignment.databinding.FragmentSchoolSelectionBinding
import com.meldenor.school.assignment.firebase.analytics.ScreenNames
import com.meldenor.school.assignment.ui.BaseDialogFragment
import com.meldenor.school.assignment.ui.itemdecoration.MiddleDividerItemDecoration

class SignUpSchoolSelectionFragment : BaseDialogFragment(),
    SignUpSchoolSelectionAdapter.OnSelectListener {
    private var binding: FragmentSchoolSelectionBinding? = null
    private val requireBinding get() = checkNotNull(binding)

    private var callback: Callback? = null

    interface Callback {
        fun onSchoolPicked(highSchool: HighSchool?)
    }

    companion object {
        fun newInstance(
            schools: List<HighSchool>,
            selectedSchool: HighSchool?,
            callback: Callback
        ): SignUpSchoolSelectionFragment {
            val fragment = SignUpSchoolSelectionFragment()
            val args = Bundle()
            // The list is stored as an array because the bundle holds Parcelable arrays;
            // setupSchoolList maps it back to a list under the same key.
            args.putParcelableArray("schools", schools.toTypedArray())
            args.putParcelable("selected_school", selectedSchool)
            fragment.arguments = args
            // The callback is kept only in this field, not in the bundle, so onSchoolSelected
            // reaches it through a null-safe call.
            fragment.callback = callback
            return fragment
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val b = FragmentSchoolSelectionBinding.inflate(inflater, container, false).also {
            it.lifecycleOwner = this
            binding = it
        }
        setupSchoolList()
        return b.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        this.binding = null
    }

    override fun onStart() {
        super.onStart()
        // This runs in onStart, after the dialog window exists, and stretches the window to the
        // full screen in both directions.
        dialog?.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
    }

    override fun getScreenName(): ScreenNames = ScreenNames.EMPTY

    override fun onSchoolSelected(school: HighSchool?) {
        callback?.onSchoolPicked(school)
        dismiss()
    }

    private fun setupSchoolList() {
        // Every element is cast to HighSchool, so any other type in the array throws. A missing
        // key dismisses the dialog, while an empty array still builds an empty list.
        val schools = arguments?.getParcelableArray("schools")?.map { it as HighSchool }
        if (schools == null) {
            dismiss()
            return
        }
        val selectedSchool = arguments?.getParcelable<HighSchool>("selected_school")
        requireBinding.recyclerView.apply {
            setHasFixedSize(true)
            addItemDecoration(MiddleDividerItemDecoration(context))
            layoutManager = LinearLayoutManager(context)
            adapter = SignUpSchoolSelectionAdapter(schools, selectedSchool, this@SignUpSchoolSelectionFragment)
        }
    }
}
