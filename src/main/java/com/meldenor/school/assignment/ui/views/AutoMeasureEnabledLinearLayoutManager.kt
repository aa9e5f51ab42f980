package com.meldenor.school.assignment.ui.views

import android.content.Context
import androidx.recyclerview.widget.LinearLayoutManager

/**
 * A vertical LinearLayoutManager that always measures its children (for lists inside scrolling
 * parents).
 */
class AutoMeasureEnabledLinearLayoutManager : LinearLayoutManager {
    @Suppress("unused")
    protected constructor() : super(null)

    constructor(context: Context) : super(context)

    override fun isAutoMeasureEnabled(): Boolean {
        return true
    }
}
