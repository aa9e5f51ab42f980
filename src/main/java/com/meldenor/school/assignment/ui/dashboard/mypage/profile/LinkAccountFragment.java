/*
 * Lets the user link another account by entering an email address and a password. The view shows
 * an HTML description that opens a password-reset web page, a privacy-policy notice with its
 * revision date, and a submit button. Submitting checks the fields and calls
 * switchAccountSession.linkUser. Results come back as sticky events on the session's event bus,
 * which the fragment listens to only between onResume and onPause. On success the fragment tells
 * the host's Callback, and on failure it opens an alert dialog. The background image and frame
 * heights are set once the scroll view first has a real size.
 */
package com.meldenor.school.assignment.ui.dashboard.mypage.profile;

import android.content.Context;
import android.content.DialogInterface;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.Html;
import android.text.Spanned;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentActivity;

import com.meldenor.school.assignment.QLearnApp;
import com.meldenor.school.assignment.R;
import com.meldenor.school.assignment.core.data.repository.config.RemoteConfigRepository;
import com.meldenor.school.assignment.core.model.config.RemoteConfigKey;
import com.meldenor.school.assignment.core.ui.ext.TextViewExtensionsKt;
import com.meldenor.school.assignment.core.ui.legacy.BaseFragment;
import com.meldenor.school.assignment.databinding.FragmentLinkAccountBinding;
import com.meldenor.school.assignment.firebase.analytics.ScreenNames;
import com.meldenor.school.assignment.legacy.navigation.QLearnUrlPattern;
import com.meldenor.school.assignment.legacy.navigation.UriNavigator;
import com.meldenor.school.assignment.lib.BindingAdaptersKt;
import com.meldenor.school.assignment.lib.DrawableHelper;
import com.meldenor.school.assignment.lib.EventBusUtil;
import com.meldenor.school.assignment.lib.Util;
import com.meldenor.school.assignment.lib.ViewHelper;
import com.meldenor.school.assignment.model.session.SwitchAccountSession;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import javax.inject.Inject;

import timber.log.Timber;

public class LinkAccountFragment extends BaseFragment {

    public static LinkAccountFragment newInstance() {
        return new LinkAccountFragment();
    }

    /**
     * These fields are filled by the app component in onAttach, so they are set before
     * onViewCreated reads them.
     */
    @Inject UriNavigator uriNavigator;
    @Inject SwitchAccountSession switchAccountSession;
    @Inject RemoteConfigRepository remoteConfigRepository;

    private FragmentLinkAccountBinding binding;
    /**
     * Holds the host activity if it implements Callback; otherwise it stays null and a successful
     * link only writes a log line.
     */
    private Callback callback;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Only inflates the layout; the binding is attached to this view later in onViewCreated.
        return inflater.inflate(R.layout.fragmentLinkAccount, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The view lifecycle owner is used, so binding observers stop when the view is destroyed
        // even if the fragment lives on.
        binding = DataBindingUtil.bind(view);
        binding.setLifecycleOwner(getViewLifecycleOwner());

        // The parsed HTML is set as the text, and its markup-free string is then passed to
        // setUnderlinedText.
        final Spanned description = Html.fromHtml(getString(R.string.linkAccountDescription), Html.FROM_HTML_MODE_LEGACY);
        binding.textView13.setText(description);
        BindingAdaptersKt.setUnderlinedText(binding.textView13, description.toString());
        // The whole description view, not a single link span, opens the password-reset page.
        binding.textView13.setOnClickListener(this::openForgotPasswordPage);
        // The revision date is shown exactly as remote config returns it, without formatting.
        binding.textView14.setText(remoteConfigRepository.getString(RemoteConfigKey.PrivacyPolicyRevisionDate.INSTANCE));

        binding.textView15.setText(Html.fromHtml(getString(R.string.privacyPolicyNotice), Html.FROM_HTML_MODE_LEGACY));
        // Passes the navigator to installUriNavigator, so any handling of links in the notice is
        // left to that helper.
        TextViewExtensionsKt.installUriNavigator(binding.textView15, uriNavigator);

        binding.submitButton.setOnClickListener(this::submitLinkAccount);
        // applyBackgroundSize returns false until the scroll view has been laid out, and true once
        // it has applied the sizes.
        ViewHelper.addOneShotLayoutListener(binding.scrollView, this::applyBackgroundSize);
    }

    // Releases the view binding.
    @Override
    public void onDestroyView() {
        // The event handlers read binding, but they are unregistered in onPause, which runs before
        // onDestroyView.
        binding = null;
        super.onDestroyView();
    }

    // Starts listening for link results.
    @Override
    public void onResume() {
        super.onResume();
        // Because the result events are sticky, a result posted while the fragment was paused is
        // delivered right after it registers here.
        EventBusUtil.registerIfNeeded(switchAccountSession.eventBus, this);
    }

    // Stops listening for link results.
    @Override
    public void onPause() {
        // A result that arrives after this point stays on the bus as a sticky event until the next
        // onResume.
        EventBusUtil.unregisterIfNeeded(switchAccountSession.eventBus, this);
        super.onPause();
    }

    @Override
    public ScreenNames getScreenNames() {
        return ScreenNames.LINK_ACCOUNT;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // A host that does not implement Callback leaves callback null; the fragment still works,
        // but success then only logs.
        if (context instanceof Callback) {
            callback = (Callback) context;
        }

        ((QLearnApp) context.getApplicationContext()).getAppComponent().inject(this);
    }

    /**
     * Runs on the main thread because it changes views. The sticky event is removed first so it is
     * not delivered again on the next registration, for example after a pause and a resume.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onObserve(@NonNull SwitchAccountSession.LinkUserEvent event) {
        switchAccountSession.eventBus.removeStickyEvent(event);

        // Hides the buttonContainer that submitLinkAccount made visible.
        binding.buttonContainer.setVisibility(View.GONE);
        if (callback != null) {
            callback.onAccountLinked();
        } else {
            Timber.d("callback has gone :shrug:");
        }
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onObserve(@NonNull SwitchAccountSession.LinkUserFailureEvent event) {
        // Removing the event the same way as on success means each failure shows its dialog only
        // once.
        switchAccountSession.eventBus.removeStickyEvent(event);

        binding.buttonContainer.setVisibility(View.GONE);

        // If notLinkable is set, a fixed message is shown; otherwise the text comes from the
        // event's throwable through Util.getThrowableMessage.
        final String message = event.notLinkable
                ? getString(R.string.linkNotAllowedMessage)
                : Util.getThrowableMessage(event.throwable, getResources());

        final FragmentActivity activity = requireActivity();
        final AlertDialog.Builder builder = new AlertDialog.Builder(activity)
                .setTitle(R.string.linkErrorTitle)
                .setMessage(message);
        // Only the not-linkable case offers a support-page button together with Cancel. Other
        // errors get a single OK button, and a null listener only closes the dialog.
        if (event.notLinkable) {
            builder.setPositiveButton(R.string.contactSupport, this::openCustomerPage)
                    .setNegativeButton(R.string.cancel, null);
        } else {
            builder.setPositiveButton(R.string.ok, null);
        }
        builder.show();
    }

    /**
     * The dialog arguments are not used; the signature exists so the method can serve as a
     * DialogInterface click listener.
     */
    private void openCustomerPage(DialogInterface di, int i) {
        final UriNavigator.Destination destination =
                new UriNavigator.Destination.WebView.Pattern(
                        QLearnUrlPattern.CustomerPage.INSTANCE);
        uriNavigator.navigate(requireActivity(), destination);
    }

    /**
     * Takes a View so it can act as the description's click listener.
     */
    private void openForgotPasswordPage(View v) {
        final UriNavigator.Destination destination =
                new UriNavigator.Destination.WebView.Pattern(
                        QLearnUrlPattern.ForgotPasswordUrl.INSTANCE);
        uriNavigator.navigate(requireActivity(), destination);
    }

    /**
     * Blocks the request when either field is empty or its input layout shows an error. For
     * example, an email of "a@b" with an empty password shows the toast, and no request is sent. A
     * value made only of spaces passes the empty check.
     */
    private void submitLinkAccount(View v) {
        final String password = binding.passwordInput.getText().toString();
        final String emailAddress = binding.emailInput.getText().toString();
        final CharSequence passwordError = binding.textInputLayout4.getError();
        final CharSequence emailError = binding.emailInputLayout.getError();
        if (password.isEmpty() || emailAddress.isEmpty() ||
                !TextUtils.isEmpty(passwordError) || !TextUtils.isEmpty(emailError)) {
            Toast.makeText(requireContext(), R.string.fillRequiredFields, Toast.LENGTH_SHORT).show();
        } else {
            // buttonContainer stays visible until a success or failure event hides it again.
            binding.buttonContainer.setVisibility(View.VISIBLE);
            switchAccountSession.linkUser(emailAddress, password);
        }
    }

    /**
     * Returns false to wait for layout, and true once the background and the heights have been
     * applied.
     */
    private boolean applyBackgroundSize(View container) {
        final int height = container.getHeight();
        final int width = container.getWidth();

        // Wait until the container has been laid out with a non-zero size.
        if (height <= 0 || width <= 0) {
            return false;
        }

        // Gets the drawable anew on each call; centerCrop fits it to the container's width and
        // height.
        final Drawable drawable =
                ContextCompat.getDrawable(container.getContext(), R.drawable.linkAccountBackground);
        // When the drawable is null, it is still passed to setBackground below, which leaves the
        // frame with no background.
        if (drawable != null) {
            DrawableHelper.centerCrop(drawable, width, height);
        } else {
            Timber.d("Failed to allocate an image. No image will be rendered.");
        }

        // Match each frame's height to the container.
        binding.containerFrame.getLayoutParams().height = height;
        binding.buttonContainer.getLayoutParams().height = height;
        binding.frameLayout2.getLayoutParams().height = height;
        // The new heights take effect only after a layout pass. For example, a container measuring
        // 1080 by 1920 sets all three frames to 1920 pixels tall.
        binding.frameLayout2.requestLayout();

        // Show the content only after the heights have been applied.
        binding.containerLayout.setVisibility(View.VISIBLE);
        // The same drawable that centerCrop sized above is set as the background here.
        binding.containerFrame.setBackground(drawable);

        return true;
    }

    /**
     * The host activity implements this to learn that linking succeeded. LinkAccountActivity
     * responds by opening the switch-account screen.
     */
    public interface Callback {
        void onAccountLinked();
    }
}
