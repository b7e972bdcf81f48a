/*
 * Holds one home-page topic: id, name, cover image, description, a style code, and a list of sku
 * entries that each carry only an image address. All fields are stored as given, and nothing here
 * maps the style code to a layout.
 */
package com.lannevan.gjjtproject.bean.home;

import java.util.List;

/**
 * 首页专题
 */
public class TopicListBean {

    private String topicid;
    private String topicname;
    private String topicimg;
    private String description;
    /**
     * 专题样式："1"-"5"
     */
    private String themestyle;
    private List<SkulistBean> skulist;

    public String getTopicid() {
        return topicid;
    }

    public void setTopicid(String topicid) {
        this.topicid = topicid;
    }

    public String getTopicname() {
        return topicname;
    }

    public void setTopicname(String topicname) {
        this.topicname = topicname;
    }

    public String getTopicimg() {
        return topicimg;
    }

    public void setTopicimg(String topicimg) {
        this.topicimg = topicimg;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    /**
     * Returned as the raw string; because it is text, "1" must be compared with equals, not ==.
     */
    public String getThemestyle() {
        return themestyle;
    }

    public void setThemestyle(String themestyle) {
        this.themestyle = themestyle;
    }

    public List<SkulistBean> getSkulist() {
        return skulist;
    }

    public void setSkulist(List<SkulistBean> skulist) {
        this.skulist = skulist;
    }

    /**
     * Only an image is kept per sku, so a topic entry can show pictures but has no id or price for
     * them.
     */
    public static class SkulistBean {

        private String imgurl;

        public String getImgurl() {
            return imgurl;
        }

        public void setImgurl(String imgurl) {
            this.imgurl = imgurl;
        }
    }
}
