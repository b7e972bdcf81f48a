/*
 * Turns integer status codes into Chinese display labels and, for some codes, into icon and
 * visibility changes on Android views for order screens. Each method is static and keeps no state,
 * so its result depends only on the codes and views passed in. The plain label methods are
 * switches that return an empty string for codes they do not list; StatusPayString instead returns
 * 未支付. The view methods change the ImageView or TextView they are given as a side effect of the
 * same switch that picks the label. StatusBtn, StatusDetailsBtn and StatusJcBtn return nothing and
 * only toggle the visibility of the TextView buttons passed to them.
 */
package com.lannevan.gjjtproject.utils;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.lannevan.gjjtproject.R;

/**
 * Has no fields, so calls from any screen or list row never interfere with one another through
 * shared state.
 */
public class OrderStatus {

    //订单状态
    public static String StatusString(int states,int ship_shipFlag) {
        // Codes 0–7 are plain order states and 9–22 are after-sale states for returns and
        // exchanges. For example, states = 12 returns 退货退款买家发货 and states = 20 returns 换货卖家再次发货.
        switch (states) {
            case 0:
                return "待付款";
            case 1:
                return "待处理";
            case 2:
                return "待发货";
            case 3:
                return "待收货";
            case 4:
                return "已收货";
            case 5:
                return "已完成";
            case 6:
                return "已取消";
            case 7:
                return "海关审核中";
            // No case exists for 8; the numbering jumps from 7 to 9, so 8 falls to the default
            // branch like a negative code or any code above 22.
            case 9:
                return "待审核";
            case 10:
                return "退货退款审核通过";
            case 11:
                return "退货退款审核不通过";
            case 12:
                return "退货退款买家发货";
            case 13:
                return "退货退款卖家已收货";
            case 14:
                return "退货退款卖家已退款";
            case 15:
                return "换货申请中";
            case 16:
                return "换货审核通过";
            case 17:
                return "换货审核不通过";
            case 18:
                return "换货买家已发货";
            case 19:
                return "换货卖家收货";
            case 20:
                return "换货卖家再次发货";
            case 21:
                return "换货完成";
            case 22:
                return "取消售后";
            // The method returns an empty string and never null, so a caller can pass the result
            // straight to a TextView without a null check.
            default:
                return "";
        }
    }

    //订单状态及图标
    public static String StatusString(int states, ImageView callimg) {
        // Returns the same labels as the two-argument overload. callimg must be non-null for every
        // listed code except 14, which sets its icon only when the view is non-null.
        switch (states) {
            // Codes in the same phase share one icon. For example, 1, 2 and 7 all set
            // ic_order_dfh, while 4, 5, 13, 14, 19 and 21 all set ic_order_ywc. Changing one
            // drawable therefore changes several states at once.
            case 0:
                callimg.setImageResource(R.mipmap.ic_order_dfk);
                return "待付款";
            case 1:
                callimg.setImageResource(R.mipmap.ic_order_dfh);
                return "待处理";
            case 2:
                callimg.setImageResource(R.mipmap.ic_order_dfh);
                return "待发货";
            case 3:
                callimg.setImageResource(R.mipmap.ic_order_dsh);
                return "待收货";
            case 4:
                callimg.setImageResource(R.mipmap.ic_order_ywc);
                return "已收货";
            case 5:
                callimg.setImageResource(R.mipmap.ic_order_ywc);
                return "已完成";
            case 6:
                callimg.setImageResource(R.mipmap.ic_order_yqx);
                return "已取消";
            case 7:
                callimg.setImageResource(R.mipmap.ic_order_dfh);
                return "海关审核中";
            // The return and exchange flows reuse the same review icons at matching stages: 9 and
            // 15 use ic_sale_dsh, 10 and 16 use ic_sale_shtg, and 11 and 17 use ic_sale_shbtg.
            case 9:
                callimg.setImageResource(R.mipmap.ic_sale_dsh);
                return "待审核";
            case 10:
                callimg.setImageResource(R.mipmap.ic_sale_shtg);
                return "退货退款审核通过";
            case 11:
                callimg.setImageResource(R.mipmap.ic_sale_shbtg);
                return "退货退款审核不通过";
            case 12:
                // The shipping-in-progress icon ic_order_dsh is shared by the ordinary order code
                // 3 and the after-sale shipping codes 12, 18 and 20.
                callimg.setImageResource(R.mipmap.ic_order_dsh);
                return "退货退款买家发货";
            case 13:
                callimg.setImageResource(R.mipmap.ic_order_ywc);
                return "退货退款卖家已收货";
            // No icon is set in the default branch, so the view keeps whatever image it showed
            // before. A reused list row can carry over the previous order's icon.
            case 14:
                if (callimg != null) {
                    callimg.setImageResource(R.mipmap.ic_order_ywc);
                }
                return "退货退款卖家已退款";
            case 15:
                callimg.setImageResource(R.mipmap.ic_sale_dsh);
                return "换货申请中";
            case 16:
                callimg.setImageResource(R.mipmap.ic_sale_shtg);
                return "换货审核通过";
            case 17:
                callimg.setImageResource(R.mipmap.ic_sale_shbtg);
                return "换货审核不通过";
            case 18:
                callimg.setImageResource(R.mipmap.ic_order_dsh);
                return "换货买家已发货";
            case 19:
                callimg.setImageResource(R.mipmap.ic_order_ywc);
                return "换货卖家收货";
            case 20:
                callimg.setImageResource(R.mipmap.ic_order_dsh);
                return "换货卖家再次发货";
            case 21:
                callimg.setImageResource(R.mipmap.ic_order_ywc);
                return "换货完成";
            case 22:
                // A cancelled after-sale request shows the same ic_order_yqx icon as a cancelled
                // order at code 6, so only the returned label tells the two apart.
                callimg.setImageResource(R.mipmap.ic_order_yqx);
                return "取消售后";
            default:
                return "";
        }
    }

    //售后提示文字，订单状态下隐藏提示视图
    public static String StatusMarkString(int states, TextView markView) {
        // Codes 0–7 are plain order states: the hint view is hidden and the text is empty. Codes
        // 9–22 are after-sale states and make the view visible. Any other value, 8 included,
        // returns an empty string but leaves the visibility as it was. A view shown for an earlier
        // code therefore stays shown with no text.
        String received = "您的商品售后已确认收货，等待审核中";
        // Every listed branch calls setVisibility on markView, so markView must be non-null for
        // every code from 0 to 22. Only codes that fall to default leave it untouched.
        switch (states) {
            case 0:
            case 1:
            case 2:
            case 3:
            case 4:
            case 5:
            case 6:
            case 7:
                // GONE removes the hint from layout rather than just hiding it, so a plain order
                // row takes no space for the empty hint.
                markView.setVisibility(View.GONE);
                return "";
            // The return and exchange flows share wording at matching stages. Codes 9 and 15
            // return the same submitted-and-awaiting-review text, and 10 and 16 return the same
            // text asking for the return tracking number.
            case 9:
                markView.setVisibility(View.VISIBLE);
                return "您的服务单已申请成功，待售后审核";
            case 10:
                markView.setVisibility(View.VISIBLE);
                return "您的服务单已审核通过，请上传你的回寄快递单号";
            case 11:
                markView.setVisibility(View.VISIBLE);
                return "您的服务单-退货退款审核不通过";
            case 12:
                markView.setVisibility(View.VISIBLE);
                return "您的服务单-退货退款买家已发货";
            case 13:
                markView.setVisibility(View.VISIBLE);
                // The local received string is returned for both 13 and 19, so the seller-received
                // stage reads the same for returns and exchanges.
                return received;
            case 14:
                markView.setVisibility(View.VISIBLE);
                return "您的服务单已退款成功";
            case 15:
                markView.setVisibility(View.VISIBLE);
                return "您的服务单已申请成功，待售后审核";
            case 16:
                markView.setVisibility(View.VISIBLE);
                return "您的服务单已审核通过，请上传你的回寄快递单号";
            case 17:
                markView.setVisibility(View.VISIBLE);
                return "您的服务单-换货审核不通过";
            case 18:
                markView.setVisibility(View.VISIBLE);
                return "您的服务单-换货买家已发货";
            case 19:
                markView.setVisibility(View.VISIBLE);
                return received;
            case 20:
                markView.setVisibility(View.VISIBLE);
                // This is the longest hint. It is returned only for code 20, the stage where the
                // seller ships the exchanged goods again.
                return "您的服务单已完成，您的货品已重新发货出库，请您保持电话畅通，以便快递员及时将货品送到您的手上";
            case 21:
                markView.setVisibility(View.VISIBLE);
                return "您的服务单已换货完成";
            case 22:
                markView.setVisibility(View.VISIBLE);
                return "您的服务单-已取消售后";
            default:
                return "";
        }
    }



    //点评状态
    public static String StatusPointString(int states, ImageView callimg) {
        // Uses a separate 0–5 code table, not the order table used by StatusString. Here 1 means
        // 待发货 and 3 means 已完成, whereas StatusString maps 1 to 待处理 and 3 to 待收货. Passing an order
        // code therefore yields a different label. Codes 3, 4 and 5 all set ic_order_ywc.
        switch (states) {
            case 0:
                callimg.setImageResource(R.mipmap.ic_order_dfk);
                return "待付款";
            case 1:
                callimg.setImageResource(R.mipmap.ic_order_dfh);
                return "待发货";
            case 2:
                callimg.setImageResource(R.mipmap.ic_order_dsh);
                // This label begins with a space, so an equality check against the unpadded text
                // 待收货 does not match it.
                return " 待收货";
            case 3:
                callimg.setImageResource(R.mipmap.ic_order_ywc);
                return "已完成";
            case 4:
                callimg.setImageResource(R.mipmap.ic_order_ywc);
                return "已评价";
            case 5:
                callimg.setImageResource(R.mipmap.ic_order_ywc);
                return "已关闭";
        }
        // Each case returns, so control reaches this line only for codes outside 0–5. For those
        // codes the ImageView is not changed and keeps its previous image.
        return "";
    }

    //点评状态
    public static String StatusPointString(int states) {
        // Gives the same labels as the ImageView overload, including the leading space for code 2,
        // but changes no view.
        switch (states) {
            case 0:
                return "待付款";
            case 1:
                return "待发货";
            case 2:
                return " 待收货";
            case 3:
                return "已完成";
            case 4:
                return "已评价";
            case 5:
                return "已关闭";
        }
        return "";
    }

    //集采状态
    public static String StatusJcString(int states) {
        // Shares codes 0–6 and their labels with StatusString(int, int). Here code 7 means 审核未通过
        // rather than 海关审核中, and every code above 7 gives an empty string.
        switch (states) {
            case 0:
                return  "待付款";
            case 1:
                return  "待处理";
            case 2:
                return  "待发货";
            case 3:
                return  "待收货";
            case 4:
                return  "已收货";
            case 5:
                return  "已完成";
            case 6:
                return  "已取消";
            case 7:
                return  "审核未通过";
        }
        return "";
    }

    //课程状态
    public static String StatusCourseString(int states) {
        // Course codes run 0–3. For example, 2 gives 成功 and 3 gives 失败; any other value returns an
        // empty string.
        switch (states) {
            case 0:
                return "待支付";
            case 1:
                return "待评价";
            case 2:
                return "成功";
            case 3:
                return "失败";
        }
        return "";
    }

    //支付方式
    public static String StatusPayString(int states) {
        // There is no case for 0. A code of 0, like any value outside 1–7, reaches the final
        // return and shows 未支付, so an unpaid record and an unknown method code look the same.
        switch (states) {
            case 1:
                return "微信支付";
            case 2:
                return "支付宝支付";
            case 3:
                return "对公账户付款";
            case 4:
                return "ios内购";
            case 5:
                return "余额支付";
            case 6:
                return "银联支付";
            case 7:
                return "微信小程序支付";
        }
        // This label is the result for every unlisted code, so the method never returns an empty
        // string.
        return "未支付";
    }

    //售后状态  申请中    审核通过(不通过)  卖家发货  买家收货  卖家已发货  已完成/关闭
    public static String StatusSaleString(int sale_status) {
        // sale_status uses its own 0–7 scale, apart from the 9–22 after-sale codes in
        // StatusString. For example, 6 here is 取消售后, the label StatusString gives for 22. The
        // labels for 2 and 3 begin with a space.
        switch (sale_status) {
            case 0:
                return "申请中";
            case 1:
                return "审核通过";
            case 2:
                return " 审核不通过";
            case 3:
                return " 买家发货";
            case 4:
                return "卖家收货";
            case 5:
                return "卖家发货";
            case 6:
                return "取消售后";
            case 7:
                return "完成";
        }
        return "";
    }

    /**
     * 按钮的显示和隐藏
     */
    public static void StatusBtn(int states,int ship_shipFlag, int yunfei, int coupon_amount, double order_amounts,int refundFlag, int balAmount, TextView Bt0,
                                 TextView Bt1, TextView Bt2, TextView Bt3, TextView Bt4, TextView Bt5, TextView Bt6, TextView Bt7,
                                 TextView Bt8, TextView Bt9, TextView Bt10, TextView Bt11, TextView Bt12, TextView Bt13
    ) {
        // Each listed case sets visibility on most or all of the fourteen buttons, so the row
        // reflects the new code even when the views were last set for another code. A code with no
        // case (8, negatives, above 22) changes nothing. Of the remaining parameters, only
        // refundFlag, balAmount and ship_shipFlag are read, and only in cases 0, 1, 2 and 4.
        switch (states) {
            case 0:
                Bt0.setVisibility(View.VISIBLE);
                // With balAmount equal to 1, Bt1 is hidden for an unpaid order. Any other value, 0
                // included, shows it next to Bt0.
                if(balAmount==1){
                    Bt1.setVisibility(View.GONE);
                }else {
                    Bt1.setVisibility(View.VISIBLE);
                }
                Bt2.setVisibility(View.GONE);
                Bt3.setVisibility(View.GONE);
                Bt5.setVisibility(View.GONE);
                Bt6.setVisibility(View.GONE);
                Bt7.setVisibility(View.GONE);
                Bt4.setVisibility(View.GONE);
                Bt8.setVisibility(View.GONE);
                Bt9.setVisibility(View.GONE);
                Bt10.setVisibility(View.GONE);
                Bt11.setVisibility(View.GONE);
                Bt12.setVisibility(View.GONE);
                Bt13.setVisibility(View.GONE);
                break;
            // Cases 1 and 2 set the same visibilities. Cases 1 to 5 never touch Bt11 or Bt12, so
            // those two keep whatever visibility an earlier call, such as one for code 0 or 6,
            // gave them.
            case 1:
                Bt0.setVisibility(View.GONE);
                // refundFlag equal to 1 hides Bt1; any other value shows it. For example, with
                // refundFlag 0 an order at code 2 shows both Bt1 and Bt2.
                if (refundFlag == 1) {
                    Bt1.setVisibility(View.GONE);
                } else {
                    Bt1.setVisibility(View.VISIBLE);
                }
                Bt2.setVisibility(View.VISIBLE);
                Bt3.setVisibility(View.GONE);
                Bt5.setVisibility(View.GONE);
                Bt6.setVisibility(View.GONE);
                Bt7.setVisibility(View.GONE);
                Bt4.setVisibility(View.GONE);
                Bt8.setVisibility(View.GONE);
                Bt9.setVisibility(View.GONE);
                Bt10.setVisibility(View.GONE);
                Bt13.setVisibility(View.GONE);
                break;
            case 2:
                Bt0.setVisibility(View.GONE);
                if (refundFlag == 1) {
                    Bt1.setVisibility(View.GONE);
                } else {
                    Bt1.setVisibility(View.VISIBLE);
                }
                Bt2.setVisibility(View.VISIBLE);
                Bt3.setVisibility(View.GONE);
                Bt5.setVisibility(View.GONE);
                Bt6.setVisibility(View.GONE);
                Bt7.setVisibility(View.GONE);
                Bt4.setVisibility(View.GONE);
                Bt8.setVisibility(View.GONE);
                Bt9.setVisibility(View.GONE);
                Bt10.setVisibility(View.GONE);
                Bt13.setVisibility(View.GONE);
                break;
            // Of the buttons code 3 sets, only Bt3 and Bt4 end up visible.
            case 3:
                Bt0.setVisibility(View.GONE);
                Bt1.setVisibility(View.GONE);
                Bt2.setVisibility(View.GONE);
                Bt3.setVisibility(View.VISIBLE);//确认收货
                Bt5.setVisibility(View.GONE);
                Bt6.setVisibility(View.GONE);
                Bt7.setVisibility(View.GONE);
                Bt4.setVisibility(View.VISIBLE);//查看物流
                Bt8.setVisibility(View.GONE);
                Bt9.setVisibility(View.GONE);
                Bt10.setVisibility(View.GONE);
                Bt13.setVisibility(View.GONE);
                break;
            case 4:
                Bt0.setVisibility(View.GONE);
                Bt1.setVisibility(View.GONE);
                Bt2.setVisibility(View.GONE);
                Bt3.setVisibility(View.GONE);
                // The two flags act independently: ship_shipFlag equal to 1 hides Bt5, and
                // refundFlag equal to 1 hides Bt6. With both at 0, code 4 shows Bt5 and Bt6 and
                // hides every other button it sets. With both at 1, it hides them all.
                if(ship_shipFlag==1){
                    Bt5.setVisibility(View.GONE);
                }else {
                    Bt5.setVisibility(View.VISIBLE);
                }

                if(refundFlag==1){
                    Bt6.setVisibility(View.GONE);
                }else {
                    Bt6.setVisibility(View.VISIBLE);
                }


                Bt7.setVisibility(View.GONE);
                Bt4.setVisibility(View.GONE);
                Bt8.setVisibility(View.GONE);//评价
                Bt9.setVisibility(View.GONE);
                Bt10.setVisibility(View.GONE);
                Bt13.setVisibility(View.GONE);
                break;
            // Code 5 shows Bt8 and Bt9. Code 6 shows the same pair and also sets Bt11 and Bt12 to
            // hidden, which code 5 leaves alone.
            case 5:
                Bt0.setVisibility(View.GONE);
                Bt1.setVisibility(View.GONE);
                Bt2.setVisibility(View.GONE);
                Bt3.setVisibility(View.GONE);
                Bt5.setVisibility(View.GONE);
                Bt6.setVisibility(View.GONE);
                Bt7.setVisibility(View.GONE);
                Bt4.setVisibility(View.GONE);
                Bt8.setVisibility(View.VISIBLE);//评价
                Bt9.setVisibility(View.VISIBLE);
                Bt10.setVisibility(View.GONE);
                Bt13.setVisibility(View.GONE);
                break;
            case 6://已取消，可删除订单
                Bt0.setVisibility(View.GONE);
                Bt1.setVisibility(View.GONE);
                Bt2.setVisibility(View.GONE);
                Bt3.setVisibility(View.GONE);
                Bt5.setVisibility(View.GONE);
                Bt6.setVisibility(View.GONE);
                Bt7.setVisibility(View.GONE);
                Bt4.setVisibility(View.GONE);
                Bt8.setVisibility(View.VISIBLE);//评价
                Bt9.setVisibility(View.VISIBLE);//删除订单
                Bt10.setVisibility(View.GONE);
                Bt11.setVisibility(View.GONE);
                Bt12.setVisibility(View.GONE);
                Bt13.setVisibility(View.GONE);
                break;
            // Unlike codes 1 and 2, code 7 shows Bt1 without checking refundFlag.
            case 7://海关审核中
                Bt0.setVisibility(View.GONE);
                Bt1.setVisibility(View.VISIBLE);
                Bt2.setVisibility(View.GONE);
                Bt3.setVisibility(View.GONE);
                Bt5.setVisibility(View.GONE);
                Bt6.setVisibility(View.GONE);
                Bt7.setVisibility(View.GONE);
                Bt4.setVisibility(View.GONE);
                Bt8.setVisibility(View.GONE);
                Bt9.setVisibility(View.GONE);
                // Bt10 is visible for code 7 and for every after-sale code from 9 to 22, and
                // hidden for codes 0–6, so it acts as the one button shared by all those states.
                Bt10.setVisibility(View.VISIBLE);
                Bt11.setVisibility(View.GONE);
                Bt12.setVisibility(View.GONE);
                Bt13.setVisibility(View.GONE);
                break;
            // Codes 9 and 15, the two submitted stages, show exactly Bt7 and Bt10.
            case 9://待审核
                Bt0.setVisibility(View.GONE);
                Bt1.setVisibility(View.GONE);
                Bt2.setVisibility(View.GONE);
                Bt3.setVisibility(View.GONE);
                Bt5.setVisibility(View.GONE);
                Bt6.setVisibility(View.GONE);
                Bt7.setVisibility(View.VISIBLE);//售后详情
                Bt4.setVisibility(View.GONE);
                Bt8.setVisibility(View.GONE);//评价
                Bt9.setVisibility(View.GONE);//删除订单
                Bt10.setVisibility(View.VISIBLE);
                Bt11.setVisibility(View.GONE);
                Bt12.setVisibility(View.GONE);
                Bt13.setVisibility(View.GONE);
                break;
            // Codes 10 and 16, the two approved stages, show exactly Bt10 and Bt13. They are the
            // only codes that make Bt13 visible.
            case 10://审核通过
                Bt0.setVisibility(View.GONE);
                Bt1.setVisibility(View.GONE);
                Bt2.setVisibility(View.GONE);
                Bt3.setVisibility(View.GONE);
                Bt5.setVisibility(View.GONE);
                Bt6.setVisibility(View.GONE);
                Bt7.setVisibility(View.GONE);
                Bt4.setVisibility(View.GONE);
                Bt8.setVisibility(View.GONE);
                Bt9.setVisibility(View.GONE);
                Bt10.setVisibility(View.VISIBLE);
                Bt11.setVisibility(View.GONE);
                Bt12.setVisibility(View.GONE);
                Bt13.setVisibility(View.VISIBLE);//填写回寄单号
                break;
            // Codes 11, 14, 17, 21 and 22 all show exactly Bt9 and Bt10, so any change to these
            // final or rejected stages has to be repeated in each of those cases.
            case 11://审核不通过
                Bt0.setVisibility(View.GONE);
                Bt1.setVisibility(View.GONE);
                Bt2.setVisibility(View.GONE);
                Bt3.setVisibility(View.GONE);
                Bt5.setVisibility(View.GONE);
                Bt6.setVisibility(View.GONE);
                Bt7.setVisibility(View.GONE);
                Bt4.setVisibility(View.GONE);
                Bt8.setVisibility(View.GONE);
                Bt9.setVisibility(View.VISIBLE);
                Bt10.setVisibility(View.VISIBLE);
                Bt11.setVisibility(View.GONE);
                Bt12.setVisibility(View.GONE);
                Bt13.setVisibility(View.GONE);//填写回寄单号
                break;
            // Codes 12, 13, 18 and 19 show only Bt10 and hide every other button, so no action
            // beyond Bt10 is offered while goods are moving between buyer and seller.
            case 12://退货退款买家发货
                Bt0.setVisibility(View.GONE);
                Bt1.setVisibility(View.GONE);
                Bt2.setVisibility(View.GONE);
                Bt3.setVisibility(View.GONE);
                Bt5.setVisibility(View.GONE);
                Bt6.setVisibility(View.GONE);
                Bt7.setVisibility(View.GONE);
                Bt4.setVisibility(View.GONE);
                Bt8.setVisibility(View.GONE);
                Bt9.setVisibility(View.GONE);
                Bt10.setVisibility(View.VISIBLE);
                Bt11.setVisibility(View.GONE);
                Bt12.setVisibility(View.GONE);
                Bt13.setVisibility(View.GONE);//填写回寄单号
                break;
            case 13://退货退款卖家已收货
                Bt0.setVisibility(View.GONE);
                Bt1.setVisibility(View.GONE);
                Bt2.setVisibility(View.GONE);
                Bt3.setVisibility(View.GONE);
                Bt5.setVisibility(View.GONE);
                Bt6.setVisibility(View.GONE);
                Bt7.setVisibility(View.GONE);
                Bt4.setVisibility(View.GONE);
                Bt8.setVisibility(View.GONE);
                Bt9.setVisibility(View.GONE);
                Bt10.setVisibility(View.VISIBLE);
                Bt11.setVisibility(View.GONE);
                Bt12.setVisibility(View.GONE);
                Bt13.setVisibility(View.GONE);//填写回寄单号
                break;
            case 14://退货退款卖家已退款
                Bt0.setVisibility(View.GONE);
                Bt1.setVisibility(View.GONE);
                Bt2.setVisibility(View.GONE);
                Bt3.setVisibility(View.GONE);
                Bt5.setVisibility(View.GONE);
                Bt6.setVisibility(View.GONE);
                Bt7.setVisibility(View.GONE);
                Bt4.setVisibility(View.GONE);
                Bt8.setVisibility(View.GONE);
                Bt9.setVisibility(View.VISIBLE);
                Bt10.setVisibility(View.VISIBLE);
                Bt11.setVisibility(View.GONE);
                Bt12.setVisibility(View.GONE);
                Bt13.setVisibility(View.GONE);//填写回寄单号
                break;
            case 15://换货申请中
                Bt0.setVisibility(View.GONE);
                Bt1.setVisibility(View.GONE);
                Bt2.setVisibility(View.GONE);
                Bt3.setVisibility(View.GONE);
                Bt5.setVisibility(View.GONE);
                Bt6.setVisibility(View.GONE);
                Bt7.setVisibility(View.VISIBLE);//售后详情
                Bt4.setVisibility(View.GONE);
                Bt8.setVisibility(View.GONE);
                Bt9.setVisibility(View.GONE);
                Bt10.setVisibility(View.VISIBLE);
                Bt11.setVisibility(View.GONE);
                Bt12.setVisibility(View.GONE);
                Bt13.setVisibility(View.GONE);//填写回寄单号
                break;
            case 16://换货审核通过
                Bt0.setVisibility(View.GONE);
                Bt1.setVisibility(View.GONE);
                Bt2.setVisibility(View.GONE);
                Bt3.setVisibility(View.GONE);
                Bt5.setVisibility(View.GONE);
                Bt6.setVisibility(View.GONE);
                Bt7.setVisibility(View.GONE);
                Bt4.setVisibility(View.GONE);
                Bt8.setVisibility(View.GONE);
                Bt9.setVisibility(View.GONE);
                Bt10.setVisibility(View.VISIBLE);
                Bt11.setVisibility(View.GONE);
                Bt12.setVisibility(View.GONE);
                Bt13.setVisibility(View.VISIBLE);//填写回寄单号
                break;
            case 17://换货审核未通过
                Bt0.setVisibility(View.GONE);
                Bt1.setVisibility(View.GONE);
                Bt2.setVisibility(View.GONE);
                Bt3.setVisibility(View.GONE);
                Bt5.setVisibility(View.GONE);
                Bt6.setVisibility(View.GONE);
                Bt7.setVisibility(View.GONE);
                Bt4.setVisibility(View.GONE);
                Bt8.setVisibility(View.GONE);
                Bt9.setVisibility(View.VISIBLE);
                Bt10.setVisibility(View.VISIBLE);
                Bt11.setVisibility(View.GONE);
                Bt12.setVisibility(View.GONE);
                Bt13.setVisibility(View.GONE);//填写回寄单号
                break;
            case 18://换货买家已发货
                Bt0.setVisibility(View.GONE);
                Bt1.setVisibility(View.GONE);
                Bt2.setVisibility(View.GONE);
                Bt3.setVisibility(View.GONE);
                Bt5.setVisibility(View.GONE);
                Bt6.setVisibility(View.GONE);
                Bt7.setVisibility(View.GONE);
                Bt4.setVisibility(View.GONE);
                Bt8.setVisibility(View.GONE);
                Bt9.setVisibility(View.GONE);
                Bt10.setVisibility(View.VISIBLE);
                Bt11.setVisibility(View.GONE);
                Bt12.setVisibility(View.GONE);
                Bt13.setVisibility(View.GONE);//填写回寄单号
                break;
            case 19://换货卖家收货
                Bt0.setVisibility(View.GONE);
                Bt1.setVisibility(View.GONE);
                Bt2.setVisibility(View.GONE);
                Bt3.setVisibility(View.GONE);
                Bt5.setVisibility(View.GONE);
                Bt6.setVisibility(View.GONE);
                Bt7.setVisibility(View.GONE);
                Bt4.setVisibility(View.GONE);
                Bt8.setVisibility(View.GONE);
                Bt9.setVisibility(View.GONE);
                Bt10.setVisibility(View.VISIBLE);
                Bt11.setVisibility(View.GONE);
                Bt12.setVisibility(View.GONE);
                Bt13.setVisibility(View.GONE);//填写回寄单号
                break;
            // Code 20 shows Bt3 together with Bt10. It is the only after-sale code here that makes
            // Bt3 visible.
            case 20://换货卖家再次发货
                Bt0.setVisibility(View.GONE);
                Bt1.setVisibility(View.GONE);
                Bt2.setVisibility(View.GONE);
                Bt3.setVisibility(View.VISIBLE);
                Bt5.setVisibility(View.GONE);
                Bt6.setVisibility(View.GONE);
                Bt7.setVisibility(View.GONE);
                Bt4.setVisibility(View.GONE);
                Bt8.setVisibility(View.GONE);
                Bt9.setVisibility(View.GONE);
                Bt10.setVisibility(View.VISIBLE);
                Bt11.setVisibility(View.GONE);
                Bt12.setVisibility(View.GONE);
                Bt13.setVisibility(View.GONE);//填写回寄单号
                break;
            case 21://换货完成
                Bt0.setVisibility(View.GONE);
                Bt1.setVisibility(View.GONE);
                Bt2.setVisibility(View.GONE);
                Bt3.setVisibility(View.GONE);
                Bt5.setVisibility(View.GONE);
                Bt6.setVisibility(View.GONE);
                Bt7.setVisibility(View.GONE);
                Bt4.setVisibility(View.GONE);
                Bt8.setVisibility(View.GONE);
                Bt9.setVisibility(View.VISIBLE);
                Bt10.setVisibility(View.VISIBLE);
                Bt11.setVisibility(View.GONE);
                Bt12.setVisibility(View.GONE);
                Bt13.setVisibility(View.GONE);//填写回寄单号
                break;
            case 22://取消售后
                Bt0.setVisibility(View.GONE);
                Bt1.setVisibility(View.GONE);
                Bt2.setVisibility(View.GONE);
                Bt3.setVisibility(View.GONE);
                Bt5.setVisibility(View.GONE);
                Bt6.setVisibility(View.GONE);
                Bt7.setVisibility(View.GONE);
                Bt4.setVisibility(View.GONE);
                Bt8.setVisibility(View.GONE);
                Bt9.setVisibility(View.VISIBLE);
                Bt10.setVisibility(View.VISIBLE);
                Bt11.setVisibility(View.GONE);
                Bt12.setVisibility(View.GONE);
                Bt13.setVisibility(View.GONE);//填写回寄单号
                break;
        }

    }
    /**
     * 按钮的显示和隐藏
     */
    public static void StatusDetailsBtn(int states,int ship_shipFlag, int yunfei, int coupon_amount, double order_amounts,int refundFlag, int balAmount, TextView Bt0,
                                 TextView Bt1, TextView Bt2, TextView Bt3, TextView Bt4, TextView Bt5, TextView Bt6, TextView Bt7,
                                 TextView Bt8, TextView Bt9, TextView Bt10, TextView Bt11
    ) {
        // Takes twelve buttons, Bt0–Bt11. For codes 0–6 it produces the same visible buttons as
        // StatusBtn. It never makes Bt10 or Bt11 visible, and cases 1–5 do not set them at all, so
        // those two keep any earlier visibility for those codes. Unlisted codes change nothing.
        switch (states) {
            case 0:
                Bt0.setVisibility(View.VISIBLE);
                // Same rule as in StatusBtn: balAmount equal to 1 hides Bt1 for an unpaid order,
                // and any other value shows it.
                if(balAmount==1){
                    Bt1.setVisibility(View.GONE);
                }else {
                    Bt1.setVisibility(View.VISIBLE);
                }

                Bt2.setVisibility(View.GONE);
                Bt3.setVisibility(View.GONE);
                Bt5.setVisibility(View.GONE);
                Bt6.setVisibility(View.GONE);
                Bt7.setVisibility(View.GONE);
                Bt4.setVisibility(View.GONE);
                Bt8.setVisibility(View.GONE);
                Bt9.setVisibility(View.GONE);
                Bt10.setVisibility(View.GONE);
                Bt11.setVisibility(View.GONE);
                break;
            // Cases 1 and 2 are identical: Bt2 is always shown, and Bt1 is shown unless refundFlag
            // is 1.
            case 1:
                Bt0.setVisibility(View.GONE);
                if (refundFlag == 1) {
                    Bt1.setVisibility(View.GONE);
                } else {
                    Bt1.setVisibility(View.VISIBLE);
                }
                Bt2.setVisibility(View.VISIBLE);
                Bt3.setVisibility(View.GONE);
                Bt5.setVisibility(View.GONE);
                Bt6.setVisibility(View.GONE);
                Bt7.setVisibility(View.GONE);
                Bt4.setVisibility(View.GONE);
                Bt8.setVisibility(View.GONE);
                Bt9.setVisibility(View.GONE);
                break;
            case 2:
                Bt0.setVisibility(View.GONE);
                if (refundFlag == 1) {
                    Bt1.setVisibility(View.GONE);
                } else {
                    Bt1.setVisibility(View.VISIBLE);
                }
                Bt2.setVisibility(View.VISIBLE);
                Bt3.setVisibility(View.GONE);
                Bt5.setVisibility(View.GONE);
                Bt6.setVisibility(View.GONE);
                Bt7.setVisibility(View.GONE);
                Bt4.setVisibility(View.GONE);
                Bt8.setVisibility(View.GONE);
                Bt9.setVisibility(View.GONE);
                break;
            case 3:
                Bt0.setVisibility(View.GONE);
                Bt1.setVisibility(View.GONE);

                Bt2.setVisibility(View.GONE);
                Bt3.setVisibility(View.VISIBLE);//确认收货
                Bt5.setVisibility(View.GONE);
                Bt6.setVisibility(View.GONE);
                Bt7.setVisibility(View.GONE);
                Bt4.setVisibility(View.VISIBLE);//查看物流
                Bt8.setVisibility(View.GONE);
                Bt9.setVisibility(View.GONE);
                break;
            case 4:
                Bt0.setVisibility(View.GONE);
                Bt1.setVisibility(View.GONE);
                Bt2.setVisibility(View.GONE);
                Bt3.setVisibility(View.GONE);
                // ship_shipFlag and refundFlag separately control Bt5 and Bt6, as in StatusBtn.
                // For example, ship_shipFlag 1 with refundFlag 0 shows only Bt6 among the buttons
                // this case sets.
                if(ship_shipFlag==1){
                    Bt5.setVisibility(View.GONE);
                }else {
                    Bt5.setVisibility(View.VISIBLE);
                }

                if(refundFlag==1){
                    Bt6.setVisibility(View.GONE);
                }else {
                    Bt6.setVisibility(View.VISIBLE);
                }

                Bt7.setVisibility(View.GONE);
                Bt4.setVisibility(View.GONE);
                Bt8.setVisibility(View.GONE);//评价
                Bt9.setVisibility(View.GONE);
                break;
            case 5:
                Bt0.setVisibility(View.GONE);
                Bt1.setVisibility(View.GONE);
                Bt2.setVisibility(View.GONE);
                Bt3.setVisibility(View.GONE);
                Bt5.setVisibility(View.GONE);
                Bt6.setVisibility(View.GONE);
                Bt7.setVisibility(View.GONE);
                Bt4.setVisibility(View.GONE);
                Bt8.setVisibility(View.VISIBLE);//评价
                Bt9.setVisibility(View.VISIBLE);
                break;
            case 6://已取消，可删除订单
                Bt0.setVisibility(View.GONE);
                Bt1.setVisibility(View.GONE);
                Bt2.setVisibility(View.GONE);
                Bt3.setVisibility(View.GONE);
                Bt5.setVisibility(View.GONE);
                Bt6.setVisibility(View.GONE);
                Bt7.setVisibility(View.GONE);
                Bt4.setVisibility(View.GONE);
                Bt8.setVisibility(View.VISIBLE);//评价
                Bt9.setVisibility(View.VISIBLE);//删除订单
                Bt10.setVisibility(View.GONE);
                Bt11.setVisibility(View.GONE);
                break;
            // Code 7 shows only Bt1 and hides Bt10, whereas StatusBtn shows Bt10 for the same
            // code.
            case 7://海关审核中
                Bt0.setVisibility(View.GONE);
                Bt1.setVisibility(View.VISIBLE);
                Bt2.setVisibility(View.GONE);
                Bt3.setVisibility(View.GONE);
                Bt5.setVisibility(View.GONE);
                Bt6.setVisibility(View.GONE);
                Bt7.setVisibility(View.GONE);
                Bt4.setVisibility(View.GONE);
                Bt8.setVisibility(View.GONE);
                Bt9.setVisibility(View.GONE);
                Bt10.setVisibility(View.GONE);
                Bt11.setVisibility(View.GONE);
                break;
            // Codes 9 and 15 show only Bt7. Every other button this method takes is hidden.
            case 9://待审核
                Bt0.setVisibility(View.GONE);
                Bt1.setVisibility(View.GONE);
                Bt2.setVisibility(View.GONE);
                Bt3.setVisibility(View.GONE);
                Bt5.setVisibility(View.GONE);
                Bt6.setVisibility(View.GONE);
                Bt7.setVisibility(View.VISIBLE);//售后详情
                Bt4.setVisibility(View.GONE);
                Bt8.setVisibility(View.GONE);//评价
                Bt9.setVisibility(View.GONE);//删除订单
                Bt10.setVisibility(View.GONE);
                Bt11.setVisibility(View.GONE);
                break;
            // Codes 10–14 and 16–19 hide every button from Bt0 to Bt11, so the screen offers none
            // of these buttons for those stages.
            case 10://审核通过
                Bt0.setVisibility(View.GONE);
                Bt1.setVisibility(View.GONE);
                Bt2.setVisibility(View.GONE);
                Bt3.setVisibility(View.GONE);
                Bt5.setVisibility(View.GONE);
                Bt6.setVisibility(View.GONE);
                Bt7.setVisibility(View.GONE);
                Bt4.setVisibility(View.GONE);
                Bt8.setVisibility(View.GONE);
                Bt9.setVisibility(View.GONE);
                Bt10.setVisibility(View.GONE);
                Bt11.setVisibility(View.GONE);
                break;
            case 11://审核不通过
                Bt0.setVisibility(View.GONE);
                Bt1.setVisibility(View.GONE);
                Bt2.setVisibility(View.GONE);
                Bt3.setVisibility(View.GONE);
                Bt5.setVisibility(View.GONE);
                Bt6.setVisibility(View.GONE);
                Bt7.setVisibility(View.GONE);
                Bt4.setVisibility(View.GONE);
                Bt8.setVisibility(View.GONE);
                Bt9.setVisibility(View.GONE);
                Bt10.setVisibility(View.GONE);
                Bt11.setVisibility(View.GONE);
                break;
            case 12://退货退款买家发货
                Bt0.setVisibility(View.GONE);
                Bt1.setVisibility(View.GONE);
                Bt2.setVisibility(View.GONE);
                Bt3.setVisibility(View.GONE);
                Bt5.setVisibility(View.GONE);
                Bt6.setVisibility(View.GONE);
                Bt7.setVisibility(View.GONE);
                Bt4.setVisibility(View.GONE);
                Bt8.setVisibility(View.GONE);
                Bt9.setVisibility(View.GONE);
                Bt10.setVisibility(View.GONE);
                Bt11.setVisibility(View.GONE);
                break;
            case 13://退货退款卖家已收货
                Bt0.setVisibility(View.GONE);
                Bt1.setVisibility(View.GONE);
                Bt2.setVisibility(View.GONE);
                Bt3.setVisibility(View.GONE);
                Bt5.setVisibility(View.GONE);
                Bt6.setVisibility(View.GONE);
                Bt7.setVisibility(View.GONE);
                Bt4.setVisibility(View.GONE);
                Bt8.setVisibility(View.GONE);
                Bt9.setVisibility(View.GONE);
                Bt10.setVisibility(View.GONE);
                Bt11.setVisibility(View.GONE);
                break;
            case 14://退货退款卖家已退款
                Bt0.setVisibility(View.GONE);
                Bt1.setVisibility(View.GONE);
                Bt2.setVisibility(View.GONE);
                Bt3.setVisibility(View.GONE);
                Bt5.setVisibility(View.GONE);
                Bt6.setVisibility(View.GONE);
                Bt7.setVisibility(View.GONE);
                Bt4.setVisibility(View.GONE);
                Bt8.setVisibility(View.GONE);
                Bt9.setVisibility(View.GONE);
                Bt10.setVisibility(View.GONE);
                Bt11.setVisibility(View.GONE);
                break;
            case 15://换货申请中
                Bt0.setVisibility(View.GONE);
                Bt1.setVisibility(View.GONE);
                Bt2.setVisibility(View.GONE);
                Bt3.setVisibility(View.GONE);
                Bt5.setVisibility(View.GONE);
                Bt6.setVisibility(View.GONE);
                Bt7.setVisibility(View.VISIBLE);//售后详情
                Bt4.setVisibility(View.GONE);
                Bt8.setVisibility(View.GONE);
                Bt9.setVisibility(View.GONE);
                Bt10.setVisibility(View.GONE);
                Bt11.setVisibility(View.GONE);
                break;
            case 16://换货审核通过
                Bt0.setVisibility(View.GONE);
                Bt1.setVisibility(View.GONE);
                Bt2.setVisibility(View.GONE);
                Bt3.setVisibility(View.GONE);
                Bt5.setVisibility(View.GONE);
                Bt6.setVisibility(View.GONE);
                Bt7.setVisibility(View.GONE);
                Bt4.setVisibility(View.GONE);
                Bt8.setVisibility(View.GONE);
                Bt9.setVisibility(View.GONE);
                Bt10.setVisibility(View.GONE);
                Bt11.setVisibility(View.GONE);
                break;
            case 17://换货审核未通过
                Bt0.setVisibility(View.GONE);
                Bt1.setVisibility(View.GONE);
                Bt2.setVisibility(View.GONE);
                Bt3.setVisibility(View.GONE);
                Bt5.setVisibility(View.GONE);
                Bt6.setVisibility(View.GONE);
                Bt7.setVisibility(View.GONE);
                Bt4.setVisibility(View.GONE);
                Bt8.setVisibility(View.GONE);
                Bt9.setVisibility(View.GONE);
                Bt10.setVisibility(View.GONE);
                Bt11.setVisibility(View.GONE);
                break;
            case 18://换货买家已发货
                Bt0.setVisibility(View.GONE);
                Bt1.setVisibility(View.GONE);
                Bt2.setVisibility(View.GONE);
                Bt3.setVisibility(View.GONE);
                Bt5.setVisibility(View.GONE);
                Bt6.setVisibility(View.GONE);
                Bt7.setVisibility(View.GONE);
                Bt4.setVisibility(View.GONE);
                Bt8.setVisibility(View.GONE);
                Bt9.setVisibility(View.GONE);
                Bt10.setVisibility(View.GONE);
                Bt11.setVisibility(View.GONE);
                break;
            case 19://换货卖家收货
                Bt0.setVisibility(View.GONE);
                Bt1.setVisibility(View.GONE);
                Bt2.setVisibility(View.GONE);
                Bt3.setVisibility(View.GONE);
                Bt5.setVisibility(View.GONE);
                Bt6.setVisibility(View.GONE);
                Bt7.setVisibility(View.GONE);
                Bt4.setVisibility(View.GONE);
                Bt8.setVisibility(View.GONE);
                Bt9.setVisibility(View.GONE);
                Bt10.setVisibility(View.GONE);
                Bt11.setVisibility(View.GONE);
                break;
            // Code 20 shows Bt3 and Bt9. It is the only after-sale code in this method that shows
            // more than one button.
            case 20://换货卖家再次发货
                Bt0.setVisibility(View.GONE);
                Bt1.setVisibility(View.GONE);
                Bt2.setVisibility(View.GONE);
                Bt3.setVisibility(View.VISIBLE);
                Bt5.setVisibility(View.GONE);
                Bt6.setVisibility(View.GONE);
                Bt7.setVisibility(View.GONE);
                Bt4.setVisibility(View.GONE);
                Bt8.setVisibility(View.GONE);
                Bt9.setVisibility(View.VISIBLE);
                Bt10.setVisibility(View.GONE);
                Bt11.setVisibility(View.GONE);
                break;
            // Codes 21 and 22 show only Bt9.
            case 21://换货完成
                Bt0.setVisibility(View.GONE);
                Bt1.setVisibility(View.GONE);
                Bt2.setVisibility(View.GONE);
                Bt3.setVisibility(View.GONE);
                Bt5.setVisibility(View.GONE);
                Bt6.setVisibility(View.GONE);
                Bt7.setVisibility(View.GONE);
                Bt4.setVisibility(View.GONE);
                Bt8.setVisibility(View.GONE);
                Bt9.setVisibility(View.VISIBLE);
                Bt10.setVisibility(View.GONE);
                Bt11.setVisibility(View.GONE);
                break;
            case 22://取消售后
                Bt0.setVisibility(View.GONE);
                Bt1.setVisibility(View.GONE);
                Bt2.setVisibility(View.GONE);
                Bt3.setVisibility(View.GONE);
                Bt5.setVisibility(View.GONE);
                Bt6.setVisibility(View.GONE);
                Bt7.setVisibility(View.GONE);
                Bt4.setVisibility(View.GONE);
                Bt8.setVisibility(View.GONE);
                Bt9.setVisibility(View.VISIBLE);
                Bt10.setVisibility(View.GONE);
                Bt11.setVisibility(View.GONE);
                break;
        }

    }

    //集采详情状态
    public static String StatusJcDetailsString(int shipstates,int isZiti) {
        // isZiti matters only for code 3. A value of 1 gives 商家自配送中, and any other value gives
        // 物流配送中. Codes outside 0–7 return an empty string.
        switch (shipstates) {
            case 0:
                return  "等待买家付款确认提交";
            case 1:
                return  "等待卖家付款确认";
            case 2:
                // The embedded newline makes a TextView show this label on two lines.
                return "该商品将在5-12工作日内发货如有疑问\n请联系大客服";
            case 3:
                // Both branches return, so control never falls through from case 3 into case 4
                // even though no break follows.
                if(isZiti==1){
                    return  "商家自配送中";
                }else {
                    return  "物流配送中";
                }

            case 4:
                return "商品已签收";
            case 5:
                return  "已完成";
            case 6:
                return "已取消";
            case 7:
                return "审核未通过";
        }
        return "";
    }
    //集采底部按钮的显示（shipflag：0显示Bt1，其他不显示）
    public static void StatusJcBtn(int states, int shipflag, TextView Bt0, TextView Bt1, TextView Bt2) {
        // Each listed case sets all three buttons, so for codes 0–7 no button keeps a visibility
        // from an earlier call. Codes outside 0–7 change nothing.
        switch (states) {
            case 0:
                // Code 0 shows only Bt0. Codes 1, 2 and 4–7 hide all three buttons.
                Bt0.setVisibility(View.VISIBLE);
                Bt1.setVisibility(View.GONE);
                Bt2.setVisibility(View.GONE);
                break;
            case 1:
                Bt0.setVisibility(View.GONE);
                Bt1.setVisibility(View.GONE);
                Bt2.setVisibility(View.GONE);
                break;
            case 2:
                Bt0.setVisibility(View.GONE);
                Bt1.setVisibility(View.GONE);
                Bt2.setVisibility(View.GONE);
                break;
            case 3:
                Bt0.setVisibility(View.GONE);
                if (shipflag == 0) {
                    Bt1.setVisibility(View.VISIBLE);
                } else {
                    Bt1.setVisibility(View.GONE);
                }

                // Bt2 is shown for code 3 whatever the shipflag, so with shipflag 1 Bt2 is the
                // only visible button.
                Bt2.setVisibility(View.VISIBLE);
                break;
            case 4:
                Bt0.setVisibility(View.GONE);
                Bt1.setVisibility(View.GONE);
                Bt2.setVisibility(View.GONE);
                break;
            case 5:
                Bt0.setVisibility(View.GONE);
                Bt1.setVisibility(View.GONE);
                Bt2.setVisibility(View.GONE);
                break;
            case 6:
                Bt0.setVisibility(View.GONE);
                Bt1.setVisibility(View.GONE);
                Bt2.setVisibility(View.GONE);
                break;
            case 7:
                Bt0.setVisibility(View.GONE);
                Bt1.setVisibility(View.GONE);
                Bt2.setVisibility(View.GONE);
                break;
        }

    }

}
