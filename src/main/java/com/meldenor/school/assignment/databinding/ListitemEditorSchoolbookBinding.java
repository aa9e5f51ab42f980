/*
 * Declares the cover image and two text views of an editor schoolbook row, plus protected title
 * and subtitle String fields. The row is built from the listitem_editor_schoolbook layout through
 * two inflate overloads.
 */
package com.meldenor.school.assignment.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ListitemEditorSchoolbookBinding extends ViewDataBinding {

    // views
    public final ImageView coverImage;
    public final TextView titleText;
    public final TextView subtitleText;
    // variables
    protected String title;
    protected String subtitle;

    protected ListitemEditorSchoolbookBinding(Object _bindingComponent, View _root, int _localFieldCount
, ImageView coverImage
, TextView titleText
, TextView subtitleText
) {
        super(_bindingComponent, _root, _localFieldCount);
        this.coverImage = coverImage;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        }

    public static ListitemEditorSchoolbookBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // Passes the library's current default DataBindingComponent to the four-argument overload.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static ListitemEditorSchoolbookBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, Object component) {
        // The type argument lets inflateInternal return this binding type with no explicit cast;
        // if the layout maps to another binding class, the call still throws ClassCastException at
        // runtime.
        return ViewDataBinding.<ListitemEditorSchoolbookBinding>inflateInternal(inflater, com.meldenor.school.assignment.R.layout.listitem_editor_schoolbook, root, attachToRoot, component);
    }
}
