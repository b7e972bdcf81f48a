/*
 * Drives one order from creation through payment, shipping and receipt by direct server calls,
 * then evaluates it through the UI on the 评价 tab. An empty submission must be refused with a
 * toast. Once text and a star rating are entered, the activity must finish and the server must
 * hold the comment text and rating on the order.
 */
package com.lannevan.gjjtproject.ui.mine.order;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import com.alibaba.fastjson.JSONObject;
import com.lannevan.gjjtproject.AppTest;
import com.lannevan.gjjtproject.R;
import com.lannevan.gjjtproject.ui.shopcar.OrderConfirmTest;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

/** Evaluating a received order from the 评价 tab. */
public class EvaluateGoodsTest extends AppTest {

    @Test
    public void receivedOrderIsEvaluatedOnceTextIsGiven() {
        String token = OrderConfirmTest.signedIn();
        String code = OrderConfirmTest.order(token, OrderConfirmTest.address(token), 1020, 1);
        server.markPaid(code, 1);
        int oid = ShoppingOrderTest.order(token).getIntValue("oid");
        server.shipOrder(oid);
        // Receipt is confirmed by request rather than through the UI, so the order is already
        // waiting for evaluation when tab 4 opens.
        post("putComfirmreceive", "token=" + token + "&orderid=" + oid);

        ShoppingOrderUI orders = ShoppingOrderTest.open(4);
        View page = ShoppingOrderTest.page(orders);
        waitUntil("to-evaluate row", () -> texts(page).contains("补水面膜"));
        page.findViewById(R.id.tv_evaluate_btn).performClick();
        EvaluateGoodsUI evaluate = next(orders, EvaluateGoodsUI.class);
        View submit = evaluate.findViewById(R.id.tv_submit_comment);
        submit.performClick();
        assertEquals("请输入评价信息", ShadowToast.getTextOfLatestToast());

        ((EditText) evaluate.findViewById(R.id.edit_content)).setText("很好用，补水效果明显");
        ((ViewGroup) evaluate.findViewById(R.id.rb_goods_star)).getChildAt(3).performClick(); // 4 stars
        idle();
        submit.performClick();
        waitUntil("submitted", evaluate::isFinishing);
        assertEquals("评价成功", ShadowToast.getTextOfLatestToast());
        JSONObject order = ShoppingOrderTest.order(token);
        assertEquals(5, order.getIntValue("status"));
        assertEquals(1, order.getIntValue("iscomment"));
        JSONObject item = order.getJSONObject("comments").getJSONArray("items").getJSONObject(0);
        assertEquals("很好用，补水效果明显", item.getString("content"));
        // Child index 3 of the rating bar is the fourth star, so the saved star value is the
        // string "4".
        assertEquals("4", item.getString("star"));
    }
}
