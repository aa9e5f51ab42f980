/*
 * Scans the text after each edit from its last character to its first and deletes each newline
 * character.
 */
package com.meldenor.school.assignment.ui.study.v2.quiz

import android.text.Editable
import com.meldenor.school.assignment.ui.text.AbstractTextWatcher

/**
 * Removes every line break from the edited text.
 */
class NewlineStrippingTextWatcher : AbstractTextWatcher {
    override fun afterTextChanged(editable: Editable) {
        // Going backwards keeps the indices not yet visited valid after a removal. For example,
        // "a\nb" drops index 1 and becomes "ab".
        for (i in editable.length downTo 1) {
            if (i <= editable.length && editable.subSequence(i - 1, i).toString() == "\n") {
                editable.replace(i - 1, i, "")
            }
        }
    }
}
