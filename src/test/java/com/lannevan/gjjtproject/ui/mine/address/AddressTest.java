/*
 * Exercises the address screens reached from MineUI. Two addresses are added through AddAddressUI
 * with its region picker and a custom label, the second is made default, one is edited, and the
 * default is deleted. Picking an address must make ChoiceAddressUI return it as its result. add
 * and dialogWith drive the add form and its picker dialog, and after each save the list controller
 * is paused and resumed so ChoiceAddressUI loads the list again.
 */
package com.lannevan.gjjtproject.ui.mine.address;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.NumberPicker;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lannevan.gjjtproject.AppTest;
import com.lannevan.gjjtproject.R;
import com.lannevan.gjjtproject.bean.mine.AddressListBean;
import com.lannevan.gjjtproject.ui.mine.MineUI;
import com.lannevan.gjjtproject.utils.DataUtil;


import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

/** The address list from 我的, adding with the region picker, default, edit, delete, picking one. */
public class AddressTest extends AppTest {


    @Test
    public void twoAddressesAndTheDefaultShowsFirst() {
        signIn();
        MineUI mine = Robolectric.buildActivity(MineUI.class).setup().get();
        mine.findViewById(R.id.tv_addr_btn).performClick();
        // ChoiceAddressUI is built from the intent MineUI started, so it opens the same way the
        // address button opens it.
        ActivityController<ChoiceAddressUI> controller = Robolectric.buildActivity(ChoiceAddressUI.class,
                shadowOf(mine).getNextStartedActivity()).setup();
        ChoiceAddressUI list = controller.get();
        waitUntil("no addresses", () -> list.findViewById(R.id.ll_nodata).getVisibility() == View.VISIBLE);

        // The first address uses area index 0 and a custom label; the second uses index 1 and no
        // label.
        add(controller, "张小一", "长安街1号", 0, "父母家");
        add(controller, "李小二", "建国路2号", 1, null);
        RecyclerView rv = list.findViewById(R.id.rv_address);
        waitUntil("two addresses", () -> rv.getChildCount() == 2);
        // The first saved address is shown as default even though add leaves its switch off, and
        // the default row comes first with its label and the fixed phone set by add.
        assertTrue(texts(rv.getChildAt(0)), texts(rv.getChildAt(0)).contains("| 默认 | 父母家 | 张小一 | 13800000000"));
        // The second row joins region and street; area index 1 gives 北京市朝阳区 in front of 建国路2号.
        assertTrue(texts(rv.getChildAt(1)), texts(rv.getChildAt(1)).contains("北京市朝阳区建国路2号"));

        // Making the second row the default moves it to the top of the list.
        rv.getChildAt(1).findViewById(R.id.btn_isdDefault).performClick();
        waitUntil("second is default and first", () -> texts(rv.getChildAt(0)).contains("| 默认 | 李小二"));

        // 编辑 the other one
        idle();
        // After the reorder the second row holds the address of 张小一, so that is the one edited.
        rv.getChildAt(1).findViewById(R.id.btn_addressEdit).performClick();
        EditAddressUI edit = next(list, EditAddressUI.class);
        ((EditText) edit.findViewById(R.id.et_address)).setText("长安街9号");
        edit.findViewById(R.id.btn_address).performClick();
        waitUntil("edited", () -> edit.isFinishing());
        // The list loads again on resume, so the controller is paused and resumed after the edit
        // screen finishes.
        controller.pause().resume();
        waitUntil("edit shown", () -> texts(rv.getChildAt(1)).contains("长安街9号"));

        // 删除 the default: the other becomes default
        rv.getChildAt(0).findViewById(R.id.btn_delete).performClick();
        // Deleting the default leaves one address, and that address is then shown as default.
        waitUntil("deleted", () -> rv.getChildCount() == 1 && texts(rv.getChildAt(0)).contains("| 默认 | 父母家 | 张小一"));
    }

    @Test
    public void addressPickedAtCheckoutIsReturned() {
        signIn();
        // The address is created directly on the server, so the list has exactly one row to pick.
        post("addAddressData", "token=" + DataUtil.getStringData(RuntimeEnvironment.getApplication(), "token", "")
                + "&name=王小三&mobile=13800000003&provincename=上海市&address=南京路3号");
        ChoiceAddressUI list = Robolectric.buildActivity(ChoiceAddressUI.class).setup().get();
        RecyclerView rv = list.findViewById(R.id.rv_address);
        waitUntil("address", () -> rv.getChildCount() == 1);
        // Tapping the row sets RESULT_OK with the AddressListBean under the addressBean extra.
        rv.getChildAt(0).findViewById(R.id.lin_address).performClick();
        assertEquals(Activity.RESULT_OK, shadowOf(list).getResultCode());
        AddressListBean picked = (AddressListBean) shadowOf(list).getResultIntent().getSerializableExtra("addressBean");
        assertEquals("上海市南京路3号", picked.getProvincename() + picked.getAddress());
    }

    /** AddAddressUI from the list's add button: fields, region picker (北京市-北京市-area index), a custom label, save. */
    private static void add(ActivityController<ChoiceAddressUI> controller, String name, String street, int area, String label) {
        ChoiceAddressUI list = controller.get();
        list.findViewById(R.id.ll_address_add).performClick();
        AddAddressUI add = next(list, AddAddressUI.class);
        ((EditText) add.findViewById(R.id.et_name)).setText(name);
        ((EditText) add.findViewById(R.id.et_phone)).setText("13800000000");
        ((EditText) add.findViewById(R.id.et_address)).setText(street);
        // The area field opens a picker dialog, which is found by its title text.
        add.findViewById(R.id.tv_area).performClick();
        Dialog picker = dialogWith("城市选择");
        // The content root holds the button bar as child 0 and the column pickers as child 1; in
        // the third column, value 0 gives 东城区 and value 1 gives 朝阳区.
        ViewGroup root = (ViewGroup) ((ViewGroup) picker.findViewById(android.R.id.content)).getChildAt(0);
        ((NumberPicker) ((ViewGroup) root.getChildAt(1)).getChildAt(2)).setValue(area);
        ((ViewGroup) root.getChildAt(0)).getChildAt(2).performClick(); // 确定
        assertEquals(area == 0 ? "北京市-北京市-东城区" : "北京市-北京市-朝阳区", ((TextView) add.findViewById(R.id.tv_area)).getText().toString());
        // A custom label is typed into the popup and added after the three fixed tags, then
        // selected as the fourth tag.
        if (label != null) {
            add.findViewById(R.id.tv_more_btn).performClick();
            View pop = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
            ((EditText) pop.findViewById(R.id.edit_lable)).setText(label);
            pop.findViewById(R.id.tv_finsh_btn).performClick();
            ViewGroup tags = add.findViewById(R.id.mTagFlowLayout);
            assertEquals(4, tags.getChildCount()); // 家 公司 学校 + the custom one
            tags.getChildAt(3).performClick();
            idle();
        }
        // the default switch on, then off again: saved as no default
        add.findViewById(R.id.iv_isdDefault).performClick();
        idle();
        add.findViewById(R.id.iv_isdDefault).performClick();
        idle();
        // Saving finishes the form, and resuming the list controller makes the list load again.
        add.findViewById(R.id.btn_address).performClick();
        waitUntil("saved", add::isFinishing);
        controller.pause().resume();
    }

    /** The shown dialog whose texts contain {@code text}, once there is one. */
    private static Dialog dialogWith(String text) {
        // A one-element array lets the lambda store the match, because a lambda cannot assign a
        // local variable; when several shown dialogs match, the last one wins.
        Dialog[] found = new Dialog[1];
        waitUntil(text, () -> {
            for (Dialog d : ShadowDialog.getShownDialogs()) if (d.isShowing() && texts(d.getWindow().getDecorView()).contains(text)) found[0] = d;
            return found[0] != null;
        });
        return found[0];
    }
}
