/*
 * Holds an optional tag, an Int id and optional Bundle input data as one value.
 */
package com.meldenor.school.assignment.ui

import android.os.Bundle

data class BottomSheetClickEvent(val tag: String?, val id: Int, val inputData: Bundle?)
