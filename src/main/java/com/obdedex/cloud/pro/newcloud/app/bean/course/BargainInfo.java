/*
 * Bargain data nested as mine, then a list of entries, each with a bargain_price String and an
 * avatar.
 */
package com.obdedex.cloud.pro.newcloud.app.bean.course;

import java.util.List;

/** 砍价信息 */
public class BargainInfo {
    private MineBean mine;

    public MineBean getMine() {
        return mine;
    }

    public void setMine(MineBean mine) {
        this.mine = mine;
    }

    /**
     * Reading an entry goes through getMine().getList().get(i). mine and list are each null if
     * never set, so every step may need a null check.
     */
    public static class MineBean {
        private List<ListBean> list;

        public List<ListBean> getList() {
            return list;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }

        public static class ListBean {
            private String bargain_price;
            private String avatar;

            public String getBargain_price() {
                return bargain_price;
            }

            public void setBargain_price(String bargain_price) {
                this.bargain_price = bargain_price;
            }

            public String getAvatar() {
                return avatar;
            }

            public void setAvatar(String avatar) {
                this.avatar = avatar;
            }
        }
    }
}
