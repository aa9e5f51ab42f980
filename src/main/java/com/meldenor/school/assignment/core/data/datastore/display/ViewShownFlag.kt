/*
 * Declares a single-constant enum of view-shown flags; nothing here reads them.
 */
package com.meldenor.school.assignment.core.data.datastore.display

enum class ViewShownFlag {
    ADAPTIVE_LEARNING_INTRODUCTION_DIALOG;
}
