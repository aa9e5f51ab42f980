/*
 * Provides one tab of a segmented control, a frame wrapping a single label whose text comes from
 * XML or from a string resource. select and deselect switch the label's selected state and bold
 * typeface together, so the tab's selected look and weight stay in step. Background and text
 * colours are applied to the label rather than the frame.
 */
package com.meldenor.school.assignment.ui.views;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingUtil;

import com.meldenor.school.assignment.R;
import com.meldenor.school.assignment.databinding.VSegmentControlTabBinding;

public class SegmentControlTab extends FrameLayout {
    private VSegmentControlTabBinding binding;

    public SegmentControlTab(Context context) {
        this(context, null);
    }

    public SegmentControlTab(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SegmentControlTab(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        LayoutInflater inflater = LayoutInflater.from(context);
        binding = DataBindingUtil.inflate(inflater, R.layout.v_segment_control_tab, this, true);

        String label;

        // No default style or style resource is used, so the label comes only from the XML
        // attributes or the theme.
        TypedArray a = context.getTheme().obtainStyledAttributes(attrs, R.styleable.styleableSegmentControlTab, 0, 0);

        try {
            // With no label attribute, or with null attrs as in create, getString returns null.
            label = a.getString(R.styleable.styleableSegmentControlTab_label);
            binding.labelText.setText(label);
        } finally {
            a.recycle();
        }
    }

    /**
     * Builds a tab in code; the text is set after construction, replacing whatever the attribute
     * lookup produced.
     */
    public static SegmentControlTab create(Context context, int textResId) {
        SegmentControlTab view = new SegmentControlTab(context);
        view.binding.labelText.setText(textResId);
        return view;
    }

    public void select() {
        // The selected state lets selector drawables and colour state lists on the label switch
        // appearance.
        binding.labelText.setSelected(true);
        binding.labelText.setTypeface(Typeface.DEFAULT_BOLD);
    }

    public void deselect() {
        binding.labelText.setSelected(false);
        binding.labelText.setTypeface(Typeface.DEFAULT);
    }

    /**
     * An overload taking a drawable resource id; it styles the label, not the frame.
     */
    public void setBackground(int resid) {
        binding.labelText.setBackgroundResource(resid);
    }

    public void setTextColorStateList(ColorStateList colors) {
        binding.labelText.setTextColor(colors);
    }

    public void setTitle(int resId) {
        binding.labelText.setText(resId);
    }
}
