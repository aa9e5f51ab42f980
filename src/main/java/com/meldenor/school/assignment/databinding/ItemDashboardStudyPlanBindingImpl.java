/*
 * Binds a study plan item, built from three included layouts, to a GuidanceTopic and a
 * StudyPlanType. The type is tested with instanceof against three of its subtypes. The result
 * turns each child on or off: setHighlighted on the guidance lesson layout, and setShowing on the
 * two study plan layouts. The topic goes only to the guidance lesson layout. Setters and child
 * change callbacks OR bits into mDirtyFlags. executeBindings takes and clears those bits, pushes
 * values into the children, then runs each child's pending bindings.
 */
package com.meldenor.school.assignment.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.meldenor.school.assignment.R;

/**
 * Item dashboard study plan.
 */
public class ItemDashboardStudyPlanBindingImpl extends ItemDashboardStudyPlanBinding {

    /**
     * Four slots. Root slot 0 includes three layouts whose bindings are stored in slots 1, 2 and
     * 3. No views are looked up by id alone, so sViewsWithIds is null.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Bits 0x1, 0x2 and 0x4 mean the guidance lesson, guide study plan and show study plan child
     * changed. 0x8 means the topic was set, 0x10 means the type was set, and 0x20 means full
     * invalidation.
     */
    private long mDirtyFlags = -1L;

    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, new String[]{"layout_guide_study_plan", "layout_guidance_lesson", "layout_show_study_plan"}, new int[]{1, 2, 3}, new int[]{R.layout.k2, R.layout.j2, R.layout.l2});
        sViewsWithIds = null;
    }

    public ItemDashboardStudyPlanBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private ItemDashboardStudyPlanBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There are three observed local fields, which onFieldChange numbers 0, 1 and 2. Slot 2
        // holds the guidance lesson binding and slot 1 the guide study plan binding, following the
        // order in setIncludes rather than the order of the parameters.
        super(bindingComponent, root, 3
                , (LayoutGuidanceLessonBinding) bindings[2]
                , (LayoutGuideStudyPlanBinding) bindings[1]
                , (LayoutShowStudyPlanBinding) bindings[3]
        );
        setContainedBinding(this.guidanceLessonLayout);
        setContainedBinding(this.guideStudyPlanLayout);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setContainedBinding(this.showStudyPlanLayout);
        setRootTag(root);
        // Must come after every child is assigned, because it invalidates all three children.
        invalidateAll();
    }

    /**
     * Field id 0 means the whole child changed. Other field ids are reported as unhandled.
     */
    private boolean onChangeGuidanceLesson(LayoutGuidanceLessonBinding GuidanceLesson, int fieldId) {
        // field id 0 means the whole included binding changed
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeGuideStudyPlan(LayoutGuideStudyPlanBinding GuideStudyPlan, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeShowStudyPlan(LayoutShowStudyPlanBinding ShowStudyPlan, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setTopic(@Nullable com.meldenor.schema.response.GuidanceTopic Topic) {
        this.guidanceTopic = Topic;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        // Id 32 is the same id that setVariable routes here.
        notifyPropertyChanged(32);
        super.requestRebind();
    }

    @Override
    public void setStudyPlanType(@Nullable com.meldenor.school.assignment.ui.dashboard.home.StudyPlanType StudyPlanType) {
        this.studyPlanType = StudyPlanType;
        synchronized (this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(88);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeGuidanceLesson((LayoutGuidanceLessonBinding) object, fieldId);
            case 1:
                return onChangeGuideStudyPlan((LayoutGuideStudyPlanBinding) object, fieldId);
            case 2:
                return onChangeShowStudyPlan((LayoutShowStudyPlanBinding) object, fieldId);
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // The snapshot and the reset happen under one lock, so bits set by a setter during the
            // pass lead to another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.meldenor.schema.response.GuidanceTopic topic = guidanceTopic;
        com.meldenor.school.assignment.ui.dashboard.home.StudyPlanType studyPlanType = this.studyPlanType;
        boolean isGuidanceLesson = false;
        boolean isShowStudyPlan = false;
        boolean isGuideSurvey = false;
        // 0x30 is bit 0x10 (type) plus bit 0x20 (invalidateAll). Example: a
        // StudyPlanType.ShowStudyPlan value makes only isShowStudyPlan true. A null type fails all
        // three instanceof tests, so every flag stays false.
        if ((dirtyFlags & 0x30L) != 0) {
            isGuidanceLesson = studyPlanType instanceof com.meldenor.school.assignment.ui.dashboard.home.StudyPlanType.GuidanceLesson;
            isShowStudyPlan = studyPlanType instanceof com.meldenor.school.assignment.ui.dashboard.home.StudyPlanType.ShowStudyPlan;
            isGuideSurvey = studyPlanType instanceof com.meldenor.school.assignment.ui.dashboard.home.StudyPlanType.GuideSurvey;
        }
        if ((dirtyFlags & 0x30L) != 0) {
            this.guidanceLessonLayout.setHighlighted(isGuidanceLesson);
            this.guideStudyPlanLayout.setShowing(isGuideSurvey);
            this.showStudyPlanLayout.setShowing(isShowStudyPlan);
        }
        // 0x28 is bit 0x8 (topic) plus bit 0x20, so changing only the study plan type does not
        // send the topic again.
        if ((dirtyFlags & 0x28L) != 0) {
            this.guidanceLessonLayout.setTopic(topic);
        }
        // The child bits 0x1 to 0x4 are in neither mask. A child change takes effect through these
        // calls, which run on every pass.
        ViewDataBinding.executeBindingsOn(this.guideStudyPlanLayout);
        ViewDataBinding.executeBindingsOn(this.guidanceLessonLayout);
        ViewDataBinding.executeBindingsOn(this.showStudyPlanLayout);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (guideStudyPlanLayout.hasPendingBindings()) {
            return true;
        }
        if (guidanceLessonLayout.hasPendingBindings()) {
            return true;
        }
        if (showStudyPlanLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (32 == variableId) {
            setTopic((com.meldenor.schema.response.GuidanceTopic) variable);
        }
        else if (88 == variableId) {
            setStudyPlanType((com.meldenor.school.assignment.ui.dashboard.home.StudyPlanType) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x20L;
        }
        guideStudyPlanLayout.invalidateAll();
        guidanceLessonLayout.invalidateAll();
        showStudyPlanLayout.invalidateAll();

        requestRebind();
    }
}
