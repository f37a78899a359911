/*
 * Shows a bottom dialog from the BasicActionDialogConfig in its arguments and calls
 * basicDialogListener on a button press before closing itself. The listener is a plain field, so
 * it has to be set again whenever the fragment is recreated.
 */
package com.elvalia.dialogslib.basic

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.os.BundleCompat
import com.elvalia.artisan.cartoon.photo.editor.R
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

/**
 * Bottom dialog with a title and a positive and a negative button, configured by the
 * [BasicActionDialogConfig] under KEY_BUNDLE_BASIC_CONFIG; the buttons reach [basicDialogListener].
 */
class BasicActionBottomDialogFragment : BottomSheetDialogFragment() {

    /**
     * Not saved with the fragment: after recreation it is null, and the buttons then just dismiss.
     */
    var basicDialogListener: BasicDialogListener? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.dialogslib_basic_action, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Without a config the view keeps its layout texts and neither button is wired.
        val config = arguments?.let {
            BundleCompat.getParcelable(it, KEY_BUNDLE_BASIC_CONFIG, BasicActionDialogConfig::class.java)
        } ?: return

        isCancelable = config.cancelable
        view.findViewById<TextView>(R.id.basicDialogTitle).setText(config.title)
        val positive = view.findViewById<TextView>(R.id.basicDialogPositive)
        positive.setText(config.positiveButtonTextRes)
        // A colour of 0 leaves the positive button with the layout's text colour.
        if (config.positiveButtonTextColor != 0) {
            positive.setTextColor(ContextCompat.getColor(view.context, config.positiveButtonTextColor))
        }
        val negative = view.findViewById<TextView>(R.id.basicDialogNegative)
        negative.setText(config.negativeButtonTextRes)

        // The listener runs first, then the dialog dismisses without regard to saved state.
        positive.setOnClickListener {
            basicDialogListener?.onPositiveClicked()
            dismissAllowingStateLoss()
        }
        negative.setOnClickListener {
            basicDialogListener?.onNegativeClicked()
            dismissAllowingStateLoss()
        }
    }

    companion object {
        const val KEY_BUNDLE_BASIC_CONFIG = "KEY_BUNDLE_BASIC_CONFIG"
    }
}
