package com.melrilin.punch.app.market;

import java.io.IOException;

/**
 * A process of an installed app: its command line is a package name (with an optional ":process"
 * suffix) and it runs under an app user id (10000 and up).
 */
public class AndroidAppProcess extends AndroidProcess {

    public static final int FIRST_APPLICATION_UID = 10000;

    public static class NotAndroidAppProcessException extends Exception {
        public NotAndroidAppProcessException(int pid) {
            super("process " + pid + " is not an app");
        }
    }

    public final int uid;
    public final String packageName;

    public AndroidAppProcess(int pid) throws IOException, NotAndroidAppProcessException {
        super(pid);
        String name = commandLine.split(":")[0];
        if (!name.matches("[A-Za-z][\\w]*(\\.[A-Za-z][\\w]*)+")) {
            throw new NotAndroidAppProcessException(pid);
        }
        uid = getStatus().getUid();
        if (uid < FIRST_APPLICATION_UID) {
            throw new NotAndroidAppProcessException(pid);
        }
        packageName = name;
    }
}
