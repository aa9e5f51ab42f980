package com.meldenor.school.assignment.ui.dashboard.popup;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import com.meldenor.school.assignment.QLearnApp;
import com.meldenor.school.assignment.databinding.DialogGooglePlayRatingBinding;
import com.meldenor.school.assignment.lib.GooglePlayHelper;
import com.meldenor.school.assignment.firebase.analytics.Event;
import com.meldenor.school.assignment.firebase.analytics.Logger;
import com.meldenor.school.assignment.sharedpreference.ApplicationSharedValuePreference;
import com.meldenor.school.assignment.ui.settings.feedback.FeedbackActivity;

import jp.ellanix.android.R;

public final class GooglePlayRatingDialogFragment extends DialogFragment {

    public DialogGooglePlayRatingBinding binding;

    public ApplicationSharedValuePreference sharedPreference;

    public static void show(FragmentManager manager) {
        GooglePlayRatingDialogFragment fragment = new GooglePlayRatingDialogFragment();
        fragment.show(manager, GooglePlayRatingDialogFragment.class.getName());
    }

    public GooglePlayRatingDialogFragment() {
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        ((QLearnApp) context.getApplicationContext())
                .getAppComponent()
                .inject(this);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(STYLE_NO_TITLE, R.style.WrapContentStyleDialog);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.dialog_google_play_rating, container, false);
        binding.continueButton.setOnClickListener(this::onRateClicked);
        binding.cancelButton.setOnClickListener(this::onLaterClicked);
        return binding.getRoot();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        Logger.getInstance().log(Event.newBuilder()
                .setType(Event.Type.ASO_VIEWED));

        sharedPreference.setRatingDialogState(2);
    }

    public final void onRateClicked(View view) {
        float rating = binding.ratingBar.getRating();
        if (rating > 4) {
            logAsoClick(2);
            GooglePlayHelper.openPlayStoreListing(getActivity());
        } else {
            Intent intent = FeedbackActivity.Companion.createIntent(requireContext(), rating);
            startActivity(intent);
        }

        dismiss();
    }

    public final void onLaterClicked(View view) {
        logAsoClick(0);
        dismiss();
    }

    public final void logAsoClick(int result) {
        Event.EventBuilder eventBuilder = Event.newBuilder()
                .setType(Event.Type.ASO_CLICKED)
                .setResult(result);

        // a result of 0 means the dialog was dismissed without rating
        if (result != 0) {
            float rating = binding.ratingBar.getRating();
            eventBuilder.setRating(rating);
        }

        Logger.getInstance().log(eventBuilder);
    }
}
