/*
 * Shows one account's panel with its name, id, organization, active state and unread marker.
 * bindUser builds an immutable UiModel from a User and hands it to the data binding, and the view
 * keeps only the user id so it can match later provider events. While attached, the view listens
 * to AuthenticatedUserProvider. When the active user changes, it flips the active flag and rebinds
 * if the old or the new user is the one shown. The provider is injected in the constructor, before
 * any attach or bind can reach it.
 */
package com.meldenor.school.assignment.ui.views;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.ColorInt;
import androidx.annotation.ColorRes;
import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.core.content.ContextCompat;
import androidx.core.graphics.drawable.DrawableCompat;
import androidx.databinding.DataBindingUtil;

import com.meldenor.schema.Profile;
import com.meldenor.schema.User;
import com.meldenor.school.assignment.QLearnApp;
import com.meldenor.school.assignment.R;
import com.meldenor.school.assignment.auth.AuthenticatedUserProvider;
import com.meldenor.school.assignment.databinding.VAccountPanelBinding;

public class AccountPanelView extends FrameLayout implements AuthenticatedUserProvider.Callback {

  AuthenticatedUserProvider userProvider;

  /**
   * Every field derives from the user and the active flag, so the copy methods rebuild through the
   * constructor instead of editing fields, and visibilities, icon and tint always follow the flag.
   */
  public static class UiModel {

    public final boolean active;

    public final int activeVisibility;
    public final int unreadVisibility;
    public final int orgVisibility;

    public final String userIdText;
    public final String username;
    public final String displayName;
    public final String organizationName;

    @DrawableRes
    private final int iconRes;

    @DrawableRes
    private final int orgIconRes;

    @ColorRes
    private final int tintColorRes;

    private final User user;

    private UiModel(
        @NonNull User user,
        boolean isActive) {

      this.user = user;
      this.active = isActive;

      username = user.username;
      userIdText = user.id;
      displayName = user.displayName;

      if (isActive) {
        activeVisibility = View.VISIBLE;
        iconRes = R.drawable.ic_account_active;
        tintColorRes = R.color.account_panel_active;
      } else {
        activeVisibility = View.GONE;
        iconRes = R.drawable.ic_account_inactive;
        tintColorRes = R.color.account_panel_inactive;
      }

      // The unread marker appears only on an inactive account with unread conversations: inactive
      // with 3 unread gives VISIBLE, while an active account or 0 unread gives GONE.
      unreadVisibility = isActive || user.getUnreadConversationsCount() <= 0 ? View.GONE : View.VISIBLE;

      // Without a school membership the organization name is empty and its row is hidden.
      if (hasSchoolMembership(user)) {
        organizationName = user.aya.organizationMembership.organization.name;
        orgIconRes = R.drawable.ic_organization;
        orgVisibility = View.VISIBLE;
      } else {
        organizationName = "";
        orgIconRes = R.drawable.ic_organization_none;
        orgVisibility = View.GONE;
      }
    }

    static UiModel withUser(UiModel uiModel, User user) {
      return uiModel.copyWithUser(user);
    }

    static UiModel withActive(UiModel uiModel, boolean active) {
      return uiModel.copyWithActive(active);
    }

    private UiModel copyWithUser(User user) {
      return new UiModel(user, active);
    }

    private UiModel copyWithActive(boolean active) {
      return new UiModel(user, active);
    }

    @ColorInt
    public int getTintColor(Context context) {
      return ContextCompat.getColor(context, tintColorRes);
    }

    public Drawable getIconDrawable(Context context) {
      return ContextCompat.getDrawable(context, iconRes);
    }

    @Nullable
    public Drawable getOrganizationIcon(Context context) {
      Drawable result = AppCompatResources.getDrawable(context, orgIconRes);
      if (result == null) return null;

      // Mutating before tinting keeps the tint on this drawable instead of the state shared by
      // every drawable loaded from the same resource.
      result = DrawableCompat.wrap(result.mutate());

      if (active) {
        DrawableCompat.setTint(result, ContextCompat.getColor(context, R.color.organization_icon_active));
      } else {
        DrawableCompat.setTint(result, ContextCompat.getColor(context, R.color.organization_icon_inactive));
      }

      return result;
    }

    /**
     * Any missing part (no profile, not for school use, no membership) yields false.
     */
    private static boolean hasSchoolMembership(@NonNull User user) {
      Profile profile = user.aya;
      return profile != null
          && profile.forSchoolUse
          && profile.organizationMembership != null;
    }
  }

  private final VAccountPanelBinding binding;
  private String userId;

  public AccountPanelView(@NonNull Context context, AttributeSet attrs) {
    super(context, attrs);

    binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.v_account_panel, this, true);
    ((QLearnApp) context.getApplicationContext()).getOrCreateLoginUserComponent().inject(this);
  }

  /**
   * With retainActiveUser true and a model already bound, only the user data is refreshed and the
   * existing active flag is kept. Otherwise the flag is recomputed by comparing ids with the
   * provider's current user, and it is false when there is none.
   */
  public void bindUser(@NonNull User user, boolean retainActiveUser) {
    userId = user.id;

    if (!retainActiveUser || binding.getUiModel() == null) {
      User activeUser = userProvider.getCurrentUser();

      boolean active = activeUser != null && user.id.equals(activeUser.id);
      binding.setUiModel(new UiModel(user, active));
    } else {
      binding.setUiModel(UiModel.withUser(binding.getUiModel(), user));
    }
  }

  /**
   * After clearing, isActiveUser returns false and setActive does nothing until the next bindUser.
   */
  public void clearUser() {
    userId = null;
    binding.setUiModel(null);
  }

  public String getUserId() {
    return userId;
  }

  public boolean isActiveUser() {
    UiModel uiModel = binding.getUiModel();
    return uiModel != null && uiModel.active;
  }

  @Override
  protected void onAttachedToWindow() {
    super.onAttachedToWindow();
    // Listening only between attach and detach keeps the provider from calling back into a view
    // that is off screen, so each add must be matched by the removal in onDetachedFromWindow.
    userProvider.addCallback(this);
  }

  @Override
  protected void onDetachedFromWindow() {
    userProvider.removeCallback(this);
    super.onDetachedFromWindow();
  }

  @Override
  public void onUserAdded(@NonNull User user) {
  }

  @Override
  public void onUserRemoved(@NonNull User user, @Nullable String activeUserId) {
  }

  @Override
  public void onAllUsersRemoved(@Nullable User redirectUser) {
  }

  @Override
  public void onActiveUserChanged(@Nullable User oldUser, @NonNull User newUser) {
    // Events are ignored until a user has been bound.
    if (userId == null) {
      return;
    }

    // setActive runs first so the following bindUser, which keeps the current flag, stores fresh
    // user data under the right flag. Example: when the active user changes from A to B, a panel
    // showing B becomes active, one showing A becomes inactive, and one showing C is untouched.
    if (userId.equals(newUser.id)) {
      setActive(true);
      bindUser(newUser, true);
    } else if (oldUser != null && userId.equals(oldUser.id)) {
      setActive(false);
      bindUser(oldUser, true);
    }
  }

  @Override
  public void onUserUpdated(@NonNull User oldUser, @NonNull User newUser) {
  }

  public void setActive(boolean active) {
    // Without a bound model there is nothing to update.
    if (binding.getUiModel() == null) {
      return;
    }

    binding.setUiModel(UiModel.withActive(binding.getUiModel(), active));
  }
}
