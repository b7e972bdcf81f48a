/*
 * Wraps a list of group-buy members, each with a user id, display name, avatar image and a flag
 * that marks the member who started the group. There are only plain accessors; the list is null
 * until set and is returned as the same object.
 */
package com.lannevan.gjjtproject.bean.category;

import java.util.List;

/**
 * 拼团成员
 */
public class MembersGroup {

    private List<UserlistBean> userlist;

    public List<UserlistBean> getUserlist() {
        return userlist;
    }

    public void setUserlist(List<UserlistBean> userlist) {
        this.userlist = userlist;
    }

    /**
     * One member; an unset islaunch stays at the int default 0, so only an explicit 1 marks the
     * initiator.
     */
    public static class UserlistBean {

        private int userid;
        private String username;
        private String userimg;
        /**
         * 是否团长（发起人）：1 是
         */
        private int islaunch;

        public int getUserid() {
            return userid;
        }

        public void setUserid(int userid) {
            this.userid = userid;
        }

        public String getUsername() {
            return username;
        }

        public void setUsername(String username) {
            this.username = username;
        }

        public String getUserimg() {
            return userimg;
        }

        public void setUserimg(String userimg) {
            this.userimg = userimg;
        }

        public int getIslaunch() {
            return islaunch;
        }

        public void setIslaunch(int islaunch) {
            this.islaunch = islaunch;
        }
    }
}
