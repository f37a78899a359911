/*
 * Hosts the log viewer: a list of log files plus a WebView panel that LogItemPresenter opens. The
 * inflated view is kept in binding, which the presenter and the toggle listener read directly.
 * Once the view exists, the log files are fetched off the main thread and the adapter is built.
 * The list and the back button are then wired up on the main thread.
 */
package com.telriro.premiumhelper.ui.settings.secret.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.elvalia.artisan.cartoon.photo.editor.R
import com.telriro.premiumhelper.databinding.FragmentLogsBinding
import com.telriro.premiumhelper.ui.settings.secret.PhLogsHelper
import logsadapter.LogFilesAdapter
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

internal class LogsFragment: Fragment() {

    /**
     * Set in onCreateView. Reading it before that throws UninitializedPropertyAccessException.
     */
    lateinit var binding: FragmentLogsBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val layoutInflater = inflater.inflate(R.layout.fragment_logs, container, false)
        binding = FragmentLogsBinding.bind(layoutInflater)

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The context is captured once here, so a fragment that is not attached skips loading
        // entirely.
        context?.let { ctx ->
            lifecycleScope.launch(Dispatchers.IO) {
                // Retrieve all log files
                val logFiles = PhLogsHelper.getLogFiles(ctx)

                // Prepare adapter
                val adapter = LogFilesAdapter(
                    items = logFiles,
                    delegate = LogItemPresenter(this@LogsFragment)
                )

                withContext(Dispatchers.Main) {
                    binding.rvLogs.layoutManager = LinearLayoutManager(binding.rvLogs.context)
                    binding.rvLogs.adapter = adapter

                    // The back button is wired only after the files have loaded, so taps before
                    // then do nothing.
                    binding.ivBack.setOnClickListener(LogsToggleClickListener(this@LogsFragment))
                }
            }
        }
    }
}
