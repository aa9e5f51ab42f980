/*
 * Exposes the one ContentLoadingProgressBar of the coaching message progress layout as a final
 * field. Two inflate overloads both end in ViewDataBinding.inflateInternal for
 * R.layout.fragment_coaching_message_progress. No data variable is declared, so callers work with
 * the progress bar directly.
 */
package com.meldenor.school.assignment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.widget.ContentLoadingProgressBar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.meldenor.school.assignment.R;

public abstract class FragmentCoachingMessageProgressBinding extends ViewDataBinding {

    public final ContentLoadingProgressBar progressBar;

    protected FragmentCoachingMessageProgressBinding(Object _bindingComponent, View _root, int _localFieldCount, ContentLoadingProgressBar progressBar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.progressBar = progressBar;
    }

    public static FragmentCoachingMessageProgressBinding inflate(LayoutInflater inflater, ViewGroup root,
        boolean attachToRoot) {
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, root, attachToRoot, null);
    }

    /**
     * component may be null and is passed on unchanged.
     */
    public static FragmentCoachingMessageProgressBinding inflate(LayoutInflater inflater, ViewGroup root,
        boolean attachToRoot, Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_coaching_message_progress, root, attachToRoot, component);
    }
}
