// Stand-in for the groupie library, which no registry here serves: written from the app's calls.
package com.xwray.groupie;

import androidx.annotation.NonNull;

/**
 * Hears the changes of a group: its structure (items added, removed, replaced) or one item's
 * contents.
 */
public interface GroupDataObserver {

    void onChanged(@NonNull Group group);

    void onItemChanged(@NonNull Item<?> item);
}
