package com.meldenor.school.assignment.ui.study.v2.drawer

/**
 * An item whose selected state and position can be changed
 */
interface Selectable {

    /**
     * Changes the item in place, so every holder of the same instance sees it.
     */
    fun setSelected(selected: Boolean)

    fun isSelected(): Boolean

    var position: Position
}
