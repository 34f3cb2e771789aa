/*
 * Holds a title and text pair; the empty constructor leaves both null, the other sets both
 * directly.
 */
package com.torsavio.calendar.huangli.db.entry;

public class TabooTextEntry {
    public String title;
    public String text;

    public TabooTextEntry() {}

    public String getTitle() {
        return title;
    }

    public String getText() {
        return text;
    }

    public TabooTextEntry(String title, String text) {
        this.title = title;
        this.text = text;
    }
}
