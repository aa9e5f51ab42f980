/*
 * Puts a CourseProgressCircleView.Data into the progress circle: the achievement drawable goes
 * into the icon, and the achievement rate and its color go into the rounded progress ring.
 * setData() stores the data and sets bit 0x1, and invalidateAll() sets bit 0x2. executeBindings()
 * snapshots and clears the flags under the lock and writes all three values when either bit is
 * set. The data object is not observed, so changes inside it show only after another setData() or
 * invalidateAll().
 */
package com.meldenor.school.assignment.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.meldenor.school.assignment.R;

public class VCourseProgressCircleBindingImpl extends VCourseProgressCircleBinding {

    private static final ViewDataBinding.IncludedLayouts INCLUDES = null;
    private static final android.util.SparseIntArray sparseViewIds;

    static {
        sparseViewIds = new android.util.SparseIntArray();
        // The badge is found by id in slot 3. It is neither tag-cleared nor written by
        // executeBindings().
        sparseViewIds.put(R.id.course_progress_badge, 3);
    }

    private long mDirtyFlags = -1L;
    // views
    private final ConstraintLayout rootLayout;

    public VCourseProgressCircleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // The four slots are: the root at 0, progress ring at 1, icon at 2 and badge at 3.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, INCLUDES, sparseViewIds));
    }

    private VCourseProgressCircleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0: nothing is watched, so onFieldChange() returns false.
        super(bindingComponent, root, 0
                , (android.widget.ImageView) bindings[2]
                , (android.widget.ImageView) bindings[3]
                , (com.meldenor.school.assignment.ui.views.RoundedCornerCircleProgressView) bindings[1]
        );
        this.iconView.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.progressRing.setTag(null);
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
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // 21 is the data variable id, the same id setData() notifies. Other ids return false.
        if (21 == variableId) {
            setData((com.meldenor.school.assignment.ui.views.CourseProgressCircleView.Data) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x2 is the full-rebind bit. The 0x3 mask covers it together with setData()'s
            // 0x1.
            mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setData(com.meldenor.school.assignment.ui.views.CourseProgressCircleView.Data data) {
        // The data is stored before the bit is set, so a pass that sees bit 0x1 reads the new
        // data.
        this.progressData = data;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.meldenor.school.assignment.ui.views.CourseProgressCircleView.Data data = this.progressData;
        int dataDrawableResId = 0;
        int dataProgress = 0;
        com.meldenor.school.assignment.core.common.parameter.ColorSource dataColorSource = null;

        // With null data, the icon gets resource 0, the ring gets progress 0 and the color source
        // is null.
        if ((dirtyFlags & 0x3L) != 0) {


            if (data != null) {
                dataDrawableResId = data.getAchievementResId();
                dataProgress = data.getAchievementRate();
                dataColorSource = data.getAchievementRateColor();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            this.iconView.setImageResource(dataDrawableResId);
            com.meldenor.school.assignment.ui.views.RoundedCornerCircleProgressView.setProgress(this.progressRing, dataProgress);
            com.meldenor.school.assignment.ui.views.RoundedCornerCircleProgressView.setProgressColor(this.progressRing, dataColorSource);
        }
    }

}
