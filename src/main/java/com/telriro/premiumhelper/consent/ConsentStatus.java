/*
 * Represents consent state as four singleton subtypes, each fixing through canRequestAds whether
 * ads may be requested. NotRequired and Obtained pass true, while Required and Unknown pass false,
 * so callers can gate ad requests on the flag without testing the subtype. Equality is by subtype
 * alone, hashCode is a per-subtype constant, and toString gives a short label.
 */
package com.telriro.premiumhelper.consent;

import org.jetbrains.annotations.NotNull;

public abstract class ConsentStatus {
    /**
     * Final and set once; the subtype constructors are public and take the flag as an argument, so
     * an instance made apart from the shared singletons may carry either value.
     */
    public final boolean canRequestAds;

    public static final class NotRequiredStatus extends ConsentStatus {

        @NotNull
        public static final ConsentStatus.NotRequiredStatus instance = new ConsentStatus.NotRequiredStatus(true);

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            // canRequestAds is not compared, so a NotRequiredStatus built with false still equals
            // instance.
            if (!(obj instanceof ConsentStatus.NotRequiredStatus)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            // Constant, matching equals, which treats every NotRequiredStatus as the same value.
            return -495894595;
        }

        @Override
        @NotNull
        public final String toString() {
            return "NotRequired";
        }

        public NotRequiredStatus(boolean z) {
            super(z);
        }
    }

    public static final class ObtainedStatus extends ConsentStatus {

        @NotNull
        public static final ConsentStatus.ObtainedStatus instance = new ConsentStatus.ObtainedStatus(true);

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof ConsentStatus.ObtainedStatus)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            return -486869063;
        }

        @Override
        @NotNull
        public final String toString() {
            return "Obtained";
        }

        public ObtainedStatus(boolean z) {
            super(z);
        }
    }

    public static final class RequiredStatus extends ConsentStatus {

        @NotNull
        public static final ConsentStatus.RequiredStatus instance = new ConsentStatus.RequiredStatus(false);

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof ConsentStatus.RequiredStatus)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            return -1253274796;
        }

        @Override
        @NotNull
        public final String toString() {
            return "Required";
        }

        public RequiredStatus(boolean z) {
            super(z);
        }
    }

    public static final class UnknownStatus extends ConsentStatus {

        @NotNull
        public static final ConsentStatus.UnknownStatus instance = new ConsentStatus.UnknownStatus(false);

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof ConsentStatus.UnknownStatus)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            return 1211433461;
        }

        @Override
        @NotNull
        public final String toString() {
            return "Unknown";
        }

        public UnknownStatus(boolean z) {
            super(z);
        }
    }

    public ConsentStatus(boolean z) {
        this.canRequestAds = z;
    }
}
