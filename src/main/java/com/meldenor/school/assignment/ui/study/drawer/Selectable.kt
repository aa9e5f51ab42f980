/*
 * Contract for rows that keep a mutable group position and selection flag.
 */
package com.meldenor.school.assignment.ui.study.drawer

interface Selectable {
    var position: Position
    var isSelected: Boolean
}
