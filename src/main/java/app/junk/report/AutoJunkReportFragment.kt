package app.junk.report

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import app.account.sync.Analytics
import app.autoclean.db.AutoAppEntity
import app.autoclean.db.AutoCleanEntity
import app.autoclean.db.CacheItem
import app.boost.ui.AppItem
import app.ui.binding.StatsDashboardBinding
import com.github.mikephil.charting.charts.LineChart
import com.github.mikephil.charting.charts.PieChart
import com.github.mikephil.charting.data.BarData
import com.github.mikephil.charting.data.BarEntry
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.data.LineData
import com.github.mikephil.charting.data.LineDataSet
import com.github.mikephil.charting.data.PieData
import com.github.mikephil.charting.data.PieDataSet
import com.github.mikephil.charting.data.PieEntry
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlin.jvm.internal.Ref

/**
 * The auto-junk report: this week's records (mode 0) or all records (mode 1) as a size bar chart,
 * a clean-count line chart, a pie by junk type and the apps cleaned most.
 */
class AutoJunkReportFragment : Fragment() {
    lateinit var binding: StatsDashboardBinding

    /** 0: this week, day by day; 1: all records, by day of the month. */
    @JvmField var mode = 0
    /** Set when the user switched mode, so the next redraw starts from empty charts. */
    @JvmField var typeChanged = false

    var dailyItems: List<AutoCleanEntity> = emptyList()
    var weeklyItems: List<AutoCleanEntity> = emptyList()
    val dailyTopItems = ArrayList<CacheItem>()
    val weeklyTopItems = ArrayList<CacheItem>()
    var dailyPieItems: List<AutoAppEntity> = emptyList()
    var weeklyPieItems: List<AutoAppEntity> = emptyList()
    var pieEntries: List<AppItem>? = null

    /** The runs of each mode, newest first, handed to CleanLogActivity. */
    @JvmField val weekLogs = ArrayList<AutoCleanEntry>()
    @JvmField val monthLogs = ArrayList<AutoCleanEntry>()

    private var loadJob: Job? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = StatsDashboardBinding.inflate(inflater, container, false)
        binding.labelK.setOnClickListener(ToggleTextClickListener(this, binding))
        binding.titleText.setOnClickListener(CleanLogClickListener(this))
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        loadData()
        refreshCharts()
    }

    /** Reloads the records from the database off the main thread. */
    fun loadData() {
        loadJob = lifecycleScope.launch(Dispatchers.IO) {
            SetDataCoroutine(this@AutoJunkReportFragment).execute()
            val week = dailyTopItems.map { AutoCleanEntry(it) }
            val month = weeklyTopItems.map { AutoCleanEntry(it) }
            withContext(Dispatchers.Main) {
                weekLogs.clear()
                weekLogs.addAll(week)
                monthLogs.clear()
                monthLogs.addAll(month)
            }
        }
    }

    /** Redraws every chart of the current mode once the pending load is done. */
    fun refreshCharts() {
        val pending = loadJob
        lifecycleScope.launch(Dispatchers.IO) {
            pending?.join()
            if (typeChanged) {
                withContext(Dispatchers.Main) {
                    binding.barChart.clear()
                    binding.lineChart.clear()
                    binding.pieChart.clear()
                }
                typeChanged = false
            }
            InitBarViewCoroutine(this@AutoJunkReportFragment, binding).run()
            LineChartLoader(this@AutoJunkReportFragment, binding).load()
            PieChartLoader(this@AutoJunkReportFragment).load()
            InitHorBarViewJob(this@AutoJunkReportFragment, binding).run()
            InitHorBarChartJob(this@AutoJunkReportFragment, binding).run()
        }
    }

    fun ratio(part: Int, whole: Int): Float = part.toFloat() / whole

    /** Shows (VISIBLE) or hides the no-record panel under the pie. */
    fun setPanelVisibility(visibility: Int) {
        binding.panelF.visibility = visibility
    }

    fun setupBarChart(entries: ArrayList<BarEntry>, max: Float) {
        val dataSet = ColoredBarDataSet(entries.sortedBy { it.x }, "")
        dataSet.setColor(Color.parseColor("#FF7FC4F0"))
        val chart = binding.barChart
        chart.xAxis.setValueFormatter(WeekdayLabelFormatter(this))
        chart.axisLeft.setValueFormatter(TimeLabelFormatter.INSTANCE)
        chart.axisLeft.setAxisMaximum(max)
        chart.setData(BarData(dataSet))
        chart.invalidate()
    }

    /** empty: no records, so the count axis carries no labels. */
    fun setupLineChart(entries: ArrayList<Entry>, chart: LineChart, max: Float, empty: Boolean) {
        val dataSet = LineDataSet(entries.sortedBy { it.x }, "")
        dataSet.setColor(Color.parseColor("#FF038DE2"))
        chart.xAxis.setValueFormatter(if (mode == 0) WeekdayFormatter.INSTANCE else IndexLabelFormatter.INSTANCE)
        chart.axisLeft.setValueFormatter(UnitValueFormatter(this))
        chart.axisLeft.setAxisMaximum(max)
        chart.axisLeft.setEnabled(!empty)
        chart.setData(LineData(dataSet))
        chart.invalidate()
    }

    fun setupPieChart(entries: ArrayList<PieEntry>, colors: ArrayList<Int>, chart: PieChart) {
        val dataSet = PieDataSet(entries, "")
        dataSet.setColors(colors)
        chart.setData(PieData(dataSet))
        chart.invalidate()
    }

    /** Sums the records' sizes by junk type and draws the non-empty types, largest first. */
    suspend fun loadChartData(items: List<AutoCleanEntity>) {
        val sums = linkedMapOf(
            2 to items.sumOf { it.junkTypeCache },
            3 to items.sumOf { it.junkTypeTemporary },
            4 to items.sumOf { it.junkTypeResidual },
            5 to items.sumOf { it.junkTypeAd },
            6 to items.sumOf { it.junkTypeLog }
        ).entries.filter { it.value > 0 }.sortedWith(LongValueEntryComparator())
        val entries = ArrayList<PieEntry>()
        val colors = ArrayList<Int>()
        withContext(Dispatchers.Main) {
            if (sums.isEmpty()) {
                BuildPieChart(this@AutoJunkReportFragment, entries, colors)()
                return@withContext
            }
            SetPieListAction(this@AutoJunkReportFragment).execute()
            val total = Ref.LongRef()
            val label = Ref.ObjectRef<TextView?>()
            for ((index, entry) in sums.withIndex()) {
                when (index) {
                    0 -> ShowFirstPieLabel(binding, label)()
                    1 -> ShowSecondPieLabel(binding, label)()
                    2 -> ShowThirdPieLabel(binding, label)()
                    else -> label.element = null
                }
                SetSliceLabel(this@AutoJunkReportFragment, entry, label)()
                AddSliceTotal(binding, total, entry)()
                entries.add(PieEntry(entry.value.toFloat(), ""))
                colors.add(SLICE_COLORS[index])
            }
            UpdatePieChart(this@AutoJunkReportFragment, entries, colors, binding, total.element)()
        }
    }

    companion object {
        private val SLICE_COLORS = intArrayOf(
            Color.parseColor("#FF038DE2"), Color.parseColor("#FF7FC4F0"), Color.parseColor("#FFFFB74D"),
            Color.parseColor("#FFE57373"), Color.parseColor("#FFBDBDBD")
        )

        /** Lists the apps in panelE, largest first, each with a bar scaled to max. */
        @JvmStatic
        fun bindItems(fragment: AutoJunkReportFragment, items: List<AutoAppEntity>, max: Long) {
            val panel = fragment.binding.panelE
            panel.removeAllViews()
            val pm = fragment.requireContext().packageManager
            for (item in items) {
                val row = LinearLayout(fragment.requireContext())
                row.orientation = LinearLayout.VERTICAL
                val name = TextView(fragment.requireContext())
                val label = try {
                    pm.getApplicationLabel(pm.getApplicationInfo(item.pkg, 0)).toString()
                } catch (e: Exception) {
                    item.pkg
                }
                name.text = label + "  " + Analytics.formatSize(item.junkTypeCache)
                val bar = ProgressBar(fragment.requireContext(), null, android.R.attr.progressBarStyleHorizontal)
                bar.max = 100
                bar.progress = if (max > 0) (item.junkTypeCache * 100 / max).toInt() else 0
                row.addView(name)
                row.addView(bar)
                panel.addView(row)
            }
        }
    }
}
