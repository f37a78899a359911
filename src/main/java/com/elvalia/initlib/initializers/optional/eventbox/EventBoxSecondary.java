/*
 * Declares an empty final class with no fields or methods of its own.
 */
package com.elvalia.initlib.initializers.optional.eventbox;

public final class EventBoxSecondary {}
