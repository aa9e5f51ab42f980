/*
 * Provides a message composer with a text field, a send button, a reply label and a collapsible
 * group of controls toggled by the attach button. A watcher enables the send button only when the
 * field turns non-empty and the optional Callback allows it. While the view is attached, a global
 * layout listener reads the keyboard state from root window insets and, on each change, switches
 * the field between a one-line collapsed form and a four-line editing form. Focusing or tapping
 * the field collapses the controls group, and opening the group hides the keyboard. User actions
 * are reported through one OnClickListener.
 */
package com.meldenor.school.assignment.ui.views;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.Editable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.inputmethod.InputMethodManager;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.databinding.DataBindingUtil;

import com.meldenor.school.assignment.R;
import com.meldenor.school.assignment.databinding.VSendMessageBinding;

public class SendMessageView extends FrameLayout {
	private VSendMessageBinding binding;
	private SendMessageView.OnClickListener listener;
	/**
	 * Passed unchanged to onEditClick and onReplyClick.
	 */
	private boolean replyable = false;
	/**
	 * Mirrors whether controlsGroup is shown; the attach button flips it.
	 */
	private boolean accordionVisible = true;
	/**
	 * Starts false, so the first layout pass with the keyboard showing switches the field to the
	 * editing form.
	 */
	private boolean imeVisible = false;

	// Keyboard visibility is checked on every layout pass while attached. updateImeState acts only
	// when it changes.
	private final ViewTreeObserver.OnGlobalLayoutListener imeLayoutListener = () -> updateImeState();

	/**
	 * Asked whether the caller's state lets a message be sent, besides there being text.
	 */
	public interface Callback {
		boolean isSendEnabled();
	}

	private SendMessageView.Callback callback;

	/**
	 * Reports only transitions between empty and non-empty. wasEmpty starts true to match an empty
	 * field, so typing "a" then "ab" calls onEmptyChanged(false) once and the second edit reports
	 * nothing.
	 */
	private abstract static class TextWatcher implements android.text.TextWatcher {
		private boolean wasEmpty = true;

		abstract void onEmptyChanged(boolean isEmpty);

		@Override
		public void afterTextChanged(Editable s) {
			boolean isEmpty = s.toString().isEmpty();
			if (wasEmpty != isEmpty) {
				// Since the two values differ here, flipping wasEmpty makes it equal isEmpty.
				wasEmpty = !wasEmpty;
				onEmptyChanged(wasEmpty);
			}
		}

		@Override
		public void beforeTextChanged(CharSequence s, int start, int count, int after) {
		}

		@Override
		public void onTextChanged(CharSequence s, int start, int before, int count) {
		}
	}

	public interface OnClickListener {
		void onSend(String message);
		void onAttach();
		void onEditClick(boolean isReplyable);
		void onReplyClick(boolean isReplyable);
	}

	public SendMessageView(@NonNull Context context, AttributeSet attrs) {
		super(context, attrs);

		LayoutInflater inflater = LayoutInflater.from(context);
		binding = DataBindingUtil.inflate(inflater, R.layout.v_send_message, this, true);

		TypedArray a = context.getTheme().obtainStyledAttributes(attrs, R.styleable.styleableSendMessageView, 0, 0);
		try {
			String hint = a.getString(R.styleable.styleableSendMessageView_hint);
			binding.messageInput.setHint(hint);
		} finally {
			a.recycle();
		}

		// Starts disabled because the field starts empty and the watcher reports only changes.
		binding.sendButton.setEnabled(false);
		binding.messageInput.addTextChangedListener(new TextWatcher() {
			@Override
			void onEmptyChanged(boolean isEmpty) {
				// Checked only when emptiness flips; a change in the Callback's answer while text
				// is present needs refreshSendButton.
				binding.sendButton.setEnabled(!isEmpty && isSendEnabled());
			}
		});
		binding.sendButton.setOnClickListener(v -> onSendClick(v));
		binding.messageInput.setOnFocusChangeListener((v, hasFocus) -> onFocusChange(v, hasFocus));
		binding.messageInput.setOnClickListener((v) -> onTextClick(v));
		binding.hintText.setOnClickListener((v) -> onAttachClick(v));
		binding.attachButton.setOnClickListener((v) -> onToggleAccordion(v));

		// Makes the reply label enabled and clickable from the start.
		enableSend();

	}

	@Override
	protected void onAttachedToWindow() {
		super.onAttachedToWindow();
		// Registered on attach and removed on detach so the listener is held only while the view
		// is in a window.
		getViewTreeObserver().addOnGlobalLayoutListener(imeLayoutListener);
	}

	@Override
	protected void onDetachedFromWindow() {
		getViewTreeObserver().removeOnGlobalLayoutListener(imeLayoutListener);
		super.onDetachedFromWindow();
	}

	private void hideKeyboard() {
		InputMethodManager inputMethodManager = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
		if (inputMethodManager != null) {
			inputMethodManager.hideSoftInputFromWindow(binding.messageInput.getWindowToken(), 0);
		}
	}

	/**
	 * Static adapter over the reply label. For example, visible true and toggled false shows the
	 * label but leaves it unclickable, while visible false disables and hides it.
	 */
	public static void updateSendButtons(SendMessageView view, boolean toggled, boolean visible) {
		if (visible && toggled) {
			view.showSend();
			view.enableSend();
		} else if (visible) {
			view.showSend();
			view.disableSend();
		} else {
			view.disableSend();
			view.hideSend();
		}
	}

	/**
	 * Without root insets, as when the view is not attached, the keyboard counts as hidden.
	 */
	private static boolean isImeVisible(View view) {
		WindowInsetsCompat compat = ViewCompat.getRootWindowInsets(view);
		if (compat != null) {
			return compat.isVisible(WindowInsetsCompat.Type.ime());
		}
		return false;
	}

	private void onSendClick(View v) {
		if (listener != null) {
			listener.onSend(binding.messageInput.getText().toString());
		}
	}

	private void onFocusChange(View v, boolean hasFocus) {
		if (hasFocus) {
			setAccordionVisibility(false);
		}
	}

	/**
	 * With no listener set the tap neither collapses the controls nor reports anything.
	 */
	private void onTextClick(View v) {
		if (listener != null) {
			setAccordionVisibility(false);
			listener.onEditClick(replyable);
		}
	}

	private void onAttachClick(View v) {
		if (listener != null) {
			listener.onAttach();
		}
	}

	private void setAccordionVisibility(boolean visible) {
		accordionVisible = visible;
		updateAccordionIcon(accordionVisible);
		if (accordionVisible) {
			binding.controlsGroup.setVisibility(View.VISIBLE);
		} else {
			binding.controlsGroup.setVisibility(View.GONE);
		}
	}

	/**
	 * Opening the controls dismisses the keyboard; closing them leaves the keyboard alone.
	 */
	private void onToggleAccordion(View v) {
		setAccordionVisibility(!accordionVisible);
		if (accordionVisible) {
			hideKeyboard();
		}
	}

	private void updateImeState() {
		boolean wasVisible = imeVisible;
		boolean isVisible = isImeVisible(binding.getRoot());
		if (isVisible != wasVisible) {
			imeVisible = isVisible;
			applyImeVisibility(imeVisible);
		}
	}

	private void onReplyClick(View v) {
		if (listener != null) {
			listener.onReplyClick(replyable);
		}
	}

	/**
	 * Reads the imeVisible field instead of the parameter; both hold the same value from
	 * updateImeState. When hidden, the field shows one line with the caret at the start and loses
	 * focus; when shown, it allows four lines with the caret at the end of the text.
	 */
	private void applyImeVisibility(boolean visible) {
		if (!imeVisible) {
			binding.messageInput.setMaxLines(1);
			binding.messageInput.setSelection(0);
			binding.messageInput.clearFocus();
		} else {
			binding.messageInput.setMaxLines(4);
			binding.messageInput.setSelection(binding.messageInput.getEditableText().length());
		}
	}

	private void updateAccordionIcon(boolean visible) {
		if (visible) {
			binding.attachButton.setImageResource(R.drawable.drawableCollapse);
			binding.attachButton.setContentDescription(getContext().getString(R.string.stringCollapse));
		} else {
			binding.attachButton.setImageResource(R.drawable.drawableExpand);
			binding.attachButton.setContentDescription(getContext().getString(R.string.stringExpand));
		}
	}

	@NonNull
	public String getText() {
		return binding.messageInput.getText().toString();
	}

	public void clearText() {
		binding.messageInput.setText("");
	}

	/**
	 * Acts on the reply label, not the send button: it greys it out and removes its click handler.
	 */
	public void disableSend() {
		binding.labelText.setEnabled(false);
		binding.labelText.setOnClickListener(null);
	}

	public void enableInput() {
		binding.messageInput.setEnabled(true);
	}

	public void disableInput() {
		binding.messageInput.setEnabled(false);
	}

	public void enableSendButton() {
		binding.sendButton.setEnabled(true);
	}

	public void disableSendButton() {
		binding.sendButton.setEnabled(false);
	}

	public void hideSend() {
		binding.labelText.setVisibility(View.GONE);
	}

	public void setCallback(SendMessageView.Callback callback) {
		this.callback = callback;
	}

	private boolean isSendEnabled() {
		// With no Callback set, sending is allowed whenever there is text.
		return callback == null || callback.isSendEnabled();
	}

	/**
	 * The send button follows [enabled] while there is text to send; with no text it stays off.
	 */
	public void refreshSendButton(boolean enabled) {
		binding.sendButton.setEnabled(enabled && !getText().isEmpty());
	}

	public void setOnClickListener(SendMessageView.OnClickListener listener) {
		this.listener = listener;
	}

	public void setReplyable(boolean replyable) {
		// Whether the field can take focus follows the replyable flag.
		binding.messageInput.setFocusable(replyable);
		this.replyable = replyable;
	}

	public void setText(String text) {
		// Null clears the field instead of being passed to setText.
		if (text != null) {
			binding.messageInput.setText(text);
		} else {
			clearText();
		}
	}

	public void enableSend() {
		binding.labelText.setEnabled(true);
		binding.labelText.setOnClickListener((v) -> onReplyClick(v));
	}

	public void showSend() {
		binding.labelText.setVisibility(View.VISIBLE);
	}
}
