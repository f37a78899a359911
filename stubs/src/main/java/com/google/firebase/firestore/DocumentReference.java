// Stand-in for Firebase Cloud Firestore's DocumentReference (firebase-firestore is not served by the registry):
// set() replaces the document kept in memory, get() reads it back.
package com.google.firebase.firestore;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Unlike the SDK, which also maps plain objects to fields, set() here takes only a Map and fails
 * otherwise.
 */
public class DocumentReference {

    private final FirebaseFirestore firestore;

    private final String path;

    DocumentReference(FirebaseFirestore firestore, String path) {
        this.firestore = firestore;
        this.path = path;
    }

    public Task<Void> set(Object data) {
        if (!(data instanceof Map)) {
            return Tasks.forException(new IllegalArgumentException("Only map documents are kept: " + data));
        }
        Map<String, Object> document = new LinkedHashMap<>();
        for (Map.Entry<?, ?> entry : ((Map<?, ?>) data).entrySet()) {
            document.put(String.valueOf(entry.getKey()), entry.getValue());
        }
        firestore.documents.put(path, document);
        return Tasks.forResult(null);
    }

    public Task<DocumentSnapshot> get() {
        Map<String, Object> document = firestore.documents.get(path);
        return Tasks.forResult(new DocumentSnapshot(path, document == null ? null : new LinkedHashMap<>(document)));
    }
}
