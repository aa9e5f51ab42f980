/*
 * Holds the AudioControlView of an audio player layout and offers static inflate helpers that
 * create the binding for that layout.
 */
package com.meldenor.school.assignment.databinding;

import android.view.View;

public abstract class VAudioPlayerBinding extends androidx.databinding.ViewDataBinding {

    public final com.meldenor.school.assignment.ui.views.media.AudioControlView audioControl;



    protected VAudioPlayerBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.meldenor.school.assignment.ui.views.media.AudioControlView audioControl
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.audioControl = audioControl;
    }

    /**
     * This form passes a null component to the four-argument overload.
     */
    public static VAudioPlayerBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        androidx.databinding.DataBindingUtil.getDefaultComponent();
        return inflate(inflater, root, attachToRoot, null);
    }
    /**
     * Inflates v_audio_player through inflateInternal and casts the result to this binding type.
     */
    public static VAudioPlayerBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, Object component) {
        return (VAudioPlayerBinding) androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.meldenor.school.assignment.R.layout.v_audio_player, root, attachToRoot, component);
    }
}
