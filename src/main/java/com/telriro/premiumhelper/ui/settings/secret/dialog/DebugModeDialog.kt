/*
 * A floating, draggable overlay that lists debug log entries read from PremiumHelper's
 * debugLogState, limited to the chosen section (analytics, network or ads) and to the text in the
 * filter field. The buttons, the text watcher and the drag gesture are handled by separate
 * listener classes that each receive this view. While the view is attached, a main-thread
 * coroutine scope watches filterFlow and rebuilds the list on each change. Detaching cancels that
 * scope and notifies debugDataManager. Minimizing shrinks the view to wrap_content, and expanding
 * restores the size saved by setInitialPositionAndSize.
 */
package com.telriro.premiumhelper.ui.settings.secret.dialog

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.recyclerview.widget.LinearLayoutManager
import com.elvalia.artisan.cartoon.photo.editor.R
import com.telriro.premiumhelper.PremiumHelper
import com.telriro.premiumhelper.databinding.DialogDebugModeBinding
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.drop
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch

@SuppressLint("ClickableViewAccessibility")
internal class DebugModeDialog @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs), DataChangeListener {

    val binding: DialogDebugModeBinding
    val adapter = LogsAdapter()
    @JvmField
    internal var debugDataManager: DebugModeCallbacks? = null
    @JvmField
    var section = DebugSection.ANALYTICS
    /**
     * Created anew on each attach to the window, and cancelled and cleared on detach.
     */
    var job: CoroutineScope? = null
    @JvmField
    var shown = false

    @JvmField
    val filterFlow = MutableStateFlow("")

    /**
     * These sizes are restored on expand. They stay 0 until setInitialPositionAndSize runs, so
     * expanding before that call gives a 0x0 layout.
     */
    var expandedWidth = 0
    var expandedHeight = 0
    private var minimized = false

    @JvmField
    var touchStartX = 0f
    @JvmField
    var touchStartY = 0f

    init {
        val inflater = LayoutInflater.from(context)
        // Inflate your XML layout
        val inflatedView = inflater.inflate(R.layout.dialog_debug_mode, this, false)
        addView(inflatedView)  // add the inflated view to this FrameLayout
        binding = DialogDebugModeBinding.bind(inflatedView)
        binding.logsList.apply {
            layoutManager = LinearLayoutManager(context)
            adapter = this@DebugModeDialog.adapter
        }

        binding.collapseExpandButton.setOnClickListener(DebugDialogClickHandler(this))
        binding.btnClearAll.setOnClickListener(ClearLogsClickListener(this))
        binding.btnExportAll.setOnClickListener(ShareLogsDialogClickListener(this,context))
        binding.btnAnalytic.setOnClickListener(AnalyticsTabClickListener(this))
        binding.btnNetwork.setOnClickListener(NetworkTabClickListener(this))
        binding.btnAds.setOnClickListener(AdsTabClickListener(this))

        binding.edtFilter.addTextChangedListener(SearchTextWatcher(this))

        setOnTouchListener(DragTouchListener(this))

        setBackgroundColor(Color.argb(200, 0, 0, 0))
        // A clickable root consumes touches, so taps on the overlay's background do not fall
        // through to the views beneath it.
        isClickable = true
        isFocusable = true
    }

    internal fun setInitialPositionAndSize(width: Int, height: Int, marginStart: Int, marginTop: Int) {
        expandedWidth = width
        expandedHeight = height
        val params = LayoutParams(width, height).apply {
            this.leftMargin = marginStart
            this.topMargin = marginTop
        }
        layoutParams = params
    }

    fun toggleMinimize() {
        setMinimized(!minimized)
    }

    private fun setMinimized(minimize: Boolean) {
        minimized = minimize
        // Without layout params, only the flag changes; the visuals update on a later toggle once
        // params exist.
        val params = layoutParams ?: return
        if (minimized) {
            binding.contentLayout.visibility = GONE
            binding.collapseExpandButton.text = "Expand"
            params.width = LayoutParams.WRAP_CONTENT
            params.height = LayoutParams.WRAP_CONTENT
            setBackgroundColor(Color.argb(200, 63, 81, 181))
        } else {
            binding.contentLayout.visibility = VISIBLE
            binding.collapseExpandButton.text = "Collapse"
            params.width = expandedWidth
            params.height = expandedHeight
            setBackgroundColor(Color.argb(200, 0, 0, 0))
            // The list is reloaded on expand because updates may have arrived while the content
            // was hidden.
            refreshList()
        }
        layoutParams = params
    }

    fun show() {
        visibility = VISIBLE
        shown = true
        setMinimized(false)
        if (!minimized) {
            refreshList()
        }
    }

    fun refreshList() {
        val logEntries =
            PremiumHelper.getInstance().debugLogState.value.logEntries
        // The when covers every DebugSection value, so no else branch is needed.
        val filteredEntries = when(section){
            DebugSection.ANALYTICS -> {
                logEntries.filter { it.type == LogEntryType.ANALYTICS }.toList()
            }
            DebugSection.NETWORK -> {
                logEntries.filter { it.type == LogEntryType.NETWORK }.toList()
            }
            DebugSection.ADS -> {
                logEntries.filter { it.type == LogEntryType.ADS }.toList()
            }
        }
        with(binding) {
            // The filter is a case-sensitive substring match on the title. An empty or all-space
            // filter trims to "", which every title contains, so the whole section is shown.
            val filterText = edtFilter.text.toString().trim()

            val filteredList = filteredEntries.filter { entry ->
                entry.title.contains(filterText)
            }

            adapter.submitList(filteredList)

            // Scroll back to the first entry once the list update has been posted
            logsList.post {
                // If the layout manager is not a LinearLayoutManager, the cast yields null and no
                // scroll happens.
                val layoutManager = logsList.layoutManager as? LinearLayoutManager

                layoutManager?.scrollToPositionWithOffset(0,0)
            }
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()

        // SupervisorJob keeps one failed child from cancelling the scope. Main is used because
        // refreshList touches views.
        job = CoroutineScope(SupervisorJob() + Dispatchers.Main)
        job?.launch {
            // Re-filter the list whenever the filter text changes
            filterFlow.drop(1).distinctUntilChanged().map { it.trim() }.collectLatest {
                refreshList()
            }
        }
        // The manager is told about this dialog each time it attaches.
        debugDataManager?.onDialogShown(this)
        if (!minimized) {
            refreshList()
        }
    }

    override fun onDataChanged() {
        // post queues the refresh on the view's UI thread, so it runs there whichever thread calls
        // onDataChanged.
        post {
            refreshList()
        }
    }

    override fun onDetachedFromWindow() {
        // The collector is stopped here so it cannot refresh views that are detached.
        job?.cancel()
        job = null
        debugDataManager?.onDialogHidden(this)

        super.onDetachedFromWindow()
    }
}
