/*
 * Pairs an ancient term with its explanation; queryAncientExplain matches on ancient and returns
 * explanation from the first matching entry.
 */
package com.torsavio.calendar.huangli.db.entry;

public class ExplainEntry {

    public String ancient;
    public String explanation;

    public ExplainEntry() {}

    public String getAncient() {
        return ancient;
    }

    public String getExplanation() {
        return explanation;
    }

    public ExplainEntry(String ancient, String explanation) {
        this.ancient = ancient;
        this.explanation = explanation;
    }
}
