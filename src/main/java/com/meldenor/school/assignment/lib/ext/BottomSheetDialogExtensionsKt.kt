/*
 * Finds the BottomSheetBehavior of a bottom sheet dialog's sheet view, either from the dialog
 * itself or from a fragment's dialog. The fragment forms build on the dialog form, with a nullable
 * and a throwing variant.
 */
package com.meldenor.school.assignment.lib.ext

import android.widget.FrameLayout
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.meldenor.school.assignment.R

/**
 * Null when no view with the material design_bottom_sheet id is found.
 */
fun BottomSheetDialog.getBottomSheetBehavior(): BottomSheetBehavior<FrameLayout>? =
    findViewById<FrameLayout?>(com.google.android.material.R.id.design_bottom_sheet)?.let { BottomSheetBehavior.from(it) }

/**
 * Null when the dialog is not a BottomSheetDialog.
 */
fun BottomSheetDialogFragment.findBottomSheetBehavior(): BottomSheetBehavior<FrameLayout>? =
    (dialog as? BottomSheetDialog)?.getBottomSheetBehavior()

/**
 * Throws IllegalStateException when the dialog is absent, is not a BottomSheetDialog, or has no
 * sheet view.
 */
fun BottomSheetDialogFragment.requireBottomSheetBehavior(): BottomSheetBehavior<FrameLayout> =
    findBottomSheetBehavior() ?: error("Required value was null.")
