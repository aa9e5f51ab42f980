/*
 * Declares the binding for an audio speed list item, exposing its FrameLayout container and speed
 * label, with no model variable. The static inflate methods build it from
 * listitem_audio_speed_change and cast the result to this type.
 */
package com.meldenor.school.assignment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.meldenor.school.assignment.R;

abstract public class ListitemAudioSpeedChangeBinding extends ViewDataBinding {
    // views
    public final android.widget.FrameLayout container;
    public final android.widget.TextView speedLabel;
    protected ListitemAudioSpeedChangeBinding(Object bindingComponent, View root, int localFieldCount
        , android.widget.FrameLayout container
        , android.widget.TextView speedLabel
        ) {
        super(bindingComponent, root, localFieldCount);
        this.container = container;
        this.speedLabel = speedLabel;
    }
    public static ListitemAudioSpeedChangeBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        DataBindingUtil.getDefaultComponent();
        // Passes null as the component to the four-argument overload.
        return inflate(inflater, root, attachToRoot, null);
    }
    public static ListitemAudioSpeedChangeBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        return (ListitemAudioSpeedChangeBinding)inflateInternal(inflater, R.layout.listitem_audio_speed_change, root, attachToRoot, component);
    }
}
