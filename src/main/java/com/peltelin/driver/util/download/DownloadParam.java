/*
 * Holds the fixed url and destination path of one download; being Serializable lets
 * DownloadManager put it into an Intent extra for DownloadService.
 */
package com.peltelin.driver.util.download;

import java.io.Serializable;

public class DownloadParam implements Serializable {

    private final String mUrl;//下载任务的地址

    private final String mPath;

    private static final long serialVersionUID = -3353840613675360044L;

    public DownloadParam(String url, String path) {
        this.mUrl = url;
        this.mPath = path;
    }

    public String getUrl() {
        return this.mUrl;
    }

    public String getPath() {
        return this.mPath;
    }

}
