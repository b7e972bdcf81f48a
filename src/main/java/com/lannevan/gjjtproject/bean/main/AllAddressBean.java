/*
 * Holds a three-level address tree: a province with a code, a name and a list of cities, and each
 * city with its own list of districts. Every level has getPickerViewText, which returns the same
 * name as getName, so a picker can read the label at any depth through that one method. Lists are
 * null until set and are returned as the same objects.
 */
package com.lannevan.gjjtproject.bean.main;

import java.util.List;

/**
 * 省市区数据（省）
 */
public class AllAddressBean {

    private String code;
    private String name;
    /**
     * Child level; a null list means no cities were set for this province.
     */
    private List<CityBean> list;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getName() {
        return name;
    }

    // 地址选择器显示的文字
    public String getPickerViewText() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public List<CityBean> getList() {
        return list;
    }

    public void setList(List<CityBean> list) {
        this.list = list;
    }

    /**
     * 市
     */
    public static class CityBean {

        private String code;
        private String name;
        /**
         * Same layout as the province: its own code and name plus the next level down.
         */
        private List<AreaBean> list;

        public String getCode() {
            return code;
        }

        public void setCode(String code) {
            this.code = code;
        }

        public String getName() {
            return name;
        }

        // 地址选择器显示的文字
        public String getPickerViewText() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public List<AreaBean> getList() {
            return list;
        }

        public void setList(List<AreaBean> list) {
            this.list = list;
        }

        /**
         * 区/县
         */
        public static class AreaBean {

            /**
             * Leaf level: it has no list field, so the tree ends at districts.
             */
            private String code;
            private String name;

            public String getCode() {
                return code;
            }

            public void setCode(String code) {
                this.code = code;
            }

            public String getName() {
                return name;
            }

            // 地址选择器显示的文字
            public String getPickerViewText() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }
        }
    }
}
