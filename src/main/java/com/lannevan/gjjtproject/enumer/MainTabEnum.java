/*
 * Describes the four main tabs, each pairing a tag, a radio button id, a display title and the
 * screen class it opens, plus a radio button view attached later at runtime.
 */
package com.lannevan.gjjtproject.enumer;

import android.widget.RadioButton;

import com.lannevan.gjjtproject.R;
import com.lannevan.gjjtproject.ui.category.CategoryUI;
import com.lannevan.gjjtproject.ui.home.HomeUI;
import com.lannevan.gjjtproject.ui.mine.MineUI;
import com.lannevan.gjjtproject.ui.shopcar.ShopCarUI;

public enum  MainTabEnum {

    TAB1("tab1", R.id.rb_main_home, "首页", HomeUI.class),
    TAB2("tab2", R.id.rb_main_category, "分类", CategoryUI.class),
    TAB3("tab3", R.id.rb_main_shopcar, "购物车", ShopCarUI.class),
    TAB4("tab4", R.id.rb_main_mine, "我的", MineUI.class);
    /**
     * Null until setRadioButton is called; an enum constant exists once per process, so this view
     * reference is shared by every user of the constant.
     */
    private RadioButton radioButton;
    private int id;
    private String title;
    private Class<?> clazz;
    private String tag;

     MainTabEnum(String tag,int id, String title, Class<?> mClass) {
        this.tag = tag;
        this.id = id;
        this.title = title;
        this.clazz = mClass;
    }

    public int getId() {
        return id;
    }

    public String getTag() {
        return tag;
    }

    public String getTitle() {
        return title;
    }

    public Class<?> getClazz() {
        return clazz;
    }

    public RadioButton getRadioButton() {
        return radioButton;
    }

    public void setRadioButton(RadioButton radioButton) {
        this.radioButton = radioButton;
    }
}
