package com.melrilin.punch.app.market;

import java.io.IOException;

/**
 * /proc/pid/stat: "pid (comm) state ...".
 */
public final class Stat extends ProcFile {

    public static Stat get(int pid) throws IOException {
        return new Stat(String.format("/proc/%d/stat", pid));
    }

    public Stat(String path) throws IOException {
        super(path);
    }

    /** The file name of the executable, between the parentheses. */
    public String getComm() {
        return content.substring(content.indexOf('(') + 1, content.lastIndexOf(')'));
    }
}
