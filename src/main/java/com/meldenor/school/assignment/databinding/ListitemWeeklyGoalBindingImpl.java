/*
 * Binds one weekly-goal list row: a WeeklyGoalUiModel is spread over five included sub-layouts
 * (one achievement circle and four time displays) and three text views. Setting the model or a
 * change to one of its observed properties raises a bit in mDirtyFlags. A later executeBindings
 * pass reads only the getters whose bits are set, pushes the values into the included bindings and
 * views, and then runs each included binding. The constructor must capture views and call
 * invalidateAll before any of this, so the first pass sees the initial-bind bit and fills every
 * view.
 */
package com.meldenor.school.assignment.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ListitemWeeklyGoalBindingImpl extends ListitemWeeklyGoalBinding  {

    /**
     * Layout inclusion table over 26 view slots. Each setIncludes call gives the parent slot, the
     * slots its included bindings occupy and their layouts: slot 2 holds the circle layout in slot
     * 8; slot 3 holds two time layouts in slots 9 and 10; slots 4 and 5 hold one time layout each,
     * in slots 11 and 12.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(26);
        sIncludes.setIncludes(2, 
            new String[] {"v_weekly_goal_circle_this_week"},
            new int[] {8},
            new int[] {com.meldenor.school.assignment.R.layout.v_weekly_goal_circle_this_week});
        sIncludes.setIncludes(3, 
            new String[] {"v_weekly_goal_time", "v_weekly_goal_time"},
            new int[] {9, 10},
            new int[] {com.meldenor.school.assignment.R.layout.v_weekly_goal_time, com.meldenor.school.assignment.R.layout.v_weekly_goal_time});
        sIncludes.setIncludes(4, 
            new String[] {"v_weekly_goal_time"},
            new int[] {11},
            new int[] {com.meldenor.school.assignment.R.layout.v_weekly_goal_time});
        sIncludes.setIncludes(5, 
            new String[] {"v_weekly_goal_time"},
            new int[] {12},
            new int[] {com.meldenor.school.assignment.R.layout.v_weekly_goal_time});
        // Views located by resource id rather than by tag land in slots 13 to 25. They are passed
        // to the superclass but executeBindings never writes to them, so any content they show is
        // set outside this class.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.meldenor.school.assignment.R.id.weekly_goal_header, 13);
        sViewsWithIds.put(com.meldenor.school.assignment.R.id.weekly_goal_content, 14);
        sViewsWithIds.put(com.meldenor.school.assignment.R.id.chart_layout, 15);
        sViewsWithIds.put(com.meldenor.school.assignment.R.id.weekly_goal_title, 16);
        sViewsWithIds.put(com.meldenor.school.assignment.R.id.chart_title, 17);
        sViewsWithIds.put(com.meldenor.school.assignment.R.id.bar_chart, 18);
        sViewsWithIds.put(com.meldenor.school.assignment.R.id.detail_button, 19);
        sViewsWithIds.put(com.meldenor.school.assignment.R.id.chart_legend, 20);
        sViewsWithIds.put(com.meldenor.school.assignment.R.id.goal_icon, 21);
        sViewsWithIds.put(com.meldenor.school.assignment.R.id.legend_icon, 22);
        sViewsWithIds.put(com.meldenor.school.assignment.R.id.legend_text, 23);
        sViewsWithIds.put(com.meldenor.school.assignment.R.id.info_icon, 24);
        sViewsWithIds.put(com.meldenor.school.assignment.R.id.info_text, 25);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout rootLayout;
    @NonNull
    private final android.widget.LinearLayout topLayout;
    @NonNull
    private final android.widget.RelativeLayout bottomLayout;
    @NonNull
    private final android.widget.LinearLayout statsLayout;
    /**
     * Included time display in slot 11, fed the goal-to-go hours and minutes and given a visible
     * separator on the initial bind.
     */
    @NonNull
    private final com.meldenor.school.assignment.databinding.VWeeklyGoalTimeBinding leftTimeBinding;
    @NonNull
    private final android.widget.RelativeLayout timeContainer;
    /**
     * Included time display in slot 12, fed the all-watched hours and minutes.
     */
    @NonNull
    private final com.meldenor.school.assignment.databinding.VWeeklyGoalTimeBinding rightTimeBinding;
    /**
     * Shows getWatchedDiffText and gets the app font on the initial bind.
     */
    @NonNull
    private final android.widget.TextView leftValueText;
    /**
     * Shows getWatchedCountText and gets the app font on the initial bind.
     */
    @NonNull
    private final android.widget.TextView rightValueText;

    /**
     * mapBindings walks the inflated tree and fills a 26-element array indexed by slot, using the
     * include and id tables above. The private constructor then picks views out of it by index.
     */
    public ListitemWeeklyGoalBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }
    private ListitemWeeklyGoalBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of local observable fields, which matches the four localFieldId
        // cases in onFieldChange. Each argument's slot index and cast must agree with the tables
        // above, or the cast fails at construction.
        super(bindingComponent, root, 4
            , (com.github.mikephil.charting.charts.BarChart) bindings[18]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.Button) bindings[19]
            , (com.meldenor.school.assignment.databinding.VWeeklyGoalCircleThisWeekBinding) bindings[8]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.ImageView) bindings[24]
            , (android.widget.TextView) bindings[25]
            , (com.meldenor.school.assignment.databinding.VWeeklyGoalTimeBinding) bindings[10]
            , (android.widget.TextView) bindings[17]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.ImageView) bindings[22]
            , (android.widget.TextView) bindings[23]
            , (android.widget.RelativeLayout) bindings[14]
            , (android.widget.RelativeLayout) bindings[13]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[16]
            , (com.meldenor.school.assignment.databinding.VWeeklyGoalTimeBinding) bindings[9]
            );
        // Each included binding is registered as contained by this one. The inherited ones are
        // registered here and the locally held ones right after they are read from the array.
        setContainedBinding(this.circleThisWeekBinding);
        setContainedBinding(this.endTimeBinding);
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        // The layout tag that mapBindings used to locate this view is cleared once the view is
        // captured. The same step follows for each tagged view below.
        this.rootLayout.setTag(null);
        this.topLayout = (android.widget.LinearLayout) bindings[2];
        this.topLayout.setTag(null);
        this.bottomLayout = (android.widget.RelativeLayout) bindings[3];
        this.bottomLayout.setTag(null);
        this.statsLayout = (android.widget.LinearLayout) bindings[4];
        this.statsLayout.setTag(null);
        this.leftTimeBinding = (com.meldenor.school.assignment.databinding.VWeeklyGoalTimeBinding) bindings[11];
        setContainedBinding(this.leftTimeBinding);
        this.timeContainer = (android.widget.RelativeLayout) bindings[5];
        this.timeContainer.setTag(null);
        this.rightTimeBinding = (com.meldenor.school.assignment.databinding.VWeeklyGoalTimeBinding) bindings[12];
        setContainedBinding(this.rightTimeBinding);
        this.leftValueText = (android.widget.TextView) bindings[6];
        this.leftValueText.setTag(null);
        this.rightValueText = (android.widget.TextView) bindings[7];
        this.rightValueText.setTag(null);
        this.leftLabel.setTag(null);
        setContainedBinding(this.timeBinding);
        setRootTag(root);
        // Runs last, after every field is assigned, because invalidateAll and the rebind it
        // requests touch all five included bindings.
        invalidateAll();
    }

    /**
     * Assigns the flags instead of OR-ing them. This loses nothing, because 0x10000 is part of
     * every mask tested in executeBindings. For example, 0x10000 & 0x10808 is nonzero, so
     * goal-to-go minutes are reread even with no model bit set. The included bindings are
     * invalidated too, so the whole row redraws.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10000L;
        }
        circleThisWeekBinding.invalidateAll();
        timeBinding.invalidateAll();
        endTimeBinding.invalidateAll();
        leftTimeBinding.invalidateAll();
        rightTimeBinding.invalidateAll();
        requestRebind();
    }

    /**
     * True if this binding or any of the five included bindings still has unapplied changes. This
     * binding's flags are checked first, under the same lock that executeBindings uses.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (circleThisWeekBinding.hasPendingBindings()) {
            return true;
        }
        if (timeBinding.hasPendingBindings()) {
            return true;
        }
        if (endTimeBinding.hasPendingBindings()) {
            return true;
        }
        if (leftTimeBinding.hasPendingBindings()) {
            return true;
        }
        if (rightTimeBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    /**
     * Only variable id 90 is recognised; any other id returns false and leaves state untouched. A
     * value of the wrong type fails with ClassCastException at the cast.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (90 == variableId) {
            setWeeklyGoal((com.meldenor.school.assignment.uimodel.WeeklyGoalUiModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * updateRegistration ties the model to local field 3, so its property callbacks reach
     * onChangeModel. Passing a new model or null moves or drops that listener. Bit 0x8 is part of
     * every model mask, so replacing the model rereads every getter on the next pass.
     */
    @Override
    public void setWeeklyGoal(@Nullable com.meldenor.school.assignment.uimodel.WeeklyGoalUiModel Model) {
        updateRegistration(3, Model);
        this.weeklyGoal = Model;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(90);
        super.requestRebind();
    }

    /**
     * Routes a change callback by the local field it was registered under. Returning true marks
     * the binding dirty so the library schedules a rebind; unknown fields return false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeWeeklyGoalCircleView((com.meldenor.school.assignment.databinding.VWeeklyGoalCircleThisWeekBinding) object, fieldId);
            case 1 :
                return onChangeRightTimeText((com.meldenor.school.assignment.databinding.VWeeklyGoalTimeBinding) object, fieldId);
            case 2 :
                return onChangeWeeklyGoalTimeView((com.meldenor.school.assignment.databinding.VWeeklyGoalTimeBinding) object, fieldId);
            case 3 :
                return onChangeModel((com.meldenor.school.assignment.uimodel.WeeklyGoalUiModel) object, fieldId);
        }
        return false;
    }
    /**
     * Reacts only to fieldId 0, a change to the object as a whole. Any other property id from the
     * circle binding is ignored.
     */
    private boolean onChangeWeeklyGoalCircleView(com.meldenor.school.assignment.databinding.VWeeklyGoalCircleThisWeekBinding WeeklyGoalCircleView, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeRightTimeText(com.meldenor.school.assignment.databinding.VWeeklyGoalTimeBinding RightTimeText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeWeeklyGoalTimeView(com.meldenor.school.assignment.databinding.VWeeklyGoalTimeBinding WeeklyGoalTimeView, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Maps each observed property id to its own dirty bit. For example, fieldId 103 sets 0x40; in
     * executeBindings only masks containing 0x40 match, so only getWeeklyWatchedHours is reread
     * and passed to timeBinding. fieldId 0 sets 0x8, which rereads everything.
     */
    private boolean onChangeModel(com.meldenor.school.assignment.uimodel.WeeklyGoalUiModel Model, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 3) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 2) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == 103) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == 104) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        else if (fieldId == 83) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        else if (fieldId == 84) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        else if (fieldId == 33) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        else if (fieldId == 34) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        else if (fieldId == 5) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        else if (fieldId == 6) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        else if (fieldId == 101) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        else if (fieldId == 17) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }

    /**
     * The flags are copied and zeroed under the lock, so a change that arrives while views are
     * being written sets fresh bits and triggers another pass instead of being lost.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults are what the views receive when the model is null: null boxed values and
        // text, and colour 0 for the int.
        java.lang.Long modelLeftTimeMinutes = null;
        java.lang.Long modelAllWatchedMinutes = null;
        java.lang.Long modelRightTimeMinutes = null;
        java.lang.String modelWeekRange = null;
        java.lang.Long modelAllWatchedHour = null;
        java.lang.Long modelRightTimeHour = null;
        java.lang.Long modelLeftTimeHour = null;
        java.lang.Long modelGoalHour = null;
        java.lang.String modelLeftValueText = null;
        java.lang.Long modelGoalMinutes = null;
        int modelAchievementRateTextColor = 0;
        java.lang.Integer modelAchievementRateText = null;
        java.lang.String modelRightValueText = null;
        com.meldenor.school.assignment.uimodel.WeeklyGoalUiModel model = this.weeklyGoal;

        // 0x1fff8 covers bits 3 to 16. A change limited to the included bindings (bits 0 to 2)
        // reads nothing from the model and reaches only the executeBindingsOn calls at the end.
        if ((dirtyFlags & 0x1fff8L) != 0) {
            // Each mask combines the initial-bind bit 0x10000, the whole-model bit 0x8 and one
            // property bit, here 0x800, so a getter is read on a first bind, on a new model or
            // when its own property changes.
            if ((dirtyFlags & 0x10808L) != 0) {
                    if (model != null) {
                        // read model.leftTimeMinutes
                        modelLeftTimeMinutes = model.getGoalToGoMinutes();
                    }
            }
            if ((dirtyFlags & 0x12008L) != 0) {
                    if (model != null) {
                        // read model.allWatchedMinutes
                        modelAllWatchedMinutes = model.getAllWatchedMinutes();
                    }
            }
            if ((dirtyFlags & 0x10088L) != 0) {
                    if (model != null) {
                        // read model.rightTimeMinutes
                        modelRightTimeMinutes = model.getWeeklyWatchedMinutes();
                    }
            }
            if ((dirtyFlags & 0x10008L) != 0) {
                    if (model != null) {
                        // read model.weekRange
                        modelWeekRange = model.getWeekRangeText();
                    }
            }
            if ((dirtyFlags & 0x11008L) != 0) {
                    if (model != null) {
                        // read model.allWatchedHour
                        modelAllWatchedHour = model.getAllWatchedHours();
                    }
            }
            if ((dirtyFlags & 0x10048L) != 0) {
                    if (model != null) {
                        // read model.rightTimeHour
                        modelRightTimeHour = model.getWeeklyWatchedHours();
                    }
            }
            if ((dirtyFlags & 0x10408L) != 0) {
                    if (model != null) {
                        // read model.leftTimeHour
                        modelLeftTimeHour = model.getGoalToGoHours();
                    }
            }
            if ((dirtyFlags & 0x10108L) != 0) {
                    if (model != null) {
                        // read model.goalHour
                        modelGoalHour = model.getWeeklyGoalHours();
                    }
            }
            if ((dirtyFlags & 0x14008L) != 0) {
                    if (model != null) {
                        // read model.leftValueText
                        modelLeftValueText = model.getWatchedDiffText();
                    }
            }
            if ((dirtyFlags & 0x10208L) != 0) {
                    if (model != null) {
                        // read model.goalMinutes
                        modelGoalMinutes = model.getWeeklyGoalMinutes();
                    }
            }
            // An int, so with a null model the circle receives colour 0 rather than null.
            if ((dirtyFlags & 0x10018L) != 0) {
                    if (model != null) {
                        // read model.achievementRateTextColor
                        modelAchievementRateTextColor = model.getAchievementColor();
                    }
            }
            if ((dirtyFlags & 0x10028L) != 0) {
                    if (model != null) {
                        // read model.achievementRateText
                        modelAchievementRateText = model.getAchievementPercentage();
                    }
            }
            if ((dirtyFlags & 0x18008L) != 0) {
                    if (model != null) {
                        // read model.rightValueText
                        modelRightValueText = model.getWatchedCountText();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x10018L) != 0) {
                // Each setter below uses the same mask as the read above it, so a view is written
                // only in the pass where its value was actually read.
                this.circleThisWeekBinding.setAchievementRateTextColor(modelAchievementRateTextColor);
        }
        if ((dirtyFlags & 0x10028L) != 0) {
                this.circleThisWeekBinding.setAchievementRateText(modelAchievementRateText);
        }
        if ((dirtyFlags & 0x10108L) != 0) {
                this.endTimeBinding.setWeeklyGoalHour(modelGoalHour);
        }
        if ((dirtyFlags & 0x10208L) != 0) {
                this.endTimeBinding.setWeeklyGoalMinutes(modelGoalMinutes);
        }
        if ((dirtyFlags & 0x10408L) != 0) {
                this.leftTimeBinding.setWeeklyGoalHour(modelLeftTimeHour);
        }
        // Only bit 0x10000 triggers this block, so these fixed settings are applied on the first
        // bind and after invalidateAll, never on a plain model change.
        if ((dirtyFlags & 0x10000L) != 0) {
                this.leftTimeBinding.setWeeklySeparatorVisivility(java.lang.Boolean.TRUE);
            com.meldenor.school.assignment.lib.BindingAdaptersKt.setFont(this.leftValueText, com.meldenor.school.assignment.R.font.app_font);
            com.meldenor.school.assignment.lib.BindingAdaptersKt.setFont(this.rightValueText, com.meldenor.school.assignment.R.font.app_font);
            this.leftLabel.setTextColor(androidx.databinding.ViewDataBinding.getColorFromResource(this.leftLabel, com.meldenor.school.assignment.R.color.week_range_text));
        }
        if ((dirtyFlags & 0x10808L) != 0) {
                this.leftTimeBinding.setWeeklyGoalMinutes(modelLeftTimeMinutes);
        }
        if ((dirtyFlags & 0x11008L) != 0) {
                this.rightTimeBinding.setWeeklyGoalHour(modelAllWatchedHour);
        }
        if ((dirtyFlags & 0x12008L) != 0) {
                this.rightTimeBinding.setWeeklyGoalMinutes(modelAllWatchedMinutes);
        }
        // TextViewBindingAdapter.setText receives null text when the model is null.
        if ((dirtyFlags & 0x14008L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.leftValueText, modelLeftValueText);
        }
        if ((dirtyFlags & 0x18008L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.rightValueText, modelRightValueText);
        }
        if ((dirtyFlags & 0x10008L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.leftLabel, modelWeekRange);
        }
        if ((dirtyFlags & 0x10048L) != 0) {
                this.timeBinding.setWeeklyGoalHour(modelRightTimeHour);
        }
        if ((dirtyFlags & 0x10088L) != 0) {
                this.timeBinding.setWeeklyGoalMinutes(modelRightTimeMinutes);
        }
        // Included bindings run after their variables have been set above, so they draw the new
        // values in this same pass rather than one frame later.
        executeBindingsOn(circleThisWeekBinding);
        executeBindingsOn(timeBinding);
        executeBindingsOn(endTimeBinding);
        executeBindingsOn(leftTimeBinding);
        executeBindingsOn(rightTimeBinding);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): weeklyGoalCircleView
        flag 1 (0x2L): rightTimeText
        flag 2 (0x4L): weeklyGoalTimeView
        flag 3 (0x8L): model
        flag 4 (0x10L): model.achievementRateTextColor
        flag 5 (0x20L): model.achievementRateText
        flag 6 (0x40L): model.rightTimeHour
        flag 7 (0x80L): model.rightTimeMinutes
        flag 8 (0x100L): model.goalHour
        flag 9 (0x200L): model.goalMinutes
        flag 10 (0x400L): model.leftTimeHour
        flag 11 (0x800L): model.leftTimeMinutes
        flag 12 (0x1000L): model.allWatchedHour
        flag 13 (0x2000L): model.allWatchedMinutes
        flag 14 (0x4000L): model.leftValueText
        flag 15 (0x8000L): model.rightValueText
        flag 16 (0x10000L): initial bind
    flag mapping end*/
}
