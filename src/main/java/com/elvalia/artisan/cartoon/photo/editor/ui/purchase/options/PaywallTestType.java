/*
 * Defines one constant, TEST_4, holding two subscription id strings in fixed order; getTopSubId
 * returns the first and getOtherSubId the second.
 */
package com.elvalia.artisan.cartoon.photo.editor.ui.purchase.options;

public enum PaywallTestType {
  TEST_4(
      "weekly8",
      "yearly8b"
  );

  private final String topSubId;
  private final String otherSubId;

  PaywallTestType(
      String topSubId,
      String otherSubId
  ) {
    this.topSubId = topSubId;
    this.otherSubId = otherSubId;
  }

  public final String getOtherSubId() {
    return this.otherSubId;
  }

  public final String getTopSubId() {
    return this.topSubId;
  }
}
