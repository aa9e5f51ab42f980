/*
 * Offers view helpers that work on an inflated layout. They handle one-shot layout callbacks,
 * data-binding ViewStubProxy inflation and visibility, list item backgrounds by position, circular
 * Picasso image loading, toasts, and expand or collapse animations built on
 * ExpandCollapseAnimation. Stub helpers only touch the stub's root once isInflated is true. The
 * expand path measures the view's natural height on a posted run before it animates.
 */
package com.meldenor.school.assignment.lib;

import android.content.Context;
import android.graphics.Point;
import android.view.View;
import android.view.ViewStub;
import android.view.ViewTreeObserver;
import android.view.animation.Animation;
import android.widget.TextView;
import android.widget.Toast;

import androidx.databinding.ViewStubProxy;

import com.meldenor.school.assignment.R;
import com.meldenor.school.assignment.function.Consumer;
import com.meldenor.school.assignment.ui.animation.ExpandCollapseAnimation;
import com.meldenor.school.assignment.ui.transformations.CropCircleTransformation;
import com.squareup.picasso.RequestCreator;

import java.time.format.DateTimeFormatter;

public abstract class ViewHelper {

    public static final DateTimeFormatter dateFormatter;
    static {
        // Formats as four-digit year, then month and day padded to two digits, with slashes
        // between them.
        dateFormatter = DateTimeFormatter.ofPattern("yyyy/MM/dd");
    }


    public interface OnGlobalLayoutListenerCompat {

        /**
         * @return true to detach the listener
         */
        boolean onLayout(View target);

    }

    public static void addOneShotLayoutListener(final View target, final OnGlobalLayoutListenerCompat listener) {
        target.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {

            @Override
            public void onGlobalLayout() {
                // The listener stays attached and runs on every layout pass until onLayout returns
                // true.
                if (listener.onLayout(target)) {
                    target.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                }
            }
        });
    }

    public static void setMaxWidthFraction(final TextView view, final float maxWidthRatio) {
        final Point size = Util.getScreenSize(view.getContext());
        // Using the shorter screen side keeps the limit the same in both orientations; on a
        // 1080×1920 screen a ratio of 0.8 gives 864 pixels, with the fraction cut off by the int
        // cast.
        final int min = Math.min(size.x, size.y);
        view.setMaxWidth((int) (maxWidthRatio * min));
    }

    public static void applyIfInflated(final ViewStubProxy stubProxy, final Consumer<View> consumer) {
        if (stubProxy.isInflated()) {
            final View view = stubProxy.getRoot();
            consumer.apply(view);
        }
    }

    public static int getItemBackground(final int position, final int size, final boolean ascending) {
        final int resId;
        // A list of one item takes the single background; otherwise, with size 3 in ascending
        // order, positions 0, 1 and 2 get top, middle and bottom.
        if (position == 0 && position == size - 1) {
            resId = R.drawable.bg_list_item_single;
        } else if (position == 0) {
            // With ascending false the ends swap, so the first item gets the bottom background and
            // the last item gets the top.
            resId = ascending ? R.drawable.bg_list_item_top : R.drawable.bg_list_item_bottom;
        } else if (position == size - 1) {
            resId = ascending ? R.drawable.bg_list_item_bottom : R.drawable.bg_list_item_top;
        } else {
            resId = R.drawable.bg_list_item_middle;
        }
        return resId;
    }

    private static void expandView(final View v, final Animation.AnimationListener listener) {
        // UNSPECIFIED as both specs lets the view report its full natural height, which becomes
        // the animation's target.
        v.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
        final int targetHeight = v.getMeasuredHeight();
        final Animation animation = new ExpandCollapseAnimation(v, true, targetHeight);
        animation.setAnimationListener(listener);
        // Clears existing old animation.
        v.clearAnimation();
        // start new animation
        v.startAnimation(animation);
    }

    public static RequestCreator loadCircleImage(final RequestCreator requestCreator) {
        return requestCreator
                .fit()
                .centerCrop()
                .transform(new CropCircleTransformation())
                .placeholder(R.drawable.placeholder_circle_image)
                .error(R.drawable.placeholder_circle_image);
    }

    public static void setStubVisibility(final ViewStubProxy stubProxy, final int visibility) {
        // Before the stub is inflated there is no root, so the call does nothing.
        if (stubProxy.isInflated()) {
            final View view = stubProxy.getRoot();
            view.setVisibility(visibility);
        }
    }

    public static void inflateStub(final ViewStubProxy stubProxy, final ViewStub.OnInflateListener onInflateListener) {
        if (!stubProxy.isInflated()) {
            if (stubProxy.getViewStub() != null) {
                // The listener is set just before inflating, so it runs only on this first
                // inflation; later calls just make the existing root visible.
                stubProxy.setOnInflateListener(onInflateListener);
                stubProxy.getViewStub().inflate();
            }
        } else {
            stubProxy.getRoot().setVisibility(View.VISIBLE);
        }
    }

    public static void showToastRes(final Context context, final int resId) {
        final String message = context.getString(resId);
        showToast(context, message);
    }

    public static void showToast(final Context context, final String message) {
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
    }

    public static void animateExpandCollapse(final View v,
                                             final boolean expand,
                                             final Animation.AnimationListener expandListener,
                                             final Animation.AnimationListener collapseListener) {
        if (expand) {
            // Expanding is posted to the view's queue so the measurement happens after pending
            // layout work.
            v.post(() -> expandView(v, expandListener));
        } else {
            // Collapsing starts from the view's current height right away, with no post.
            final Animation animation = new ExpandCollapseAnimation(v, false, v.getHeight());
            animation.setAnimationListener(collapseListener);
            // Clears existing old animation.
            v.clearAnimation();
            // start new animation
            v.startAnimation(animation);
        }
    }
}
