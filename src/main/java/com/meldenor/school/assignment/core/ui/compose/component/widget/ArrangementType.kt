/*
 * Lists three arrangement choices as plain constants with no data or logic.
 */
package com.meldenor.school.assignment.core.ui.compose.component.widget

enum class ArrangementType {
    Normal,
    HalfSticky,
    CenterHalfSticky
}
