/*
 * Inflates the binding, connects the parameter list to paramsAdapter, and starts fetches from the
 * fetch button and from the source toggle group. Fetches run in the view model's scope, so they
 * continue through a configuration change. The TotoBlockCollector job runs in lifecycleScope and
 * is cancelled when the activity is destroyed.
 */
package com.telriro.premiumhelper.ui.settings.secret

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.elvalia.artisan.cartoon.photo.editor.R
import com.telriro.premiumhelper.databinding.ActivitySecretSettingsBinding
import kotlinx.coroutines.launch

/**
 * QA screen: lists the local Toto values, and on request the remote Toto config (weights and the
 * value this install uses) or the Firebase Remote Config values.
 */
class PhSecretSettingsActivity : AppCompatActivity() {

    /**
     * Set in onCreate. The collectors read it, so nothing may use it before then.
     */
    lateinit var binding: ActivitySecretSettingsBinding
    /**
     * Created with the activity, so after a recreation it starts empty until states are collected
     * again.
     */
    internal val paramsAdapter = SecretParamsAdapter()
    /**
     * Lazy, so the provider is asked only after the activity exists. The provider returns the same
     * view model across configuration changes.
     */
    val viewModel: PhSecretSettingsViewModel by lazy {
        ViewModelProvider(this)[PhSecretSettingsViewModel::class.java]
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivitySecretSettingsBinding.inflate(layoutInflater)
        setContentView(binding.root)

        binding.paramsList.layoutManager = LinearLayoutManager(this)
        binding.paramsList.adapter = paramsAdapter

        binding.btnFetchRemote.setOnClickListener {
            viewModel.viewModelScope.launch { RemoteTotoConfigFetch(viewModel).run() }
        }
        binding.configSource.addOnButtonCheckedListener { _, checkedId, isChecked ->
            if (!isChecked) return@addOnButtonCheckedListener
            when (checkedId) {
                // Each check launches a new coroutine, and an earlier fetch is not cancelled.
                R.id.button_firebase -> viewModel.viewModelScope.launch { CachedFirebaseConfigFetch(viewModel).run() }
                R.id.button_toto -> viewModel.viewModelScope.launch { RemoteTotoConfigFetch(viewModel).run() }
            }
        }

        lifecycleScope.launch { TotoBlockCollector(this@PhSecretSettingsActivity).run() }
    }
}
