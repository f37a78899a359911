/*
 * Single-method interface for anything that supplies a user-agent string.
 */
package app.libversion;

public interface UserAgentSource {
    String getUserAgent();
}
