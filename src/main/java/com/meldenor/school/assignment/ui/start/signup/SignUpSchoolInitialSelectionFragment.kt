/*
 * Shows initial letters in a full-screen dialog. newInstance stores the letters and the current
 * pick as arguments, onCreateView turns them into a SignUpSchoolInitialSelectionAdapter, and each
 * tap returns through onInitialLetterSelected. onInitialLetterSelected forwards the result to
 * Callback and then dismisses the dialog. The binding lives only between onCreateView and
 * onDestroyView, and only newInstance sets the callback.
 */
package com.meldenor.school.assignment.ui.start.signup

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.meldenor.schema.HighSchoolInitialLetter
import com.meldenor.school.assignment.databinding.FragmentSchoolSelectionBinding
import com.meldenor.school.assignment.firebase.analytics.ScreenNames
import com.meldenor.school.assignment.ui.BaseDialogFragment
import com.meldenor.school.assignment.ui.itemdecoration.MiddleDividerItemDecoration

class SignUpSchoolInitialSelectionFragment :
    BaseDialogFragment(),
    SignUpSchoolInitialSelectionAdapter.OnSelectListener {
    companion object {
        fun newInstance(
            initials: List<HighSchoolInitialLetter>,
            selectedInitialLetter: HighSchoolInitialLetter?,
            callback: Callback
        ): SignUpSchoolInitialSelectionFragment {
            val fragment = SignUpSchoolInitialSelectionFragment()

            // populateList reads back these keys; the selected letter may be stored as null.
            fragment.arguments = Bundle().apply {
                putParcelableArray("initials", initials.toTypedArray())
                putParcelable("selected_initial", selectedInitialLetter)
            }
            // The callback lives only in this field and is not part of the arguments, so an
            // instance not built by newInstance reports nothing and just closes on a tap.
            fragment.callback = callback
            return fragment
        }
    }

    private var binding: FragmentSchoolSelectionBinding? = null

    /**
     * Valid only while the view exists; reading it outside that window throws.
     */
    private val getBinding get() = binding!!

    private var callback: Callback? = null

    override fun getScreenName(): ScreenNames {
        return ScreenNames.EMPTY
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        binding = FragmentSchoolSelectionBinding.inflate(inflater, container, false)
        binding?.lifecycleOwner = this
        populateList()

        return getBinding.root
    }

    private fun populateList() {
        // filterIsInstance drops any element that is not a HighSchoolInitialLetter instead of
        // throwing, so a stray entry just shortens the list. When the arguments or the array are
        // missing, this dismisses the dialog and returns early.
        val schools = arguments?.getParcelableArray("initials")?.filterIsInstance<HighSchoolInitialLetter>() ?: return dismiss()

        val schoolList = schools.toList()
        // Null when nothing was preselected, which leaves every row unhighlighted.
        val selectedInitialLetter = arguments?.getParcelable<HighSchoolInitialLetter>("selected_initial")
        getBinding.recyclerView.apply {
            setHasFixedSize(true)
            // Added once per inflated view, since each binding brings a new RecyclerView.
            addItemDecoration(MiddleDividerItemDecoration(context))
            layoutManager = LinearLayoutManager(context)
            adapter = SignUpSchoolInitialSelectionAdapter(schoolList, selectedInitialLetter, listener = this@SignUpSchoolInitialSelectionFragment)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Releases the binding together with its view.
        binding = null
    }

    override fun onStart() {
        super.onStart()
        // Runs after super.onStart so the dialog window exists; it widens the window to full
        // screen and is skipped when there is no dialog.
        dialog?.window?.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT)
    }

    override fun onInitialLetterSelected(initial: HighSchoolInitialLetter?) {
        // A null initial means the selection was cleared; the dialog closes even when no callback
        // was set.
        callback?.onInitialLetterChosen(initial)
        dismiss()
    }

    interface Callback {
        fun onInitialLetterChosen(initialLetter: HighSchoolInitialLetter?)
    }
}
