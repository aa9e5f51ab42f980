/*
 * Declares the fields and abstract setters for a study plan item whose layout consists of three
 * included layouts, each exposed as its own binding. A subclass passes those bindings in through
 * the constructor. It implements setTopic and setStudyPlanType so that they fill the two protected
 * fields and schedule a rebind.
 */
package com.meldenor.school.assignment.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.meldenor.school.assignment.ui.dashboard.home.StudyPlanType;

public abstract class ItemDashboardStudyPlanBinding extends androidx.databinding.ViewDataBinding {
    @Nullable
    protected StudyPlanType studyPlanType;
    @Nullable
    protected com.meldenor.schema.response.GuidanceTopic guidanceTopic;
    @NonNull
    public final LayoutGuidanceLessonBinding guidanceLessonLayout;
    @NonNull
    public final LayoutGuideStudyPlanBinding guideStudyPlanLayout;
    @NonNull
    public final LayoutShowStudyPlanBinding showStudyPlanLayout;

    /**
     * localFieldCount is the number of sub-objects the subclass observes. The three included
     * bindings are stored once in final fields.
     */
    protected ItemDashboardStudyPlanBinding(Object bindingComponent, View root, int localFieldCount, LayoutGuidanceLessonBinding GuidanceLesson, LayoutGuideStudyPlanBinding GuideStudyPlan, LayoutShowStudyPlanBinding ShowStudyPlan) {
        super(bindingComponent, root, localFieldCount);
        this.guidanceLessonLayout = GuidanceLesson;
        this.guideStudyPlanLayout = GuideStudyPlan;
        this.showStudyPlanLayout = ShowStudyPlan;
    }

    public abstract void setTopic(@Nullable com.meldenor.schema.response.GuidanceTopic Topic);

    public abstract void setStudyPlanType(@Nullable com.meldenor.school.assignment.ui.dashboard.home.StudyPlanType StudyPlanType);
}
