/*
 * Carries a student-info reply: a numeric code, a message and an optional DataBean with name, ID
 * card number, phone, company and photo address.
 */
package com.obdedex.cloud.pro.newcloud.app.bean.owner;

/** 学员信息应答 */
public class GetStudentsMsg {
    /**
     * An unset code reads as 0.
     */
    private int code;
    private String msg;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    /** 未填写时为 null */
    private DataBean data;

    /**
     * data has no setter and DataBean exposes only getters, so code outside these classes cannot
     * assign the fields except by reflection.
     */
    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private String name;
        private String id_card;
        private String phone;
        private String company;
        /** 免冠照片地址,未上传时为空 */
        private String face;

        public String getName() {
            return name;
        }

        public String getId_card() {
            return id_card;
        }

        public String getPhone() {
            return phone;
        }

        public String getCompany() {
            return company;
        }

        public String getFace() {
            return face;
        }
    }
}
