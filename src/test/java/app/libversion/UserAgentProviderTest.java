/*
 * Checks that UserAgentProvider builds a user agent of name/version pairs joined by single spaces,
 * the fixed set first and then whatever the registry holds at call time, and that a constant
 * component's factory yields a LibraryVersion value.
 */
package app.libversion;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import com.google.firebase.components.Component;
import com.google.firebase.components.Qualified;

import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashSet;

import org.junit.Test;

public class UserAgentProviderTest {

    @Test
    public void userAgentJoinsFixedAndRegisteredLibraries() {
        UserAgentRegistry registry = new UserAgentRegistry();
        // LinkedHashSet keeps insertion order, and the expected string depends on that order.
        UserAgentProvider provider = new UserAgentProvider(new LinkedHashSet<LibraryVersion>(Arrays.asList(
                new LibraryVersionValue("fire-core", "20.1.0"),
                new LibraryVersionValue("kotlin", "2.0"))), registry);

        assertEquals("fire-core/20.1.0 kotlin/2.0", provider.getUserAgent());

        registry.registeredLibraries.add(new LibraryVersionValue("fire-iid", "21.1"));
        // Added after construction yet included, so the registry is read again on each
        // getUserAgent call.
        assertEquals("fire-core/20.1.0 kotlin/2.0 fire-iid/21.1", provider.getUserAgent());

        // With no libraries the output is empty, without a stray separator.
        assertEquals("", UserAgentProvider.formatLibraries(Collections.<LibraryVersion>emptySet()));
    }

    @Test
    public void constantComponentContributesItsVersionToTheSet() {
        Component<?> component = LibraryVersionComponents.constant("fire-core", "20.1.0");

        assertFalse(component.isValue());
        assertEquals(Collections.singleton(Qualified.unqualified(LibraryVersion.class)),
                component.getProvidedInterfaces());
        // The created value equals a fresh LibraryVersionValue with the same name and version, so
        // equality compares those fields. The null passed to create is not used by this factory.
        assertEquals(new LibraryVersionValue("fire-core", "20.1.0"), component.getFactory().create(null));
    }
}
