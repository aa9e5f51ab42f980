// Stand-in for the groupie library, which no registry here serves: written from the app's calls.
package com.xwray.groupie;

import androidx.annotation.NonNull;

/**
 * A group of list items: a single Item or a nesting of groups.
 */
public interface Group {

    int getItemCount();

    @NonNull
    Item getItem(int position);

    /** The position of the item in this group, or -1. */
    int getPosition(@NonNull Item item);

    void registerGroupDataObserver(@NonNull GroupDataObserver groupDataObserver);

    void unregisterGroupDataObserver(@NonNull GroupDataObserver groupDataObserver);
}
