/*
 * Holds a title and text pair; the empty constructor leaves both null, the other sets both
 * directly.
 */
package com.torsavio.calendar.huangli.db.entry;

public class ShenshaTextEntry {
    public String title;
    public String text;

    public ShenshaTextEntry() {}

    public String getTitle() {
        return title;
    }

    public String getText() {
        return text;
    }

    public ShenshaTextEntry(String title, String text) {
        this.title = title;
        this.text = text;
    }
}
