/*
 * Binds two variables, a profile UI model and study-plan info, onto the views of the basic-profile
 * page and refreshes only the views whose inputs changed. A 64-bit dirty mask links the parts: the
 * setters, the observable-model callback and invalidateAll set bits and request a rebind, and
 * executeBindings later takes the mask and clears it. Bits 0x1 and 0x4 drive the profile block,
 * bits 0x2 and 0x4 drive the two study-plan labels, and 0x4 alone drives a one-time status-icon
 * setup. The constructor must run invalidateAll so the first pass writes every view.
 */
package com.meldenor.school.assignment.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.google.android.flexbox.FlexboxLayout;
import com.meldenor.school.assignment.R;
import com.meldenor.school.assignment.lib.BindingAdaptersKt;
import com.meldenor.school.assignment.ui.dashboard.mypage.profile.StudyPlanProfileInfo;
import com.meldenor.school.assignment.ui.views.UserStatusView;
import com.meldenor.school.assignment.uimodel.MyPageProfileUiModel;

public class FragmentMyPageBasicProfileBindingImpl extends FragmentMyPageBasicProfileBinding {

    /**
     * Null because the layout has no included sub-layouts for mapBindings to resolve.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps the R.id of each view that has an id but no binding expression to its slot in the
     * bindings array. Slots 52 to 72 come from here, and the tagged views that carry expressions
     * fill the lower slots.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.topDivider, 52);
        sViewsWithIds.put(R.id.interestsButton, 53);
        sViewsWithIds.put(R.id.aboutAvatar, 54);
        sViewsWithIds.put(R.id.subjectTitle, 55);
        sViewsWithIds.put(R.id.subjectDivider, 56);
        sViewsWithIds.put(R.id.subjectTable, 57);
        sViewsWithIds.put(R.id.empty_label_2, 58);
        sViewsWithIds.put(R.id.empty_label, 59);
        sViewsWithIds.put(R.id.tags, 60);
        sViewsWithIds.put(R.id.tagsFlexbox, 61);
        sViewsWithIds.put(R.id.achievementSectionTitle, 62);
        sViewsWithIds.put(R.id.achievementLayout, 63);
        sViewsWithIds.put(R.id.achievementText, 64);
        sViewsWithIds.put(R.id.achievementNote, 65);
        sViewsWithIds.put(R.id.feedbackFlexbox, 66);
        sViewsWithIds.put(R.id.feedbackIconLayout, 67);
        sViewsWithIds.put(R.id.feedbackLayout, 68);
        sViewsWithIds.put(R.id.feedbackTitle, 69);
        sViewsWithIds.put(R.id.aboutSectionTitle, 70);
        sViewsWithIds.put(R.id.speciality, 71);
        sViewsWithIds.put(R.id.goalsText, 72);
    }
    /**
     * These views are bound only by this class and are not exposed by the base binding. Each one
     * is taken from a fixed slot in the constructor.
     */
    @NonNull
    private final com.emilsjolander.components.StickyScrollViewItems.StickyScrollView stickyScrollView;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootConstraintLayout;
    @NonNull
    private final android.widget.RelativeLayout sectionLayout;
    @NonNull
    private final android.widget.TextView titleView;
    @NonNull
    private final View dividerView;
    @NonNull
    private final android.widget.TextView subtitleView;
    @NonNull
    private final android.widget.TextView firstValueView;
    @NonNull
    private final android.widget.TextView secondValueView;
    @NonNull
    private final android.widget.TextView thirdValueView;
    @NonNull
    private final android.widget.TextView fourthValueView;
    @NonNull
    private final android.widget.TextView fifthValueView;
    @NonNull
    private final android.widget.TextView sixthValueView;
    @NonNull
    private final android.widget.TextView seventhValueView;
    @NonNull
    private final android.widget.TextView eighthValueView;
    @NonNull
    private final android.widget.TextView ninthValueView;
    @NonNull
    private final android.widget.TextView tenthValueView;
    @NonNull
    private final android.widget.TextView eleventhValueView;
    @NonNull
    private final android.widget.TextView twelfthValueView;
    @NonNull
    private final android.widget.TextView thirteenthValueView;
    @NonNull
    private final android.widget.TextView fourteenthValueView;
    @NonNull
    private final android.widget.TextView fifteenthValueView;
    @NonNull
    private final View footerDividerView;
    // 0x1: profileUiModel, 0x2: studyPlanProfileInfo, 0x4: initial bind
    private long mDirtyFlags = -1L;

    /**
     * Sizes the bindings array at 73 slots, one for each view this binding tracks. mapBindings
     * then walks the inflated tree and fills the slots by binding tag and by the id table above.
     */
    public FragmentMyPageBasicProfileBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 73, sIncludes, sViewsWithIds));
    }
    private FragmentMyPageBasicProfileBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The localFieldCount of 1 reserves one observable slot, index 0, which setProfileUiModel
        // registers the profile model into.
        super(bindingComponent, root, 1
            , (Barrier) bindings[59]
            , (FlexboxLayout) bindings[61]
            , (Barrier) bindings[71]
            , (FlexboxLayout) bindings[66]
            , (TextView) bindings[56]
            , (FlexboxLayout) bindings[29]
            , (Button) bindings[53]
            , (FlexboxLayout) bindings[32]
            , (FlexboxLayout) bindings[6]
            , (RelativeLayout) bindings[5]
            , (TextView) bindings[58]
            , (TextView) bindings[3]
            , (TextView) bindings[2]
            , (RelativeLayout) bindings[60]
            , (RelativeLayout) bindings[65]
            , (RelativeLayout) bindings[31]
            , (RelativeLayout) bindings[27]
            , (RelativeLayout) bindings[68]
            , (RelativeLayout) bindings[34]
            , (TextView) bindings[70]
            , (FlexboxLayout) bindings[50]
            , (TextView) bindings[72]
            , (TextView) bindings[20]
            , (TextView) bindings[22]
            , (FlexboxLayout) bindings[67]
            , (RelativeLayout) bindings[19]
            , (TextView) bindings[55]
            , (TextView) bindings[64]
            , (UserStatusView) bindings[4]
            , (TextView) bindings[15]
            , (LinearLayout) bindings[28]
            , (TextView) bindings[30]
            , (TextView) bindings[18]
            , (TextView) bindings[16]
            , (TextView) bindings[24]
            , (TextView) bindings[14]
            , (TextView) bindings[13]
            , (TextView) bindings[26]
            , (TextView) bindings[63]
            , (TextView) bindings[17]
            , (TextView) bindings[11]
            , (FlexboxLayout) bindings[69]
            , (View) bindings[52]
            , (View) bindings[57]
            , (FlexboxLayout) bindings[8]
            , (TextView) bindings[9]
            , (TextView) bindings[10]
            , (RelativeLayout) bindings[7]
            , (FlexboxLayout) bindings[35]
            , (TextView) bindings[62]
            , (ImageView) bindings[54]);
        // Clearing the tag removes the binding marker the layout put on the view, so the tag is
        // free for other use.
        this.hobbiesSection.setTag(null);
        this.academicTags.setTag(null);
        this.goalsSection.setTag(null);
        // These cards get the string "sticky" instead of null, the marker the StickyScrollView in
        // slot 0 looks for to pin a child while it scrolls.
        this.cardHeader.setTag("sticky");
        this.gradeTextView.setTag(null);
        this.birthDateTextView.setTag(null);
        this.achievementSection.setTag("sticky");
        this.cardFeedback.setTag("sticky");
        this.cardProfile.setTag("sticky");
        this.profileTagsSection.setTag(null);
        this.stickyScrollView = (com.emilsjolander.components.StickyScrollViewItems.StickyScrollView) bindings[0];
        this.stickyScrollView.setTag(null);
        this.rootConstraintLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.rootConstraintLayout.setTag(null);
        this.sectionLayout = (android.widget.RelativeLayout) bindings[12];
        this.sectionLayout.setTag(null);
        this.titleView = (android.widget.TextView) bindings[21];
        this.titleView.setTag(null);
        this.dividerView = (android.view.View) bindings[23];
        this.dividerView.setTag(null);
        this.subtitleView = (android.widget.TextView) bindings[25];
        this.subtitleView.setTag(null);
        this.firstValueView = (android.widget.TextView) bindings[33];
        this.firstValueView.setTag(null);
        this.secondValueView = (android.widget.TextView) bindings[36];
        this.secondValueView.setTag(null);
        this.thirdValueView = (android.widget.TextView) bindings[37];
        this.thirdValueView.setTag(null);
        this.fourthValueView = (android.widget.TextView) bindings[38];
        this.fourthValueView.setTag(null);
        this.fifthValueView = (android.widget.TextView) bindings[39];
        this.fifthValueView.setTag(null);
        this.sixthValueView = (android.widget.TextView) bindings[40];
        this.sixthValueView.setTag(null);
        this.seventhValueView = (android.widget.TextView) bindings[41];
        this.seventhValueView.setTag(null);
        this.eighthValueView = (android.widget.TextView) bindings[42];
        this.eighthValueView.setTag(null);
        this.ninthValueView = (android.widget.TextView) bindings[43];
        this.ninthValueView.setTag(null);
        this.tenthValueView = (android.widget.TextView) bindings[44];
        this.tenthValueView.setTag(null);
        this.eleventhValueView = (android.widget.TextView) bindings[45];
        this.eleventhValueView.setTag(null);
        this.twelfthValueView = (android.widget.TextView) bindings[46];
        this.twelfthValueView.setTag(null);
        this.thirteenthValueView = (android.widget.TextView) bindings[47];
        this.thirteenthValueView.setTag(null);
        this.fourteenthValueView = (android.widget.TextView) bindings[48];
        this.fourteenthValueView.setTag(null);
        this.fifteenthValueView = (android.widget.TextView) bindings[49];
        this.fifteenthValueView.setTag(null);
        this.footerDividerView = (android.view.View) bindings[51];
        this.footerDividerView.setTag(null);
        this.occupationTextView.setTag(null);
        this.selfIntroductionTextView.setTag(null);
        this.cardContact.setTag("sticky");
        this.statusIcon.setTag(null);
        this.statusTextView.setTag(null);
        this.infoContainer.setTag(null);
        this.accountCreatedDate.setTag(null);
        this.lastLoginDate.setTag(null);
        this.followersNumber.setTag(null);
        this.followingNumber.setTag(null);
        this.achievementCount.setTag(null);
        this.financialCount.setTag(null);
        this.lotCount.setTag(null);
        this.readingCount.setTag(null);
        this.ultimateCount.setTag(null);
        this.socialMediaLinksSection.setTag(null);
        this.socialMediaTextView_1.setTag(null);
        this.aboutTextView2.setTag(null);
        this.cardStudyPlan.setTag("sticky");
        this.cardExtraInfo.setTag(null);
        // Ties this binding to the root view so it can be found from that view later.
        setRootTag(root);
        // Runs last, after every field is assigned, because the rebind it schedules reads those
        // fields.
        invalidateAll();
    }

    /**
     * Replaces the whole mask with 0x4 rather than OR-ing into it. 0x4 matches both the 0x5 and
     * 0x6 tests in executeBindings, so the next pass rewrites every bound view and also runs the
     * initial-only status-icon step.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    /**
     * Reads the mask under the same lock the writers use. Before the first executeBindings the
     * mask is nonzero, starting at -1 or at 0x4 after invalidateAll, so this reports true.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns false for an id this layout does not declare, so a caller can tell the variable was
     * ignored. A known id with an object of the wrong type fails at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable ids are the ones passed to notifyPropertyChanged by the setters
        if (9 == variableId) {
            setStudyPlanProfileInfo((com.meldenor.school.assignment.ui.dashboard.mypage.profile.StudyPlanProfileInfo) variable);
        }
        else if (89 == variableId) {
            setProfileUiModel((com.meldenor.school.assignment.uimodel.MyPageProfileUiModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the info without registering for change events, so changing the object's contents
     * does not rebind. Only calling this setter again marks bit 0x2.
     */
    @Override
    public void setStudyPlanProfileInfo(@Nullable com.meldenor.school.assignment.ui.dashboard.mypage.profile.StudyPlanProfileInfo StudyPlanProfileInfo) {
        this.mStudyPlanProfileInfo = StudyPlanProfileInfo;
        synchronized(this) {
            // Bit 0x2 on its own only refreshes the two formatted study-plan labels. For example,
            // a mask of 0x2 gives 0x2 & 0x6 = 0x2, so the labels update, and 0x2 & 0x5 = 0, so the
            // profile block is skipped.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    /**
     * Registers the model as observable local field 0 before storing it, so later change events
     * from that model reach onFieldChange. Passing null leaves nothing registered in that slot.
     */
    @Override
    public void setProfileUiModel(@Nullable com.meldenor.school.assignment.uimodel.MyPageProfileUiModel ProfileUiModel) {
        updateRegistration(0, ProfileUiModel);
        this.mProfileUiModel = ProfileUiModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(89);
        super.requestRebind();
    }

    /**
     * Only slot 0 is ever registered, so any other localFieldId returns false and requests no
     * rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onUiModelChanged((com.meldenor.school.assignment.uimodel.MyPageProfileUiModel) object, fieldId);
        }
        return false;
    }
    /**
     * Field id 0 is the data-binding "all properties" id. Only that notification marks the profile
     * dirty; an event for one named property returns false and leaves the views as they are.
     */
    private boolean onUiModelChanged(com.meldenor.school.assignment.uimodel.MyPageProfileUiModel UiModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Computes every bound value into locals first and then writes views only for the groups whose
     * mask bits were set.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Takes the mask and zeroes it atomically, so a setter that runs during this pass sets
        // fresh bits for the next pass and its change is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        StudyPlanProfileInfo studyPlanProfileInfo = this.mStudyPlanProfileInfo;
        MyPageProfileUiModel profileUiModel = this.mProfileUiModel;
        // These defaults (null, 0, false) are what the views receive when the profile model is
        // null but its bit is set, for example after setProfileUiModel(null).
        String centerExamSubjectsLabel = null;
        String firstChoiceCollegeLabel = null;
        String birthday = null;
        String email = null;
        String kanaName = null;
        String schoolName = null;
        String username = null;
        int multiAccountVisibilityValue = 0;
        boolean isPreschool = false;
        String sciencePublisher = null;
        String japanesePublisher = null;
        boolean hasWebdmRemindPermission = false;
        String civicsName = null;
        String englishPublisher = null;
        int secondaryUserVisibilityValue = 0;
        String genderLabel = null;
        int webdmRemindVisibility = 0;
        String geographyPublisher = null;
        String mathPublisher = null;
        boolean isForSchoolUse = false;
        String gradeLabel = null;
        String civicsPublisher = null;
        boolean isHighSchoolAndAbove = false;
        String englishName = null;
        String prefectureName = null;
        String fullName = null;
        boolean isHighSchool = false;
        String phoneNumber = null;
        String schoolAndUsername = null;
        String departmentCategoriesLabel = null;
        String webdmRemindLabel = null;
        boolean isStudyPlanCompleted = false;
        String scienceName = null;
        String receiveLatestInfoLabel = null;
        boolean isJuniorHighSchool = false;
        String historyPublisher = null;
        String userId = null;
        String japaneseName = null;
        String mathName = null;
        String historyName = null;
        String geographyName = null;
        int multiAccountVisibility = 0;
        int introTextColor = 0;
        int secondaryUserVisibility = 0;

        // A null study-plan info still yields both labels, with null passed as the format
        // argument.
        if ((dirtyFlags & 0x6L) != 0) {
            String firstChoiceCollege = null;
            String centerExamSubjects = null;
            if (studyPlanProfileInfo != null) {
                firstChoiceCollege = studyPlanProfileInfo.getFirstChoiceCollege();
                centerExamSubjects = studyPlanProfileInfo.getCenterExamSubjects();
            }
            // Each label is resolved through the Resources of the view that will show it.
            firstChoiceCollegeLabel = this.aboutTextView2.getResources().getString(R.string.first_choice_college_format, firstChoiceCollege);
            centerExamSubjectsLabel = this.socialMediaTextView_1.getResources().getString(R.string.center_exam_subjects_format, centerExamSubjects);
        }
        // Kept so the later visibility decisions and the large view-update block all test the same
        // profile-or-initial condition.
        long profileDirtyFlags = dirtyFlags & 0x5L;
        if (profileDirtyFlags != 0) {

                // With a null model the getters are skipped and every value keeps its default.
                if (profileUiModel != null) {
                    birthday = profileUiModel.getBirthday();
                    email = profileUiModel.getEmail();
                    kanaName = profileUiModel.getKanaName();
                    schoolName = profileUiModel.getSchoolName();
                    username = profileUiModel.getUsername();
                    multiAccountVisibilityValue = profileUiModel.getMultiAccountVisibility();
                    isPreschool = profileUiModel.getPreschool();
                    sciencePublisher = profileUiModel.getSciencePublisher();
                    japanesePublisher = profileUiModel.getJapanesePublisher();
                    hasWebdmRemindPermission = profileUiModel.getHasWebdmRemindPermission();
                    civicsName = profileUiModel.getCivicsName();
                    englishPublisher = profileUiModel.getEnglishPublisher();
                    secondaryUserVisibilityValue = profileUiModel.getSecondaryUserVisibility();
                    genderLabel = profileUiModel.getGenderLabel();
                    webdmRemindVisibility = profileUiModel.getWebdmRemindVisibility();
                    geographyPublisher = profileUiModel.getGeographyPublisher();
                    mathPublisher = profileUiModel.getMathPublisher();
                    isForSchoolUse = profileUiModel.getForSchoolUse();
                    gradeLabel = profileUiModel.getGradeLabel();
                    civicsPublisher = profileUiModel.getCivicsPublisher();
                    isHighSchoolAndAbove = profileUiModel.getHighSchoolAndAbove();
                    englishName = profileUiModel.getEnglishName();
                    prefectureName = profileUiModel.getPrefectureName();
                    fullName = profileUiModel.getFullName();
                    isHighSchool = profileUiModel.getHighSchool();
                    phoneNumber = profileUiModel.getPhoneNumber();
                    schoolAndUsername = profileUiModel.getSchoolAndUsername();
                    departmentCategoriesLabel = profileUiModel.getProfileChosenDepartmentCategories();
                    webdmRemindLabel = profileUiModel.getWebdmRemindLabel();
                    isStudyPlanCompleted = profileUiModel.getStudyPlanCompleted();
                    scienceName = profileUiModel.getScienceName();
                    receiveLatestInfoLabel = profileUiModel.getReceiveLatestInfoLabel();
                    isJuniorHighSchool = profileUiModel.getJuniorHighSchool();
                    historyPublisher = profileUiModel.getHistoryPublisher();
                    userId = profileUiModel.getUserId();
                    japaneseName = profileUiModel.getJapaneseName();
                    mathName = profileUiModel.getMathName();
                    historyName = profileUiModel.getHistoryName();
                    geographyName = profileUiModel.getGeographyName();
                }
                // These extra bits exist only in the local copy and record which side of each
                // boolean was taken. 0x80 (not preschool) is read below to decide whether the
                // elementary-school getter is called.
                if ((dirtyFlags & 0x5L) != 0) {
                    if(isPreschool) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }
                if ((dirtyFlags & 0x5L) != 0) {
                    if(hasWebdmRemindPermission) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }
                if ((dirtyFlags & 0x5L) != 0) {
                    if(isForSchoolUse) {
                            dirtyFlags |= 0x10L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                    }
                }

            // The two visibility values go straight to View.setVisibility, so the model must
            // supply one of the View visibility constants.
            multiAccountVisibility = ViewDataBinding.safeUnbox(multiAccountVisibilityValue);
            // The text color depends on the permission flag and is resolved against the view's
            // context. With a null model the permission is false, so the disabled color is used.
            introTextColor = ViewDataBinding.getColorFromResource(this.selfIntroductionTextView,
                    hasWebdmRemindPermission ? R.color.webdm_remind_enabled : R.color.webdm_remind_disabled);
            secondaryUserVisibility = ViewDataBinding.safeUnbox(secondaryUserVisibilityValue);
        }
        // Only read when the model is not a preschool one (flag 0x80)
        boolean isElementarySchool = (dirtyFlags & 0x80L) != 0 && profileUiModel != null ? profileUiModel.getElementarySchool() : false;
        // Use-for-school forces true; otherwise it follows the high-school flag. For example,
        // forSchoolUse=false and highSchool=true gives true. The result is only used inside the
        // profile block.
        boolean schoolNameVisible = profileDirtyFlags != 0 ? (isForSchoolUse ? true : isHighSchool) : false;
        // Preschool forces true; otherwise it takes the elementary flag read above. For example,
        // preschool=false and elementary=false gives false, so setInvisible below receives true.
        boolean footerDividerFlag = profileDirtyFlags != 0 ? (isPreschool ? true : isElementarySchool) : false;
        // Every profile-derived view write sits in this block, so a study-plan-only change never
        // touches these views.
        if (profileDirtyFlags != 0) {
            BindingAdaptersKt.setVisible(this.hobbiesSection, isHighSchool);
            BindingAdaptersKt.setVisible(this.academicTags, isJuniorHighSchool);
            BindingAdaptersKt.setVisible(this.goalsSection, isStudyPlanCompleted);
            BindingAdaptersKt.setVisible(this.cardHeader, isStudyPlanCompleted);
            TextViewBindingAdapter.setText(this.gradeTextView, fullName);
            TextViewBindingAdapter.setText(this.birthDateTextView, schoolAndUsername);
            BindingAdaptersKt.setVisible(this.achievementSection, isJuniorHighSchool);
            BindingAdaptersKt.setVisible(this.cardFeedback, isHighSchool);
            BindingAdaptersKt.setVisible(this.cardProfile, isJuniorHighSchool);
            this.profileTagsSection.setVisibility(secondaryUserVisibility);
            this.sectionLayout.setVisibility(multiAccountVisibility);
            BindingAdaptersKt.setVisible(this.titleView, isHighSchoolAndAbove);
            BindingAdaptersKt.setVisible(this.dividerView, isHighSchoolAndAbove);
            BindingAdaptersKt.setVisible(this.subtitleView, schoolNameVisible);
            // Each value view gets its text color from the same string before the text itself is
            // set, so the color and the content always come from one value.
            BindingAdaptersKt.setTextColorByText(this.firstValueView, prefectureName);
            TextViewBindingAdapter.setText(this.firstValueView, prefectureName);
            BindingAdaptersKt.setTextColorByText(this.secondValueView, japaneseName);
            TextViewBindingAdapter.setText(this.secondValueView, japaneseName);
            BindingAdaptersKt.setTextColorByText(this.thirdValueView, japanesePublisher);
            TextViewBindingAdapter.setText(this.thirdValueView, japanesePublisher);
            BindingAdaptersKt.setTextColorByText(this.fourthValueView, mathName);
            TextViewBindingAdapter.setText(this.fourthValueView, mathName);
            BindingAdaptersKt.setTextColorByText(this.fifthValueView, mathPublisher);
            TextViewBindingAdapter.setText(this.fifthValueView, mathPublisher);
            BindingAdaptersKt.setTextColorByText(this.sixthValueView, englishName);
            TextViewBindingAdapter.setText(this.sixthValueView, englishName);
            BindingAdaptersKt.setTextColorByText(this.seventhValueView, englishPublisher);
            TextViewBindingAdapter.setText(this.seventhValueView, englishPublisher);
            BindingAdaptersKt.setTextColorByText(this.eighthValueView, scienceName);
            TextViewBindingAdapter.setText(this.eighthValueView, scienceName);
            BindingAdaptersKt.setTextColorByText(this.ninthValueView, sciencePublisher);
            TextViewBindingAdapter.setText(this.ninthValueView, sciencePublisher);
            BindingAdaptersKt.setTextColorByText(this.tenthValueView, geographyName);
            TextViewBindingAdapter.setText(this.tenthValueView, geographyName);
            BindingAdaptersKt.setTextColorByText(this.eleventhValueView, geographyPublisher);
            TextViewBindingAdapter.setText(this.eleventhValueView, geographyPublisher);
            BindingAdaptersKt.setTextColorByText(this.twelfthValueView, historyName);
            TextViewBindingAdapter.setText(this.twelfthValueView, historyName);
            BindingAdaptersKt.setTextColorByText(this.thirteenthValueView, historyPublisher);
            TextViewBindingAdapter.setText(this.thirteenthValueView, historyPublisher);
            BindingAdaptersKt.setTextColorByText(this.fourteenthValueView, civicsName);
            TextViewBindingAdapter.setText(this.fourteenthValueView, civicsName);
            BindingAdaptersKt.setTextColorByText(this.fifteenthValueView, civicsPublisher);
            TextViewBindingAdapter.setText(this.fifteenthValueView, civicsPublisher);
            // Receives the negated flag, so a preschool or elementary profile passes false here.
            BindingAdaptersKt.setInvisible(this.footerDividerView, !footerDividerFlag);
            TextViewBindingAdapter.setText(this.occupationTextView, receiveLatestInfoLabel);
            BindingAdaptersKt.setVisible(this.selfIntroductionTextView, isHighSchoolAndAbove);
            TextViewBindingAdapter.setText(this.selfIntroductionTextView, webdmRemindLabel);

            // Set after setText on the same view. The color comes from the permission flag
            // computed above, not from the label text.
            this.selfIntroductionTextView.setTextColor(introTextColor);

            BindingAdaptersKt.setVisible(this.cardContact, isHighSchoolAndAbove);
            // Passes the user id to the status view's static helper. Like the other writes in this
            // block, it runs only when the profile or initial bit is set.
            UserStatusView.applyUserId(this.statusIcon, userId);
            BindingAdaptersKt.setTextColorByText(this.statusTextView, birthday);
            TextViewBindingAdapter.setText(this.statusTextView, birthday);
            BindingAdaptersKt.setVisible(this.infoContainer, isHighSchool);
            BindingAdaptersKt.setTextColorByText(this.accountCreatedDate, departmentCategoriesLabel);
            TextViewBindingAdapter.setText(this.accountCreatedDate, departmentCategoriesLabel);
            BindingAdaptersKt.setTextColorByText(this.lastLoginDate, email);
            TextViewBindingAdapter.setText(this.lastLoginDate, email);
            BindingAdaptersKt.setTextColorByText(this.followersNumber, genderLabel);
            TextViewBindingAdapter.setText(this.followersNumber, genderLabel);
            BindingAdaptersKt.setTextColorByText(this.followingNumber, gradeLabel);
            TextViewBindingAdapter.setText(this.followingNumber, gradeLabel);
            BindingAdaptersKt.setTextColorByText(this.achievementCount, kanaName);
            TextViewBindingAdapter.setText(this.achievementCount, kanaName);
            BindingAdaptersKt.setTextColorByText(this.financialCount, fullName);
            TextViewBindingAdapter.setText(this.financialCount, fullName);
            BindingAdaptersKt.setTextColorByText(this.lotCount, schoolName);
            TextViewBindingAdapter.setText(this.lotCount, schoolName);
            // Visibility for this view is set after its text and color, using the combined
            // school-name flag rather than a single model flag.
            BindingAdaptersKt.setVisible(this.lotCount, schoolNameVisible);
            BindingAdaptersKt.setTextColorByText(this.readingCount, phoneNumber);
            TextViewBindingAdapter.setText(this.readingCount, phoneNumber);
            BindingAdaptersKt.setTextColorByText(this.ultimateCount, username);
            TextViewBindingAdapter.setText(this.ultimateCount, username);

            // The raw visibility int from the model is applied directly, like the other
            // setVisibility calls above.
            this.line1.setVisibility(webdmRemindVisibility);

            BindingAdaptersKt.setVisible(this.socialMediaLinksSection, isStudyPlanCompleted);
            BindingAdaptersKt.setVisible(this.cardStudyPlan, isStudyPlanCompleted);
            BindingAdaptersKt.setVisible(this.cardExtraInfo, isJuniorHighSchool);
        }
        // Bit 0x4 is set only by invalidateAll, so the status icon is marked active on the first
        // bind and after any later invalidateAll, not on ordinary variable changes.
        if ((dirtyFlags & 0x4L) != 0) {
            UserStatusView.applyActive(this.statusIcon, true);
        }
        // Writes the labels built in the first block. A mask of 0x1 alone skips this, so a
        // profile-only change leaves the study-plan labels as they were.
        if ((dirtyFlags & 0x6L) != 0) {
            TextViewBindingAdapter.setText(this.socialMediaTextView_1, centerExamSubjectsLabel);
            TextViewBindingAdapter.setText(this.aboutTextView2, firstChoiceCollegeLabel);
        }
    }
}
