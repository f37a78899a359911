/*
 * Shows an update-prompt bottom sheet driven by an UpdateAppDialogConfig from the arguments. When
 * no config is given, it falls back to NICE_TO_UPDATE with three zeros. onCreateView wires the
 * first layout to UpdateClickListener and the second to UpdateDismissClickListener. onViewCreated
 * wraps the config in UpdateAppUiModel for the data binding.
 */
package com.elvalia.dialogslib.updateapp

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.elvalia.artisan.cartoon.photo.editor.R
import com.elvalia.dialogslib.databinding.DialogUpdateAppBinding
import dismisslisteners.UpdateDismissClickListener
import fragmentbinding.FragmentViewBindingDelegate2
import updatelisteners.UpdateClickListener
import updateui.UpdateAppUiModel

class UpdateAppDialogFragment : BottomSheetDialogFragment() {

    private val binding by FragmentViewBindingDelegate2<DialogUpdateAppBinding>(R.layout.dialog_update_app)

    /**
     * Never null, so the sheet always renders, though a value set before onCreate is overwritten
     * there.
     */
    var config: UpdateAppDialogConfig = UpdateAppDialogConfig(UpdateType.NICE_TO_UPDATE, 0, 0, 0)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setStyle(STYLE_NORMAL, R.style.LyrebirdBottomDialogTheme)

        // Missing arguments or a missing parcel fall back to the same default as the field
        // initializer.
        config = arguments?.getParcelable<UpdateAppDialogConfig>("KEY_BUNDLE_UPDATE_CONFIG")
            ?: UpdateAppDialogConfig(UpdateType.NICE_TO_UPDATE, 0, 0, 0)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {

        binding.secondLayout.setOnClickListener(UpdateDismissClickListener(this))
        binding.firstLayout.setOnClickListener(UpdateClickListener(this))

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.setInfo(UpdateAppUiModel(config))
        binding.executePendingBindings()
    }

}
