/*
 * Lists prefectures read from a bundled JSON asset so the user can pick one. onAttach stores the
 * host activity as the adapter callback, and onCreateView inflates the layout and builds the list.
 * Taps go through PrefecturesAdapter to that callback, so this fragment never saves anything
 * itself. The reload and content views in the shared selection layout are hidden so that only the
 * list shows.
 */
package com.meldenor.school.assignment.ui.dashboard.mypage.profile.edit

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.gson.reflect.TypeToken
import com.meldenor.schema.Prefecture
import com.meldenor.school.assignment.R
import com.meldenor.school.assignment.core.ui.legacy.BaseFragment
import com.meldenor.school.assignment.databinding.FragmentProfileSelectionBinding
import com.meldenor.school.assignment.firebase.analytics.ScreenNames
import com.meldenor.school.assignment.lib.JsonUtil
import com.meldenor.school.assignment.lib.Util
import com.meldenor.school.assignment.ui.itemdecoration.MiddleDividerItemDecoration
import timber.log.Timber
import java.io.IOException

class PrefectureSelectionEditorFragment : BaseFragment() {
    private var _binding: FragmentProfileSelectionBinding? = null

    private val binding get() = checkNotNull(_binding)
    private lateinit var prefectureAdapter: PrefecturesAdapter
    /**
     * This is set only when the host implements PrefecturesAdapter.Callback; otherwise
     * setupPrefectureList throws UninitializedPropertyAccessException when it reads it.
     */
    private lateinit var callback: PrefecturesAdapter.Callback

    /**
     * Re-reads and parses prefectures.json on every access; an IOException is logged and yields an
     * empty list, so the screen shows no rows instead of failing.
     */
    private val prefectures: List<Prefecture>
        get() {
            val text = try {
                Util.readAssetAsString(resources.assets, "prefectures.json")
            } catch (e: IOException) {
                Timber.i("Failed to load prefectures.json")
                null
            }

            return text?.let {
                // The TypeToken keeps the generic element type, so Gson builds Prefecture objects
                // instead of maps.
                JsonUtil.defaultGson.fromJson(it, object : TypeToken<ArrayList<Prefecture>>() {}.type)
            } ?: ArrayList()
        }

    private fun setupPrefectureList() {
        // The list is read once into a local so the asset is parsed a single time per setup.
        val items = prefectures
        prefectureAdapter = PrefecturesAdapter(callback, items, requireContext())
        val manager = LinearLayoutManager(context)
        binding.recyclerView.run {
            layoutManager = manager
            manager.isAutoMeasureEnabled = true
            addItemDecoration(MiddleDividerItemDecoration(requireContext()))
            adapter = prefectureAdapter
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun getScreenNames(): ScreenNames {
        return ScreenNames.MY_PAGE_FIRST_CHOICE_PREFECTURE_EDITOR
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is PrefecturesAdapter.Callback) {
            callback = context
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = DataBindingUtil.inflate(inflater, R.layout.fragment_profile_selection, container, false)
        // This runs right after _binding is set, since it reaches the recycler view through
        // binding.
        setupPrefectureList()
        binding.setLifecycleOwner(viewLifecycleOwner)

        binding.run {
            reloadView.visibility = View.GONE
            contentLayout.visibility = View.GONE
            recyclerView.visibility = View.VISIBLE
        }
        return binding.root
    }

    companion object {
        fun newInstance(): PrefectureSelectionEditorFragment {
            return PrefectureSelectionEditorFragment()
        }
    }
}
