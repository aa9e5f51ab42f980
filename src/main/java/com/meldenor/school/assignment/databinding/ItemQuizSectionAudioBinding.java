/*
 * Declares the AudioPlayerView handle for the quiz audio section layout and static helpers that
 * inflate it. Both inflate overloads go through ViewDataBinding.inflateInternal with a fixed
 * layout id, and the concrete subclass sets the field through the protected constructor.
 */
package com.meldenor.school.assignment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.meldenor.school.assignment.R;
import com.meldenor.school.assignment.ui.views.media.AudioPlayerView;

public abstract class ItemQuizSectionAudioBinding extends ViewDataBinding {

    /**
     * The layout's only view; this binding applies no values to it, so callers drive the player
     * themselves.
     */
    public final AudioPlayerView audioPlayer;

    protected ItemQuizSectionAudioBinding(Object _bindingComponent, View _root, int _localFieldCount,
        AudioPlayerView audioPlayer) {
        super(_bindingComponent, _root, _localFieldCount);
        this.audioPlayer = audioPlayer;
    }

    /**
     * Delegates to the four-argument overload with a null binding component.
     */
    public static ItemQuizSectionAudioBinding inflate(LayoutInflater inflater,
            ViewGroup root, boolean attachToRoot) {
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, root, attachToRoot, null);
    }

    /**
     * The cast requires the layout id to resolve to a subclass of this binding type.
     */
    public static ItemQuizSectionAudioBinding inflate(LayoutInflater inflater,
            ViewGroup root, boolean attachToRoot, Object component) {
        return (ItemQuizSectionAudioBinding) ViewDataBinding.inflateInternal(inflater,
                R.layout.item_quiz_section_audio, root, attachToRoot, component);
    }
}
