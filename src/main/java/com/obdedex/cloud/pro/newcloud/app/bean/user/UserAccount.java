package com.obdedex.cloud.pro.newcloud.app.bean.user;

/** 用户账户(第一次提交只把它当类型传递) */
public class UserAccount {
}
