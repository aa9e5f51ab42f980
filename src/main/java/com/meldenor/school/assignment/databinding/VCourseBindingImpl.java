/*
 * Writes a CourseView.Data into a course row: the bookmark state goes to the selection indicator,
 * the description goes through setTextFromSource, the progress data goes to the progress circle,
 * and the title goes to the title text. setData() stores the data and sets bit 0x1, and
 * invalidateAll() sets bit 0x2; both request a rebind. executeBindings() takes and clears the
 * flags under the lock and updates all four views when either bit is set. The Data object is not
 * observed, so changes inside it reach the views only after another setData() or invalidateAll().
 */
package com.meldenor.school.assignment.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.meldenor.school.assignment.R;
import com.meldenor.school.assignment.lib.BindingAdaptersKt;

/**
 * Binds CourseView.Data to the course row. Bit 0x1 is new data and 0x2 is the full rebind from
 * invalidateAll(). Either bit triggers the same single update.
 */
public class VCourseBindingImpl extends VCourseBinding {

    private static final ViewDataBinding.IncludedLayouts INCLUDES = null;
    /**
     * Maps course_content_layout to slot 5 so that it is found by id. That view has no tag cleared
     * and gets nothing written in executeBindings().
     */
    private static final android.util.SparseIntArray sparseViewIds;

    static {
        sparseViewIds = new android.util.SparseIntArray();
        sparseViewIds.put(R.id.course_content_layout, 5);
    }

    /**
     * Starts at -1, so every bit is set. The constructor's invalidateAll() then narrows it to 2.
     */
    private long mDirtyFlags = -1L;
    // views
    private final ConstraintLayout rootLayout;

    /**
     * The six slots are: the ConstraintLayout root at 0, progress circle at 1, title at 2,
     * subtitle at 3, selection indicator at 4 and content layout at 5.
     */
    public VCourseBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, INCLUDES, sparseViewIds));
    }

    private VCourseBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0: data is a plain field and nothing is watched. onFieldChange() therefore always
        // returns false, and only setData() or invalidateAll() mark work.
        super(bindingComponent, root, 0
                , (android.widget.ImageView) bindings[4]
                , (android.widget.TextView) bindings[2]
                , (android.widget.RelativeLayout) bindings[5]
                , (com.meldenor.school.assignment.ui.views.CourseProgressCircleView) bindings[1]
                , (android.widget.TextView) bindings[3]
        );
        this.selectionIndicator.setTag(null);
        this.titleView.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.progressView.setTag(null);
        this.subtitleView.setTag(null);
        setRootTag(root);
        invalidateAll();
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
    /**
     * 21 is the data variable id, the same id setData() notifies. Other ids return false.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (21 == variableId) {
            setData((com.meldenor.school.assignment.ui.views.CourseView.Data) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 2 is the full-rebind bit. The 0x3 mask in executeBindings() covers it together with the 0x1 that
            // setData() sets.
            mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setData(com.meldenor.school.assignment.ui.views.CourseView.Data data) {
        // The field is stored before the bit is set, so any pass that sees the bit reads the new
        // data.
        this.data = data;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        // Snapshot and clear in one locked step, so a setData() call during the pass marks the
        // next pass.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.meldenor.school.assignment.ui.views.CourseView.Data data = this.data;
        java.lang.String dataTitle = null;
        boolean dataIsBookmarked = false;
        com.meldenor.school.assignment.ui.views.CourseProgressCircleView.Data dataProgressData = null;
        com.meldenor.school.assignment.core.common.parameter.StringSource dataDescription = null;

        // The same 0x3 check guards both the reads and the writes. With null data the defaults
        // stand: the title is null, the indicator is unselected, the description is null and
        // CourseProgressCircleView.bind receives null.
        if ((dirtyFlags & 0x3L) != 0) {


            if (data != null) {
                dataTitle = data.getTitle();
                dataProgressData = data.getProgressData();
                dataDescription = data.getDescription();
                dataIsBookmarked = data.isBookmarked();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            this.selectionIndicator.setSelected(dataIsBookmarked);
            BindingAdaptersKt.setTextFromSource(this.subtitleView, dataDescription);
            com.meldenor.school.assignment.ui.views.CourseProgressCircleView.bind(this.progressView, dataProgressData);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, dataTitle);
        }
    }

}
