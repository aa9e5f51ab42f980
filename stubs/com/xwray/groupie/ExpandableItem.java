// Stand-in for the groupie library, which no registry here serves: written from the app's calls.
package com.xwray.groupie;

import androidx.annotation.NonNull;

/**
 * The parent item of an ExpandableGroup; the group hands itself in when it is built.
 */
public interface ExpandableItem {

    void setExpandableGroup(@NonNull ExpandableGroup onToggleListener);
}
