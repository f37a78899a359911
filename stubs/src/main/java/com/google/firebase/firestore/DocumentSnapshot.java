// Stand-in for Firebase Cloud Firestore's DocumentSnapshot (firebase-firestore is not served by the registry).
package com.google.firebase.firestore;

import java.util.Map;

/**
 * Offers only getString; the SDK's snapshot also has exists() and getData().
 */
public class DocumentSnapshot {

    private final String path;

    private final Map<String, Object> data;

    DocumentSnapshot(String path, Map<String, Object> data) {
        this.path = path;
        this.data = data;
    }

    public String getString(String field) {
        if (data == null) {
            return null;
        }
        Object value = data.get(field);
        if (value != null && !(value instanceof String)) {
            throw new RuntimeException("Field '" + field + "' of " + path + " is not a String");
        }
        return (String) value;
    }
}
