/*
 * Collects request settings: a namespace, a caching switch, a Bundle of string values, and lists
 * of headers, queries and extras. Values go into the bundle as strings, and the copy constructor
 * starts a new instance from another one's contents.
 */
package app.params;

import android.os.Bundle;

import java.util.ArrayList;

public final class RequestParams {

    /**
     * String.valueOf turns a null value into the text "null" instead of storing null.
     */
    public final void putString(String string, String string2) {
        String value = String.valueOf(string2);
        bundle.putString(string, value);
    }

    /**
     * Takes the value first and the key second, the reverse of putString's order.
     */
    public final void putValue(Object object, String string) {
        String value = String.valueOf(object);
        putString(string, value);
    }

    /**
     * Uses a fixed namespace with caching turned on.
     */
    public RequestParams() {
        this("Playpass_user", true);
    }

    public RequestParams(String namespace, boolean doCaching) {
        super();
        this.namespace = namespace;
        this.doCaching = doCaching;
        this.bundle = new Bundle();
        this.headers = new ArrayList();
        this.queries = new ArrayList();
        this.extras = new ArrayList();
    }

    public RequestParams(RequestParams prototype) {
        this(prototype.namespace, prototype.doCaching);
        // Copies bundle entries and list items into this instance's own new containers, so later
        // puts on either instance leave the other's containers alone; the items themselves are the
        // same objects.
        this.bundle.putAll(prototype.bundle);
        this.headers.addAll(prototype.headers);
        this.queries.addAll(prototype.queries);
        this.extras.addAll(prototype.extras);
    }

    public final ArrayList queries;
    public final String namespace;
    public final Bundle bundle;
    public final ArrayList headers;
    public final ArrayList extras;
    public final boolean doCaching;
}
