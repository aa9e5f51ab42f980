/*
 * Declares the views and two variables of a profile page. The page is built from RelativeLayout
 * cards (header, profile, study plan, progress, achievements, feedback, contact, extra info and
 * footer) that hold FlexboxLayout sections, count TextViews, a UserStatusView and a button. The
 * protected constructor assigns every view once, and three parameters land in fields whose names
 * differ from the parameter names. The variable setters are abstract, so a subclass decides how a
 * new StudyPlanProfileInfo or MyPageProfileUiModel is stored. Only the profile model is read back
 * here, through its getter.
 */
package com.meldenor.school.assignment.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.databinding.ViewDataBinding;

import com.google.android.flexbox.FlexboxLayout;
import com.meldenor.school.assignment.ui.dashboard.mypage.profile.StudyPlanProfileInfo;
import com.meldenor.school.assignment.ui.views.UserStatusView;
import com.meldenor.school.assignment.uimodel.MyPageProfileUiModel;

public abstract class FragmentMyPageBasicProfileBinding extends ViewDataBinding {
    /**
     * Barriers are ConstraintLayout helpers that position views against the furthest edge of a
     * group of views. They are held here as fields like any other view.
     */
    @NonNull
    public final Barrier aboutSurfaceBarrier;
    @NonNull
    public final FlexboxLayout achievementSection;
    @NonNull
    public final Barrier achievementSurfaceBarrier;
    @NonNull
    public final FlexboxLayout achievementsSection;
    /**
     * Filled from the constructor parameter nameTextView.
     */
    @NonNull
    public final TextView nameTextView_my_page;
    @NonNull
    public final FlexboxLayout academicTags;
    @NonNull
    public final Button button;
    @NonNull
    public final FlexboxLayout studyPlanSection;
    @NonNull
    public final FlexboxLayout goalsSection;
    @NonNull
    public final RelativeLayout cardProfile;
    @NonNull
    public final TextView schoolTextView;
    @NonNull
    public final TextView gradeTextView;
    @NonNull
    public final TextView birthDateTextView;
    @NonNull
    public final RelativeLayout cardStudyPlan;
    @NonNull
    public final RelativeLayout cardProgress;
    @NonNull
    public final RelativeLayout cardAchievements;
    @NonNull
    public final RelativeLayout cardFeedback;
    @NonNull
    public final RelativeLayout cardFooter;
    @NonNull
    public final RelativeLayout cardExtraInfo;
    @NonNull
    public final TextView aboutTextView;
    @NonNull
    public final FlexboxLayout extraInfoItems;
    @NonNull
    public final TextView regionTextView;
    @NonNull
    public final TextView occupationTextView;
    @NonNull
    public final TextView selfIntroductionTextView;
    @NonNull
    public final FlexboxLayout hobbiesSection;
    @NonNull
    public final RelativeLayout cardContact;
    @NonNull
    public final TextView emailTextView;
    @NonNull
    public final TextView contactTextView;
    /**
     * Typed as UserStatusView so callers can use that view's own methods without a cast.
     */
    @NonNull
    public final UserStatusView statusIcon;
    @NonNull
    public final TextView statusTextView;
    @NonNull
    public final LinearLayout infoContainer;
    @NonNull
    public final TextView accountCreatedDate;
    @NonNull
    public final TextView lastLoginDate;
    @NonNull
    public final TextView followersNumber;
    @NonNull
    public final TextView followingNumber;
    @NonNull
    public final TextView achievementCount;
    @NonNull
    public final TextView financialCount;
    @NonNull
    public final TextView lotCount;
    @NonNull
    public final TextView readingCount;
    @NonNull
    public final TextView ultimateCount;
    @NonNull
    public final TextView usTvCount;
    @NonNull
    public final FlexboxLayout lifeAchievementSection;
    @NonNull
    public final View line1;
    @NonNull
    public final View line2;
    @NonNull
    public final FlexboxLayout socialMediaLinksSection;
    /**
     * Filled from the constructor parameter socialMediaTextView.
     */
    @NonNull
    public final TextView socialMediaTextView_1;
    /**
     * Filled from the constructor parameter top10TextView, not from a parameter named textView63.
     */
    @NonNull
    public final TextView textView63;
    @NonNull
    public final RelativeLayout cardHeader;
    @NonNull
    public final FlexboxLayout profileTagsSection;
    @NonNull
    public final TextView aboutTextView2;
    @NonNull
    public final ImageView icon;
    /**
     * Null until a subclass stores a value through setStudyPlanProfileInfo; nothing in this class
     * reads the field.
     */
    @Nullable
    protected StudyPlanProfileInfo mStudyPlanProfileInfo;
    /**
     * Null until a subclass stores a value through setProfileUiModel; getProfileUiModel returns it
     * as is.
     */
    @Nullable
    protected MyPageProfileUiModel mProfileUiModel;

    /**
     * Parameters are stored one to one in the order listed. Many neighbouring parameters share the
     * type TextView, FlexboxLayout or RelativeLayout, so a subclass call that swaps two of them
     * still compiles but wires the wrong views. Keep the call in the subclass aligned with this
     * order.
     */
    protected FragmentMyPageBasicProfileBinding(@Nullable Object _bindingComponent,
            @NonNull View _root, int _localFieldCount, Barrier aboutSurfaceBarrier,
            FlexboxLayout achievementSection, Barrier achievementSurfaceBarrier,
            FlexboxLayout achievementsSection, TextView nameTextView,
            FlexboxLayout academicTags, Button button, FlexboxLayout studyPlanSection,
            FlexboxLayout goalsSection, RelativeLayout cardProfile, TextView schoolTextView,
            TextView gradeTextView, TextView birthDateTextView, RelativeLayout cardStudyPlan,
            RelativeLayout cardProgress, RelativeLayout cardAchievements, RelativeLayout cardFeedback,
            RelativeLayout cardFooter, RelativeLayout cardExtraInfo, TextView aboutTextView,
            FlexboxLayout extraInfoItems, TextView regionTextView, TextView occupationTextView,
            TextView selfIntroductionTextView, FlexboxLayout hobbiesSection,
            RelativeLayout cardContact, TextView emailTextView, TextView contactTextView,
            UserStatusView statusIcon, TextView statusTextView, LinearLayout infoContainer,
            TextView accountCreatedDate, TextView lastLoginDate, TextView followersNumber,
            TextView followingNumber, TextView achievementCount, TextView financialCount,
            TextView lotCount, TextView readingCount, TextView ultimateCount, TextView usTvCount,
            FlexboxLayout lifeAchievementSection, View line1, View line2,
            FlexboxLayout socialMediaLinksSection, TextView socialMediaTextView,
            TextView top10TextView, RelativeLayout cardHeader, FlexboxLayout profileTagsSection,
            TextView aboutTextView2, ImageView icon) {
        // The last argument is the number of observable fields that the subclass tracks through
        // onFieldChange.
        super(_bindingComponent, _root, _localFieldCount);
        this.aboutSurfaceBarrier = aboutSurfaceBarrier;
        this.achievementSection = achievementSection;
        this.achievementSurfaceBarrier = achievementSurfaceBarrier;
        this.achievementsSection = achievementsSection;
        this.nameTextView_my_page = nameTextView;
        this.academicTags = academicTags;
        this.button = button;
        this.studyPlanSection = studyPlanSection;
        this.goalsSection = goalsSection;
        this.cardProfile = cardProfile;
        this.schoolTextView = schoolTextView;
        this.gradeTextView = gradeTextView;
        this.birthDateTextView = birthDateTextView;
        this.cardStudyPlan = cardStudyPlan;
        this.cardProgress = cardProgress;
        this.cardAchievements = cardAchievements;
        this.cardFeedback = cardFeedback;
        this.cardFooter = cardFooter;
        this.cardExtraInfo = cardExtraInfo;
        this.aboutTextView = aboutTextView;
        this.extraInfoItems = extraInfoItems;
        this.regionTextView = regionTextView;
        this.occupationTextView = occupationTextView;
        this.selfIntroductionTextView = selfIntroductionTextView;
        this.hobbiesSection = hobbiesSection;
        this.cardContact = cardContact;
        this.emailTextView = emailTextView;
        this.contactTextView = contactTextView;
        this.statusIcon = statusIcon;
        this.statusTextView = statusTextView;
        this.infoContainer = infoContainer;
        this.accountCreatedDate = accountCreatedDate;
        this.lastLoginDate = lastLoginDate;
        this.followersNumber = followersNumber;
        this.followingNumber = followingNumber;
        this.achievementCount = achievementCount;
        this.financialCount = financialCount;
        this.lotCount = lotCount;
        this.readingCount = readingCount;
        this.ultimateCount = ultimateCount;
        this.usTvCount = usTvCount;
        this.lifeAchievementSection = lifeAchievementSection;
        this.line1 = line1;
        this.line2 = line2;
        this.socialMediaLinksSection = socialMediaLinksSection;
        this.socialMediaTextView_1 = socialMediaTextView;
        this.textView63 = top10TextView;
        this.cardHeader = cardHeader;
        this.profileTagsSection = profileTagsSection;
        this.aboutTextView2 = aboutTextView2;
        this.icon = icon;
    }

    /**
     * Implemented by the subclass. The annotation allows null, so passing null is a valid way to
     * clear the study plan info.
     */
    public abstract void setStudyPlanProfileInfo(@Nullable StudyPlanProfileInfo info);

    /**
     * Implemented by the subclass. Passing null is allowed, and after it getProfileUiModel returns
     * whatever the subclass stored in mProfileUiModel.
     */
    public abstract void setProfileUiModel(@Nullable MyPageProfileUiModel model);

    /**
     * Returns the field directly, so the result is the last value a subclass stored, or null
     * before any value has been stored.
     */
    @Nullable
    public MyPageProfileUiModel getProfileUiModel() {
        return this.mProfileUiModel;
    }
}
