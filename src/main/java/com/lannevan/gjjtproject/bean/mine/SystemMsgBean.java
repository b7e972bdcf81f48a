/*
 * Holds one system message as an id, a title, body text and a creation time string, all set and
 * read without checks.
 */
package com.lannevan.gjjtproject.bean.mine;

/**
 * 系统消息
 */
public class SystemMsgBean {

    private int messageid;
    private String title;
    private String content;
    /**
     * createtime is kept as the raw string, so any sorting or date display must parse it first.
     */
    private String createtime;

    public int getMessageid() {
        return messageid;
    }

    public void setMessageid(int messageid) {
        this.messageid = messageid;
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

    public String getCreatetime() {
        return createtime;
    }

    public void setCreatetime(String createtime) {
        this.createtime = createtime;
    }
}
