/*
 * Shows a titleless dialog with the video download guide layout, and closes it when its title text
 * is tapped. onCreate sets the style, onCreateView inflates the layout, and onViewCreated binds
 * that same view and attaches the close listener. The static show method builds a fresh instance
 * and adds it under the class name as its tag.
 */
package com.meldenor.school.assignment.ui.settings.video;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentManager;

import com.meldenor.school.assignment.R;
import com.meldenor.school.assignment.databinding.DialogVideoDownloadGuideBinding;
import com.meldenor.school.assignment.firebase.analytics.ScreenNames;
import com.meldenor.school.assignment.ui.BaseDialogFragment;

public class VideoDownloadGuideDialogFragment extends BaseDialogFragment {

    private void onCloseClick(View v) {
        dismiss();
    }

    /**
     * The tag is the class name, but show does not check for an existing dialog with that tag, so
     * each call adds another one.
     */
    public static void show(FragmentManager fm) {
        new VideoDownloadGuideDialogFragment().show(fm, VideoDownloadGuideDialogFragment.class.getName());
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Binds the view already inflated in onCreateView instead of inflating again, so the
        // binding fields refer to the views on screen.
        DialogVideoDownloadGuideBinding binding = DataBindingUtil.bind(view);
        binding.setLifecycleOwner(this);
        // The title text works as the close control, and tapping it dismisses the dialog.
        binding.titleText.setOnClickListener(this::onCloseClick);
    }

    @Override
    public ScreenNames getScreenName() {
        return ScreenNames.VIDEO_TUTORIAL_DIALOG;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The style has to be set before the dialog is built, so it goes in onCreate and not in a
        // later callback.
        setStyle(STYLE_NO_TITLE, R.style.DialogTheme);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.dialog_video_download_guide, container, false);
    }
}
