/*
 * Holds the trace entries of a shipment as a list of nested DataBean items, each with a time
 * string and a context text string.
 */
package com.lannevan.gjjtproject.bean.mine;

import java.util.List;

/**
 * 物流信息: the trace entries of one parcel
 */
public class LogisticBean {

    /**
     * The list is null, not empty, when the source had no data key, so check it before iterating.
     */
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean {

        /**
         * The time is plain text and is never parsed here, so entries stay in whatever order the
         * list arrived in.
         */
        private String time;
        private String context;

        public String getTime() {
            return time;
        }

        public void setTime(String time) {
            this.time = time;
        }

        public String getContext() {
            return context;
        }

        public void setContext(String context) {
            this.context = context;
        }
    }
}
