package com.meldenor.school.assignment.core.ui.navigation

import android.os.Parcelable

/**
 * Marker interface for screen arguments.
 */
interface ScreenArgs : Parcelable
