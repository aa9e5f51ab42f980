/*
 * Binds the dialog_webview layout, which holds a progress bar and a web view, to an optional view
 * model. The subclass reads the view model's status to decide which of the two views is shown.
 * Callers inflate the layout, then call setViewModel to start the binding.
 */
package com.meldenor.school.assignment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.meldenor.school.assignment.R;
import com.meldenor.school.assignment.core.ui.view.web.QLearnWebView;
import com.meldenor.school.assignment.ui.views.coroutines.dialog.DialogWebViewViewModel;

public abstract class DialogWebviewBinding extends ViewDataBinding {

    /**
     * Set only through setViewModel; while null, the subclass treats the load status as null.
     */
    @Nullable
    protected DialogWebViewViewModel mViewModel;

    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final QLearnWebView webView;

    /**
     * _localFieldCount gives the number of observable slots; the subclass passes 1 so it can watch
     * one LiveData.
     */
    protected DialogWebviewBinding(@NonNull Object _bindingComponent, @NonNull View _root,
            int _localFieldCount, @NonNull ProgressBar progressBar, @NonNull QLearnWebView webView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.progressBar = progressBar;
        this.webView = webView;
    }

    /**
     * Delegates with a null component so that no custom binding component takes part.
     */
    @NonNull
    public static DialogWebviewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, root, attachToRoot, null);
    }

    /**
     * Inflates into root, attaching only when attachToRoot is true, and casts the binding
     * inflateInternal returns for dialog_webview.
     */
    @NonNull
    public static DialogWebviewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (DialogWebviewBinding) ViewDataBinding.inflateInternal(inflater,
                R.layout.dialog_webview, root, attachToRoot, component);
    }

    public abstract void setViewModel(@Nullable DialogWebViewViewModel viewModel);
}
