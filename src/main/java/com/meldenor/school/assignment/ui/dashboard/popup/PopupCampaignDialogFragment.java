/*
 * Shows a non-cancelable popup for a NativeCampaign. show() copies the campaign's banner image
 * URL, content URL, button text and ids into the arguments, displays the dialog and logs an
 * impression. Once the view exists, the button text and banner image are filled from those
 * arguments, and the window is sized to wrap its content and centred. Tapping the close button or
 * the image container opens the content URL in a web view when there is one, then dismisses;
 * tapping the campaign image only dismisses. navigator is injected in onAttach and first used on a
 * click.
 */
package com.meldenor.school.assignment.ui.dashboard.popup;

import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import com.meldenor.schema.NativeCampaign;
import com.meldenor.school.assignment.R;
import com.meldenor.school.assignment.databinding.DialogPopupCampaignBinding;
import com.meldenor.school.assignment.firebase.analytics.Event;
import com.meldenor.school.assignment.firebase.analytics.Logger;
import com.meldenor.school.assignment.firebase.analytics.ScreenNames;
import com.meldenor.school.assignment.legacy.navigation.UriNavigator;
import com.meldenor.school.assignment.lib.ext.FragmentExtensionsKt;
import com.squareup.picasso.Picasso;

public final class PopupCampaignDialogFragment extends DialogFragment {

    UriNavigator navigator;
    DialogPopupCampaignBinding binding;

    public static void show(
            FragmentManager fm,
            NativeCampaign campaign,
            ScreenNames screenName) {
        PopupCampaignDialogFragment fragment = new PopupCampaignDialogFragment();

        // The values go into arguments rather than fields so they survive the fragment being
        // recreated.
        Bundle args = new Bundle();
        args.putString("bannerUrl", campaign.bannerUrl);
        args.putString("bannerContentUrl", campaign.contentUrl);
        args.putString("buttonText", campaign.buttonText);
        args.putString("campaignId", campaign.id);
        args.putString("bannerId", campaign.bannerId);
        fragment.setArguments(args);

        fragment.show(fm, PopupCampaignDialogFragment.class.getSimpleName());

        // The impression is logged once per show call, right after the dialog is requested.
        Event.EventBuilder eventBuilder = Event.newBuilder()
                .setType(Event.Type.APP_BANNER_IMPRESSION)
                .setCampaignId(campaign.id)
                .setBannerId(campaign.bannerId)
                .setScreenName(screenName.toLowerCaseName());
        Logger.getInstance().log(eventBuilder);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(STYLE_NO_TITLE, R.style.AppDialog);
        // Back presses and outside taps do not close the dialog, so only the click handlers below
        // dismiss it.
        setCancelable(false);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the dialog attaches the returned view itself.
        binding = DataBindingUtil.inflate(inflater, R.layout.dialog_popup_campaign, container, /* attachToRoot: */ false);
        binding.setLifecycleOwner(this);
        return binding.getRoot();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        FragmentExtensionsKt.getQLearnApp(this)
                .getOrCreateLoginUserComponent()
                .inject(this);
    }

    @Override
    public void onDestroyView() {
        // Clearing the binding stops it from keeping the destroyed view hierarchy referenced. The
        // binding must not be used after this.
        binding = null;
        super.onDestroyView();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        Bundle args = requireArguments();
        String buttonText = args.getString("buttonText");
        binding.closeButton.setText(buttonText);

        // closeButton opens the content just as the image container does, while campaignImage only
        // dismisses.
        binding.closeButton.setOnClickListener(this::onBannerClicked);
        binding.imageContainer.setOnClickListener(this::onBannerClicked);
        binding.campaignImage.setOnClickListener(this::onDismissClicked);

        String bannerImageUrl = args.getString("bannerUrl");
        // When there is no banner URL, nothing is loaded and bannerImage keeps its layout default.
        if (bannerImageUrl != null) {
            Uri uri = Uri.parse(bannerImageUrl);
            Picasso.get().load(uri).into(binding.bannerImage);
        }

        WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
        // The current attributes are copied first so only width, height and gravity change.
        lp.copyFrom(requireDialog().getWindow().getAttributes());
        lp.width = WindowManager.LayoutParams.WRAP_CONTENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        lp.gravity = Gravity.CENTER;
        requireDialog().getWindow().setAttributes(lp);
    }

    private void onBannerClicked(View widget) {
        Bundle args = requireArguments();
        String url = args.getString("bannerContentUrl");
        // Without a content URL no navigation happens, but the dialog is still dismissed.
        if (url != null) {
            String campaignId = args.getString("campaignId");
            String bannerId = args.getString("bannerId");
            navigator.navigate(
                    requireContext(),
                    new UriNavigator.Destination.WebView.Uri(
                            Uri.parse(url),
                            UriNavigator.Destination.WebView.HomeIconMode.BACK,
                            new Logger.LogParams(campaignId, bannerId, null)));
        }
        dismiss();
    }

    private void onDismissClicked(View widget) {
        dismiss();
    }
}
