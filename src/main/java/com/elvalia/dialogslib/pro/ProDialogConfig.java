/*
 * Holds the texts for a pro dialog as a Serializable value object: an app name, a list of item
 * strings and two button labels. The constructor sets the fields once and the getters only read
 * them. equals, hashCode and toString all cover the same four fields.
 */
package com.elvalia.dialogslib.pro;

import java.io.Serializable;
import java.util.List;
import java.util.Objects;

public final class ProDialogConfig implements Serializable {

    private String appName;
    private List<String> proItemList;
    private String primaryButtonText;
    private String secondaryButtonText;

    public ProDialogConfig(String appName, List<String> proItemList, String primaryButtonText, String secondaryButtonText) {
        this.appName = appName;
        // The list is kept as passed, so changes made through the caller's reference also show
        // through the getter.
        this.proItemList = proItemList;
        this.primaryButtonText = primaryButtonText;
        this.secondaryButtonText = secondaryButtonText;
    }

    public final String getAppName() {
        return this.appName;
    }

    public final String getPrimaryButtonText() {
        return this.primaryButtonText;
    }

    public final List<String> getProItemList() {
        return this.proItemList;
    }

    public final String getSecondaryButtonText() {
        return this.secondaryButtonText;
    }

    public boolean equals(Object object) {
        // A call on the same reference skips the checks and falls through to true. Otherwise all
        // four fields must match, with Objects.equals treating two nulls as equal.
        if(this != object) {
            if(!(object instanceof ProDialogConfig)) {
                return false;
            }

            ProDialogConfig other = (ProDialogConfig)object;
            if(!Objects.equals(this.appName, other.appName)) {
                return false;
            }

            if(!Objects.equals(this.proItemList, other.proItemList)) {
                return false;
            }

            if(!Objects.equals(this.primaryButtonText, other.primaryButtonText)) {
                return false;
            }

            if(!Objects.equals(this.secondaryButtonText, other.secondaryButtonText)) {
                return false;
            }
        }

        return true;
    }

    public int hashCode() {
        // Each null field hashes to 0, so a config with all four fields null gives 0, and equal
        // configs always get the same hash.
        return ((Objects.hashCode(this.appName) * 31 + Objects.hashCode(this.proItemList)) * 31 + Objects.hashCode(this.primaryButtonText)) * 31 + Objects.hashCode(this.secondaryButtonText);
    }

    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append("ProDialogConfig(appName=");
        builder.append(this.appName);
        builder.append(", proItemList=");
        builder.append(this.proItemList);
        builder.append(", primaryButtonText=");
        builder.append(this.primaryButtonText);
        builder.append(", secondaryButtonText=");
        builder.append(this.secondaryButtonText);
        builder.append(')');
        return builder.toString();
    }
}
