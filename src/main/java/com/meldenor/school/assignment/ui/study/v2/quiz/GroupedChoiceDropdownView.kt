/*
 * A selector row that shows the chosen item's sections, or an empty-state text when nothing is
 * chosen, and opens a popup list of every item on tap. setItems stores the items and the Fragment,
 * and it must run before the first tap because showDropdownMenu throws without a Fragment. Each
 * tap builds a new PopupWindow whose RecyclerView holds one DropDownItemView per item. Each popup
 * is placed below the anchor, or above it when the screen has too little room below. Tapping a row
 * sets currentSelectedItem, which redraws the header, then calls the outside listener and closes
 * the popup.
 */
package com.meldenor.school.assignment.ui.study.v2.quiz

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.meldenor.schema.Section
import com.meldenor.school.assignment.databinding.ItemQuizGroupedChoiceItemBinding
import com.meldenor.school.assignment.databinding.ItemQuizGroupedChoiceSelectorBinding
import com.meldenor.school.assignment.lib.ext.appComponent
import com.meldenor.school.assignment.log.Crashlytics
import com.meldenor.school.assignment.model.MediaManager
import com.meldenor.school.assignment.ui.views.CheckableLinearLayout
import com.meldenor.school.assignment.ui.views.SectionsView
import com.xwray.groupie.GroupAdapter
import com.xwray.groupie.Item
import com.xwray.groupie.ViewHolder
import jp.ellanix.android.R
import javax.inject.Inject

/**
 * 選択肢を [SectionsView] で表示するdropdownです。
 *
 * 使い方:
 *  - [setItems] で選択肢を設定する
 */
internal class GroupedChoiceDropdownView @JvmOverloads constructor(
  context: Context,
  attrs: AttributeSet? = null,
  defStyleAttr: Int = 0,
) : CheckableLinearLayout(context, attrs, defStyleAttr) {

  /**
   * Filled by the inject call in init and handed to every row so each SectionsView can render
   * media.
   */
  @Inject
  internal lateinit var mediaManager: MediaManager

  /**
   * One choice: an id plus the list of sections rendered together as that choice's content.
   */
  data class DropDownItem(
    val id: String,
    val value: List<Section>,
  )

  /**
   * Groupie row for one choice, carrying everything bind needs, including the click callback
   * supplied by showDropdownMenu.
   */
  data class DropDownItemView(
    val item: DropDownItem,
    val fragment: Fragment,
    val isTextAlignCentered: Boolean,
    val mediaManager: MediaManager,
    val onItemClickListener: (DropDownItem) -> Unit,
  ) : Item<ViewHolder>() {

    /**
     * The row layout's root must be a SectionsView, otherwise this cast throws.
     */
    override fun bind(viewHolder: ViewHolder, position: Int) {
      (viewHolder.root as SectionsView).apply {
        this@apply.mediaManager = this@DropDownItemView.mediaManager
        setSections(fragment, item.value)
        // Centered text is used only for the 4-column grid of single-character choices.
        setTextViewGravity(
          if (isTextAlignCentered) Gravity.CENTER_HORIZONTAL or Gravity.CENTER_VERTICAL
          else Gravity.CENTER_VERTICAL,
        )
        // The whole row is clickable and reports its own item.
        setOnClickListener { onItemClickListener(item) }
      }
    }

    override fun getLayout(): Int {
      return R.layout.listitem_simple_dropdown_item
    }
  }

  /**
   * Inflated and attached to this view during construction; a tap on rootView opens the menu.
   */
  private val binding = ItemQuizGroupedChoiceSelectorBinding.inflate(
    LayoutInflater.from(context),
    this,
    true,
  ).also {
    it.rootView.setOnClickListener {
      showDropdownMenu()
    }
  }

  /** Dropdownで選択されたitem */
  var currentSelectedItem: DropDownItem? = null
    set(value) {
      // Redraws the header on every assignment, whether it comes from a popup tap or from outside
      // code.
      field = value
      updateSelectionState()
    }

  /** Dropdownのitemタップ時に実行するcallback */
  var onItemClickListener: ((DropDownItem) -> Unit)? = null

  /** dropdownを有効にするか */
  var dropdownEnabled: Boolean = true
    set(value) {
      field = value
      // Disabling the same view that carries the click listener stops touch taps from opening the
      // menu.
      binding.rootView.isEnabled = field
    }

  /**
   * Used both to build the rows and to decide between grid and list layout.
   */
  private var items: List<DropDownItem> = emptyList()

  /**
   * Stays null until setItems, and updateSelectionState passes it to setSections even while it is
   * null.
   */
  private var fragment: Fragment? = null

  /**
   * At most one popup is kept; it is replaced on each open and dismissed on detach.
   */
  private var popupWindow: PopupWindow? = null

  init {
    context.appComponent.viewComponent().inject(this)
    // Shows the empty state straight after construction, because no item is selected yet.
    updateSelectionState()
  }

  /**
   * Dropdownの選択肢を設定します。
   */
  fun setItems(items: List<DropDownItem>, fragment: Fragment) {
    // A popup that is already open keeps its old rows; new items appear on the next open.
    this.items = items
    this.fragment = fragment
    updateSelectionState()
  }

  /**
   * Show the PopupWindow with a dynamic adjustment (Show as drop up) if necessary.
   */
  private fun PopupWindow.showWithDynamicPositioning() {
    // The content has no parent yet, so an UNSPECIFIED measure gives its natural height for the
    // fit check below.
    contentView.measure(
      View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
      View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
    )

    val location = IntArray(2)
    binding.root.getLocationOnScreen(location)
    val anchorYOnScreen = location[1]

    val displayMetrics = context.resources.displayMetrics
    val screenHeight = displayMetrics.heightPixels
    // Measured from the anchor's top, so the anchor's own height counts as room; e.g. screen 2000,
    // anchor top 1500, popup 600 gives 500 < 600, so it opens upward.
    val spaceLeft = screenHeight - anchorYOnScreen

    if (spaceLeft < contentView.measuredHeight) {
      // If there is not enough space below, show above!
      val contentHeight = contentView.measuredHeight
      // showAsDropDown starts at the anchor's bottom, so going back by the content and anchor
      // heights puts the popup's bottom at the anchor's top; e.g. 600 + 100 gives offset -700.
      val upwardOffset = -contentHeight - binding.root.measuredHeight
      showAsDropDown(binding.root, 0, upwardOffset, Gravity.TOP)
    } else {
      // Default behavior
      showAsDropDown(binding.root)
    }
  }

  /**
   * Dropdown menuを表示します。
   */
  private fun showDropdownMenu() {
    // The exception is logged to Crashlytics before it is thrown.
    val fragment = this.fragment ?: throw IllegalStateException(
      "To show dropdown menu, Fragment must not be null. Make sure to call [setItems] method."
    ).also { Crashlytics.logException(it) }

    val view = ItemQuizGroupedChoiceItemBinding.inflate(
      LayoutInflater.from(context),
      null,
      false,
    )

    // Closes any earlier popup before its reference is overwritten, so it cannot stay on screen
    // untracked.
    popupWindow?.dismiss()

    val contentView = view.root
    // The popup is as wide as the anchor and as tall as its content.
    popupWindow = PopupWindow(
      contentView,
      binding.rootView.width,
      ViewGroup.LayoutParams.WRAP_CONTENT,
    ).apply {
      elevation = 16f
      isFocusable = true
      // Focusable and outside-touchable together let an outside tap or back press close the popup.
      isOutsideTouchable = true
    }

    /** Item選択イベント */
    val internalItemClickListener = { clickedItem: DropDownItem ->
      currentSelectedItem = clickedItem
      onItemClickListener?.invoke(clickedItem)
      popupWindow?.dismiss()
    }

    // 設問内の全ての選択肢がシンプルなもの(1text 1文字)はgrid layoutとする
    val isSimpleChoices = items.all { it.value.size == 1 && it.value.first().text.length == 1 }

    view.recyclerView.apply {
      addItemDecoration(DividerItemDecoration(context, RecyclerView.VERTICAL))
      if (isSimpleChoices) {
        // In grid mode, vertical dividers are added as well as horizontal ones, so cells are
        // separated both ways.
        addItemDecoration(DividerItemDecoration(context, RecyclerView.HORIZONTAL))
      }

      adapter = GroupAdapter<ViewHolder>().apply {
        update(items.map { item ->
          DropDownItemView(
            item = item,
            fragment = fragment,
            isTextAlignCentered = isSimpleChoices,
            mediaManager = mediaManager,
            onItemClickListener = internalItemClickListener,
          )
        })
      }

      layoutManager = if (isSimpleChoices) {
        // Four columns of single-character choices.
        GridLayoutManager(context, 4)
      } else {
        LinearLayoutManager(context)
      }
    }

    // Dropdown Menuが画面内に収まる様に表示位置を調整する。
    popupWindow?.showWithDynamicPositioning()
  }

  /**
   * 表示状態を更新します。
   */
  private fun updateSelectionState() {
    currentSelectedItem?.let { item ->
      binding.selectionEmptyTextView.isVisible = false
      binding.sectionsView.isVisible = true
      // The Fragment may still be null here if a selection is set before setItems.
      binding.sectionsView.setSections(fragment, item.value)
    } ?: run {
      binding.selectionEmptyTextView.isVisible = true
      binding.sectionsView.isVisible = false
    }
    // currentSelectedItemがnullの時はactiveステータスにしない
    binding.rootView.isChecked = currentSelectedItem != null
  }

  override fun onDetachedFromWindow() {
    super.onDetachedFromWindow()
    // Closes any open popup so that it does not outlive the view's window.
    popupWindow?.dismiss()
  }
}
