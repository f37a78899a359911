/*
 * Lists three update modes, which are encoded by position when a dialog config is parcelled.
 */
package com.elvalia.dialogslib.updateapp;

public enum UpdateType {

    INSTALL_NEW,

    FORCE_TO_UPDATE,

    NICE_TO_UPDATE
}
