/*
 * Lists thirteen launch origins, each pairing an event id string with a boolean flag. getEventId,
 * getEventLocation and eventName all return the same id, and isProjectIdExists and isFreeUser
 * return the same flag. Changing one constructor argument therefore changes every accessor that
 * reads it.
 */
package com.elvalia.artisan.cartoon.photo.editor.ui.purchase;

public enum PurchaseLaunchOrigin {
  /**
   * The flag is true only for this constant, FROM_EDIT_FILIGRAN_CLOSE and the two share constants;
   * the other nine are false.
   */
  FROM_EDIT_TEMPLATE_ITEM("Edit_Pro_Item" , true),
  FROM_EDIT_FILIGRAN_CLOSE("Remove_Watermark" , true),
  FROM_FIRST_OPEN("FirstOpen" , false),
  FROM_FEED_TOOLBAR("Feed" , false),
  FROM_MEDIA_SELECTION_TOOLBAR("Album" , false),
  FROM_SHARE_TOOLBAR_PRO("Share_Pro_Badge" , true),
  FROM_SHARE_REMOVE_WATERMARK_PRO("Share_Remove_Watermark" , true),
  FROM_FEED_ITEM("Feed_Pro_Item", false),
  FROM_SETTINGS_PRO_BUTTON("Settings" , false),
  FROM_FEED_GO_PRO_BUTTON("Feed_Go_Pro" , false),
  FROM_ONBOARDING("Onboarding" , false),
  PROMOTE_DISCOUNT("Promote_Discount" , false),
  DISCOUNT_ORIGIN("Discount" , false);

  private final String eventId;
  private final boolean isProjectIdExists;

  PurchaseLaunchOrigin(
      String eventId,
      boolean isProjectIdExists
  ) {
    this.eventId = eventId;
    this.isProjectIdExists = isProjectIdExists;
  }

  public final String getEventId() {
    return this.eventId;
  }

  public final boolean isProjectIdExists() {
    return this.isProjectIdExists;
  }

  /** The "location" parameter of the paywall events. */
  public final String getEventLocation() {
    return this.eventId;
  }

  public final String eventName() {
    return this.eventId;
  }

  /** Paywalls opened from a project are logged through the project event logger. */
  public final boolean isFreeUser() {
    return this.isProjectIdExists;
  }
}
