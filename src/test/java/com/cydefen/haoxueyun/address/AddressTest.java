/*
 * Exercises the address book screens against the stub server, with the seed user signed in by
 * SignedIn. Addresses are created either straight through the server API with add or through the
 * detail screen. Results are checked on screen and in the server's stored records for the user.
 * Each activity is built directly from the intent the previous screen started. The area picker's
 * result is fed back by hand, except in the tests that drive ChooseAreaActivity itself.
 */
package com.cydefen.haoxueyun.address;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static com.cydefen.haoxueyun.AppUser.click;
import static com.cydefen.haoxueyun.Ui.text;
import static com.cydefen.haoxueyun.Ui.type;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.ListView;
import android.support.v7.app.AlertDialog;

import com.alibaba.fastjson.JSONObject;
import com.cydefen.haoxueyun.AppUser;
import com.cydefen.haoxueyun.R;
import com.cydefen.haoxueyun.SignedIn;
import com.cydefen.haoxueyun.TestServer;
import com.cydefen.haoxueyun.cache.CookieUtil;
import com.cydefen.haoxueyun.model.base.BaseAddress;
import com.cydefen.haoxueyun.model.base.eventmessage.EventMessage;
import com.cydefen.haoxueyun.ui.activity.address.AddressDetailActivity;
import com.cydefen.haoxueyun.ui.activity.address.AddressListActivity;
import com.cydefen.haoxueyun.ui.activity.address.ChooseAreaActivity;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The address book: the list, adding and editing an address, and picking its area. */
@RunWith(RobolectricTestRunner.class)
public class AddressTest extends SignedIn {
    private static void add(String name, String tel) throws Exception {
        // Posts the same form fields the app sends, always with one fixed Beijing area and
        // address, so rows can be checked without going through the screens.
        AppUser.post("/user/address/add", "LOGINTOKEN", CookieUtil.getUser().getLOGINTOKEN(), "LINKNAME", name, "TEL", tel,
                "PROVINCE", "北京市", "CITY", "北京城区", "AREA", "海淀区", "ADDRESS", "1号");
    }

    private static void fill(Activity a, String name, String tel, String address) {
        type(a, R.id.et_consignee_name, name);
        type(a, R.id.et_consignee_tel, tel);
        type(a, R.id.et_consignee_address, address);
    }

    private static void pickArea(AddressDetailActivity a) throws Exception {
        click(a.findViewById(R.id.ll_area));
        Intent area = new Intent().putExtra("provinceName", "北京市").putExtra("cityName", "北京城区").putExtra("areaName", "海淀区");
        // The tap only starts the picker. Its result is delivered directly with the three names,
        // which the detail screen then reads back as the chosen area.
        shadowOf(a).receiveResult(shadowOf(a).getNextStartedActivity(), Activity.RESULT_OK, area);
    }

    private static View row(Activity list, int count, int position) throws Exception {
        ListView lv = list.findViewById(R.id.lv_address_list);
        // The adapter is filled after a reply from another thread, so its count is polled. getView
        // without a convertView then builds a fresh row from the adapter's current data.
        TestServer.waitFor(() -> lv.getAdapter().getCount() == count);
        return lv.getAdapter().getView(position, null, lv);
    }

    @Test
    public void addingAnAddressShowsItInTheList() throws Exception {
        ActivityController<AddressListActivity> list = Robolectric.buildActivity(AddressListActivity.class).setup();
        // The top add button is used while the list is still empty. The bottom one is checked
        // later, once a row exists.
        TestServer.waitFor(() -> list.get().findViewById(R.id.ll_add_address_top).getVisibility() == View.VISIBLE);
        click(list.get().findViewById(R.id.ll_add_address_top));
        AddressDetailActivity detail = Robolectric.buildActivity(AddressDetailActivity.class,
                shadowOf(list.get()).getNextStartedActivity()).setup().get();
        fill(detail, "张三", "13912345678", "中关村大街1号");
        pickArea(detail);
        // The three area names are joined with no separator: 北京市 + 北京城区 + 海淀区.
        assertEquals("北京市北京城区海淀区", text(detail, R.id.tv_consignee_area));
        click(detail.findViewById(R.id.btn_save));
        TestServer.waitFor(detail::isFinishing);
        // Cycling the list through pause and resume makes it load again after the detail screen
        // has finished.
        list.pause().resume();
        View row = row(list.get(), 1, 0);
        assertEquals("张三", text(row, R.id.tv_name));
        assertEquals("北京市北京城区海淀区中关村大街1号", text(row, R.id.tv_address));
        assertEquals(View.VISIBLE, list.get().findViewById(R.id.ll_add_address_bottom).getVisibility());
    }

    @Test
    public void editingAnAddressFromTheListChangesIt() throws Exception {
        add("张三", "13912345678");
        AddressListActivity list = Robolectric.buildActivity(AddressListActivity.class).setup().get();
        click(row(list, 1, 0).findViewById(R.id.ll_edit_address));
        AddressDetailActivity detail = Robolectric.buildActivity(AddressDetailActivity.class,
                shadowOf(list).getNextStartedActivity()).setup().get();
        assertEquals("张三", text(detail, R.id.et_consignee_name));
        // When an existing address is edited, the is-default row is hidden.
        assertEquals(View.GONE, detail.findViewById(R.id.ll_is_default).getVisibility());
        type(detail, R.id.et_consignee_name, "李四");
        click(detail.findViewById(R.id.btn_save));
        TestServer.waitFor(detail::isFinishing);
        // The stored record is checked rather than the list, which proves the save reached the
        // server.
        assertEquals("李四", server.records(AppUser.PHONE, "address").get(0).getString("LINKNAME"));
    }

    @Test
    public void settingTheDefaultAndDeletingFromTheList() throws Exception {
        add("张三", "13912345678");
        add("李四", "13912345679");
        AddressListActivity list = Robolectric.buildActivity(AddressListActivity.class).setup().get();
        // Row 1 is 李四, the second address added. Setting it as default must also clear the flag on
        // the first record.
        click(row(list, 2, 1).findViewById(R.id.ll_set_default));
        TestServer.waitFor(() -> server.records(AppUser.PHONE, "address").get(1).getIntValue("ISDEFAULT") == 1);
        assertEquals(0, server.records(AppUser.PHONE, "address").get(0).getIntValue("ISDEFAULT"));
        click(row(list, 2, 0).findViewById(R.id.ll_del_address));
        // Deleting asks for confirmation, and only the positive button sends the delete.
        click(((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE));
        // row waits for the count to drop to one, so this also waits for the delete reply. The
        // remaining row must be 李四.
        assertEquals("李四", text(row(list, 1, 0), R.id.tv_name));
        List<JSONObject> left = server.records(AppUser.PHONE, "address");
        assertEquals(1, left.size());
    }

    /**
     * Holds the last EventMessage posted on the default bus while it is registered.
     */
    public static class Picked {
        EventMessage got;

        @Subscribe
        public void on(EventMessage m) {
            got = m;
        }
    }

    @Test
    public void theShopPicksAnAddressThatComesBackOnLeaving() throws Exception {
        add("张三", "13912345678");
        add("李四", "13912345679");
        String id = server.records(AppUser.PHONE, "address").get(1).getString("ID");
        Picked listener = new Picked();
        EventBus.getDefault().register(listener);
        try {
            // The extras open the list as a picker, with the second address's ID passed in.
            // Leaving through the title's left button must post that address.
            AddressListActivity list = Robolectric.buildActivity(AddressListActivity.class,
                    new Intent().putExtra("type", 1).putExtra("addressId", id)).setup().get();
            // Waits for both rows to load before leaving, so the list knows the address the ID
            // refers to.
            row(list, 2, 0);
            click(list.findViewById(R.id.rl_title_left));
            assertEquals(18, listener.got.what);
            // Getting 李四 rather than the first row shows that the ID extra decided which address
            // came back.
            assertEquals("李四", ((BaseAddress.ListBean) listener.got.obj).getLINKNAME());
        } finally {
            // Unregistered in finally, so a failed assertion does not leave the listener on the
            // shared default bus for later tests.
            EventBus.getDefault().unregister(listener);
        }
    }

    @Test
    public void choosingProvinceCityAndDistrict() throws Exception {
        ChooseAreaActivity a = Robolectric.buildActivity(ChooseAreaActivity.class).setup().get();
        // Each tap loads the next level's list, and area waits until the named row appears there.
        click(area(a, "广东省"));
        click(area(a, "深圳市"));
        click(area(a, "南山区"));
        assertEquals(Activity.RESULT_OK, shadowOf(a).getResultCode());
        Intent r = shadowOf(a).getResultIntent();
        assertEquals("广东省深圳市南山区", r.getStringExtra("provinceName") + r.getStringExtra("cityName") + r.getStringExtra("areaName"));
        // The chosen district's ID is returned alongside the three names.
        assertEquals("440305", r.getStringExtra("areaId"));
    }

    @Test
    public void aProvinceTheServerDoesNotKnowShowsAnError() throws Exception {
        ChooseAreaActivity a = Robolectric.buildActivity(ChooseAreaActivity.class).setup().get();
        // The stub server has nothing for this province, and the screen reports the failed load
        // with a toast.
        click(area(a, "天津市"));
        TestServer.waitFor(() -> "数据错误，请重试".equals(ShadowToast.getTextOfLatestToast()));
    }

    /** The row of the area list named name, once listed. */
    private static View area(ChooseAreaActivity a, String name) throws Exception {
        ListView lv = a.findViewById(R.id.lv_choose_area);
        // A one-element array lets the lambda record the row, since any local it captures must be
        // effectively final.
        View[] found = new View[1];
        TestServer.waitFor(() -> {
            // The whole list is rescanned on each poll. If a name occurs twice, the last match
            // wins.
            for (int i = 0; i < lv.getAdapter().getCount(); i++) {
                View row = lv.getAdapter().getView(i, null, lv);
                if (name.equals(text(row, R.id.tv_area_name))) {
                    found[0] = row;
                }
            }
            return found[0] != null;
        });
        // The clickable part of the row is returned, not the row view itself.
        return found[0].findViewById(R.id.ll_area);
    }

    @Test
    public void detailChecksEachFieldAndTheServerRefusesABadPhone() throws Exception {
        AddressDetailActivity a = Robolectric.buildActivity(AddressDetailActivity.class).setup().get();
        // Each case breaks one check, in the order the screen applies them: an empty name, an
        // empty phone, then no area picked yet. The address is checked only once an area is set.
        String[][] cases = {{"", "13912345678", "1号", "请输入收货人姓名"}, {"张三", "", "1号", "请输入收货人电话"},
                {"张三", "13912345678", "1号", "请选择收货人所在区域"}};
        for (String[] c : cases) {
            fill(a, c[0], c[1], c[2]);
            click(a.findViewById(R.id.btn_save));
            assertEquals(c[3], ShadowToast.getTextOfLatestToast());
        }
        pickArea(a);
        fill(a, "张三", "13912345678", "");
        click(a.findViewById(R.id.btn_save));
        assertEquals("请输入收货人地址", ShadowToast.getTextOfLatestToast());
        // A malformed phone passes the screen's own checks and is refused only by the server, so
        // the test waits for the toast that follows the reply.
        fill(a, "张三", "12345", "1号");
        click(a.findViewById(R.id.btn_save));
        TestServer.waitFor(() -> "请输入正确的手机号".equals(ShadowToast.getTextOfLatestToast()));
        // After all five attempts, nothing has been stored and no other screen has been opened.
        assertEquals(0, server.records(AppUser.PHONE, "address").size());
        assertNull(shadowOf(a).getNextStartedActivity());
    }
}
