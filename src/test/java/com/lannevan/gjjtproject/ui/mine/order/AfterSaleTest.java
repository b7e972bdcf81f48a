/*
 * Takes one order through a return-and-refund request. The order is built on the server: placed,
 * paid, shipped and confirmed received. The test then goes from the order detail through the
 * choose page and both submit pages, checking the refusals for a missing reason and a missing
 * logistics company. server.advanceAfterSale stands in for the shop at each of its steps. After
 * every stage, the order's status is read back through ShoppingOrderTest.order, and at the end the
 * progress page must list the steps newest first.
 */
package com.lannevan.gjjtproject.ui.mine.order;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lannevan.gjjtproject.AppTest;
import com.lannevan.gjjtproject.R;
import com.lannevan.gjjtproject.ui.shopcar.OrderConfirmTest;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** A return request from the order detail, walked through its steps. */
public class AfterSaleTest extends AppTest {

    @Test
    @Config(qualifiers = "h3000dp")
    public void returnRequestWalksItsSteps() {
        // One unit of goods 1006, paid, shipped and confirmed received, which is the state where
        // the detail offers after-sale.
        String token = OrderConfirmTest.signedIn();
        String code = OrderConfirmTest.order(token, OrderConfirmTest.address(token), 1006, 1);
        server.markPaid(code, 1);
        // oid comes from the order record ShoppingOrderTest.order returns, the same record whose
        // status is checked at each stage.
        int oid = ShoppingOrderTest.order(token).getIntValue("oid");
        server.shipOrder(oid);
        post("putComfirmreceive", "token=" + token + "&orderid=" + oid);

        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ShoppingOrderDetailsUI.class).putExtra("orderid", "" + oid);
        ShoppingOrderDetailsUI detail = Robolectric.buildActivity(ShoppingOrderDetailsUI.class, intent).setup().get();
        TextView status = detail.findViewById(R.id.tv_order_status);
        // The detail must reach 已收货 before the after-sale button is tapped.
        waitUntil("detail", () -> status.getText().toString().equals("已收货"));
        detail.findViewById(R.id.tv_sale_btn).performClick();
        ApplySaleChooseUI choose = next(detail, ApplySaleChooseUI.class);
        assertTrue(texts(choose.getWindow().getDecorView()).contains("特级初榨橄榄油"));
        choose.findViewById(R.id.txt_next).performClick();
        ApplySaleSubmintOneUI one = next(choose, ApplySaleSubmintOneUI.class);
        one.findViewById(R.id.tv_submit_button).performClick();
        // Submitting before a reason is chosen is refused with a toast.
        assertEquals("请选择申请理由！", ShadowToast.getTextOfLatestToast());
        // The reason field is tapped again on each poll until the latest popup window is showing.
        waitUntil("reasons", () -> {
            one.findViewById(R.id.lin_reason).performClick();
            PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
            return popup != null && popup.isShowing();
        });
        RecyclerView reasons = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.mrv_value);
        // The popup's list is measured and laid out by hand at 1080 wide and up to 1920 high, so
        // that its rows exist as child views to search.
        reasons.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST));
        reasons.layout(0, 0, 1080, reasons.getMeasuredHeight());
        String reason = "发错货";
        for (int i = 0; i < reasons.getChildCount(); i++) {
            // A reason row's texts are the reason followed by " |", so that is the exact string
            // matched.
            if (texts(reasons.getChildAt(i)).equals(reason + " |")) {
                reasons.getChildAt(i).performClick();
            }
        }
        assertEquals(reason, ((TextView) one.findViewById(R.id.tv_reason)).getText().toString());
        idle();
        // the description is cut back to 200 characters
        EditText content = one.findViewById(R.id.edit_content);
        // 201 NUL chars turned into 好 make a text one over the limit, so the field keeps 200 and
        // the counter reads 200/200.
        content.setText(new String(new char[201]).replace('\0', '好'));
        assertEquals(200, content.length());
        assertEquals("200/200", ((TextView) one.findViewById(R.id.txt_num)).getText().toString());
        content.setText("不想要了");
        one.findViewById(R.id.tv_submit_button).performClick();
        ApplySaleSubmintTwoUI two = next(one, ApplySaleSubmintTwoUI.class);
        two.findViewById(R.id.tv_submit_button).performClick();
        waitUntil("applied", two::isFinishing);
        SaleOrderDetailsUI sale = next(two, SaleOrderDetailsUI.class);
        waitUntil("to review", () -> ((TextView) sale.findViewById(R.id.tv_order_status)).getText().toString().equals("待审核"));
        // The request puts the order into status 9. It reads 12 once the goods are sent back and
        // 14 after the refund.
        assertEquals(9, ShoppingOrderTest.order(token).getIntValue("status"));

        // the shop approves; the buyer sends the goods back with a tracking number
        assertTrue(server.advanceAfterSale(oid, true));
        // A fresh after-sale list is opened, and its first row is this request.
        SaleOrderUI sales = Robolectric.buildActivity(SaleOrderUI.class).setup().get();
        RecyclerView rows = sales.findViewById(R.id.rv_order_list);
        waitUntil("after-sale list", () -> texts(rows).contains("特级初榨橄榄油"));
        rows.getChildAt(0).performClick();
        SaleOrderDetailsUI approved = next(sales, SaleOrderDetailsUI.class);
        waitUntil("approved", () -> ((TextView) approved.findViewById(R.id.tv_order_status)).getText().toString().equals("退货退款审核通过"));
        approved.findViewById(R.id.tv_scdh_btn).performClick();
        SaleUploadCodeUI upload = next(approved, SaleUploadCodeUI.class);
        upload.findViewById(R.id.tv_submit_button).performClick();
        // Submitting with no logistics company chosen is refused with a toast.
        assertEquals("请选择快递公司！", ShadowToast.getTextOfLatestToast());
        // the companies arrive from the server: until then the picker has nothing to show
        waitUntil("companies", () -> {
            // The company field is tapped again on every poll until the latest dialog is showing,
            // and picking from it is left to ShoppingOrderTest.confirm.
            Dialog latest = ShadowDialog.getLatestDialog();
            if (latest != null && latest.isShowing()) {
                return true;
            }
            upload.findViewById(R.id.tv_logisticsname).performClick();
            return false;
        });
        ShoppingOrderTest.confirm();
        ((EditText) upload.findViewById(R.id.edit_code)).setText("SF1234567890");
        // Lets pending work settle before the submit tap that carries the tracking number.
        idle();
        upload.findViewById(R.id.tv_submit_button).performClick();
        waitUntil("sent", upload::isFinishing);
        assertEquals(12, ShoppingOrderTest.order(token).getIntValue("status"));
        // the detail page left open no longer asks for the number
        waitUntil("sent back", () -> ((TextView) approved.findViewById(R.id.tv_slae_des)).getText().toString().equals("您的服务单-退货退款买家已发货"));

        // the shop receives the goods and refunds
        assertTrue(server.advanceAfterSale(oid, true));
        // Three advances in all: the first approved the request, and these two take it through
        // goods received and the refund.
        assertTrue(server.advanceAfterSale(oid, true));
        SaleProgressUI progress = next(upload, SaleProgressUI.class);
        waitUntil("steps", () -> texts(progress.getWindow().getDecorView()).contains("已退款"));
        // With .* between the steps, the match checks both their order and the ¥128.00 refund
        // amount.
        String steps = texts(progress.getWindow().getDecorView());
        // newest first: refunded, goods received, sent back with the number, approved, applied
        assertTrue(steps, steps.matches(".*已退款 ¥128.00.*卖家已收到退回商品.*SF1234567890.*审核通过.*提交售后申请：发错货.*"));
        assertEquals(14, ShoppingOrderTest.order(token).getIntValue("status"));
    }
}
