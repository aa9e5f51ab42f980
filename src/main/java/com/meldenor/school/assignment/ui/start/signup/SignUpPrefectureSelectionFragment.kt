/*
 * Shows the prefecture list in a full-screen dialog. newInstance packs the list and the current
 * pick into arguments, onCreateView unpacks them into a SignUpPrefectureSelectionAdapter, and each
 * tap returns through onPrefectureSelected. onPrefectureSelected forwards the result to Callback
 * and then closes the dialog. The view binding exists only between onCreateView and onDestroyView,
 * and only newInstance sets the callback.
 */
package com.meldenor.school.assignment.ui.start.signup

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.meldenor.schema.Prefecture
import com.meldenor.school.assignment.databinding.FragmentSchoolSelectionBinding
import com.meldenor.school.assignment.firebase.analytics.ScreenNames
import com.meldenor.school.assignment.ui.BaseDialogFragment
import com.meldenor.school.assignment.ui.itemdecoration.MiddleDividerItemDecoration

class SignUpPrefectureSelectionFragment :
    BaseDialogFragment(),
    SignUpPrefectureSelectionAdapter.OnSelectListener {

    companion object {
        fun newInstance(
            prefectures: List<Prefecture>,
            selectedPrefecture: Prefecture?,
            callback: Callback
        ): SignUpPrefectureSelectionFragment {
            val fragment = SignUpPrefectureSelectionFragment()

            // The list goes in as a Parcelable array and the selection may be null; populateList
            // reads both back under these same keys.
            fragment.arguments = Bundle().apply {
                putParcelableArray("prefectures", prefectures.toTypedArray())
                putParcelable("selected_prefecture", selectedPrefecture)
            }
            // The callback is kept in a field and not in the bundle, so an instance built any
            // other way has no callback, and a pick then only dismisses the dialog.
            fragment.callback = callback
            return fragment
        }
    }

    private var binding: FragmentSchoolSelectionBinding? = null

    /**
     * Throws if read before onCreateView or after onDestroyView clears binding.
     */
    private val getBinding get() = binding!!

    private var callback: Callback? = null

    override fun getScreenName(): ScreenNames {
        return ScreenNames.EMPTY
    }

    @Suppress("DEPRECATION")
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
        // When the arguments or the array are missing, this dismisses the dialog and returns
        // early, leaving the list empty. Any element that is not a Prefecture makes the cast
        // throw.
        val prefectures = arguments?.getParcelableArray("prefectures")?.map { it as Prefecture } ?: return dismiss()

        val prefectureList = prefectures.toList()
        val selectedPrefecture = arguments?.getParcelable<Prefecture>("selected_prefecture")
        getBinding.recyclerView.apply {
            setHasFixedSize(true)
            // Each inflated binding brings a new RecyclerView, so the divider is added once per
            // view.
            addItemDecoration(MiddleDividerItemDecoration(context))
            layoutManager = LinearLayoutManager(context)
            adapter = SignUpPrefectureSelectionAdapter(prefectureList, selectedPrefecture, listener = this@SignUpPrefectureSelectionFragment)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the reference so the binding does not outlive its view.
        binding = null
    }

    override fun onStart() {
        super.onStart()
        // Runs after super.onStart, when the dialog window exists, and stretches the window to
        // full screen; the null checks skip this when there is no dialog.
        dialog?.window?.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT)
    }

    override fun onPrefectureSelected(prefecture: Prefecture?) {
        // Null means the user cleared the selection; the dialog closes whether or not a callback
        // is set.
        callback?.onPrefectureChosen(prefecture)
        dismiss()
    }

    interface Callback {
        fun onPrefectureChosen(selectedPrefecture: Prefecture?)
    }
}
