/*
 * Shows a label for a user's account type, coloured by type and greyed out when not active. The
 * user is looked up by id through the injected AuthenticatedUserProvider each time the status is
 * recomputed: when the id is set and on every draw, so setActive takes effect through the redraw
 * it requests. The last applied label, colour and background are cached so repeated draws do not
 * reapply unchanged values.
 */
package com.meldenor.school.assignment.ui.views;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Canvas;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;

import com.meldenor.schema.Profile;
import com.meldenor.schema.User;
import com.meldenor.school.assignment.QLearnApp;
import com.meldenor.school.assignment.R;
import com.meldenor.school.assignment.auth.AuthenticatedUserProvider;

import javax.inject.Inject;

public class UserStatusView extends AppCompatTextView {
	@Inject
	AuthenticatedUserProvider userProvider;

	private String userId;
	private boolean active;

	private String lastLabel;
	private int lastTextColor;
	private int lastBackground;

	public UserStatusView(Context context, AttributeSet attrs) {
		// Injection happens in the constructor, so userProvider is set before any update; the
		// application context must be a QLearnApp.
		super(context, attrs);
		((QLearnApp) context.getApplicationContext()).getAppComponent().inject(this);
	}

	/**
	 * Static adapters that forward to the instance setters.
	 */
	public static void applyActive(UserStatusView view, boolean active) {
		view.setActive(active);
	}

	public static void applyUserId(UserStatusView view, String userId) {
		view.setUserId(userId);
	}

	private enum UserStatus {
		CoachingUser,
		YuiUser,
		ShinkobetsuUser,
		BasicUser,
		TrialUser,
		SchoolUser,
		Guest,
		Loading;

		/**
		 * Checks run in order, and the first match wins. A user whose profile is for school use is
		 * a SchoolUser even while pending, a user without a profile counts as BasicUser, and a
		 * null user is a Guest.
		 */
		static UserStatus statusOf(User user) {
			if (user == null)
				return Guest;

			Profile profile = user.aya;
			if (profile == null)
				return BasicUser;

			if (profile.forSchoolUse) {
				return SchoolUser;
			} else if (user.isPendingUser()) {
				return Loading;
			} else if (user.isBasicUser()) {
				return BasicUser;
			} else if (user.isTokkunUser()) {
				return CoachingUser;
			} else if (user.isYuiUser()) {
				return YuiUser;
			} else if (user.isShinkobetsuUser()) {
				return ShinkobetsuUser;
			} else {
				return TrialUser;
			}
		}
	}

	@Override
	protected void onDraw(Canvas canvas) {
		super.onDraw(canvas);
		updateStatus();
	}

	public void setActive(boolean active) {
		this.active = active;
		invalidate();
	}

	public void setUserId(String userId) {
		this.userId = userId;
		updateStatus();
	}

	private void updateStatus() {
		// With no id, or an id the provider does not resolve, nothing changes and the previous
		// label stays.
		User user = userId != null ? userProvider.getUserById(userId) : null;
		if (user == null) {
			return;
		}

		Context context = getContext();
		Resources res = getResources();

		String label;
		int textColor;
		int background;

		switch (UserStatus.statusOf(user)) {
			case CoachingUser:
				label = res.getString(R.string.stringCoachingUser);
				textColor = R.color.colorStatusText;
				background = R.drawable.drawableStatusBackground;
				break;
			case YuiUser:
			// Both account types share the same label and colours.
			case ShinkobetsuUser:
				label = res.getString(R.string.stringYuiUser);
				textColor = R.color.colorStatusText;
				background = R.drawable.drawableStatusBackground;
				break;
			case BasicUser:
				label = res.getString(R.string.stringBasicUser);
				textColor = R.color.colorStatusText;
				background = R.drawable.drawableStatusBackground;
				break;
			case SchoolUser:
				label = res.getString(R.string.stringSchoolUser);
				textColor = R.color.colorStatusText;
				background = R.drawable.drawableStatusBackground;
				break;
			case TrialUser:
				label = res.getString(R.string.stringTrialUser);
				textColor = R.color.colorStatusText;
				background = R.drawable.drawableStatusBackground;
				break;
			case Loading:
				label = res.getString(R.string.stringLoading);
				textColor = R.color.colorStatusInactive;
				background = R.drawable.drawableStatusLoading;
				break;
			case Guest:
			default:
				label = res.getString(R.string.stringGuest);
				textColor = R.color.colorStatusGuest;
				background = R.drawable.drawableStatusGuest;
				break;
		}

		// Inactive keeps the label but overrides the colour and background.
		if (!active) {
			textColor = R.color.colorStatusInactive;
			background = R.drawable.drawableStatusInactive;
		}

		// Without this check, every draw would reset the text and background, and those calls
		// themselves request another draw. lastLabel starts null, so the first resolved user is
		// always applied.
		if (label.equals(lastLabel) && textColor == lastTextColor && background == lastBackground) {
			return;
		}
		lastLabel = label;
		lastTextColor = textColor;
		lastBackground = background;

		setText(label);
		setTextColor(ContextCompat.getColor(context, textColor));
		setBackground(ContextCompat.getDrawable(context, background));
	}
}
