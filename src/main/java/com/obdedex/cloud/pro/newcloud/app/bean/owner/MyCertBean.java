/*
 * Describes a certificate list response whose data is a List of DataBean, each holding an image
 * address and a nested MailBean with the mailing status.
 */
package com.obdedex.cloud.pro.newcloud.app.bean.owner;

import com.obdedex.cloud.pro.newcloud.app.bean.ResponseBean;

import java.util.List;

/** 我的证书 */
public class MyCertBean extends ResponseBean<List<MyCertBean.DataBean>> {
    public static class DataBean {
        private String certImg;
        private MailBean mail;

        public String getCertImg() {
            return certImg;
        }

        public void setCertImg(String certImg) {
            this.certImg = certImg;
        }

        public MailBean getMail() {
            return mail;
        }

        public void setMail(MailBean mail) {
            this.mail = mail;
        }

        /**
         * status is a String, so the unmailed check must compare text, as in
         * "0".equals(getStatus()), not an int; mail itself is null until setMail is called.
         */
        public static class MailBean {
            /** "0" = 未邮寄 */
            private String status;

            public String getStatus() {
                return status;
            }

            public void setStatus(String status) {
                this.status = status;
            }
        }
    }
}
