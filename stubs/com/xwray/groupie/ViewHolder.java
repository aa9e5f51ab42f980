// Stand-in for the groupie library, which no registry here serves: written from the app's calls.
package com.xwray.groupie;

import android.view.View;

import androidx.annotation.NonNull;

/**
 * The older name of GroupieViewHolder, which some items still bind to; Item makes this holder
 * unless it is told otherwise, so it fits items of either type.
 */
public class ViewHolder extends GroupieViewHolder {

    public ViewHolder(@NonNull View rootView) {
        super(rootView);
    }
}
