package com.lannevan.gjjtproject.bean.main;

/**
 * 城市列表项（现有代码未读取任何字段）
 */
public class CityListBean {
}
