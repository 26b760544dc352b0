package com.obdedex.cloud.pro.newcloud.app.bean.album;

import com.obdedex.cloud.pro.newcloud.app.bean.ResponseBean;

import java.util.List;

/** 专辑列表 */
public class AlbumListBean extends ResponseBean<List<AlbumBean>> {
}
