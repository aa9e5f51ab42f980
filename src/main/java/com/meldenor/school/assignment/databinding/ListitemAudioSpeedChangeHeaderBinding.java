/*
 * Declares the binding for the audio speed list header, whose only view is headerView. It has no
 * model variable and is built through the static inflate methods from
 * listitem_audio_speed_change_header.
 */
package com.meldenor.school.assignment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.meldenor.school.assignment.R;

abstract public class ListitemAudioSpeedChangeHeaderBinding extends ViewDataBinding {
    // views
    public final android.widget.TextView headerView;
    protected ListitemAudioSpeedChangeHeaderBinding(Object bindingComponent, View root, int localFieldCount
        , android.widget.TextView headerView
        ) {
        super(bindingComponent, root, localFieldCount);
        this.headerView = headerView;
    }
    public static ListitemAudioSpeedChangeHeaderBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        DataBindingUtil.getDefaultComponent();
        // Passes null as the component to the four-argument overload.
        return inflate(inflater, root, attachToRoot, null);
    }
    public static ListitemAudioSpeedChangeHeaderBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        return (ListitemAudioSpeedChangeHeaderBinding)inflateInternal(inflater, R.layout.listitem_audio_speed_change_header, root, attachToRoot, component);
    }
}
