package com.elvalia.dialogslib.pro

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import bindingdelegate.FragmentBindingDelegate
import clicklisteners.ProPrimaryClickListener
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.elvalia.artisan.cartoon.photo.editor.ui.edit.ui.ProSecondaryClickListener
import com.elvalia.dialogslib.R
import com.elvalia.dialogslib.databinding.DialogProBinding

class ProBottomDialog : BottomSheetDialogFragment() {

    var config: ProDialogConfig? = null

    private val binding by FragmentBindingDelegate<DialogProBinding>(R.layout.dialog_pro)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setStyle(STYLE_NORMAL, R.style.LyrebirdBottomDialogTheme)

        config = arguments?.getSerializable("KEY_BUNDLE_PRO_CONFIG") as ProDialogConfig?
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {

        binding.buttonPrimary.setOnClickListener(ProPrimaryClickListener(this, 2))
        binding.buttonSecondary.setOnClickListener(ProSecondaryClickListener(this, 4))

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val config = config

        if (config == null) {
            dismissAllowingStateLoss()
            return
        }

        binding.config = config
        binding.executePendingBindings()
    }
}
