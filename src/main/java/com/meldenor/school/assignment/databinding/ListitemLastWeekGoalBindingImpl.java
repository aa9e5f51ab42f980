/*
 * Fills a weekly goal list row from a WeeklyGoalUiModel and forwards its achievement percentage to
 * the nested progress circle binding. setUiModel and the model's property-change callbacks
 * (onFieldChange with local field 1) set bits in mDirtyFlags and request a rebind. executeBindings
 * then takes and clears the mask, reads only the model values whose bits are dirty and writes the
 * matching views. Bit 0x200 means invalidate all, 0x2 a new or wholly changed model, and each of
 * 0x4 to 0x100 one model property. Every value mask tested therefore contains both 0x200 and 0x2.
 * The nested circle binding is invalidated, checked and flushed together with this one.
 */
package com.meldenor.school.assignment.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ListitemLastWeekGoalBindingImpl extends ListitemLastWeekGoalBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    private static final android.util.SparseIntArray viewsWithIds;
    static {
        includedLayouts = new androidx.databinding.ViewDataBinding.IncludedLayouts(24);
        // The view in binding slot 2 includes the v_weekly_goal_circle_this_week layout, and that
        // layout's binding is placed in slot 12 of the array mapBindings returns.
        includedLayouts.setIncludes(2, new String[] {"v_weekly_goal_circle_this_week"},
            new int[] {12}, new int[] {com.meldenor.school.assignment.R.layout.v_weekly_goal_circle_this_week});
        // Views listed here are found by id into slots 13 to 23. Slots 1 to 11 are filled from the
        // layout's binding tags instead.
        viewsWithIds = new android.util.SparseIntArray();
        viewsWithIds.put(com.meldenor.school.assignment.R.id.ratio_layout, 13);
        viewsWithIds.put(com.meldenor.school.assignment.R.id.range_layout, 14);
        viewsWithIds.put(com.meldenor.school.assignment.R.id.goal_layout, 15);
        viewsWithIds.put(com.meldenor.school.assignment.R.id.label_text2, 16);
        viewsWithIds.put(com.meldenor.school.assignment.R.id.footer_layout, 17);
        viewsWithIds.put(com.meldenor.school.assignment.R.id.title_text, 18);
        viewsWithIds.put(com.meldenor.school.assignment.R.id.progress_layout, 19);
        viewsWithIds.put(com.meldenor.school.assignment.R.id.goal_icon, 20);
        viewsWithIds.put(com.meldenor.school.assignment.R.id.value_text4, 21);
        viewsWithIds.put(com.meldenor.school.assignment.R.id.value_text2, 22);
        viewsWithIds.put(com.meldenor.school.assignment.R.id.subtitle_text, 23);
    }
    /**
     * Views that receive bound values but are not exposed by the base class. Each is taken from
     * the bindings array in the constructor.
     */
    @NonNull
    private final android.widget.RelativeLayout rootLayout;
    @NonNull
    private final android.widget.TextView headerText;
    @NonNull
    private final android.widget.TextView percentText;
    @NonNull
    private final android.widget.TextView countText;
    @NonNull
    private final android.widget.TextView targetText;
    @NonNull
    private final android.widget.TextView unitText;
    @NonNull
    private final android.widget.TextView dateText;
    @NonNull
    private final android.widget.TextView rangeText;
    @NonNull
    private final android.widget.RelativeLayout progressRow;

    public ListitemLastWeekGoalBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 24 slots: 0 is the root RelativeLayout, 1 to 11 are tagged views, 12 is the included
        // circle binding and 13 to 23 are views found by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, includedLayouts, viewsWithIds));
    }
    private ListitemLastWeekGoalBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 2: slot 0 is used for the circle binding and slot 1 for the model,
        // matching the two cases in onFieldChange.
        super(bindingComponent, root, 2
            , (android.widget.ImageView) bindings[20]
            , (com.meldenor.school.assignment.databinding.VWeeklyGoalCircleThisWeekBinding) bindings[12]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[23]
            , (android.widget.RelativeLayout) bindings[14]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[21]
            , (android.widget.RelativeLayout) bindings[13]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[16]
            , (android.widget.LinearLayout) bindings[17]
            );
        // Registers the included circle binding as a child of this binding.
        setContainedBinding(this.circleThisWeekBinding);
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.headerText = (android.widget.TextView) bindings[11];
        this.headerText.setTag(null);
        this.progressRow = (android.widget.RelativeLayout) bindings[2];
        this.progressRow.setTag(null);
        this.percentText = (android.widget.TextView) bindings[3];
        this.percentText.setTag(null);
        this.countText = (android.widget.TextView) bindings[4];
        this.countText.setTag(null);
        this.targetText = (android.widget.TextView) bindings[5];
        this.targetText.setTag(null);
        this.unitText = (android.widget.TextView) bindings[7];
        this.unitText.setTag(null);
        this.dateText = (android.widget.TextView) bindings[8];
        this.dateText.setTag(null);
        this.rangeText = (android.widget.TextView) bindings[9];
        this.rangeText.setTag(null);
        this.valueText1.setTag(null);
        this.valueText3.setTag(null);
        this.labelText1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only the invalidate-all bit is set. Because 0x200 is part of every mask in
                // executeBindings, the next pass recomputes every value and also reapplies the
                // font.
                mDirtyFlags = 0x200L;
        }
        // The nested binding is invalidated too, so its own next pass redraws everything as well.
        circleThisWeekBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A change still pending inside the circle binding also counts as pending for this row.
        if (circleThisWeekBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 90 is the binding id notified by setUiModel
        if (90 == variableId) {
            setUiModel((com.meldenor.school.assignment.uimodel.WeeklyGoalUiModel) variable);
        }
        else {
            // Any other variable id is left alone and reported as not set.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setUiModel(@Nullable com.meldenor.school.assignment.uimodel.WeeklyGoalUiModel UiModel) {
        // Moves the change listener from the previous model to this one in local field slot 1, so
        // later property notifications from the model reach onFieldChange. With null, the old
        // registration is simply dropped.
        updateRegistration(1, UiModel);
        this.uiModel = UiModel;
        synchronized(this) {
            // Bit 0x2 is in every value mask of executeBindings. A new model therefore refreshes
            // all model-driven views, but not the font, which needs 0x200.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(90);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId says which observed object changed: 0 is the circle binding and 1 is the
        // model registered in setUiModel. Returning true tells the caller that a rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onCircleBindingChanged((com.meldenor.school.assignment.databinding.VWeeklyGoalCircleThisWeekBinding) object, fieldId);
            case 1 :
                return onUiModelChanged((com.meldenor.school.assignment.uimodel.WeeklyGoalUiModel) object, fieldId);
        }
        return false;
    }
    private boolean onCircleBindingChanged(com.meldenor.school.assignment.databinding.VWeeklyGoalCircleThisWeekBinding CircleBinding, int fieldId) {
        // fieldId 0 is a change of every property. The bit set here, 0x1, is outside the 0x3fe
        // block tested in executeBindings, so it updates no view of this row. The circle binding
        // is still flushed at the end of each pass.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onUiModelChanged(com.meldenor.school.assignment.uimodel.WeeklyGoalUiModel UiModel, int fieldId) {
        // Each known property id sets its own bit; an id not listed falls through to false and
        // causes no rebind. fieldId 0, a change of every property, sets 0x2, the same bit
        // setUiModel uses, so all model values are read again.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 2) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 3) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 103) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 104) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == 1) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == 33) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        else if (fieldId == 34) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The model is read once into a local, so the whole pass uses one model even if setUiModel
        // runs meanwhile.
        com.meldenor.school.assignment.uimodel.WeeklyGoalUiModel uiModel = this.uiModel;
        java.lang.String uiModelTargetStreakWeeksString = null;
        java.lang.String uiModelStreakDays = null;
        java.lang.String uiModelWeekRange = null;
        boolean uiModelIsThisWeekWatched = false;
        boolean uiModelIsTargetStreakVisible = false;
        boolean uiModelIsWeeklyGoalSet = false;
        int headerTextVisibility = 0;
        int streakTextVisibility = 0;
        int goalSetTextVisibility = 0;
        java.lang.String uiModelWatchedMinString = null;
        java.lang.String uiModelTargetStreakDaysString = null;
        java.lang.String uiModelWatchedHourString = null;
        java.lang.String uiModelWeekbyWeekGoalDiff = null;
        java.lang.Integer uiModelGoal = null;
        int uiModelProgress = 0;
        int appFont = 0;

        // 0x3fe covers bits 0x2 through 0x200, so any model bit or the invalidate-all bit enters
        // this block. A pass with only 0x1 set skips it.
        if ((dirtyFlags & 0x3feL) != 0) {

            if ((dirtyFlags & 0x302L) != 0) {
                // read String.valueOf(uiModel.targetStreakWeeks)
                uiModelTargetStreakWeeksString = java.lang.String.valueOf(safeUnbox(uiModel != null ? uiModel.getWeeklyGoalHours() : null));
            }
            if ((dirtyFlags & 0x202L) != 0) {

                // Without a model these values stay null and false. Both text views then get null
                // text; headerText ends up VISIBLE and the goal-set views GONE.
                if (uiModel != null) {
                    uiModelStreakDays = uiModel.getStreakText();
                    uiModelIsThisWeekWatched = uiModel.hasWeeklyWatched();
                    uiModelWeekRange = uiModel.getWeekRangeText();
                    // Both flags read isWeeklyGoalSet(), so percentText, countText, unitText and
                    // dateText are always shown or hidden together.
                    uiModelIsTargetStreakVisible = uiModel.isWeeklyGoalSet();
                    uiModelIsWeeklyGoalSet = uiModel.isWeeklyGoalSet();
                }
                if((dirtyFlags & 0x202L) != 0) {
                    if(uiModelIsThisWeekWatched) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }
                if((dirtyFlags & 0x202L) != 0) {
                    if(uiModelIsTargetStreakVisible) {
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                    }
                }
                if((dirtyFlags & 0x202L) != 0) {
                    if(uiModelIsWeeklyGoalSet) {
                            dirtyFlags |= 0x8000L;
                    }
                    else {
                            dirtyFlags |= 0x4000L;
                    }
                }
                // read uiModel.isThisWeekWatched ? View.GONE : View.VISIBLE
                headerTextVisibility = ((uiModelIsThisWeekWatched) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                // read uiModel.isTargetStreakVisible ? View.VISIBLE : View.GONE
                streakTextVisibility = ((uiModelIsTargetStreakVisible) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read uiModel.isWeeklyGoalSet ? View.VISIBLE : View.GONE
                goalSetTextVisibility = ((uiModelIsWeeklyGoalSet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0x222L) != 0) {
                // read String.valueOf(uiModel.watchedMin)
                uiModelWatchedMinString = java.lang.String.valueOf(safeUnbox(uiModel != null ? uiModel.getWeeklyWatchedMinutes() : null));
            }
            if ((dirtyFlags & 0x212L) != 0) {
                // read String.valueOf(uiModel.targetStreakDays)
                uiModelTargetStreakDaysString = java.lang.String.valueOf(safeUnbox(uiModel != null ? uiModel.getWeeklyGoalMinutes() : null));
            }
            if ((dirtyFlags & 0x282L) != 0) {
                // read String.valueOf(uiModel.watchedHour)
                uiModelWatchedHourString = java.lang.String.valueOf(safeUnbox(uiModel != null ? uiModel.getWeeklyWatchedHours() : null));
            }
            if ((dirtyFlags & 0x242L) != 0) {

                if (uiModel != null) {
                    uiModelWeekbyWeekGoalDiff = uiModel.getWatchedDiffText();
                }
            }
            // The goal keeps the boxed value, so a null percentage reaches the circle as null. The
            // progress below is unboxed, and becomes 0 in that case.
            if ((dirtyFlags & 0x206L) != 0) {

                if (uiModel != null) {
                    uiModelGoal = uiModel.getAchievementPercentage();
                }
            }
            if ((dirtyFlags & 0x20aL) != 0) {

                if (uiModel != null) {
                    uiModelProgress = safeUnbox(uiModel.getAchievementPercentage());
                }
            }
        }
        // The font id is loaded only on a full invalidation. Fonts are therefore applied when the
        // row is built or invalidated, not on each model change.
        if ((dirtyFlags & 0x200L) != 0) {
            appFont = com.meldenor.school.assignment.R.font.app_font;
        }
        // Circle values are handed to the nested binding first, so the executeBindingsOn call at
        // the end draws them in this same pass.
        if ((dirtyFlags & 0x206L) != 0) {

            this.circleThisWeekBinding.setGoal(uiModelGoal);
        }
        if ((dirtyFlags & 0x20aL) != 0) {

            this.circleThisWeekBinding.setProgress(uiModelProgress);
        }
        // Example: hasWeeklyWatched() true hides headerText. isWeeklyGoalSet() false hides
        // percentText, countText, unitText and dateText.
        if ((dirtyFlags & 0x202L) != 0) {

            this.headerText.setVisibility(headerTextVisibility);
            this.percentText.setVisibility(streakTextVisibility);
            this.countText.setVisibility(streakTextVisibility);
            this.unitText.setVisibility(goalSetTextVisibility);
            this.dateText.setVisibility(goalSetTextVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.valueText3, uiModelStreakDays);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.labelText1, uiModelWeekRange);
        }
        if ((dirtyFlags & 0x212L) != 0) {

            // percentText's text depends on bit 0x10 and its visibility on 0x2. A property change
            // with fieldId 103 therefore updates the text without recomputing the visibility.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.percentText, uiModelTargetStreakDaysString);
        }
        if ((dirtyFlags & 0x200L) != 0) {

            com.meldenor.school.assignment.lib.BindingAdaptersKt.setFont(this.percentText, appFont);
            com.meldenor.school.assignment.lib.BindingAdaptersKt.setFont(this.targetText, appFont);
            com.meldenor.school.assignment.lib.BindingAdaptersKt.setFont(this.unitText, appFont);
            com.meldenor.school.assignment.lib.BindingAdaptersKt.setFont(this.rangeText, appFont);
            com.meldenor.school.assignment.lib.BindingAdaptersKt.setFont(this.valueText3, appFont);
        }
        if ((dirtyFlags & 0x222L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.targetText, uiModelWatchedMinString);
        }
        if ((dirtyFlags & 0x282L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.unitText, uiModelWatchedHourString);
        }
        if ((dirtyFlags & 0x302L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.rangeText, uiModelTargetStreakWeeksString);
        }
        if ((dirtyFlags & 0x242L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.valueText1, uiModelWeekbyWeekGoalDiff);
        }
        // Runs last so that the goal and progress set above are already in place. It also flushes
        // any change that began in the nested binding itself.
        executeBindingsOn(circleThisWeekBinding);
    }
    /**
     * Every bit is set until the constructor's invalidateAll replaces the mask with 0x200.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
