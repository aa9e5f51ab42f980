// Stand-in for the DragLinearLayout library (com.jmedeisis.draglinearlayout), which no registry
// here serves. The built code only holds it as a view type (FragmentQuizBinding); its dragging is
// called only from ui/study/v2, which stays out of the build, so it is a plain LinearLayout.
package com.jmedeisis.draglinearlayout;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

public class DragLinearLayout extends LinearLayout {

    public DragLinearLayout(Context context) {
        super(context);
    }

    public DragLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
