package com.xwray.groupie.databinding;

import androidx.databinding.ViewDataBinding;

public class ViewHolder<T extends ViewDataBinding> extends com.xwray.groupie.ViewHolder {

    public final ViewDataBinding x;

    /**
     * binding.u() supplies the view given to the base holder, and the binding itself is kept in x.
     */
    public ViewHolder(ViewDataBinding binding) {
        super(binding.u());
        this.x = binding;
    }

}
