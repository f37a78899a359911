/*
 * Shows a bottom sheet with two tappable layouts whose content comes from a ProDialogConfig in the
 * fragment arguments. onCreate reads the config, onCreateView gives each layout a listener built
 * with this fragment, and onViewCreated binds the config or dismisses the sheet when none was
 * supplied.
 */
package com.elvalia.dialogslib.pro

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import clicklisteners.ProPrimaryClickListener
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import clicklisteners.ProSecondaryClickListener
import com.elvalia.artisan.cartoon.photo.editor.R
import com.elvalia.dialogslib.databinding.DialogProBinding
import fragmentbinding.FragmentViewBindingDelegate2

class ProBottomDialog : BottomSheetDialogFragment() {

    /**
     * Public and mutable, but onCreate overwrites it from the arguments, with null when the
     * arguments or the key are missing.
     */
    var config: ProDialogConfig? = null

    private val binding by FragmentViewBindingDelegate2<DialogProBinding>(R.layout.dialog_pro)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setStyle(STYLE_NORMAL, R.style.LyrebirdBottomDialogTheme)

        config = arguments?.getSerializable("KEY_BUNDLE_PRO_CONFIG") as ProDialogConfig?
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {

        binding.firstLayout.setOnClickListener(ProPrimaryClickListener(this))
        binding.secondLayout.setOnClickListener(ProSecondaryClickListener(this))

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // A mutable property cannot be smart-cast, so copying it into a local lets the null check
        // below narrow its type.
        val config = config

        if (config == null) {
            // Allowing state loss stops the dismiss from throwing if the host's state has already
            // been saved.
            dismissAllowingStateLoss()
            return
        }

        binding.setConfig(config)
        binding.executePendingBindings()
    }

    companion object {
        /** Fragment-result request key under which the pressed button is reported to the host. */
        const val REQUEST_KEY = "KEY_PRO_DIALOG_REQUEST"
        const val KEY_RESULT = "KEY_PRO_DIALOG_RESULT"
        const val RESULT_PRIMARY = "PRIMARY"
        const val RESULT_SECONDARY = "SECONDARY"
    }
}
