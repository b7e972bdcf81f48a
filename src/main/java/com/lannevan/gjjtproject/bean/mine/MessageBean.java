/*
 * Holds one push message: message id, a linked id and its type code, title and body text, an image
 * URL, a topic image and name, and a creation time string. Each field is set and read
 * independently with no checks.
 */
package com.lannevan.gjjtproject.bean.mine;

/**
 * 推送消息 (rtype 1 = 专题, rid is then the topic id)
 */
public class MessageBean {

    private int messageid;
    /**
     * rid only has meaning together with rtype. Both are ints defaulting to 0, so a message
     * without an rtype key reads as type 0 and never as 1.
     */
    private int rid;
    private int rtype;
    private String title;
    private String content;
    private String imgurl;
    /**
     * topicimg and topicname are fields separate from imgurl and title. Nothing here copies one
     * into another, so each must be read by its own name.
     */
    private String topicimg;
    private String topicname;
    private String createtime;

    public int getMessageid() {
        return messageid;
    }

    public void setMessageid(int messageid) {
        this.messageid = messageid;
    }

    public int getRid() {
        return rid;
    }

    public void setRid(int rid) {
        this.rid = rid;
    }

    public int getRtype() {
        return rtype;
    }

    public void setRtype(int rtype) {
        this.rtype = rtype;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getImgurl() {
        return imgurl;
    }

    public void setImgurl(String imgurl) {
        this.imgurl = imgurl;
    }

    public String getTopicimg() {
        return topicimg;
    }

    public void setTopicimg(String topicimg) {
        this.topicimg = topicimg;
    }

    public String getTopicname() {
        return topicname;
    }

    public void setTopicname(String topicname) {
        this.topicname = topicname;
    }

    public String getCreatetime() {
        return createtime;
    }

    public void setCreatetime(String createtime) {
        this.createtime = createtime;
    }
}
