/*
 * Holds a named analytics event whose properties are the map's entries, kept in insertion order.
 * Events are made through create or a Builder.
 */
package com.prirelor.core.track;

import java.util.LinkedHashMap;

/**
 * A named analytics event; its entries are the event's properties.
 */
public class Event extends LinkedHashMap<String, Object> {

    /**
     * The name is not a map entry, and equals and hashCode come from LinkedHashMap. Two events
     * with different names but the same properties are therefore equal.
     */
    private final String name;

    private Event(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    public static Event create(String name) {
        return new Event(name);
    }

    public static class Builder {
        private final Event event;

        public Builder(String name) {
            event = new Event(name);
        }

        /**
         * Setting the same key twice keeps the later value at the position of the first put.
         */
        public Builder set(String key, Object value) {
            event.put(key, value);
            return this;
        }

        /**
         * Returns the event itself, not a copy, so later set calls on this builder change the
         * event already built.
         */
        public Event build() {
            return event;
        }
    }
}
