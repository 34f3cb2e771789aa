/*
 * Holds a title and text pair; the empty constructor leaves both null, the other sets both
 * directly.
 */
package com.torsavio.calendar.huangli.db.entry;

public class NoteTextEntry {
    public String title;
    public String text;

    public NoteTextEntry() {}

    public String getTitle() {
        return title;
    }

    public String getText() {
        return text;
    }

    public NoteTextEntry(String title, String text) {
        this.title = title;
        this.text = text;
    }
}
