/*
 * Holds one local entry in the "mine" function grid: a label and an icon resource, built by the
 * client and not parsed from the server.
 */
package com.obdedex.cloud.pro.newcloud.app.bean;

/** “我的”功能格一项(本地数据) */
public class OwnerFunBean {
    private String name;
    /** drawable 资源 id */
    private int icon;

    public OwnerFunBean() {
    }

    public OwnerFunBean(String name, int icon) {
        this.name = name;
        this.icon = icon;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getIcon() {
        return icon;
    }

    public void setIcon(int icon) {
        this.icon = icon;
    }
}
