package com.meldenor.school.assignment.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Row binding with a cover image and two texts. The title and subtitle variables are declared
 * here, but no setter or inflate helper is.
 */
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
}
