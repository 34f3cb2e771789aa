/*
 * Holds two integer constants used as identifiers of string resources for notification text.
 */
package com.liulishuo.filedownloader;

public final class R$string {
    public static final int default_filedownloader_notification_content = 2131820673;
    public static final int default_filedownloader_notification_title = 2131820674;
}
