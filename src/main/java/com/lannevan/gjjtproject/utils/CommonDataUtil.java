/*
 * Builds fixed lists for home page entries, home topic tabs and address labels from constants in
 * code, with no network or storage access.
 */
package com.lannevan.gjjtproject.utils;

import com.lannevan.gjjtproject.bean.category.CategoryList1Bean;
import com.lannevan.gjjtproject.bean.home.HomeTabBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 本地固定数据，每次调用都返回新的列表（调用方会往里追加）
 */
public class CommonDataUtil {

    /**
     * 首页分类后面追加的固定入口，名称与HomeUI的跳转、HomeTabAdapter的图标（sort 1-6）对应
     */
    public static List<CategoryList1Bean> getHomeTabValue() {
        String[] names = {"会员专区", "员工激活", "企业集采", "超值拼团", "定制公交", "全部分类"};
        List<CategoryList1Bean> list = new ArrayList<>();
        // Only the name is set on each bean. List order follows the array, so reordering the names
        // changes which position each entry takes.
        for (String name : names) {
            CategoryList1Bean bean = new CategoryList1Bean();
            bean.setName(name);
            list.add(bean);
        }
        return list;
    }

    /**
     * 首页热门专区的标签，id作为getTopicSkulist的type（默认选中第一个，type为"2"）
     */
    public static List<HomeTabBean> getHomeTypeValue() {
        String[][] values = {
                {"2", "精选", "品质严选"},
                {"3", "新品", "新品首发"},
                {"4", "秒杀", "限时秒杀"},
                {"5", "实惠", "超值实惠"},
                {"6", "集采", "企业集采"}};
        List<HomeTabBean> list = new ArrayList<>();
        // Each row maps, in order, to id, name and des, and the rows keep their array order in the
        // list.
        for (String[] value : values) {
            HomeTabBean bean = new HomeTabBean();
            bean.setId(value[0]);
            bean.setName(value[1]);
            bean.setDes(value[2]);
            list.add(bean);
        }
        return list;
    }

    /**
     * 收货地址的内置标签
     */
    public static List<String> getLableValue() {
        List<String> list = new ArrayList<>();
        list.add("家");
        list.add("公司");
        list.add("学校");
        return list;
    }
}
