/*
 * Exposes the RecyclerView of the coaching participant layout as a final field named list. Its
 * inflate overloads pass R.layout.fragment_coaching_participant to
 * ViewDataBinding.inflateInternal. No data variable is declared, so nothing here sets data on the
 * list.
 */
package com.meldenor.school.assignment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.meldenor.school.assignment.R;

public abstract class FragmentCoachingParticipantBinding extends ViewDataBinding {

    public final RecyclerView list;

    protected FragmentCoachingParticipantBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView list) {
        super(_bindingComponent, _root, _localFieldCount);
        this.list = list;
    }

    public static FragmentCoachingParticipantBinding inflate(LayoutInflater inflater, ViewGroup root,
        boolean attachToRoot) {
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, root, attachToRoot, null);
    }

    /**
     * component may be null and is passed on unchanged with the layout id.
     */
    public static FragmentCoachingParticipantBinding inflate(LayoutInflater inflater, ViewGroup root,
        boolean attachToRoot, Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_coaching_participant, root, attachToRoot, component);
    }
}
