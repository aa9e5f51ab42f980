/*
 * Holds direct references to every view in the my-page profile layout, plus the UI model bound to
 * them, as the abstract base of an Android data binding class. A concrete subclass hands each view
 * to the protected constructor, which stores it in a public final field. Callers can then reach
 * any view without looking it up by id. The model enters through setUiModel, which is abstract, so
 * storing it in mUiModel and pushing its values into the views is left to the subclass. getUiModel
 * only returns whatever mUiModel currently holds, which is null until a subclass assigns it.
 */
package com.meldenor.school.assignment.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.Barrier;
import androidx.databinding.ViewDataBinding;

import com.google.android.flexbox.FlexboxLayout;
import com.meldenor.school.assignment.ui.views.UserStatusView;
import com.meldenor.school.assignment.uimodel.MyPageProfileUiModel;

/**
 * Cannot be instantiated directly. Every view reference is fixed at construction, and only the
 * bound model can change afterwards.
 */
public abstract class FragmentMyPageProfileBinding extends ViewDataBinding {
  public final FlexboxLayout badgeFlexbox;

  public final RelativeLayout classContainer;

  public final LinearLayout infoContainer;

  /**
   * A ConstraintLayout Barrier takes its position from the outermost edge of the views it
   * references, so views constrained to it move as those views grow or shrink.
   */
  public final Barrier dividerBarrier;

  public final FlexboxLayout classFlexbox;

  public final TextView birthdayText;

  public final RelativeLayout historyContainer;

  public final FlexboxLayout footerFlexbox;

  public final TextView classNameText;

  public final FlexboxLayout listFlexbox;

  public final Button actionButton;

  public final FlexboxLayout schoolFlexbox;

  public final TextView nameText;

  public final TextView usernameText;

  public final RelativeLayout extraContainer;

  public final RelativeLayout helpContainer;

  public final RelativeLayout logoutContainer;

  public final RelativeLayout privacyContainer;

  public final RelativeLayout termsContainer;

  public final RelativeLayout settingsContainer;

  public final TextView phoneText;

  public final FlexboxLayout subjectsFlexbox;

  public final TextView footerText;

  public final TextView footerLabelText;

  public final TextView couponText;

  public final FlexboxLayout tagFlexbox;

  public final RelativeLayout contactContainer;

  public final TextView idText;

  public final TextView labelText;

  public final TextView periodText;

  /**
   * Project-specific status view held like any other child view. This class never calls it.
   */
  public final UserStatusView statusView;

  public final TextView prefectureText;

  public final TextView roleText;

  public final LinearLayout detailContainer;

  public final TextView schoolNameText;

  public final TextView subjectText;

  public final TextView levelText;

  public final TextView emailText;

  public final TextView addressText;

  public final TextView noteText;

  public final TextView priceText;

  public final TextView gradeText;

  public final TextView statusText;

  public final TextView titleText;

  public final TextView descriptionText;

  public final TextView messageText;

  public final FlexboxLayout gradeFlexbox;

  public final View topDivider;

  public final View bottomDivider;

  public final TextView captionText;

  public final FlexboxLayout detailFlexbox;

  public final TextView headerText;

  public final ImageView badgeImage;

  public final ImageView avatarImage;

  /**
   * Protected so the subclass implementing setUiModel can assign it. It is read back through
   * getUiModel and starts as null.
   */
  protected MyPageProfileUiModel mUiModel;

  /**
   * Many parameters share a type, such as the many TextView and RelativeLayout arguments. A
   * subclass that passes two same-typed views in swapped order still compiles but binds the wrong
   * view to the wrong field, so the argument order must follow this signature exactly.
   */
  protected FragmentMyPageProfileBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FlexboxLayout badgeFlexbox, RelativeLayout classContainer, LinearLayout infoContainer,
      Barrier dividerBarrier, FlexboxLayout classFlexbox, TextView birthdayText,
      RelativeLayout historyContainer, FlexboxLayout footerFlexbox, TextView classNameText,
      FlexboxLayout listFlexbox, Button actionButton, FlexboxLayout schoolFlexbox,
      TextView nameText, TextView usernameText, RelativeLayout extraContainer,
      RelativeLayout helpContainer, RelativeLayout logoutContainer,
      RelativeLayout privacyContainer, RelativeLayout termsContainer,
      RelativeLayout settingsContainer, TextView phoneText, FlexboxLayout subjectsFlexbox,
      TextView footerText, TextView footerLabelText, TextView couponText,
      FlexboxLayout tagFlexbox, RelativeLayout contactContainer, TextView idText,
      TextView labelText, TextView periodText, UserStatusView statusView,
      TextView prefectureText, TextView roleText, LinearLayout detailContainer,
      TextView schoolNameText, TextView subjectText, TextView levelText, TextView emailText,
      TextView addressText, TextView noteText, TextView priceText, TextView gradeText,
      TextView statusText, TextView titleText, TextView descriptionText, TextView messageText,
      FlexboxLayout gradeFlexbox, View topDivider, View bottomDivider, TextView captionText,
      FlexboxLayout detailFlexbox, TextView headerText, ImageView badgeImage,
      ImageView avatarImage) {
    // Java requires the superclass call first. The binding component, root view and local field
    // count go to ViewDataBinding unchanged, and the base class uses them for its own binding
    // bookkeeping.
    super(_bindingComponent, _root, _localFieldCount);
    // Each assignment copies one constructor argument into the field of the same name. Since the
    // fields are final, this is the only place they are set.
    this.badgeFlexbox = badgeFlexbox;
    this.classContainer = classContainer;
    this.infoContainer = infoContainer;
    this.dividerBarrier = dividerBarrier;
    this.classFlexbox = classFlexbox;
    this.birthdayText = birthdayText;
    this.historyContainer = historyContainer;
    this.footerFlexbox = footerFlexbox;
    this.classNameText = classNameText;
    this.listFlexbox = listFlexbox;
    this.actionButton = actionButton;
    this.schoolFlexbox = schoolFlexbox;
    this.nameText = nameText;
    this.usernameText = usernameText;
    this.extraContainer = extraContainer;
    this.helpContainer = helpContainer;
    this.logoutContainer = logoutContainer;
    this.privacyContainer = privacyContainer;
    this.termsContainer = termsContainer;
    this.settingsContainer = settingsContainer;
    this.phoneText = phoneText;
    this.subjectsFlexbox = subjectsFlexbox;
    this.footerText = footerText;
    this.footerLabelText = footerLabelText;
    this.couponText = couponText;
    this.tagFlexbox = tagFlexbox;
    this.contactContainer = contactContainer;
    this.idText = idText;
    this.labelText = labelText;
    this.periodText = periodText;
    this.statusView = statusView;
    this.prefectureText = prefectureText;
    this.roleText = roleText;
    this.detailContainer = detailContainer;
    this.schoolNameText = schoolNameText;
    this.subjectText = subjectText;
    this.levelText = levelText;
    this.emailText = emailText;
    this.addressText = addressText;
    this.noteText = noteText;
    this.priceText = priceText;
    this.gradeText = gradeText;
    this.statusText = statusText;
    this.titleText = titleText;
    this.descriptionText = descriptionText;
    this.messageText = messageText;
    this.gradeFlexbox = gradeFlexbox;
    this.topDivider = topDivider;
    this.bottomDivider = bottomDivider;
    this.captionText = captionText;
    this.detailFlexbox = detailFlexbox;
    this.headerText = headerText;
    this.badgeImage = badgeImage;
    this.avatarImage = avatarImage;
  }

  /**
   * Abstract, so whether the model is stored and when the views are refreshed depends entirely on
   * the subclass. Passing null is not checked here.
   */
  public abstract void setUiModel(MyPageProfileUiModel uiModel);

  /**
   * Performs no lookup or copy, and returns the same reference held in mUiModel.
   */
  public MyPageProfileUiModel getUiModel() {
    return mUiModel;
  }
}
