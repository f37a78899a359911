/*
 * Models the remote configuration source as three singleton subtypes, each passing a name string
 * up to the base constructor. Each subtype's equals accepts any instance of the same subtype, and
 * its hashCode is a fixed constant. Its toString returns a fixed label that differs from the
 * stored name, so code comparing by name and code printing the value see different text.
 */
package com.telriro.premiumhelper.configuration;

import org.jetbrains.annotations.NotNull;

public abstract class RemoteConfigType {
    /**
     * Set by the subtype's constructor and separate from toString: FirebaseConfig, for example,
     * holds "firebase" but prints "FirebaseConfig".
     */
    @NotNull
    public final String name;

    public static final class FirebaseConfig extends RemoteConfigType {

        @NotNull
        public static final RemoteConfigType.FirebaseConfig instance = new RemoteConfigType.FirebaseConfig("firebase");

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            // Any FirebaseConfig equals any other, so one built through the public constructor
            // still matches instance.
            if (!(obj instanceof RemoteConfigType.FirebaseConfig)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            // Constant, so every FirebaseConfig hashes alike, as its equals requires.
            return 482459647;
        }

        @Override
        @NotNull
        public final String toString() {
            return "FirebaseConfig";
        }

        public FirebaseConfig(String str) {
            super(str);
        }
    }

    public static final class NoneConfig extends RemoteConfigType {

        @NotNull
        public static final RemoteConfigType.NoneConfig instance = new RemoteConfigType.NoneConfig("");

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof RemoteConfigType.NoneConfig)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            return -204037490;
        }

        @Override
        @NotNull
        public final String toString() {
            return "None";
        }

        public NoneConfig(String str) {
            super(str);
        }
    }

    public static final class TotoConfig extends RemoteConfigType {

        @NotNull
        public static final RemoteConfigType.TotoConfig instance = new RemoteConfigType.TotoConfig("toto");

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            // Equality is by subtype alone; the stored name is not compared.
            if (!(obj instanceof RemoteConfigType.TotoConfig)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            return -148081682;
        }

        @Override
        @NotNull
        public final String toString() {
            return "TotoConfig";
        }

        public TotoConfig(String str) {
            super(str);
        }
    }

    /**
     * The class is abstract, so only the three subtypes reach this to set name.
     */
    public RemoteConfigType(String str) {
        this.name = str;
    }
}
