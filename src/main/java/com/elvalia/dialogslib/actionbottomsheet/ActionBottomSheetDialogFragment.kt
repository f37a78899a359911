/*
 * Shows a bottom sheet built from the ActionBottomSheetData in its arguments and turns a button
 * press into a fragment result. The result holds the pressed button's name and is set on the
 * parent fragment manager under the data's request key. setResultListener registers on a manager
 * under that key and maps the name back to an ActionBottomSheetResult. The sheet must therefore be
 * shown on the manager passed there.
 */
package com.elvalia.dialogslib.actionbottomsheet

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.os.BundleCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.LifecycleOwner
import com.elvalia.artisan.cartoon.photo.editor.R
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

/**
 * Bottom sheet with a title, a subtitle and a primary and optional secondary button. The pressed
 * button is sent as a fragment result under the data's request key, to the listener given to
 * [setResultListener] (which survives recreation, as the fragment-result API does).
 */
class ActionBottomSheetDialogFragment : BottomSheetDialogFragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.dialogslib_action_bottom_sheet, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Without data in the arguments, the view keeps its layout texts and neither button is
        // wired.
        val data = arguments?.let {
            BundleCompat.getParcelable(it, KEY_BUNDLE_DATA, ActionBottomSheetData::class.java)
        } ?: return
        isCancelable = data.cancelable

        view.findViewById<TextView>(R.id.tvTitle).setText(data.titleRes)
        view.findViewById<TextView>(R.id.tvSubTitle).setText(data.subtitleRes)
        val primary = view.findViewById<TextView>(R.id.btnPrimary)
        primary.setText(data.primaryBtnRes)
        primary.setOnClickListener { answer(data, ActionBottomSheetResult.PrimaryBtnClick) }
        val secondary = view.findViewById<TextView>(R.id.btnSecondary)
        // A secondary text of 0 hides the button entirely, so it can never send SecondaryBtnClick.
        if (data.secondaryBtnRes != 0) {
            secondary.setText(data.secondaryBtnRes)
            secondary.setOnClickListener { answer(data, ActionBottomSheetResult.SecondaryBtnClick) }
        } else {
            secondary.visibility = View.GONE
        }
    }

    private fun answer(data: ActionBottomSheetData, result: ActionBottomSheetResult) {
        // Only the name goes in the bundle; fromName turns it back into the object, and unknown
        // names are dropped.
        parentFragmentManager.setFragmentResult(data.requestKey, bundleOf(KEY_BUNDLE_RESULT to result.name))
        // Dismisses even after the host's state has been saved, where a plain dismiss would throw.
        dismissAllowingStateLoss()
    }

    companion object {
        const val KEY_BUNDLE_DATA = "KEY_BUNDLE_ACTION_BOTTOM_SHEET_DATA"
        const val KEY_BUNDLE_RESULT = "KEY_BUNDLE_ACTION_BOTTOM_SHEET_RESULT"

        fun newInstance(data: ActionBottomSheetData): ActionBottomSheetDialogFragment =
            ActionBottomSheetDialogFragment().apply { arguments = bundleOf(KEY_BUNDLE_DATA to data) }

        fun setResultListener(
            requestKey: String,
            fragmentManager: FragmentManager,
            lifecycleOwner: LifecycleOwner,
            listener: (ActionBottomSheetResult) -> Unit
        ) {
            // FragmentManager keeps one listener per key, so a newer registration replaces this
            // one.
            fragmentManager.setFragmentResultListener(requestKey, lifecycleOwner) { _, bundle ->
                ActionBottomSheetResult.fromName(bundle.getString(KEY_BUNDLE_RESULT))?.let(listener)
            }
        }
    }
}
