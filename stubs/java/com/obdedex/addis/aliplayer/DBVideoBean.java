// Stand-in for com.obdedex.addis.aliplayer.DBVideoBean (the maker's player module, not available): a downloaded-video record; the app only passes it as a Serializable extra.
package com.obdedex.addis.aliplayer;

import java.io.Serializable;

public class DBVideoBean implements Serializable {
    private static final long serialVersionUID = 1L;
    /** 视频名 */
    private String title;
    /** 下载好的视频文件的路径 */
    private String path;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }
}
