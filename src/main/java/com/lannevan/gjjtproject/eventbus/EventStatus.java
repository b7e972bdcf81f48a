package com.lannevan.gjjtproject.eventbus;

/**
 * @类描述：EventBus事件状态统一
 */

public class EventStatus {
    //刷新商城订单列表
    public final static int REFRESH_ORDER=101;
    //刷新商城订单详情
    public final static int REFRESH_SALEORDER_DETILSA=103;
    //刷新积分商城订单
    public final static int REFRESH_POINT_ORDER=104;
    //刷新医院搜索的时候
    public final static int REFRESH_HOSPITAL_SREACH=107;
    //刷新分类界面
    public final static int REFRESH_CATEGRAY=108;
    //刷新首页优惠券
    public final static int REFRESH_INDEX_COUPON=109;
    //刷新购物车
    public final static int REFRESH_SHOPCAR_COUNT=110;
    //刷新我的优惠券
    public final static int REFRESH_COUPON=111;
    //刷新Ntalker的角标
    public final static int REFRESH_LORROLOR=112;
}
