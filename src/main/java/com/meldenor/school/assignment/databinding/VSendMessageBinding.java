/*
 * Abstract data binding for a send-message layout that keeps final references to eight views: a
 * ConstraintLayout Group, two text views, a message EditText, a send Button, an attach ImageButton
 * and two views of base type View.
 */
package com.meldenor.school.assignment.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.constraintlayout.widget.Group;
import androidx.databinding.ViewDataBinding;

public abstract class VSendMessageBinding extends ViewDataBinding {
    public final Group controlsGroup;

    public final TextView labelText;

    public final EditText messageInput;

    public final Button sendButton;

    public final View dividerView;

    public final TextView hintText;

    public final ImageButton attachButton;

    public final View bottomDivider;

    /**
     * Each argument is stored as given in its field. The binding declares no bindable values, so
     * callers reach the views directly through these fields.
     */
    protected VSendMessageBinding(Object _bindingComponent, View _root, int _localFieldCount, Group controlsGroup,
            TextView labelText, EditText messageInput, Button sendButton, View dividerView, TextView hintText,
            ImageButton attachButton, View bottomDivider) {
        super(_bindingComponent, _root, _localFieldCount);
        this.controlsGroup = controlsGroup;
        this.labelText = labelText;
        this.messageInput = messageInput;
        this.sendButton = sendButton;
        this.dividerView = dividerView;
        this.hintText = hintText;
        this.attachButton = attachButton;
        this.bottomDivider = bottomDivider;
    }
}
