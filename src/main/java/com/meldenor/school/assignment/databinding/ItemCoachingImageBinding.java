/*
 * Base type for the coaching-image item binding. It holds a MessageImage variable and leaves its
 * setter to the subclass. Its static inflate helpers inflate item_coaching_image and cast the
 * result to this type; the three-argument form delegates to the four-argument one with a null
 * binding component.
 */
package com.meldenor.school.assignment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.meldenor.schema.MessageImage;
import com.meldenor.school.assignment.R;

public abstract class ItemCoachingImageBinding extends ViewDataBinding  {

    //variables
    protected MessageImage mImage;

    protected ItemCoachingImageBinding(Object bindingComponent, View root, int localFieldCount
        ) {
        super(bindingComponent, root, localFieldCount
        );
    }

    // getters and setters
    public abstract void setImage(MessageImage Image);

    /**
     * Returns whatever setImage last stored, which is null until it has been called.
     */
    public MessageImage getImage() {
        return this.mImage;
    }

    public static ItemCoachingImageBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, root, attachToRoot, null);
    }
    public static ItemCoachingImageBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        // The cast holds only if the layout resolves to a binding of this type; otherwise it
        // throws ClassCastException.
        return (ItemCoachingImageBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_coaching_image, root, attachToRoot, bindingComponent);
    }
}
