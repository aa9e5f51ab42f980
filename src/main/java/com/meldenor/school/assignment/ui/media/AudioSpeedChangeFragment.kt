/*
 * Shows a bottom sheet listing every PlaybackRate, with the rate passed to newInstance
 * highlighted. Choosing a row forwards the rate to the listener given to newInstance and then
 * dismisses the sheet. The binding exists only between onCreateView and onDestroyView, so
 * safeBinding must only be read in that window. newInstance is the expected entry point, since it
 * supplies both the listener and the required rate argument.
 */
package com.meldenor.school.assignment.ui.media

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.meldenor.school.assignment.R
import com.meldenor.school.assignment.databinding.FragmentAudioSpeedChangeBinding

/**
 * Bottom sheet for selecting the speed at which audio content should be played.
 *
 */
class AudioSpeedChangeFragment : BottomSheetDialogFragment(), AudioSpeedChangeAdapter.OnClickListener {

  private var binding: FragmentAudioSpeedChangeBinding? = null
  /**
   * Assigned only through newInstance; it stays unset when the sheet is recreated.
   */
  private lateinit var onClickListener: AudioSpeedChangeAdapter.OnClickListener

  private val safeBinding
    get() = binding!!

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View {
    binding = FragmentAudioSpeedChangeBinding.inflate(inflater, container, false).apply {
      listener = this@AudioSpeedChangeFragment
    }
    setUpRateList()
    return safeBinding.root
  }

  private fun setUpRateList() {
    // A missing key makes getInt return 0 rather than null, so this throws only when there are no
    // arguments at all.
    val currentPlaybackRate =
      arguments?.getInt(TAG_CURRENT_PLAYBACK_RATE)
        ?: throw IllegalArgumentException("PlaybackRate can't be null.")

    // first throws NoSuchElementException if no PlaybackRate has exactly the stored rate.
    val defaultPlaybackRate = PlaybackRate.values().first {
      it.rate == currentPlaybackRate
    }
    setUpRecyclerView(defaultPlaybackRate)
  }

  private fun setUpRecyclerView(defaultPlaybackRate: PlaybackRate) {
    safeBinding.recyclerView.apply {
      setHasFixedSize(true)
      layoutManager = LinearLayoutManager(context)
      adapter = AudioSpeedChangeAdapter(
        this@AudioSpeedChangeFragment,
        PlaybackRate.values().toList(),
        defaultPlaybackRate.rate
      )
      // Runs during onCreateView, so it only registers a show listener; the measuring happens once
      // the dialog appears.
      this.addFullVisibleView()
    }
  }

  override fun onRateSelected(playbackRate: PlaybackRate) {
    // The listener is unset after the sheet is recreated, so selection then just dismisses.
    if (::onClickListener.isInitialized) onClickListener.onRateSelected(playbackRate)
    dismiss()
  }

  /**
   * When the dialog is shown, sets the bottom sheet's peek height to its full height.
   */
  private fun View.addFullVisibleView() {
    dialog?.setOnShowListener { shownDialog ->
      (shownDialog as BottomSheetDialog).findViewById<FrameLayout>(R.id.design_bottom_sheet)?.let { bottomSheet ->
        BottomSheetBehavior.from(bottomSheet).apply {
          // Read after showing, when the sheet is laid out; a 600 px sheet gets peekHeight 600, so
          // it opens fully expanded.
          val fullViewHeight = bottomSheet.height
          this.peekHeight = fullViewHeight
        }
        bottomSheet.parent.requestLayout()
      }
    }
  }

  override fun onDestroyView() {
    super.onDestroyView()
    // Clears the binding so destroyed views aren't retained; any later safeBinding access throws.
    binding = null
  }

  @Suppress("WeakerAccess", "unused")
  companion object {
    private const val TAG_CURRENT_PLAYBACK_RATE = "currentPlaybackRate"

    private fun assignListener(
      fragment: AudioSpeedChangeFragment,
      listener: AudioSpeedChangeAdapter.OnClickListener
    ) {
      fragment.onClickListener = listener
    }

    fun newInstance(
      listener: AudioSpeedChangeAdapter.OnClickListener,
      currentPlaybackRate: Int
    ): AudioSpeedChangeFragment {

      return AudioSpeedChangeFragment().apply {
        assignListener(this, listener)

        arguments = Bundle().apply {
          putInt(TAG_CURRENT_PLAYBACK_RATE, currentPlaybackRate)
        }
      }
    }
  }
}
