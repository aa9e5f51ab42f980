/*
 * Shows a full-area message for empty, loading, error, offline and permission states, made of an
 * optional image, a title, a description and a button. Each show method passes resource ids to
 * configure, which writes them into one observable UiModel bound to the layout. The UiModel
 * setters raise data binding property ids so the bound views refresh. Initial texts and icon come
 * from the view's XML attributes. The image is hidden in landscape, and orientation is kept
 * current through onConfigurationChanged.
 */
package com.meldenor.school.assignment.ui.views;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.Configuration;
import android.content.res.TypedArray;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.DrawableRes;
import androidx.annotation.StringRes;
import androidx.core.content.ContextCompat;
import androidx.databinding.BaseObservable;
import androidx.databinding.DataBindingUtil;

import com.meldenor.school.assignment.R;
import com.meldenor.school.assignment.databinding.VBlankMessageBinding;

public class BlankMessageView extends RelativeLayout {

  /**
   * Several getters read more than one field, so a setter raises an id for each getter its field
   * feeds.
   */
  public static class UiModel extends BaseObservable {

    private String description;

    public int getImageRes() {
      return imageRes;
    }

    public int getImageVisibility() {
      // The image shows only in portrait, with a non-zero imageRes, while actionVisibility is
      // VISIBLE. Example: portrait with an image set but action GONE gives GONE.
      if (orientation == Configuration.ORIENTATION_LANDSCAPE || imageRes == 0) {
        return View.GONE;
      }

      return actionVisibility;
    }

    private int imageRes;
    private String title;
    private int orientation;
    /**
     * The action starts visible and the button hidden until configure decides otherwise.
     */
    private int actionVisibility = View.VISIBLE;
    private String buttonText;
    private int buttonVisibility = View.GONE;

    UiModel(String title, String description, String buttonText, int imageRes, int orientation) {
      this.title = title;
      this.description = description;
      this.buttonText = buttonText;
      this.imageRes = imageRes;
      this.orientation = orientation;
    }

    public String getButtonText() {
      return buttonText;
    }

    public int getButtonVisibility() {
      return buttonVisibility;
    }

    public String getDescription() {
      return description;
    }

    public int getDescriptionVisibility() {
      return !TextUtils.isEmpty(description) ? View.VISIBLE : View.GONE;
    }

    public void setImageRes(int imageRes) {
      this.imageRes = imageRes;
      notifyPropertyChanged(39);
    }

    public int getContentVisibility() {
      // The content block hides only when both title and description are null or empty.
      return TextUtils.isEmpty(title) && TextUtils.isEmpty(description) ? View.GONE : View.VISIBLE;
    }

    public String getTitle() {
      return title;
    }

    public int getTitleVisibility() {
      return !TextUtils.isEmpty(title) ? View.VISIBLE : View.GONE;
    }

    // setters; the numbers are the generated data binding property ids

    public void setButtonText(String buttonText) {
      this.buttonText = buttonText;
      notifyPropertyChanged(12);
    }

    public void setButtonVisibility(int buttonVisibility) {
      this.buttonVisibility = buttonVisibility;
      notifyPropertyChanged(13);
    }

    /**
     * Description is read by getDescription, getDescriptionVisibility and getContentVisibility,
     * hence three ids. Id 58 is also raised by setTitle, whose value feeds getContentVisibility
     * too.
     */
    public void setDescription(String description) {
      this.description = description;
      notifyPropertyChanged(22);
      notifyPropertyChanged(23);
      notifyPropertyChanged(58);
    }

    public void setActionVisibility(int actionVisibility) {
      this.actionVisibility = actionVisibility;
      notifyPropertyChanged(40);
    }

    public void setOrientation(int orientation) {
      // Orientation feeds only getImageVisibility, so it raises the same id as
      // setActionVisibility.
      this.orientation = orientation;
      notifyPropertyChanged(40);
    }

    public void setTitle(String title) {
      this.title = title;
      notifyPropertyChanged(80);
      notifyPropertyChanged(82);
      notifyPropertyChanged(58);
    }
  }

  private VBlankMessageBinding binding;
  private UiModel model;

  public BlankMessageView(Context context, AttributeSet attrs) {
    this(context, attrs, 0);
  }

  public BlankMessageView(Context context, AttributeSet attrs, int defStyle) {
    super(context, attrs, defStyle);

    binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.v_blank_message, this, true);

    // Attributes resolve through the theme and defStyle. Missing strings come back null and a
    // missing icon as 0.
    TypedArray typedArray = context.getTheme().obtainStyledAttributes(attrs, R.styleable.BlankMessageView, defStyle, 0);

    final String title = typedArray.getString(R.styleable.BlankMessageView_titleText);
    final String description = typedArray.getString(R.styleable.BlankMessageView_descriptionText);
    final String buttonText = typedArray.getString(R.styleable.BlankMessageView_buttonText);
    final int iconId = typedArray.getResourceId(R.styleable.BlankMessageView_icon, 0);

    typedArray.recycle();

    // Orientation is read once here and afterwards updated only by onConfigurationChanged.
    model = new UiModel(title, description, buttonText, iconId, getResources().getConfiguration().orientation);
    binding.setUiModel(model);
  }

  public void showRetryState(OnClickListener clickListener) {
    configure(R.drawable.img_blank_retry, R.string.blank_action_title, R.string.blank_retry_description, R.string.blank_action_button, clickListener);
  }

  public void showEmptyState() {
    configure(R.drawable.img_blank_default, R.string.blank_empty_title, R.string.blank_empty_description, 0, null);

    // These colors are set on the views directly, outside the model, and no other show method
    // resets them.
    binding.footerView.setTextColor(ContextCompat.getColor(getContext(), R.color.blank_empty_text));
    binding.subtitleView.setTextColor(ContextCompat.getColor(getContext(), R.color.blank_empty_text));
  }

  public void showNoItems() {
    // With description id 0, configure leaves the previous description in place.
    configure(R.drawable.img_blank_default, R.string.blank_no_items_title, 0, 0, null);
  }

  public void showErrorState(OnClickListener clickListener) {
    // Icon id 0 sets actionVisibility to GONE, which hides the image.
    configure(0, R.string.blank_error_title, R.string.blank_error_description, R.string.blank_retry_button, clickListener);
  }

  public void showOfflineState(OnClickListener clickListener) {
    configure(0, R.string.blank_offline_title, R.string.blank_offline_description, R.string.blank_retry_button, clickListener);
  }

  public void showTimeoutState(OnClickListener clickListener) {
    configure(0, R.string.blank_timeout_title, R.string.blank_timeout_description, R.string.blank_retry_button, clickListener);
  }

  public void showServerErrorState(OnClickListener clickListener) {
    configure(0, R.string.blank_server_error_title, R.string.blank_server_error_description, R.string.blank_retry_button, clickListener);
  }

  public void showNotFoundState(OnClickListener clickListener) {
    configure(0, R.string.blank_not_found_title, R.string.blank_not_found_description, R.string.blank_not_found_button, clickListener);
  }

  public void showLoadingState() {
    configure(R.drawable.img_blank_default, R.string.blank_loading_title, R.string.blank_loading_description, 0, null);
  }

  public void showProcessingState() {
    configure(R.drawable.img_blank_default, R.string.blank_processing_title, R.string.blank_processing_description, 0, null);
  }

  public void showPermissionState(OnClickListener buttonClickListener) {
    configure(R.drawable.img_blank_permission, R.string.blank_permission_title, R.string.blank_permission_description, R.string.blank_permission_button, buttonClickListener);
  }

  public void showPermissionDeniedState(OnClickListener clickListener) {
    configure(R.drawable.img_blank_permission, R.string.blank_permission_title, R.string.blank_permission_denied_description, R.string.blank_permission_denied_button, clickListener);
  }

  public void showLoginPrompt(OnClickListener clickListener) {
    configure(0, R.string.blank_permission_title, R.string.blank_permission_description, R.string.blank_permission_button, clickListener);
  }

  public void showSignupPrompt(OnClickListener clickListener) {
    configure(0, R.string.blank_permission_title, R.string.blank_permission_denied_description, R.string.blank_permission_denied_button, clickListener);
  }

  @Override
  protected void onConfigurationChanged(Configuration newConfig) {
    super.onConfigurationChanged(newConfig);

    model.setOrientation(newConfig.orientation);
  }

  public void showLinkState(OnClickListener clickListener) {
    configure(R.drawable.img_blank_default, R.string.blank_link_title, R.string.blank_link_description, R.string.blank_link_button, clickListener);
  }

  public void showNoConnection() {
    configure(R.drawable.img_blank_default, R.string.blank_no_connection_title, R.string.blank_no_connection_description, 0, null);
  }

  public void showUploadState(OnClickListener clickListener) {
    configure(R.drawable.img_blank_default, R.string.blank_upload_title, R.string.blank_upload_description, R.string.blank_upload_button, clickListener);
  }

  public void hideAction() {
    configure(R.drawable.img_blank_default, R.string.blank_action_title, R.string.blank_hidden_action_description, 0, null);
  }

  public void showActionState(OnClickListener clickListener) {
    configure(R.drawable.img_blank_retry, R.string.blank_action_title, R.string.blank_action_description, R.string.blank_action_button, clickListener);
  }

  public void showSecondaryActionState(OnClickListener clickListener) {
    configure(R.drawable.img_blank_retry, R.string.blank_action_title, R.string.blank_secondary_action_description, R.string.blank_action_button, clickListener);
  }

  public void showInfoState(OnClickListener clickListener) {
    configure(R.drawable.img_blank_default, R.string.blank_info_title, R.string.blank_info_description, R.string.blank_info_button, clickListener);
  }

  /**
   * The empty course list of a study-plan user; the button opens the study plan.
   */
  public void showStudyPlanMessage(OnClickListener clickListener) {
    // The top padding is reset so an earlier WithTopPadding call does not carry over into this
    // state.
    setTopPadding(0);
    configure(R.drawable.img_blank_default, R.string.blank_study_plan_title, R.string.blank_study_plan_description, R.string.blank_study_plan_button, clickListener);
  }

  public void showStudyPlanMessageWithTopPadding(OnClickListener clickListener) {
    // The base method zeroes the top padding, so the padding must be set after it. The reverse
    // order would lose it.
    showStudyPlanMessage(clickListener);
    setTopPadding(getResources().getDimensionPixelSize(R.dimen.blank_message_top_padding));
  }

  /**
   * The empty course list of any other user; the button leads to where courses are found.
   */
  public void showDefaultMessage(OnClickListener clickListener) {
    setTopPadding(0);
    configure(R.drawable.img_blank_default, R.string.blank_my_courses_title, R.string.blank_my_courses_description, R.string.blank_my_courses_button, clickListener);
  }

  public void showDefaultMessageWithTopPadding(OnClickListener clickListener) {
    showDefaultMessage(clickListener);
    setTopPadding(getResources().getDimensionPixelSize(R.dimen.blank_message_top_padding));
  }

  /**
   * No recommendations before textbooks are chosen; the button opens the textbook choice.
   */
  public void showTextbookNotSelected(OnClickListener clickListener) {
    configure(R.drawable.img_blank_default, R.string.blank_textbook_not_selected_title, R.string.blank_textbook_not_selected_description, R.string.blank_textbook_not_selected_button, clickListener);
  }

  private void setTopPadding(int top) {
    // The other three paddings are kept as they are.
    setPadding(getPaddingLeft(), top, getPaddingRight(), getPaddingBottom());
  }

  public void showActionHidden() {
    // The image shows again in portrait if an imageRes had been set.
    model.setActionVisibility(View.VISIBLE);
  }

  // helpers

  @SuppressLint("ResourceType")
  private void setImageResource(@DrawableRes int resId) {
    // A non-positive id keeps the previous imageRes but hides it through actionVisibility.
    if (resId > 0) {
      model.setImageRes(resId);
      model.setActionVisibility(View.VISIBLE);
    } else {
      model.setActionVisibility(View.GONE);
    }
  }

  @SuppressLint("ResourceType")
  private void setTitleText(@StringRes int resId) {
    // A zero id skips the update and keeps the earlier title.
    if (resId > 0) {
      setTitleText(getContext().getString(resId));
    }
  }

  @SuppressLint("ResourceType")
  private void setDescriptionText(@StringRes int resId) {
    // A zero id skips the update and keeps the earlier description.
    if (resId > 0) {
      setDescriptionText(getContext().getString(resId));
    }
  }

  private void setDescriptionText(String description) {
    model.setDescription(description);
  }

  private void setTitleText(String title) {
    model.setTitle(title);
  }

  private void setButton(@StringRes int resId, final OnClickListener clickListener) {
    // The button shows only with both a text id and a listener. Passing 0 or null hides it and
    // leaves the earlier listener where it was.
    if (resId > 0 && clickListener != null) {
      model.setButtonText(getContext().getString(resId));
      model.setButtonVisibility(View.VISIBLE);
      binding.titleView.setOnClickListener(clickListener);
    } else {
      model.setButtonVisibility(View.GONE);
    }
  }

  private void configure(
      int iconRes,
      int summaryRes,
      int guideRes,
      int buttonRes,
      final OnClickListener clickListener) {

    // Runs in order: image, title, description, button. An id of 0 hides the image or button but
    // leaves the old title or description text.
    setImageResource(iconRes);
    setTitleText(summaryRes);
    setDescriptionText(guideRes);
    setButton(buttonRes, clickListener);

    // Setting the same model again makes the binding re-read every getter in one pass.
    binding.setUiModel(model);
  }
}
