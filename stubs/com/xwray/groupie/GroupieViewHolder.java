// Stand-in for the groupie library, which no registry here serves: written from the app's calls.
package com.xwray.groupie;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

/**
 * The view holder of a GroupAdapter row; it knows the item bound to it.
 */
public class GroupieViewHolder extends RecyclerView.ViewHolder {

    @Nullable
    private Item<?> item;

    public GroupieViewHolder(@NonNull View rootView) {
        super(rootView);
    }

    @Nullable
    public Item<?> getItem() {
        return item;
    }

    void setItem(@Nullable Item<?> item) {
        this.item = item;
    }
}
