/*
 * Each constant stores one fixed suffix in the constructor, and getExtensionName returns it
 * unchanged, for example ".png" for PNG.
 */
package com.elvalia.artisan.cartoon.photo.editor.utils.saver;

import androidx.annotation.NonNull;

/** Image file extensions, with the leading dot. */
public enum ImageFileExtension {

  PNG(".png"),
  JPG(".jpg");

  private final String extensionName;

  ImageFileExtension(@NonNull String extensionName) {
    this.extensionName = extensionName;

  }

  public String getExtensionName() {
    return extensionName;
  }
}
