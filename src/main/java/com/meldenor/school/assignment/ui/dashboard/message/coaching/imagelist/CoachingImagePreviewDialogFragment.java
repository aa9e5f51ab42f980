/*
 * Shows one image, given by URL, in a title-less dialog whose image view loads it as zoomable.
 * newInstance stores the URL in the argument bundle. onCreateView inflates the binding, and
 * onViewCreated reads the URL back and hands it to the image view along with this fragment as its
 * callback. A failed load shows a short toast and closes the dialog, while a successful load does
 * nothing further.
 */
package com.meldenor.school.assignment.ui.dashboard.message.coaching.imagelist;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.fragment.app.DialogFragment;

import com.meldenor.school.assignment.R;
import com.meldenor.school.assignment.databinding.DialogCoachingImagePreviewBinding;
import com.meldenor.school.assignment.ui.views.MessageAttachedImageView;

public class CoachingImagePreviewDialogFragment extends DialogFragment implements MessageAttachedImageView.Callback {

    /**
     * The URL is kept in the arguments rather than a field so the system can restore it when it
     * recreates the fragment. A null URL is stored as given.
     */
    public static CoachingImagePreviewDialogFragment newInstance(String imageUrl) {
        CoachingImagePreviewDialogFragment fragment = new CoachingImagePreviewDialogFragment();
        Bundle args = new Bundle();
        args.putString(Keys.ImageUrl, imageUrl);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Set in onCreateView and read in onViewCreated to reach the image view.
     */
    private DialogCoachingImagePreviewBinding binding;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // setStyle has to run before the dialog is built, which is why it is called in onCreate.
        setStyle(DialogFragment.STYLE_NO_TITLE, R.style.dialogStyle);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DialogCoachingImagePreviewBinding.inflate(inflater, container, false);
        // Ties data-binding observation to this fragment's lifecycle.
        binding.setLifecycleOwner(this);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // requireArguments throws if the fragment was created without newInstance, because no
        // bundle is set in that case.
        final String imageUrl = requireArguments().getString(Keys.ImageUrl);
        binding.attachedImage.loadZoomableImage(imageUrl, this);
    }

    /*
     * MessageAttachedImageView.Callback
     */

    @Override
    public void onSuccess() {
        // Do nothing
    }

    @Override
    public void onError() {
        // Returns early, with no toast, once the fragment is no longer added to its activity.
        if (!isAdded()) {
            return;
        }
        // Reached only after the isAdded check, so requireContext has a context to return here.
        Toast.makeText(requireContext(), R.string.imageLoadError, Toast.LENGTH_SHORT).show();
        dismiss();
    }

    /*
     * Inner classes
     */

    private static class Keys {
        /**
         * Bundle key shared by newInstance, which writes the URL, and onViewCreated, which reads
         * it.
         */
        private static final String ImageUrl = "key.imageUrl";
    }

}
