package com.elvalia.dialogslib.updateapp

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import bindingdelegate.FragmentBindingDelegate
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.elvalia.dialogslib.R
import com.elvalia.dialogslib.databinding.DialogUpdateAppBinding
import dismisslisteners.UpdateDismissClickListener
import updatelisteners.UpdateClickListener
import updateui.UpdateAppUiModel

class UpdateAppDialogFragment : BottomSheetDialogFragment() {

    private val binding by FragmentBindingDelegate<DialogUpdateAppBinding>(R.layout.dialog_update_app)

    var config: UpdateAppDialogConfig = UpdateAppDialogConfig(
        updateType = UpdateType.NICE_TO_UPDATE,
        icon = 0,
        title = 0,
        description = 0
    )

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setStyle(STYLE_NORMAL, R.style.LyrebirdBottomDialogTheme)

        config = arguments?.getParcelable<UpdateAppDialogConfig>("KEY_BUNDLE_UPDATE_CONFIG")
            ?: UpdateAppDialogConfig(
                updateType = UpdateType.NICE_TO_UPDATE,
                icon = 0,
                title = 0,
                description = 0
            )
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {

        binding.buttonDismiss.setOnClickListener(UpdateDismissClickListener(this, 3))
        binding.buttonUpdate.setOnClickListener(UpdateClickListener(this, 1))

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.model = UpdateAppUiModel(config)
        binding.executePendingBindings()
    }

}
