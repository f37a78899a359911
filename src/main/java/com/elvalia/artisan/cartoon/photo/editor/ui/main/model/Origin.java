/*
 * Declares three constants, NONE, ASSET and REMOTE, with no fields or methods.
 */
package com.elvalia.artisan.cartoon.photo.editor.ui.main.model;

public enum Origin {
  NONE,
  ASSET,
  REMOTE
}
