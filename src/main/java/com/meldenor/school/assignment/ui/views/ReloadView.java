/*
 * Shows a reload prompt inflated from a layout, with an optional message whose text and colour can
 * come from XML attributes. Taps on the retry area are forwarded to a single registered
 * OnClickListener's onRetry. The binding exists only outside the layout editor, so every method
 * that touches it needs a real runtime context.
 */
package com.meldenor.school.assignment.ui.views;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;

import com.meldenor.school.assignment.R;
import com.meldenor.school.assignment.databinding.VReloadBinding;

public class ReloadView extends FrameLayout {

    public interface OnClickListener {
        void onRetry();
    }

    private ReloadView.OnClickListener clickListener;
    private VReloadBinding binding;

    public ReloadView(Context context, AttributeSet attrs) {
        // Passes -1 as defStyleAttr, so no theme attribute supplies default styling for this view.
        this(context, attrs, -1);
    }

    public ReloadView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        LayoutInflater.from(context).inflate(R.layout.v_reload, this, true);
        // In the layout editor preview the binding is never assigned and no listener or attribute
        // is applied, so setMessage and setMessageVisibility must not be called there.
        if (isInEditMode()) {
            return;
        }

        binding = DataBindingUtil.bind(findViewById(R.id.reloadRoot));
        binding.retryLayout.setOnClickListener(v -> onReloadClick(v));

        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.styleableReloadView, defStyleAttr, 0);
        try {
            int message = typedArray.getResourceId(R.styleable.styleableReloadView_message, -1);
            int textColor = typedArray.getResourceId(R.styleable.styleableReloadView_textColor, -1);
            // The attributes default to -1 when absent, so only a real resource id shows the
            // message; without a message attribute the text keeps its layout visibility.
            if (message > 0) {
                setMessage(message);
                setMessageVisibility(true);
            }
            if (textColor > 0) {
                binding.messageText.setTextColor(ContextCompat.getColor(context, textColor));
            }
        } finally {
            // The TypedArray is recycled in finally so it is released even if reading an attribute
            // or resolving the colour throws.
            typedArray.recycle();
        }
    }

    private void onReloadClick(View v) {
        // A tap with no listener registered is ignored.
        if (clickListener != null) {
            clickListener.onRetry();
        }
    }

    public void setMessage(int message) {
        binding.messageText.setText(message);
    }

    public void setMessageVisibility(boolean visible) {
        if (visible) {
            binding.messageText.setVisibility(View.VISIBLE);
        } else {
            binding.messageText.setVisibility(View.GONE);
        }
    }

    /**
     * This overload takes the view's own interface; only taps on the retry area reach it, not taps
     * on the rest of the frame.
     */
    public void setOnClickListener(OnClickListener clickListener) {
        this.clickListener = clickListener;
    }
}
