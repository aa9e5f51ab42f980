/*
 * Declares the typed view handles and the model slot for a profile editor screen; a concrete
 * subclass supplies the views and the binding logic. The constructor passes the binding component,
 * the root view and the count of observed local fields up to the superclass. It then stores each
 * view argument in its matching final field, so each handle is set once and never reassigned. The
 * model lives in the public mUiModel field, and the abstract setUiModel is how callers replace it;
 * the subclass implements it to record the change and schedule a rebind of every view from the
 * model.
 */
package com.meldenor.school.assignment.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.google.android.flexbox.FlexboxLayout;
import com.meldenor.school.assignment.uimodel.MyPageProfileEditorUiModel;

/**
 * Holds no binding logic of its own: a subclass must pass every view in through the constructor
 * and implement setUiModel.
 */
public abstract class FragmentMyPageProfileEditorBinding extends ViewDataBinding {
  /**
   * Current model, or null until setUiModel is first called; the subclass reads it when it
   * rebinds, so assigning this field directly skips the dirty marking and rebind request that
   * setUiModel performs.
   */
  public MyPageProfileEditorUiModel mUiModel;

  @NonNull
  public final FlexboxLayout accountRow;

  @NonNull
  public final FlexboxLayout highSchoolCourseRow;

  @NonNull
  public final RelativeLayout coachingHeader;

  @NonNull
  public final LinearLayout coachingSection;

  @NonNull
  public final FlexboxLayout basicInfoRow;

  @NonNull
  public final FlexboxLayout highSchoolDepartmentRow;

  @NonNull
  public final FlexboxLayout prefectureRow;

  @NonNull
  public final TextView prefectureText;

  @NonNull
  public final RelativeLayout profileHeader;

  @NonNull
  public final RelativeLayout basicInfoHeader;

  @NonNull
  public final RelativeLayout prefectureHeader;

  @NonNull
  public final RelativeLayout departmentHeader;

  @NonNull
  public final RelativeLayout contactHeader;

  @NonNull
  public final RelativeLayout textbookHeader;

  @NonNull
  public final TextView sectionTitleText;

  @NonNull
  public final FlexboxLayout contactRow;

  @NonNull
  public final TextView receiveLatestInfoText;

  @NonNull
  public final FlexboxLayout webdmRemindRow;

  @NonNull
  public final TextView webdmRemindPermissionText;

  @NonNull
  public final FlexboxLayout receiveLatestInfoRow;

  @NonNull
  public final RelativeLayout notificationHeader;

  @NonNull
  public final FlexboxLayout organizationCodeRow;

  @NonNull
  public final TextView organizationCodeText;

  @NonNull
  public final TextView noteText;

  @NonNull
  public final FlexboxLayout attendanceNumberRow;

  @NonNull
  public final TextView attendanceNumberText;

  @NonNull
  public final FlexboxLayout birthdayRow;

  @NonNull
  public final TextView birthdayText;

  @NonNull
  public final LinearLayout departmentSection;

  @NonNull
  public final TextView departmentCategoriesText;

  @NonNull
  public final FlexboxLayout classNameRow;

  @NonNull
  public final TextView classNameText;

  @NonNull
  public final FlexboxLayout emailRow;

  @NonNull
  public final TextView emailText;

  /**
   * The only Spinner among the handles; the subclass sets its selected position straight from the
   * model's gender value.
   */
  @NonNull
  public final Spinner genderSpinner;

  @NonNull
  public final FlexboxLayout gradeRow;

  @NonNull
  public final TextView gradeText;

  @NonNull
  public final FlexboxLayout kanaFullNameRow;

  @NonNull
  public final TextView kanaFullNameText;

  @NonNull
  public final FlexboxLayout fullNameRow;

  @NonNull
  public final TextView fullNameText;

  @NonNull
  public final FlexboxLayout schoolNameRow;

  @NonNull
  public final TextView schoolNameText;

  @NonNull
  public final FlexboxLayout extraInfoRow;

  @NonNull
  public final TextView extraInfoText;

  @NonNull
  public final FlexboxLayout schoolSegmentRow;

  @NonNull
  public final TextView phoneNumberText;

  @NonNull
  public final FlexboxLayout phoneNumberRow;

  @NonNull
  public final TextView schoolSegmentText;

  @NonNull
  public final FlexboxLayout usernameRow;

  @NonNull
  public final TextView usernameText;

  @NonNull
  public final FlexboxLayout genderRow;

  @NonNull
  public final LinearLayout webdmSection;

  @NonNull
  public final FlexboxLayout textbookCivicsRow;

  @NonNull
  public final FlexboxLayout textbookEnglishRow;

  @NonNull
  public final FlexboxLayout textbookGeographyRow;

  @NonNull
  public final FlexboxLayout textbookHistoryRow;

  @NonNull
  public final FlexboxLayout textbookJapaneseRow;

  @NonNull
  public final FlexboxLayout textbookMathRow;

  @NonNull
  public final FlexboxLayout textbookScienceRow;

  @NonNull
  public final FlexboxLayout textbookSection;

  @NonNull
  public final TextView titleText;

  /**
   * Arguments are positional and many share the type FlexboxLayout or TextView, so swapping two of
   * the same type still compiles but wires the wrong view to a field. The order here must match
   * the order in which the subclass passes them. _localFieldCount tells the superclass how many
   * observable objects the subclass tracks; the subclass passes 1, for the model alone.
   */
  public FragmentMyPageProfileEditorBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FlexboxLayout accountRow, FlexboxLayout highSchoolCourseRow, RelativeLayout coachingHeader, LinearLayout coachingSection,
      FlexboxLayout basicInfoRow, FlexboxLayout highSchoolDepartmentRow, FlexboxLayout prefectureRow, TextView prefectureText,
      RelativeLayout profileHeader, RelativeLayout basicInfoHeader, RelativeLayout prefectureHeader,
      RelativeLayout departmentHeader, RelativeLayout contactHeader, RelativeLayout textbookHeader, TextView sectionTitleText,
      FlexboxLayout contactRow, TextView receiveLatestInfoText, FlexboxLayout webdmRemindRow, TextView webdmRemindPermissionText,
      FlexboxLayout receiveLatestInfoRow, RelativeLayout notificationHeader, FlexboxLayout organizationCodeRow, TextView organizationCodeText,
      TextView noteText, FlexboxLayout attendanceNumberRow, TextView attendanceNumberText, FlexboxLayout birthdayRow,
      TextView birthdayText, LinearLayout departmentSection, TextView departmentCategoriesText, FlexboxLayout classNameRow,
      TextView classNameText, FlexboxLayout emailRow, TextView emailText, Spinner genderSpinner,
      FlexboxLayout gradeRow, TextView gradeText, FlexboxLayout kanaFullNameRow, TextView kanaFullNameText,
      FlexboxLayout fullNameRow, TextView fullNameText, FlexboxLayout schoolNameRow, TextView schoolNameText,
      FlexboxLayout extraInfoRow, TextView extraInfoText, FlexboxLayout schoolSegmentRow, TextView phoneNumberText,
      FlexboxLayout phoneNumberRow, TextView schoolSegmentText, FlexboxLayout usernameRow, TextView usernameText,
      FlexboxLayout genderRow, LinearLayout webdmSection, FlexboxLayout textbookCivicsRow, FlexboxLayout textbookEnglishRow,
      FlexboxLayout textbookGeographyRow, FlexboxLayout textbookHistoryRow, FlexboxLayout textbookJapaneseRow,
      FlexboxLayout textbookMathRow, FlexboxLayout textbookScienceRow, FlexboxLayout textbookSection,
      TextView titleText) {
    // The super call must come first; the assignments after it have no side effects, so their
    // order among themselves does not matter.
    super(_bindingComponent, _root, _localFieldCount);
    this.accountRow = accountRow;
    this.highSchoolCourseRow = highSchoolCourseRow;
    this.coachingHeader = coachingHeader;
    this.coachingSection = coachingSection;
    this.basicInfoRow = basicInfoRow;
    this.highSchoolDepartmentRow = highSchoolDepartmentRow;
    this.prefectureRow = prefectureRow;
    this.prefectureText = prefectureText;
    this.profileHeader = profileHeader;
    this.basicInfoHeader = basicInfoHeader;
    this.prefectureHeader = prefectureHeader;
    this.departmentHeader = departmentHeader;
    this.contactHeader = contactHeader;
    this.textbookHeader = textbookHeader;
    this.sectionTitleText = sectionTitleText;
    this.contactRow = contactRow;
    this.receiveLatestInfoText = receiveLatestInfoText;
    this.webdmRemindRow = webdmRemindRow;
    this.webdmRemindPermissionText = webdmRemindPermissionText;
    this.receiveLatestInfoRow = receiveLatestInfoRow;
    this.notificationHeader = notificationHeader;
    this.organizationCodeRow = organizationCodeRow;
    this.organizationCodeText = organizationCodeText;
    this.noteText = noteText;
    this.attendanceNumberRow = attendanceNumberRow;
    this.attendanceNumberText = attendanceNumberText;
    this.birthdayRow = birthdayRow;
    this.birthdayText = birthdayText;
    this.departmentSection = departmentSection;
    this.departmentCategoriesText = departmentCategoriesText;
    this.classNameRow = classNameRow;
    this.classNameText = classNameText;
    this.emailRow = emailRow;
    this.emailText = emailText;
    this.genderSpinner = genderSpinner;
    this.gradeRow = gradeRow;
    this.gradeText = gradeText;
    this.kanaFullNameRow = kanaFullNameRow;
    this.kanaFullNameText = kanaFullNameText;
    this.fullNameRow = fullNameRow;
    this.fullNameText = fullNameText;
    this.schoolNameRow = schoolNameRow;
    this.schoolNameText = schoolNameText;
    this.extraInfoRow = extraInfoRow;
    this.extraInfoText = extraInfoText;
    this.schoolSegmentRow = schoolSegmentRow;
    this.phoneNumberText = phoneNumberText;
    this.phoneNumberRow = phoneNumberRow;
    this.schoolSegmentText = schoolSegmentText;
    this.usernameRow = usernameRow;
    this.usernameText = usernameText;
    this.genderRow = genderRow;
    this.webdmSection = webdmSection;
    this.textbookCivicsRow = textbookCivicsRow;
    this.textbookEnglishRow = textbookEnglishRow;
    this.textbookGeographyRow = textbookGeographyRow;
    this.textbookHistoryRow = textbookHistoryRow;
    this.textbookJapaneseRow = textbookJapaneseRow;
    this.textbookMathRow = textbookMathRow;
    this.textbookScienceRow = textbookScienceRow;
    this.textbookSection = textbookSection;
    this.titleText = titleText;
  }

  /**
   * The subclass's implementation registers the model for change events, stores it, marks the
   * binding dirty and requests a rebind. Null is accepted and binds every view from default
   * values: null text, false flags and zero visibility.
   */
  public abstract void setUiModel(@Nullable MyPageProfileEditorUiModel uiModel);
}
