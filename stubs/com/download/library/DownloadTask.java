// Stand-in for com.download.library.DownloadTask of the Downloader library (served by no
// registry here). The program carries its own copy of the library's task (app.download); only the
// status annotation that copy names is here.
package com.download.library;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class DownloadTask {
    @Retention(RetentionPolicy.SOURCE)
    public @interface DownloadTaskStatus {
    }
}
