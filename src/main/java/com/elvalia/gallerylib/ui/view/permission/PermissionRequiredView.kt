/*
 * Displays a prompt asking for photo access, driven by a GalleryPermissionState. The view starts
 * hidden. setPermissionState hides it for granted or partially granted states. For either denied
 * state it fills the title, description and action label from string resources and then shows it.
 * Clicks on the action label go to the callback given to setOnActionClicked, wrapped in a
 * PermissionClickListener, so the host decides what the click does in each state.
 */
package com.elvalia.gallerylib.ui.view.permission

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import com.elvalia.gallerylib.ui.GalleryPermissionState
import com.elvalia.artisan.cartoon.photo.editor.R.layout as LayoutIds
import com.elvalia.artisan.cartoon.photo.editor.R.id as ViewIds
import app.gallery.PermissionClickListener
import com.elvalia.artisan.cartoon.photo.editor.R.string as PermissionStrings

class PermissionRequiredView @JvmOverloads constructor(
  context: Context,
  attrs: AttributeSet? = null,
  defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

  //UI
  private val rootView = LayoutInflater.from(context).inflate(LayoutIds.view_permission_required, this, true)
  private val titleView = rootView.findViewById<TextView>(ViewIds.textViewTitle)
  private val actionView = rootView.findViewById<TextView>(ViewIds.textViewAction)
  private val descriptionView = rootView.findViewById<TextView>(ViewIds.textViewDescription)

  init {
    // Hidden until setPermissionState reports a denied state, so the prompt takes no space before
    // the first state arrives.
    visibility = View.GONE
  }

  fun setOnActionClicked(onClicked: () -> Unit) {
    actionView.setOnClickListener(PermissionClickListener(onClicked))
  }

  fun setPermissionState(permissionState: GalleryPermissionState) {
    when (permissionState) {
      // A partial grant is treated like a full grant, so the prompt stays hidden.
      GalleryPermissionState.GRANTED, GalleryPermissionState.PARTIAL_GRANTED -> {
        visibility = View.GONE
      }
      GalleryPermissionState.DENIED -> {
        titleView.text = resources.getString(PermissionStrings.gallerylib_access_to_photos)
        descriptionView.text = resources.getString(PermissionStrings.gallerylib_storage_permission_required_allow)
        actionView.text = resources.getString(PermissionStrings.gallerylib_allow_access)
        visibility = View.VISIBLE
      }
      // Uses the same title as DENIED; only the description and the action label differ.
      GalleryPermissionState.PERMANENTLY_DENIED -> {
        titleView.text = resources.getString(PermissionStrings.gallerylib_access_to_photos)
        descriptionView.text = resources.getString(PermissionStrings.gallerylib_storage_permission_required_go_to_app_settings)
        actionView.text = resources.getString(PermissionStrings.gallerylib_go_to_settings)
        visibility = View.VISIBLE
      }
    }
  }
}
