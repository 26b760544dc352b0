package com.obdedex.cloud.pro.newcloud.app.bean.offline;

/** 线下课机构一项(第一次提交只把它当类型传递) */
public class OfflineSchool {
}
