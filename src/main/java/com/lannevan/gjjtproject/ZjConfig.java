/*
 * Shares one width constant, 375, as an implicitly public static final field.
 */
package com.lannevan.gjjtproject;

//模板常量--便于修改
public interface ZjConfig {

    int screenWidth = 375; //适配图的宽度

}
