package com.meldenor.school.assignment.ui.media

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.meldenor.school.assignment.R
import com.meldenor.school.assignment.databinding.ListitemAudioSpeedChangeBinding
import com.meldenor.school.assignment.databinding.ListitemAudioSpeedChangeHeaderBinding
import com.meldenor.school.assignment.lib.ErrorUtil
import com.meldenor.school.assignment.ui.recyclers.BoundViewHolder

/**
 * Adapter that builds the layout for selecting the playback rate of an audio.
 *
 * @property listener The click listener to be invoked.
 * @property playbackRates The list of available rates to be rendered.
 * @property currentPlaybackRate The current rate, to be highlighted.
 */
class AudioSpeedChangeAdapter(
  private val listener: OnClickListener,
  private val playbackRates: List<PlaybackRate>,
  private val currentPlaybackRate: Int
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

  /**
   * Includes the header: position 0 is drawn from playbackRates[0], so the first rate serves as
   * the title, not a selectable row.
   */
  override fun getItemCount() = playbackRates.size

  /**
   * Layout resource ids double as view types, so onCreateViewHolder can switch on them directly.
   */
  override fun getItemViewType(position: Int) =
    when (position) {
      0 -> R.layout.listitem_audio_speed_change_header
      else -> R.layout.listitem_audio_speed_change
    }

  override fun onCreateViewHolder(
    parent: ViewGroup,
    viewType: Int
  ): RecyclerView.ViewHolder {
    val layoutInflater = LayoutInflater.from(parent.context)
    return when (viewType) {
      R.layout.listitem_audio_speed_change_header ->
        HeaderViewHolder(
          ListitemAudioSpeedChangeHeaderBinding.inflate(
            layoutInflater,
            parent,
            false
          )
        )
      R.layout.listitem_audio_speed_change ->
        DataViewHolder(
          ListitemAudioSpeedChangeBinding.inflate(
            layoutInflater,
            parent,
            false
          ), listener
        )
      else -> throw ErrorUtil.UnknownViewTypeException()
    }
  }

  override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
    // The casts below hold because onCreateViewHolder built each holder from the same
    // getItemViewType value.
    when (getItemViewType(position)) {
      // The header gets no click listener and no highlight.
      R.layout.listitem_audio_speed_change_header -> (holder as HeaderViewHolder).bind(playbackRates[position])
      R.layout.listitem_audio_speed_change -> {
        val dataViewHolder = (holder as DataViewHolder)
        dataViewHolder.bind(playbackRates[position])
        setRowHighlight(position, dataViewHolder.binding)
      }
      else -> throw ErrorUtil.UnknownViewTypeException()
    }
  }

  class DataViewHolder(
    binding: ListitemAudioSpeedChangeBinding,
    private val listener: OnClickListener
  ) : BoundViewHolder<PlaybackRate, ListitemAudioSpeedChangeBinding>(binding) {

    override fun bind(model: PlaybackRate) {
      with(binding) {
        // Set on every bind because a recycled holder may have shown another rate; the lambda
        // captures this row's model.
        root.setOnClickListener { notifyRateSelected(model) }
        speedLabel.text = itemView.context.getString(model.titleRes)
        // Flushes pending data-binding updates now instead of on the next frame.
        executePendingBindings()
      }
    }

    private fun notifyRateSelected(playbackRate: PlaybackRate) {
      listener.onRateSelected(playbackRate)
    }
  }

  class HeaderViewHolder(binding: ListitemAudioSpeedChangeHeaderBinding) :
    BoundViewHolder<PlaybackRate, ListitemAudioSpeedChangeHeaderBinding>(binding) {

    override fun bind(model: PlaybackRate) {
      binding.headerView.text = itemView.context.getString(model.titleRes)
    }
  }

  /**
   * If the rate at the position matches the current playback rate, the row will be highlighted;
   * otherwise it will be reset to its default state.
   */
  private fun setRowHighlight(
    position: Int,
    binding: ListitemAudioSpeedChangeBinding
  ) {
    val context = binding.root.context
    // Always starts from the unselected color so a recycled row does not keep an earlier
    // highlight.
    var color = ContextCompat.getColor(context, R.color.playback_rate_unselected)
    // Compares the numeric rate, not the enum entry, since only the Int is passed in.
    if (playbackRates[position].rate == currentPlaybackRate) {
      color = ContextCompat.getColor(context, R.color.playback_rate_selected)
    }

    binding.speedLabel.setBackgroundColor(color)
  }
  
  interface OnClickListener {

    /**
     * Called when the user selects a particular playback rate
     *
     * @param playbackRate to be selected
     */
    fun onRateSelected(playbackRate: PlaybackRate)
  }
}
