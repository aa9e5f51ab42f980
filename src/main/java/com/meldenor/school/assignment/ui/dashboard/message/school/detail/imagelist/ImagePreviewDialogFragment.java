/*
 * Shows one image, given by URL, in a dialog without a title and reacts when loading fails. The
 * URL travels in the fragment arguments. onViewCreated binds the inflated layout and asks its
 * MessageAttachedImageView to load a zoomable image, passing this fragment as the callback. A
 * failed load shows a toast and closes the dialog.
 */
package com.meldenor.school.assignment.ui.dashboard.message.school.detail.imagelist;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.DialogFragment;

import com.meldenor.school.assignment.R;
import com.meldenor.school.assignment.databinding.DialogImagePreviewBinding;
import com.meldenor.school.assignment.ui.views.MessageAttachedImageView;

public class ImagePreviewDialogFragment extends DialogFragment implements MessageAttachedImageView.Callback {
    private DialogImagePreviewBinding binding;

    public static ImagePreviewDialogFragment newInstance(String url) {
        ImagePreviewDialogFragment f = new ImagePreviewDialogFragment();
        Bundle args = new Bundle();
        // The URL goes into the arguments because the framework keeps them when it recreates the
        // fragment. onViewCreated reads the same key through requireArguments, which throws if the
        // fragment was built without arguments.
        args.putString("key.imageUrl", url);
        f.setArguments(args);
        return f;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The style is set in onCreate so that it is already in place when the dialog is built.
        setStyle(STYLE_NO_TITLE, R.style.ImagePreviewDialogTheme);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.dialog_image_preview, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Binds to the view that onCreateView already inflated, so the layout is not inflated a
        // second time.
        binding = DataBindingUtil.bind(view);
        binding.attachedImage.loadZoomableImage(requireArguments().getString("key.imageUrl"), this);
    }

    @Override
    public void onSuccess() {
        // NOP - do nothing
    }

    @Override
    public void onError() {
        // A callback arriving after the fragment left its activity shows nothing.
        if (!isAdded()) return;
        Toast.makeText(requireContext(), R.string.image_load_error, Toast.LENGTH_SHORT).show();
        dismiss();
    }
}
