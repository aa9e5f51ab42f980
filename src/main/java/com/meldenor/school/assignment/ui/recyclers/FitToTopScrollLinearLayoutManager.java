package com.meldenor.school.assignment.ui.recyclers;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.LinearSmoothScroller;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Smooth-scrolls so that the target item is fitted to the top of the list.
 */
public class FitToTopScrollLinearLayoutManager extends LinearLayoutManager {
    public FitToTopScrollLinearLayoutManager(Context context) {
        super(context);
    }

    public FitToTopScrollLinearLayoutManager(Context context, int orientation, boolean reverseLayout) {
        super(context, orientation, reverseLayout);
    }

    /**
     * NO_POSITION is ignored and no scroll starts.
     */
    @Override
    public void smoothScrollToPosition(RecyclerView recyclerView, RecyclerView.State state, int position) {
        if (position != RecyclerView.NO_POSITION) {
            final FitToTopLinearSmoothScroller smoothScroller = new FitToTopLinearSmoothScroller(recyclerView, position);
            startSmoothScroll(smoothScroller);
        }
    }

    private static class FitToTopLinearSmoothScroller extends LinearSmoothScroller {
        private final int viewHeight;

        private FitToTopLinearSmoothScroller(RecyclerView recyclerView, int position) {
            super(recyclerView.getContext());
            // The list height is read once here. A resize during the scroll is not seen.
            this.viewHeight = recyclerView.getHeight();
            setTargetPosition(position);
        }

        /**
         * The box bounds and snap preference pass through unchanged. Only viewEnd is clamped, and
         * only when the list scrolls vertically.
         */
        @Override
        public int calculateDtToFit(int viewStart, int viewEnd, int boxStart, int boxEnd, int snapPreference) {
            // Items taller than the list are treated as one list height tall, so their start stays in view
            final RecyclerView.LayoutManager lm = getLayoutManager();
            return super.calculateDtToFit(viewStart,
                    lm != null && lm.canScrollVertically() ? Math.min(viewEnd, viewStart + viewHeight) : viewEnd,
                    boxStart, boxEnd, snapPreference);
        }
    }
}
