/*
 * Declares three constants, NO_APP_FOUND, SHARED and ERROR, without fields or methods.
 */
package com.elvalia.artisan.cartoon.photo.editor.utils.share;

public enum ShareStatus {
  NO_APP_FOUND,
  SHARED,
  ERROR ;
}
