/*
 * Declares three constants, IDLE, TAB_SELECTED and RECYCLERVIEW_SCROLLING, without fields or
 * methods.
 */
package com.elvalia.artisan.cartoon.photo.editor.utils.scrollattacher;

public enum AttacherState {
  IDLE ,
  TAB_SELECTED,
  RECYCLERVIEW_SCROLLING
}
