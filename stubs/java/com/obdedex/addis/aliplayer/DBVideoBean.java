// Stand-in for com.obdedex.addis.aliplayer.DBVideoBean (the maker's player module, not available): a downloaded-video record; the app only passes it as a Serializable extra.
package com.obdedex.addis.aliplayer;

import java.io.Serializable;

public class DBVideoBean implements Serializable {
    private static final long serialVersionUID = 1L;
}
