/*
 * Holds a title and text pair; the empty constructor leaves both null, the other sets both
 * directly.
 */
package com.torsavio.calendar.huangli.db.entry;

public class ConflictTextEntry {
    public String title;
    public String text;

    public ConflictTextEntry() {}

    public String getTitle() {
        return title;
    }

    public String getText() {
        return text;
    }

    public ConflictTextEntry(String title, String text) {
        this.title = title;
        this.text = text;
    }
}
