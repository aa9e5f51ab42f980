/*
 * Shows a topic's study status as an image, picking a drawable for each StudyStatus value, plus a
 * separate reset image. The binding is public, so callers can reach the inner image directly.
 */
package com.meldenor.school.assignment.ui.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import com.meldenor.school.assignment.R;
import com.meldenor.school.assignment.databinding.VTopicStatusImageBinding;
import com.meldenor.school.assignment.model.StudyStatus;

public class TopicStatusImageView extends FrameLayout {
    public VTopicStatusImageBinding binding;

    public TopicStatusImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TopicStatusImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        LayoutInflater inflater = LayoutInflater.from(context);
        binding = DataBindingUtil.inflate(inflater, R.layout.v_topic_status_image, this, true);
    }

    private int getStatusDrawable(@NonNull StudyStatus status) {
        // SUBMITTED shares the completed drawable with COMPLETED; any status without its own case,
        // including values added later, gets the not-started drawable.
        switch (status) {
            case STARTED:
                return R.drawable.drawableTopicStarted;
            case COMPLETED:
                return R.drawable.drawableTopicCompleted;
            case MASTERED:
                return R.drawable.drawableTopicMastered;
            case SUBMITTED:
                return R.drawable.drawableTopicCompleted;
            default:
                return R.drawable.drawableTopicNotStarted;
        }
    }

    /**
     * Shows the reset drawable, which no status maps to, replacing whatever status image was set.
     */
    public void resetImage() {
        binding.statusImage.setImageResource(R.drawable.drawableTopicReset);
    }

    public void setStatus(@NonNull StudyStatus status) {
        binding.statusImage.setImageResource(getStatusDrawable(status));
    }
}
