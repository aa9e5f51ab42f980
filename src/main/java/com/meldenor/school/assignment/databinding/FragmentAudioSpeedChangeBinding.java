/*
 * Declares the typed handle for the audio speed change layout, exposing its recycler view and
 * holding a click listener for the adapter's callbacks. setListener is abstract, so the subclass
 * decides how storing a listener affects binding, while getListener returns the stored value.
 * Callers create instances through the inflate overloads, which inflate the layout through the
 * data-binding runtime.
 */
package com.meldenor.school.assignment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.meldenor.school.assignment.R;
import com.meldenor.school.assignment.ui.media.AudioSpeedChangeAdapter;

public abstract class FragmentAudioSpeedChangeBinding extends ViewDataBinding {
  public final RecyclerView recyclerView;

  /**
   * Stays null until setListener is called, so getListener returns null before then.
   */
  protected AudioSpeedChangeAdapter.OnClickListener mListener;

  protected FragmentAudioSpeedChangeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
  }

  public abstract void setListener(AudioSpeedChangeAdapter.OnClickListener listener);

  public AudioSpeedChangeAdapter.OnClickListener getListener() {
    return mListener;
  }

  public static FragmentAudioSpeedChangeBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    // Forwards a null component to the four-argument overload below.
    return inflate(inflater, root, attachToRoot, null);
  }

  public static FragmentAudioSpeedChangeBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return (FragmentAudioSpeedChangeBinding)inflateInternal(inflater, R.layout.fragment_audio_speed_change, root, attachToRoot, component);
  }
}
