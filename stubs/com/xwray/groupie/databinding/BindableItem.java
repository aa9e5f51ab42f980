// Stand-in for the groupie-databinding library, which no registry here serves: written from the
// app's calls. Its ViewHolder is the project's own (src/main/java/com/xwray/groupie/databinding).
package com.xwray.groupie.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.xwray.groupie.Item;

import java.util.ArrayList;
import java.util.List;

/**
 * An item whose row is a data-binding layout: the row's binding is made once, kept in the holder,
 * and handed to bind.
 */
public abstract class BindableItem<T extends ViewDataBinding> extends Item<ViewHolder<T>> {

    public BindableItem() {
        super();
    }

    public BindableItem(long id) {
        super(id);
    }

    @NonNull
    @Override
    public ViewHolder<T> createViewHolder(@NonNull View itemView) {
        T binding = DataBindingUtil.bind(itemView);
        return new ViewHolder<>(binding);
    }

    @Override
    public void bind(@NonNull ViewHolder<T> viewHolder, int position) {
        bind(viewHolder, position, new ArrayList<>());
    }

    /** Binds, then applies the binding's values at once, so the row is measured with them. */
    @Override
    public void bind(@NonNull ViewHolder<T> viewHolder, int position, @NonNull List<Object> payloads) {
        bind(viewHolder.binding, position, payloads);
        viewHolder.binding.executePendingBindings();
    }

    public abstract void bind(@NonNull T viewBinding, int position);

    public void bind(@NonNull T viewBinding, int position, @NonNull List<Object> payloads) {
        bind(viewBinding, position);
    }
}
