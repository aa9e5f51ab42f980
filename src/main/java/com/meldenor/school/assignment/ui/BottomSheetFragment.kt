/*
 * Shows a bottom-sheet menu built from the arguments that show packs, and reports the tapped item
 * through a BottomSheetViewModel shared with the host. onCreateView reads the items back and fills
 * a GroupAdapter with one BottomSheetViewHolder per item. It also sizes the sheet when the dialog
 * appears. A tap sends a BottomSheetClickEvent to the owner-scoped view model and then dismisses
 * the sheet.
 */
package com.meldenor.school.assignment.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.createViewModelLazy
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.meldenor.school.assignment.R
import com.meldenor.school.assignment.databinding.FragmentBottomSheetBinding
import com.meldenor.school.assignment.firebase.analytics.ScreenNames
import com.meldenor.school.assignment.lib.getRequiredString
import com.xwray.groupie.GroupAdapter
import com.xwray.groupie.GroupieViewHolder

class BottomSheetFragment : BaseBottomSheetDialogFragment() {

    /**
     * Parses the enum name that show writes; a name that is not a DialogOwner constant makes
     * valueOf throw.
     */
    private val dialogOwner: DialogOwner
        get() = DialogOwner.valueOf(arguments.getRequiredString(KEY_OWNER))

    private val inputData: Bundle?
        get() = arguments?.getBundle(KEY_INPUT_DATA)

    /**
     * Throws only when the array is absent: an empty array gives an empty list, and entries that
     * are not BottomSheetModel are dropped.
     */
    private val menuItems: List<BottomSheetModel>
        get() = arguments?.getParcelableArray(KEY_MENU_ITEMS)?.mapNotNull { it as? BottomSheetModel }
            ?: throw IllegalStateException("Menu items must be not empty.")

    private val viewModel by createViewModelLazy(
        BottomSheetViewModel::class,
        {
            // Scoping the view model to the activity's or the parent fragment's store lets that
            // host observe the same instance, which outlives this dismissed sheet.
            when (dialogOwner) {
                DialogOwner.ACTIVITY -> requireActivity().viewModelStore
                DialogOwner.PARENT_FRAGMENT -> requireParentFragment().viewModelStore
            }
        }
    )
    private var binding: FragmentBottomSheetBinding? = null
    /**
     * Throws if used before onCreateView sets binding or after onDestroyView clears it.
     */
    private val requiredBinding get() = binding!!

    override fun getScreenName() = ScreenNames.EMPTY

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ) = FragmentBottomSheetBinding.inflate(inflater, container, false)
        .apply {
            lifecycleOwner = this@BottomSheetFragment
            binding = this
        }
        .also {
            val menuRecyclerView = requiredBinding.recyclerView
            val adapter = GroupAdapter<GroupieViewHolder>()
            menuRecyclerView.adapter = adapter
            menuRecyclerView.layoutManager = LinearLayoutManager(requireContext())
            adapter.update(
                menuItems.map { item ->
                    BottomSheetViewHolder(item) {
                        // The event carries this fragment's tag, the one given to show, so hosts
                        // can tell sheets apart; each tap also closes the menu.
                        viewModel.sendClickEvent(BottomSheetClickEvent(tag, item.id, inputData))
                        dismiss()
                    }
                }
            )
            dialog?.setOnShowListener { dialogInterface ->
                    val bottomSheetDialog = dialogInterface as BottomSheetDialog
                    val design = bottomSheetDialog.findViewById<FrameLayout>(R.id.design_bottom_sheet)
                        ?: return@setOnShowListener
                    val behavior = BottomSheetBehavior.from(design)
                    // A peek height equal to the sheet's laid-out height opens it showing all
                    // content; the parent relayout applies the new value.
                    behavior.peekHeight = design.height
                    design.parent.requestLayout()
                }
        }
        .run { requiredBinding.root }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    enum class DialogOwner {
        ACTIVITY,
        PARENT_FRAGMENT
    }

    companion object {
        private const val KEY_OWNER = "dialog_owner"
        private const val KEY_INPUT_DATA = "input_data"
        private const val KEY_MENU_ITEMS = "menu_items"

        fun show(
            tag: String?,
            dialogOwner: DialogOwner,
            inputData: Bundle?,
            fragmentManager: FragmentManager,
            vararg menuItems: BottomSheetModel
        ) {
            BottomSheetFragment().apply {
                arguments = Bundle().apply {
                    putParcelableArray(KEY_MENU_ITEMS, menuItems)
                    putString(KEY_OWNER, dialogOwner.name)
                    putBundle(KEY_INPUT_DATA, inputData)
                }
            }.show(fragmentManager, tag)
        }
    }
}
