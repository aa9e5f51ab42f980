/*
 * Exposes the single TextView of the dropdown single-character item, which the concrete subclass
 * passes in through the protected constructor.
 */
package com.meldenor.school.assignment.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ItemQuizGroupedChoiceDropdownSingleCharItemBinding extends ViewDataBinding {

    public final TextView characterText;

    protected ItemQuizGroupedChoiceDropdownSingleCharItemBinding(Object _bindingComponent, View _root,
        int _localFieldCount, TextView characterText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.characterText = characterText;
    }
}
