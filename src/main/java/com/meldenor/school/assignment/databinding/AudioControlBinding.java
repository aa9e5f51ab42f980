/*
 * Declares a binding for an audio control layout: an artwork image, title and subtitle text, and
 * position and duration text around a NestedSeekBar, all inside a ConstraintLayout root. The
 * constructor only stores the views the Impl subclass passes in. Its parameter order differs from
 * the field order, so a subclass must follow the parameter list exactly.
 */
package com.meldenor.school.assignment.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.meldenor.school.assignment.ui.views.NestedSeekBar;

public abstract class AudioControlBinding extends ViewDataBinding {
    @Nullable
    public final TextView durationText;
    @Nullable
    public final ImageView artworkImage;
    @Nullable
    public final TextView titleText;
    @Nullable
    public final NestedSeekBar seekBar;
    @Nullable
    public final TextView positionText;
    @Nullable
    public final TextView subtitleText;
    @Nullable
    public final ConstraintLayout rootLayout;

    protected AudioControlBinding(Object _bindingComponent, View _root, int _localFieldCount
            , TextView durationText, TextView positionText, TextView titleText
            , NestedSeekBar seekBar, TextView subtitleText, ImageView artworkImage
            , ConstraintLayout rootLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.durationText = durationText;
        this.positionText = positionText;
        this.titleText = titleText;
        this.seekBar = seekBar;
        this.subtitleText = subtitleText;
        this.artworkImage = artworkImage;
        this.rootLayout = rootLayout;
    }
}
