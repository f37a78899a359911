/*
 * Declares two constants, CACHE and EXTERNAL, with no fields or methods.
 */
package com.elvalia.artisan.cartoon.photo.editor.utils.saver;

public enum Directory {
  CACHE ,
  EXTERNAL
}
