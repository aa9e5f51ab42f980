package com.meldenor.school.assignment.ui.views

import androidx.recyclerview.widget.LinearLayoutManager

/**
 * Its only constructor is protected and passes a null context to the superclass.
 */
class AutoMeasureEnabledLinearLayoutManager : LinearLayoutManager {
    @Suppress("unused")
    protected constructor() : super(null)

    override fun isAutoMeasureEnabled(): Boolean {
        return true
    }
}
