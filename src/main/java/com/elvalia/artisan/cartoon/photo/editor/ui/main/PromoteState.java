/*
 * Declares two constants, IDLE and PROMOTE_PURCHASE_CLOSED, with no fields or methods.
 */
package com.elvalia.artisan.cartoon.photo.editor.ui.main;

public enum PromoteState {
  IDLE,
  PROMOTE_PURCHASE_CLOSED,
}
