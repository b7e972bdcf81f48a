/*
 * Walks a 集采 purchase end to end. An item is put in the 集采 cart by request, and then the cart,
 * confirmation, cashier, corporate-account screen, success page, order list and order detail are
 * driven in turn, each activity taken from the one that started it. From the detail, the voucher
 * screen first refuses a submission without a picture, then accepts a generated PNG returned as if
 * by the image selector. The server's order status is checked before and after the payment is
 * approved.
 */
package com.lannevan.gjjtproject.ui.mine.order;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.lannevan.gjjtproject.AppTest;
import com.lannevan.gjjtproject.R;
import com.lannevan.gjjtproject.ui.main.JcOrderPaySucUI;
import com.lannevan.gjjtproject.ui.main.JcOrderPayUI;
import com.lannevan.gjjtproject.ui.main.PayUI;
import com.lannevan.gjjtproject.ui.shopcar.JcOrderConfirmUI;
import com.lannevan.gjjtproject.ui.shopcar.OrderConfirmTest;
import com.lannevan.gjjtproject.ui.shopcar.ShopCarUI;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;

/** A 集采 order from the 集采 cart, paid by corporate transfer with an uploaded voucher. */
public class JcOrderTest extends AppTest {

    @Test
    public void jcOrderIsPaidByTransferVoucher() throws Exception {
        String token = OrderConfirmTest.signedIn();
        OrderConfirmTest.address(token);
        // The item lines go in paramstr as a JSON array: here ten units of one SKU of shop 4.
        post("addJcCartData", "token=" + token + "&shopid=4&type=0&actid=0&paramstr=[{\"skuid\":2002,\"sskuid\":200201,\"procount\":10}]");

        ShopCarUI car = Robolectric.buildActivity(ShopCarUI.class).setup().get();
        // The 集采 cart is switched to by clicking its count view before its lines are waited for.
        car.findViewById(R.id.tv_jc_car_count).performClick();
        waitUntil("jc cart", () -> texts(car.getWindow().getDecorView()).contains("中性笔"));
        car.findViewById(R.id.btn_jc_goPay).performClick();
        JcOrderConfirmUI confirm = next(car, JcOrderConfirmUI.class);
        TextView amount = confirm.findViewById(R.id.payment_amount_tv);
        // The total is compared with the exact text the confirmation shows, including the space
        // after ¥ and one decimal place.
        waitUntil("freight and total", () -> amount.getText().toString().equals("¥ 180.0"));
        confirm.findViewById(R.id.payment_tv).performClick();
        waitUntil("order created", () -> shadowOf(confirm).peekNextStartedActivity() != null);
        PayUI pay = next(confirm, PayUI.class);
        String cashier = texts(pay.getWindow().getDecorView());
        assertTrue(cashier, cashier.contains("订单确认") && cashier.contains("¥180"));
        pay.findViewById(R.id.tv_pay_dgzh).performClick();
        JcOrderPayUI account = next(pay, JcOrderPayUI.class);
        waitUntil("company account", () -> texts(account.getWindow().getDecorView()).contains("6222 0000 1111 2222 333"));
        idle();
        // The go-pay button is pressed on the cashier, not on the account screen, and the success
        // page is expected to start from the cashier.
        pay.findViewById(R.id.tv_go_pay).performClick();
        JcOrderPaySucUI suc = next(pay, JcOrderPaySucUI.class);
        suc.findViewById(R.id.tv_look_order).performClick();

        JcOrderUI orders = next(suc, JcOrderUI.class);
        waitUntil("jc orders", () -> texts(orders.getWindow().getDecorView()).contains("中性笔"));
        ((RecyclerView) orders.findViewById(R.id.rv_order_list)).getChildAt(0).performClick();
        JcOrderDetailsUI detail = next(orders, JcOrderDetailsUI.class);
        waitUntil("detail", () -> texts(detail.getWindow().getDecorView()).contains("等待买家付款确认提交"));
        String shown = texts(detail.getWindow().getDecorView());
        // While waiting for payment confirmation, the detail offers only payment: cancel and
        // evaluate must be absent.
        assertTrue(shown, shown.contains("去支付") && !shown.contains("取消订单") && !shown.contains("评价"));
        detail.findViewById(R.id.tv_pay_btn).performClick();
        JcOrderPaySubmintUI submit = next(detail, JcOrderPaySubmintUI.class);
        submit.findViewById(R.id.tv_submit_button).performClick();
        assertEquals("请上传支付凭证！", ShadowToast.getTextOfLatestToast());

        // the image selector hands back a picture of the voucher
        File picture = new File(submit.getCacheDir(), "voucher.png");
        try (FileOutputStream out = new FileOutputStream(picture)) {
            Bitmap.createBitmap(40, 40, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        ArrayList<String> paths = new ArrayList<>();
        paths.add(picture.getAbsolutePath());
        // Camera and storage permissions are granted before the voucher image is clicked, and the
        // activity that click starts is then treated as the image selector.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        idle();
        submit.findViewById(R.id.iv_payvoucher).performClick();
        Intent selector = shadowOf(submit).getNextStartedActivity();
        // The selector's answer is faked with RESULT_OK and a "result" string list holding the one
        // PNG path.
        shadowOf(submit).receiveResult(selector, Activity.RESULT_OK, new Intent().putStringArrayListExtra("result", paths));
        // Each poll idles and presses submit again until the screen finishes, so a press made
        // before the voucher is ready is simply repeated.
        waitUntil("voucher uploaded", () -> {
            idle();
            submit.findViewById(R.id.tv_submit_button).performClick();
            return submit.isFinishing();
        });
        assertEquals(1, jcOrder(token).getIntValue("status"));
        // reviewJcPayment is keyed by the order's code, read fresh from the list, and must report
        // success before status 2 is expected.
        assertTrue(server.reviewJcPayment(jcOrder(token).getString("code"), true));
        assertEquals(2, jcOrder(token).getIntValue("status"));
    }

    /**
     * Takes element 0 of the getJcOrderList data array; this test creates only one 集采 order, so
     * that element is the order paid here.
     */
    private static JSONObject jcOrder(String token) {
        return JSON.parseObject(post("getJcOrderList", "token=" + token)).getJSONArray("data").getJSONObject(0);
    }
}
