/*
 * Pushes the view model and listener variables into the item's root
 * BasicTopicRecommendationReviewView, the layout's only mapped view. Each setter stores its value,
 * sets its own dirty bit under the object lock, reports the change and schedules a rebind.
 * executeBindings later snapshots and clears the bits, then forwards only the values whose own bit
 * or the invalidate-all bit is set. The constructor sets the invalidate-all bit, so the first pass
 * forwards both values even if they are still null.
 */
package com.meldenor.school.assignment.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.meldenor.school.assignment.students.topicrecommendationreview.TopicRecommendationReviewViewModel;
import com.meldenor.school.assignment.students.topicrecommendationreview.TopicRecommendationReviewsListener;
import com.meldenor.school.assignment.ui.dashboard.home.BasicTopicRecommendationReviewView;

public class ItemTopicReviewRecommendationBindingImpl extends ItemTopicReviewRecommendationBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    private final BasicTopicRecommendationReviewView mboundView0;
    // dirty flag values
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): listener
        flag 2 (0x4L): invalidate all
    flag mapping end*/
    private long mDirtyFlags = -1L;

    public ItemTopicReviewRecommendationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // A single slot is enough, because the root view is found by its tag and no ids are looked
        // up.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private ItemTopicReviewRecommendationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (BasicTopicRecommendationReviewView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Routes a variable by the same numeric id that each setter passes to
        // notifyPropertyChanged. An unknown id returns false, so the caller knows nothing was
        // stored.
        if (54 == variableId) {
            setListener((TopicRecommendationReviewsListener) variable);
        }
        else if (86 == variableId) {
            setViewModel((TopicRecommendationReviewViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }



    @Override
    public void setListener(TopicRecommendationReviewsListener Listener) {
        this.listener = Listener;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(54);
        super.requestRebind();
    }
    @Override
    public void setViewModel(TopicRecommendationReviewViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(86);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshots and resets the bits under the lock. A setter that runs after this point sets a
        // fresh bit and gets its own rebind, rather than being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.meldenor.school.assignment.students.topicrecommendationreview.TopicRecommendationReviewViewModel viewModel = this.viewModel;
        com.meldenor.school.assignment.students.topicrecommendationreview.TopicRecommendationReviewsListener listener = this.listener;
        // 0x5 combines the viewModel bit 0x1 with invalidate-all 0x4. After only setListener,
        // dirtyFlags is 0x2: 0x2 & 0x5 is 0, so the view model is not re-sent, while 0x2 & 0x6 is
        // 2, so the listener is.
        if ((dirtyFlags & 0x5L) != 0) {

            this.mboundView0.setViewModel(viewModel);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            this.mboundView0.setListener(listener);
        }
    }
}
