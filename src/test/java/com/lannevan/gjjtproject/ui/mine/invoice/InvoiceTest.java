/*
 * Invoices paid orders from 我的 against the test server. Orders are created and marked paid through
 * the server with order(), so only the paid ones reach the invoice list. The test ticks rows and
 * checks the count and total, switches between the two order tabs, and submits a company invoice.
 * Once the invoice is made, neither the pages nor the server offer those orders again. The invoice
 * record and its detail page must then show what was submitted.
 */
package com.lannevan.gjjtproject.ui.mine.invoice;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.lannevan.gjjtproject.AppTest;
import com.lannevan.gjjtproject.R;
import com.lannevan.gjjtproject.ui.mine.MineUI;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

/** Invoicing paid orders from 我的 (normal and 集采 tabs, ticks, total), then the invoice record and details. */
@Config(qualifiers = "h1600dp") // both orders on the screen
public class InvoiceTest extends AppTest {


    @Test
    public void invoicePaidOrdersThenSeeTheRecord() {
        signIn();
        post("addAddressData", "token=" + token() + "&name=孙七&mobile=13800000007&address=长安街7号");
        // The address is created and read back through the server, so that the orders below can
        // name its id.
        String addressId = JSON.parseObject(post("getAddressList", "token=" + token())).getJSONArray("data").getJSONObject(0).getString("id");
        order(addressId, 100101, true);  // 89.90 + 8.00 freight
        order(addressId, 100102, true);  // 49.90 + 8.00 freight
        order(addressId, 100102, false); // not paid: not offered

        MineUI mine = Robolectric.buildActivity(MineUI.class).setup().get();
        mine.findViewById(R.id.tv_fp_btn).performClick();
        InvoiceManagementUI manage = next(mine, InvoiceManagementUI.class);
        RecyclerView orders = manage.findViewById(R.id.rv_order_list);
        // Only the two paid orders are listed, and the unpaid third one is left out.
        waitUntil("paid orders", () -> orders.getChildCount() == 2);
        ((CheckBox) orders.getChildAt(1).findViewById(R.id.checkbox)).performClick();
        // Ticking the second row, the 89.90 + 8.00 order, gives a count of 1 and a total of 97.90.
        assertEquals("1", text(manage, R.id.tv_count));
        assertTrue(text(manage, R.id.tv_invoice_price).startsWith("97.9"));
        // Select-all adds the 49.90 + 8.00 order, so 97.90 + 57.90 = 155.80 over 2 orders.
        manage.findViewById(R.id.iv_all_selecte).performClick();
        assertEquals("2", text(manage, R.id.tv_count));
        assertTrue(text(manage, R.id.tv_invoice_price).startsWith("155.8"));

        // 集采订单: none for this user
        idle();
        manage.findViewById(R.id.tv_jcdd_btn).performClick();
        waitUntil("no 集采 orders", () -> manage.findViewById(R.id.tv_no_data).getVisibility() == View.VISIBLE);
        idle();
        manage.findViewById(R.id.tv_ptdd_btn).performClick();
        // Back on the normal tab, the list must be visible again with both rows before selecting.
        waitUntil("normal orders", () -> orders.getVisibility() == View.VISIBLE && orders.getChildCount() == 2);
        idle();
        // Both orders are ticked before going on, which is why the record later shows ¥155.8.
        manage.findViewById(R.id.iv_all_selecte).performClick();
        idle();
        manage.findViewById(R.id.tv_next_btn).performClick();

        InvoiceApplyUI apply = next(manage, InvoiceApplyUI.class);
        apply.findViewById(R.id.btn_commit).performClick();
        // An empty form is refused with the personal-name toast. The company head is then chosen
        // and its fields filled.
        assertEquals("请输入发票个人名称", ShadowToast.getTextOfLatestToast());
        ((RadioButton) apply.findViewById(R.id.rb_head_dw)).setChecked(true);
        ((EditText) apply.findViewById(R.id.et_companyName)).setText("孙七商行");
        ((EditText) apply.findViewById(R.id.et_companyId)).setText("91110000MA0000007X");
        ((EditText) apply.findViewById(R.id.et_companyPhone)).setText("010-66667777");
        ((EditText) apply.findViewById(R.id.et_userPhone)).setText("13800000007");
        ((EditText) apply.findViewById(R.id.et_userEmail)).setText("sun7@example.com");
        idle();
        apply.findViewById(R.id.btn_commit).performClick();
        // Submitting closes both the apply page and the management page, and the server then has
        // no type 0 order left to invoice.
        waitUntil("invoiced", apply::isFinishing);
        assertTrue(manage.isFinishing());
        assertTrue(post("getInvoiceOrderList", "token=" + token() + "&type=0").contains("\"data\":[]"));

        mine.findViewById(R.id.tv_fp_btn).performClick();
        InvoiceManagementUI again = next(mine, InvoiceManagementUI.class);
        again.findViewById(R.id.btn_goto).performClick();
        InvoiceRecordUI record = next(again, InvoiceRecordUI.class);
        RecyclerView invoices = record.findViewById(R.id.xrv_invoice_record);
        // The one record row shows the 155.8 total, and its detail page echoes the company title,
        // phone, email and the 电子普通发票 type.
        waitUntil("invoice record", () -> invoices.getChildCount() == 1);
        assertTrue(texts(invoices.getChildAt(0)), texts(invoices.getChildAt(0)).contains("¥155.8"));
        invoices.getChildAt(0).performClick();
        InvoiceDetailsUI details = next(record, InvoiceDetailsUI.class);
        waitUntil("details", () -> "孙七商行".equals(text(details, R.id.tv_invoic_title)));
        assertEquals("010-66667777", text(details, R.id.tv_phone));
        assertEquals("电子普通发票", text(details, R.id.tv_invoice_type));
        assertEquals("sun7@example.com", text(details, R.id.tv_user_email));
    }

    /** An order of one spec as a second client places it; paid through the server's test hook. */
    private static void order(String addressId, int sskuId, boolean paid) {
        // The order code comes back in data. ordertype 0 matches the type=0 list the test reads
        // later, for one unit of the spec from shop 1.
        String code = JSON.parseObject(post("createOrder", "token=" + token() + "&receiveaddrid=" + addressId
                + "&ordertype=0&orderparams=shopID:1,sskuID:" + sskuId + "-proCount:1")).getString("data");
        if (paid) {
            // Only orders marked paid here show up for invoicing, which the row count of 2 in the
            // test relies on.
            assertTrue(server.markPaid(code, 1));
        }
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

}
