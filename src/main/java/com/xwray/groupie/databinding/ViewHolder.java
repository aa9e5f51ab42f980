package com.xwray.groupie.databinding;

import androidx.databinding.ViewDataBinding;

public class ViewHolder<T extends ViewDataBinding> extends com.xwray.groupie.ViewHolder {

    public final T binding;

    /**
     * binding.getRoot() supplies the view given to the base holder, and the binding itself is kept in binding.
     */
    public ViewHolder(T binding) {
        super(binding.getRoot());
        this.binding = binding;
    }

}
