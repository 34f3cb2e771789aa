/*
 * Reads /proc/<pid>/status through ProcFile. getValue returns the trimmed rest of the first line
 * starting with the key and a colon, or null.
 */
package com.melrilin.punch.app.market;

import java.io.IOException;

/**
 * /proc/pid/status: "Key:\tvalue" lines.
 */
public final class Status extends ProcFile {

    public static Status get(int pid) throws IOException {
        return new Status(String.format("/proc/%d/status", pid));
    }

    public Status(String path) throws IOException {
        super(path);
    }

    public String getValue(String key) {
        for (String line : content.split("\n")) {
            if (line.startsWith(key + ":")) {
                return line.substring(key.length() + 1).trim();
            }
        }
        return null;
    }

    /** The real user id, -1 when the file has none. */
    public int getUid() {
        String uid = getValue("Uid");
        // The first Uid number is the real id: "Uid:\t10123\t10123\t10123\t10123" gives 10123.
        return uid == null ? -1 : Integer.parseInt(uid.split("\\s+")[0]);
    }
}
