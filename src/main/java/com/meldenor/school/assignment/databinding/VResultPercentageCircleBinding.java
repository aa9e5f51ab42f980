/*
 * Abstract data binding for the result percentage circle layout, holding final references to a
 * percent text and a RoundedCornerCircleProgressView. The static inflate methods inflate
 * R.layout.v_result_percentage_circle through ViewDataBinding.inflateInternal and cast the result
 * to this type. The concrete subclass applies a font to the text on each full rebind.
 */
package com.meldenor.school.assignment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.meldenor.school.assignment.R;
import com.meldenor.school.assignment.ui.views.RoundedCornerCircleProgressView;

public abstract class VResultPercentageCircleBinding extends ViewDataBinding {
    public final TextView percentText;

    public final RoundedCornerCircleProgressView progressView;

    /**
     * Both views are stored as handed over by the subclass's slot mapping.
     */
    protected VResultPercentageCircleBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView percentText, RoundedCornerCircleProgressView progressView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.percentText = percentText;
        this.progressView = progressView;
    }

    /**
     * Delegates with a null component to the four-argument overload.
     */
    public static VResultPercentageCircleBinding inflate(LayoutInflater inflater,
            ViewGroup root, boolean attachToRoot) {
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, root, attachToRoot, null);
    }

    public static VResultPercentageCircleBinding inflate(LayoutInflater inflater,
            ViewGroup root, boolean attachToRoot, Object component) {
        return (VResultPercentageCircleBinding) ViewDataBinding.inflateInternal(inflater,
                R.layout.v_result_percentage_circle, root, attachToRoot, component);
    }
}
