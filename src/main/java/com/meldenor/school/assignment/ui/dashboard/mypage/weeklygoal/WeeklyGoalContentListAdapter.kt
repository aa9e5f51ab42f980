/*
 * Shows a single weekly-goal card in a RecyclerView: a bar chart of each day's watched seconds,
 * plus two click handlers that pass goal updates and setting presses back to the host. Each bind
 * first configures the chart. This sets a rounded bar renderer and a custom x-axis renderer, and
 * hides the axes, legend and grid. The chart is then filled from the daily usage list. Bar index i
 * matches day i, the x-axis formatter turns that index into a short Japanese weekday name, and bar
 * labels turn seconds into hours and minutes. The x-axis renderer made during setup is kept in a
 * field and refreshed once the data is bound, so setupChart must run before bindChart.
 */
package com.meldenor.school.assignment.ui.dashboard.mypage.weeklygoal

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.components.YAxis
import com.github.mikephil.charting.data.BarData
import com.github.mikephil.charting.data.BarDataSet
import com.github.mikephil.charting.data.BarEntry
import com.github.mikephil.charting.formatter.ValueFormatter
import com.meldenor.schema.QlearnWeeklyGoal
import com.meldenor.schema.WeeklyGoalDailyUsage
import com.meldenor.school.assignment.R
import com.meldenor.school.assignment.databinding.ListitemWeeklyGoalBinding
import com.meldenor.school.assignment.lib.DateUtil
import com.meldenor.school.assignment.ui.recyclers.BindingViewHolder
import com.meldenor.school.assignment.uimodel.WeeklyGoalUiModel
import java.time.ZoneId
import java.time.ZonedDateTime
import java.time.format.TextStyle
import java.util.Date
import java.util.Locale
import java.util.concurrent.TimeUnit

class WeeklyGoalContentListAdapter(
    private val context: Context,
    private val callback: WeeklyGoalFragment.Callback?,
    private val onChangeSettingButtonPressed: () -> Unit,
    qlearnWeeklyGoal: QlearnWeeklyGoal
) : RecyclerView.Adapter<BindingViewHolder<*>>() {

    private val uiModel = WeeklyGoalUiModel(context, qlearnWeeklyGoal)
    /**
     * A null daily list becomes empty, which leaves the chart with no bars and no weekday labels.
     */
    private val dailyUsages: List<WeeklyGoalDailyUsage> = qlearnWeeklyGoal.weeklyUsage.daily.orEmpty()
    /**
     * Stays null until the first bind and is replaced on every later bind, so it always points at
     * the renderer of the chart bound most recently.
     */
    private var xAxisRenderer: XAxisLabelAndCircleRenderer? = null

    private fun setupChart(context: Context, binding: ListitemWeeklyGoalBinding) {
        // 丸くする
        binding.weeklyChart.renderer = RoundedCornersBarChartRenderer(
            binding.weeklyChart,
            binding.weeklyChart.animator,
            binding.weeklyChart.viewPortHandler,
            context.resources.displayMetrics.density
        )

        // 不要な要素を非表示にする
        binding.weeklyChart.apply {
            axisLeft.isEnabled = false // 左軸不活性
            axisRight.isEnabled = false // 右軸不活性
            description.isEnabled = false // 説明非表示
            legend.isEnabled = false // 凡例非表示
            setDrawBarShadow(false) // 影非表示
            setDrawGridBackground(false) // グリッド不表示
            setDrawValueAboveBar(true) // バーの上に値を描画
            setMaxVisibleValueCount(MAX_VISIBLE_VALUE_COUNT) // 一度に表示するラベルの最大数
            setScaleEnabled(false) // スケール不許可
        }

        // The renderer is stored in xAxisRenderer here so that bindChart can call refreshToday on
        // it after the data changes.
        binding.weeklyChart.setXAxisRenderer(
            // 独自のrenderer指定
            XAxisLabelAndCircleRenderer(
                binding.weeklyChart.viewPortHandler,
                binding.weeklyChart.xAxis,
                binding.weeklyChart.getTransformer(YAxis.AxisDependency.LEFT),
                context.resources.getColor(R.color.weekly_goal_chart_text, context.theme),
                context.resources.getColor(R.color.weekly_goal_chart_accent, context.theme),
                context.resources.displayMetrics.density
            ).also { xAxisRenderer = it }
        )

        binding.weeklyChart.xAxis.apply {
            position = XAxis.XAxisPosition.BOTTOM // ラベルを下に
            // A granularity of 1 with seven labels keeps one label per whole bar index, matching
            // one bar per day.
            granularity = 1f
            labelCount = 7
            textColor = context.resources.getColor(R.color.weekly_goal_chart_text, context.theme)

            // 日付はbindChartで設定する
            valueFormatter = IAxisValueDateFormatter(emptyList())
            setDrawAxisLine(false) // 軸線非表示
            setDrawGridLines(false) // 軸目盛線非表示
        }
    }

    private fun bindItem(binding: ListitemWeeklyGoalBinding) {
        setupChart(context, binding)
        // Must follow setupChart, which installs an empty date formatter and the renderer that
        // this call replaces with real dates and then refreshes.
        bindChart(context, binding, dailyUsages, uiModel.achievementColor)

        binding.rightContainer.setOnClickListener { callback?.onGoalUpdated() }
        binding.actionButton.setOnClickListener { onChangeSettingButtonPressed() }
        binding.setWeeklyGoal(uiModel)

        binding.executePendingBindings()
    }

    private fun bindChart(
        context: Context,
        binding: ListitemWeeklyGoalBinding,
        daily: List<WeeklyGoalDailyUsage>,
        barColor: Int
    ) {
        // Bar x values below are list indices, so the date at position i labels bar i; an
        // unparsable date gives a blank label.
        binding.weeklyChart.xAxis.valueFormatter = IAxisValueDateFormatter(
            daily.map { usage ->
                DateUtil.parseDate(usage.date)
            }
        )

        // 各日の視聴秒数をバーに変換
        val updatedEntries = daily.indices.map { index ->
            BarEntry(index.toFloat(), daily[index].roundedWatchedSeconds.toFloat())
        }

        // A chart that already holds a data set is updated in place, keeping its formatter and
        // text settings. Both notify calls make the data and the chart recompute from the new
        // entries before the next draw.
        if (binding.weeklyChart.data != null && binding.weeklyChart.data.dataSetCount > 0) {
            (binding.weeklyChart.data.getDataSetByIndex(0) as BarDataSet).apply {
                color = barColor
                values = updatedEntries
            }
            binding.weeklyChart.data.notifyDataChanged()
            binding.weeklyChart.notifyDataSetChanged()
        } else {
            // The label is null because the legend is disabled and never shows it.
            val dataSet = BarDataSet(updatedEntries, null).apply {
                color = barColor
                setDrawIcons(false)
            }
            val data = BarData(listOf(dataSet)).apply {
                setBarWidth(0.7f) // set custom bar width
                isHighlightEnabled = false // タップ時のハイライト無効
                setValueFormatter(DaysOfWeekValueFormatter())
                setValueTextColor(context.resources.getColor(R.color.weekly_goal_chart_text, context.theme))
                setValueTextSize(10f)
            }
            binding.weeklyChart.data = data
        }
        // Safe call: this does nothing if the chart was never set up.
        xAxisRenderer?.refreshToday()
    }

    override fun onBindViewHolder(holder: BindingViewHolder<*>, position: Int) {
        val binding = holder.binding
        // Bindings of any other type are left untouched.
        when(binding) {
            is ListitemWeeklyGoalBinding -> bindItem(binding)
        }
    }
    /**
     * The adapter always shows exactly one card.
     */
    override fun getItemCount(): Int = 1

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BindingViewHolder<*> {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.listitem_weekly_goal, parent, false)
        // The card height becomes the larger parent side, so a 1080×1920 parent gives 1920 and the
        // card fills at least one screen.
        view.layoutParams.height = parent.width.coerceAtLeast(parent.height)
        return BindingViewHolder<ListitemWeeklyGoalBinding>(view)
    }

    private class DaysOfWeekValueFormatter: ValueFormatter() {
        override fun getFormattedValue(value: Float): String =
            value.toLong().takeIf { it != 0L }?.let {
                String.format(
                    Locale.US,
                    "%02d:%02d",
                    TimeUnit.SECONDS.toHours(it),
                    TimeUnit.SECONDS.toMinutes(it) % 60
                )
            } ?: ""
    }
    private class IAxisValueDateFormatter(private val dates: List<Date?>): ValueFormatter() {
        override fun getFormattedValue(value: Float): String =
            dates.getOrNull(value.toInt())?.let {
                // The weekday uses the device's default time zone, so a date near midnight can
                // fall on a different day on devices in different zones.
                ZonedDateTime.ofInstant(it.toInstant(), ZoneId.systemDefault()).dayOfWeek.getDisplayName(TextStyle.SHORT, Locale.JAPANESE)
            } ?: ""
    }
    /**
     * The chart draws value labels above the bars only while its entry count stays within this
     * limit.
     */
    companion object {
        // 一度に表示するラベルの最大数
        const val MAX_VISIBLE_VALUE_COUNT = 8
    }
}
