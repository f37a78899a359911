/*
 * Bottom sheet dialog listing follow-up edit actions whose enum names arrive in the fragment
 * arguments, letting the user keep editing or leave. onCreateView wires the click handlers and
 * attaches the adapter, then onViewCreated reads the action names, maps each one to an icon and
 * label item, hands the list to the adapter and starts the auto-scroller. Tapping an action logs a
 * select-content analytics event carrying that action, then closes the sheet, while the
 * save-to-gallery row finishes the host activity. The scroller's handler queue is cleared in
 * onDestroy.
 */
package com.elvalia.dialogslib.continueediting

import analytics.AnalyticsEvent
import analytics.AnalyticsManager
import analytics.AnalyticsParams
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.elvalia.artisan.cartoon.photo.editor.R
import com.elvalia.dialogslib.databinding.DialogContinueEditingBinding
import continueactions.AutoScroller
import continueactions.ContinueEditingAdapter
import continueactions.EditActionItem
import fragmentbinding.FragmentViewBindingDelegate2
import net.elvalia.analyticslib.EventType

class ContinueEditingDialogFragment : BottomSheetDialogFragment() {

    /**
     * Backed by the dialog_continue_editing layout through the delegate; onCreateView returns its
     * root as the fragment's view.
     */
    private val binding: DialogContinueEditingBinding by FragmentViewBindingDelegate2(
        R.layout.dialog_continue_editing
    )

    /**
     * Created once per fragment instance, so the same adapter is reattached if the view is
     * rebuilt; its items are supplied in onViewCreated.
     */
    private val adapter = ContinueEditingAdapter()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setStyle has to run before the dialog is created, which is why the theme is applied here
        // in onCreate rather than in a later callback.
        setStyle(DialogFragment.STYLE_NORMAL, R.style.LyrebirdBottomDialogTheme)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        // The listener is installed before the adapter is attached, so every item click goes
        // through it: the clicked item's editAction, in string form, becomes the analytics
        // item_id, and the sheet closes once tracking is done.
        adapter.itemClickListener = { clickedItem ->
            val eventId = clickedItem.editAction.toString()

            AnalyticsManager.track(
                AnalyticsEvent(
                    EventType.SELECT_CONTENT,
                    "",
                    AnalyticsParams().apply {
                        // Marks this dialog as the source of the event, so these selections can be
                        // told apart from other select-content events.
                        put("event_name", "continue_dialog")
                        put("item_id", eventId)
                    },
                    null
                )
            )

            dismissAllowingStateLoss()
        }

        // Continue editing only closes the sheet and leaves the host activity running.
        binding.layoutContinueEditing.setOnClickListener {
            dismissAllowingStateLoss()
        }

        // dismissAllowingStateLoss avoids the exception plain dismiss() throws once the host has
        // saved its state, which can happen here right after finish() is called.
        binding.layoutSaveToGallery.setOnClickListener {
            // activity is null when the fragment is detached, in which case only the dismiss runs.
            activity?.finish()
            dismissAllowingStateLoss()
        }

        binding.recyclerViewActions.adapter = adapter
        return binding.root
    }

    /**
     * Shared by onViewCreated, which starts it, and onDestroy, which clears its handler.
     */
    private val autoScroll = AutoScroller()

    override fun onDestroy() {
        super.onDestroy()
        // A null token makes the handler drop every pending callback and message, so queued scroll
        // steps stop once the fragment is destroyed.
        autoScroll.handler.removeCallbacksAndMessages(null)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Actions to offer are passed as enum names in the fragment arguments
        val continueEditingActions = ArrayList<EditAction>()
        // A missing argument or key leaves the list empty, so the adapter receives an empty list;
        // names keep their stored order, and duplicates stay.
        arguments?.getStringArrayList("KEY_BUNDLE_ACTION_ARRAY")?.let { actionNames ->
            for (actionName in actionNames) {
                // valueOf needs an exact constant name: a value such as "crop" instead of "CROP",
                // or any unknown name, throws IllegalArgumentException and stops onViewCreated.
                continueEditingActions.add(EditAction.valueOf(actionName))
            }
        }

        // This when has no else branch, so it must cover every EditAction constant; each action
        // becomes an item holding the action, a drawable and a string resource, in argument order.
        adapter.updateList(
            continueEditingActions
                .map { action ->
                    when (action) {
                        EditAction.CROP -> EditActionItem(
                            action,
                            R.drawable.ic_crop_24px,
                            R.string.square_lib_footer_crop
                        )
                        EditAction.BACKGROUND -> EditActionItem(
                            action,
                            R.drawable.ic_texture_24px,
                            R.string.square_lib_footer_background
                        )
                        EditAction.CONTRAST -> EditActionItem(
                            action,
                            R.drawable.ic_tonality_24px,
                            R.string.effect_lib_contrast
                        )
                        EditAction.MIRROR -> EditActionItem(
                            action,
                            R.drawable.ic_compare_24px,
                            R.string.save_image_lib_footer_mirror
                        )
                        // SEGMENT uses the spiral_title string as its label.
                        EditAction.SEGMENT -> EditActionItem(
                            action,
                            R.drawable.ic_portrait_24px,
                            R.string.spiral_title
                        )
                        EditAction.SKETCH -> EditActionItem(
                            action,
                            R.drawable.ic_sketch,
                            R.string.sketch
                        )
                        EditAction.BLUR -> EditActionItem(
                            action,
                            R.drawable.ic_blur_circular_24px,
                            R.string.square_lib_footer_blur
                        )
                        EditAction.BRIGHTNESS -> EditActionItem(
                            action,
                            R.drawable.ic_brightness_7_24px,
                            R.string.effect_lib_brightness
                        )
                        EditAction.SHAPE -> EditActionItem(
                            action,
                            R.drawable.ic_dashboard_24px,
                            R.string.save_image_lib_footer_shape
                        )
                        EditAction.STICKER -> EditActionItem(
                            action,
                            R.drawable.ic_tag_faces_24px,
                            R.string.save_image_lib_footer_sticker
                        )
                        EditAction.FX -> EditActionItem(
                            action,
                            R.drawable.ic_flare_24px,
                            R.string.square_lib_footer_fx
                        )
                        EditAction.TEXT -> EditActionItem(
                            action,
                            R.drawable.ic_text_fields_24px,
                            R.string.save_image_lib_footer_text
                        )
                        EditAction.SQUARE -> EditActionItem(
                            action,
                            R.drawable.ic_crop_square_24px,
                            R.string.save_image_lib_square
                        )
                        EditAction.SCRAPBOOK -> EditActionItem(
                            action,
                            R.drawable.ic_scrapbook,
                            R.string.save_image_lib_scrapbook
                        )
                        EditAction.DOUBLE_EXPOSURE -> EditActionItem(
                            action,
                            R.drawable.ic_exposure_24px,
                            R.string.double_exposure
                        )
                        EditAction.MAGIC -> EditActionItem(
                            action,
                            R.drawable.ic_magic_black_24dp,
                            R.string.magic
                        )
                        EditAction.PIP -> EditActionItem(
                            action,
                            R.drawable.ic_pip_black_24dp,
                            R.string.pip_lib_pip
                        )
                    }
                }
        )

        // The scroller is given the recycler view only after the adapter has its list.
        autoScroll.setRecyclerView(binding.recyclerViewActions)
        // Scrolling starts here and keeps going until onDestroy clears the handler.
        autoScroll.doAutoScroll()
    }
}
