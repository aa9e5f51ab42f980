/*
 * Fills a topic recommendation row's title, subtitle and footer with the Topic's name, course name
 * and presenter name. setTopic stores the topic, sets dirty bit 0x1, notifies id 71 and requests a
 * rebind. executeBindings reads and clears the flags, pulls the three strings when bit 0x1 or bit
 * 0x2 is set, and writes them to the text views. The icon and thumbnail image views are mapped and
 * handed to the base class, but this class never writes to them.
 */
package com.meldenor.school.assignment.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.meldenor.school.assignment.R;
import com.meldenor.school.assignment.ui.dashboard.home.BasicHomeViewModel;

public class ListitemTopicRecommendBindingImpl extends ListitemTopicRecommendBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.icon_image, 4);
        sViewsWithIds.put(R.id.thumbnail_image, 5);
    }

    @NonNull
    private final ConstraintLayout mboundView0;
    private long mDirtyFlags = -1L;

    public ListitemTopicRecommendBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has 6 slots: 0 is the root ConstraintLayout, 1 the subtitle, 2 the footer, 3
        // the title, 4 the icon and 5 the thumbnail.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private ListitemTopicRecommendBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Array slots do not follow the parameter order. bindings[3] becomes titleText,
        // bindings[1] becomes subtitleText, and bindings[2] becomes footerText.
        super(bindingComponent, root, 0
                , (TextView) bindings[3]
                , (ImageView) bindings[4]
                , (TextView) bindings[1]
                , (TextView) bindings[2]
                , (ImageView) bindings[5]);

        // Tags are cleared on the three text views and the root, but not on the two image views
        // found by id.
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.footerText.setTag(null);


        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 71 is the id of topic. A null variable is accepted, while a variable of any other type
        // throws ClassCastException.
        if (71 == variableId) {
            setTopic((BasicHomeViewModel.TopicRecommendation.Topic) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setTopic(BasicHomeViewModel.TopicRecommendation.Topic Topic) {
        this.topic = Topic;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(71);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            default:
                return false;
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        BasicHomeViewModel.TopicRecommendation.Topic Topic = this.topic;
        // These locals start as null, so a null topic blanks all three texts instead of leaving
        // the old values in place.
        String presenterName = null;
        String courseName = null;
        String topicName = null;

        if ((dirtyFlags & 0x3L) != 0) {


            // If the topic is null, topicName, courseName and presenterName all stay null, and the
            // three setText calls below clear the row.
            if (Topic != null) {
                topicName = Topic.getName();
                courseName = Topic.getCourseName();
                presenterName = Topic.getPresenterName();
            }
        }
        // This uses the same mask as the read above, so the views are only written in the same
        // pass that read the strings.
        if ((dirtyFlags & 0x3L) != 0) {

            TextViewBindingAdapter.setText(this.titleText, topicName);
            TextViewBindingAdapter.setText(this.subtitleText, courseName);
            TextViewBindingAdapter.setText(this.footerText, presenterName);
        }

    }

}
