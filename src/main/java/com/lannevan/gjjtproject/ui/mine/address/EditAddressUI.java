/*
 * Edits one saved delivery address. The activity reads an AddressListBean from the intent extras
 * and fills the name, phone, detail-address, label and default-switch controls from it. The area
 * presenter loads the whole province-city-district tree, and getAreaSuccess copies it into three
 * aligned lists for a three-column picker; a pick replaces the stored area names and codes. Edits
 * live in fields until the save button passes its empty-field checks and hands everything to the
 * address presenter, whose success callback closes the screen with a result. codeLogic relies on
 * the presenter that initData creates.
 */
package com.lannevan.gjjtproject.ui.mine.address;

import android.content.res.Resources;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.lannevan.gjjtproject.R;
import com.lannevan.gjjtproject.adapter.main.LabelAdapter;
import com.lannevan.gjjtproject.base.SuperActivity;
import com.lannevan.gjjtproject.bean.main.AllAddressBean;
import com.lannevan.gjjtproject.bean.mine.AddressListBean;
import com.lannevan.gjjtproject.pop.AddressLablePopUtil;
import com.lannevan.gjjtproject.presenter.main.AreaP;
import com.lannevan.gjjtproject.presenter.mine.AddressP;
import com.lannevan.gjjtproject.utils.CommonDataUtil;
import com.lannevan.gjjtproject.utils.DataUtil;
import com.lannevan.gjjtproject.utils.SoftInputUtil;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.ArrayList;
import java.util.List;

public class EditAddressUI extends SuperActivity implements AreaP.AllFace, AddressP.EditFace {

    /**
     * The address being edited, read from the "addressBean" extra; its id picks the record to
     * update on save, and its fields seed the form.
     */
    private AddressListBean addressBean;
    private AreaP areaP;
    private AddressP addressP;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_address_edit;
    }

    @BindView(R.id.mTagFlowLayout)
    TagFlowLayout mTagFlowLayout;
    private LabelAdapter labelAdapter;
    AddressLablePopUtil addressLablePopUtil;

    @BindView(R.id.btn_back)
    LinearLayout btn_back;
    @BindView(R.id.et_name)
    EditText et_name;
    @BindView(R.id.et_phone)
    EditText et_phone;
    @BindView(R.id.et_address)
    EditText et_address;
    @BindView(R.id.tv_area)
    TextView tv_area;
    @BindView(R.id.iv_isdDefault)
    ImageView iv_isdDefault;
    /**
     * 0 means not default and 1 means default; the switch toggles it, and it is sent as the string
     * "0" or "1".
     */
    private int isdDefault = 0;

    /**
     * The name and code pairs start from the bean and are replaced together by a picker selection;
     * sign holds the chosen label text and is "" when no label is chosen.
     */
    private String nameStr = "", phoneStr = "", addressStr = "",
            cityNameStr = "", cityCodeStr = "", areaNameStr = "", areaCodeStr = "",
            provinceNameStr = "", provinceCodeStr = "", sign = "";

    /**
     * Picker data as parallel lists: province i matches cityList.get(i), and
     * districtList.get(i).get(j) holds the districts of city j in province i, so the three lists
     * must stay index-aligned.
     */
    ArrayList<AllAddressBean> provinceBeanList = new ArrayList<>();//省
    ArrayList<AllAddressBean.CityBean> cities;//市
    ArrayList<List<AllAddressBean.CityBean>> cityList = new ArrayList<>();
    ArrayList<AllAddressBean.CityBean.AreaBean> district;//区
    ArrayList<List<AllAddressBean.CityBean.AreaBean>> districts;//区
    ArrayList<List<List<AllAddressBean.CityBean.AreaBean>>> districtList = new ArrayList<>();
    /**
     * Position of the selected label in the adapter's list, or -1 for none; initAdapter reapplies
     * it whenever the adapter is rebuilt.
     */
    private int index = -1;

    @Override
    protected void initData() {
        super.initData();
        areaP = new AreaP(this, activity);
        addressP = new AddressP(this, activity);
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            addressBean = (AddressListBean) bundle.getSerializable("addressBean");
        }
        // sign is copied only when non-empty, so an address without a label keeps sign as "".
        if (!TextUtils.isEmpty(addressBean.getSign())) {
            sign = addressBean.getSign();
        }
        // getLableList has to run after sign is set, because it stores a custom sign as the extra
        // label; the adapter must exist before getDetailData selects a tag in it.
        initAdapter(getLableList());
        getDetailData();
    }

    @Override
    protected void codeLogic() {
        super.codeLogic();
        setTitle("编辑地址");
        // The area tree arrives later in getAreaSuccess, so the picker has nothing to show until
        // then.
        areaP.getAllAreaDate();
        btn_back.setVisibility(View.VISIBLE);
    }

    /**
     * Builds a new adapter over the given list and replaces the tag listener, which resolves
     * positions against this same list; it runs again whenever the custom label is added or
     * deleted.
     */
    private void initAdapter(final List<String> lableList) {
        labelAdapter = new LabelAdapter(this, lableList);
        labelAdapter.setSelectPostion(index);
        mTagFlowLayout.setAdapter(labelAdapter);
        mTagFlowLayout.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
            @Override
            public boolean onTagClick(View view, int position, FlowLayout parent) {
                index = position;
                labelAdapter.setSelectPostion(position);
                labelAdapter.notifyDataChanged();
                // A click always selects; tapping the selected tag again does not clear it, and
                // only deleting the custom label resets sign and index.
                sign = lableList.get(position).toString();
                return true;
            }
        });
    }

    private void getDetailData() {
        if (addressBean != null) {
            et_name.setText(addressBean.getName());
            et_phone.setText(addressBean.getMobile());
            et_address.setText(addressBean.getAddress());
            if (!TextUtils.isEmpty(sign)) {
                List<String> lableList = getLableList();
                // The tag whose text equals sign is selected; with no match, index stays -1 and
                // nothing is highlighted.
                for (int i = 0; i < lableList.size(); i++) {
                    if (lableList.get(i).equals(sign)) {
                        index = i;
                        labelAdapter.setSelectPostion(i);
                        labelAdapter.notifyDataChanged();
                    }
                }
            } else {
                labelAdapter.setSelectPostion(-1);
                labelAdapter.notifyDataChanged();
            }
            // Any value other than 0 shows the switch as on.
            isdDefault = addressBean.getIsdefault();
            if (0 == isdDefault) {
                iv_isdDefault.setBackgroundResource(R.mipmap.ic_switch_off);
            } else {
                iv_isdDefault.setBackgroundResource(R.mipmap.ic_switch_on);
            }
            cityNameStr = addressBean.getCityname();
            cityCodeStr = addressBean.getCitycode();
            areaNameStr = addressBean.getAreaname();
            areaCodeStr = addressBean.getAreacode();
            provinceNameStr = addressBean.getProvincename();
            provinceCodeStr = addressBean.getProvincecode();
            // The area text joins the three names with dashes, e.g. province P, city C and
            // district D give "P-C-D"; the save check reads this text.
            tv_area.setText(provinceNameStr + "-" + cityNameStr + "-" + areaNameStr);
        }
    }

    @OnClick({R.id.btn_back, R.id.tv_area, R.id.btn_address, R.id.iv_isdDefault, R.id.tv_more_btn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_address:
                // Inputs are trimmed, so input made only of spaces counts as empty and fails the
                // checks below.
                nameStr = et_name.getText().toString().trim();
                phoneStr = et_phone.getText().toString().trim();
                addressStr = et_address.getText().toString().trim();
                if (TextUtils.isEmpty(nameStr)) {
                    makeText("收件人姓名不能为空！");
                    et_name.requestFocus();
                } else if (TextUtils.isEmpty(phoneStr)) {
                    makeText("收件人手机号不能为空！");
                    et_phone.requestFocus();
                } else if (TextUtils.isEmpty(addressStr)) {
                    makeText("详细地址不能为空！");
                    et_address.requestFocus();
                } else if (TextUtils.isEmpty(tv_area.getText().toString().trim())) {
                    makeText("请选择所在地区！");
                } else {
                    // The id and the default flag become strings by concatenation with "", e.g.
                    // default 1 is sent as "1".
                    addressP.editAddressData(addressBean.getId() + "", provinceNameStr, provinceCodeStr, cityNameStr, cityCodeStr, areaNameStr,
                            areaCodeStr, addressStr, nameStr, phoneStr, isdDefault + "", sign);
                }
                break;
            case R.id.btn_back:
                activityFinish();
                break;
            case R.id.iv_isdDefault:
                // Flips between 1 and 0 and swaps the switch image to match.
                if (1 == isdDefault) {
                    iv_isdDefault.setBackgroundResource(R.mipmap.ic_switch_off);
                    isdDefault = 0;
                } else {
                    iv_isdDefault.setBackgroundResource(R.mipmap.ic_switch_on);
                    isdDefault = 1;
                }
                break;
            case R.id.tv_area:
                // The soft keyboard is hidden before the area picker opens.
                SoftInputUtil.hideInput(this);
                showPicker();
                break;
            case R.id.tv_more_btn:
                // A new popup anchored on tv_area is made on each click, and both callbacks below
                // are attached to it.
                addressLablePopUtil = new AddressLablePopUtil(tv_area, activity);
                addressLablePopUtil.showAtLocation();
                addressLablePopUtil.setValuesData(CommonDataUtil.getLableValue());
                addressLablePopUtil.getLabelAdapter();
                addressLablePopUtil.setFinishInterface(new AddressLablePopUtil.FinishInterface() {
                    @Override
                    public void FinishSuc(String name) {
                        // A label longer than 10 characters is rejected and the popup stays open.
                        if (name.length() > 10) {
                            makeText("最多输入10个字段！");
                        } else {
                            // The label is stored under "lable" and appended to a fresh base list;
                            // an empty name clears the stored label but leaves the tags unchanged,
                            // and the popup still closes.
                            DataUtil.setStringData("lable", name);
                            List<String> lableValue = CommonDataUtil.getLableValue();
                            String lable = DataUtil.getStringData("lable", "");
                            if (!TextUtils.isEmpty(name)) {
                                List<String> list = new ArrayList<>();
                                list.add(lable);
                                lableValue.addAll(list);
                                initAdapter(lableValue);
                            }
                            addressLablePopUtil.dismissPop();
                        }
                    }
                });
                addressLablePopUtil.setDelInterface(new AddressLablePopUtil.DelInterface() {
                    @Override
                    public void DelSuc() {
                        // Deleting the custom label clears the selection and the stored label,
                        // then rebuilds the tags from the base list only.
                        sign = "";
                        index = -1;
                        DataUtil.setStringData("lable", "");
                        List<String> lableValue = CommonDataUtil.getLableValue();
                        initAdapter(lableValue);
                    }
                });
                break;
        }
    }

    /**
     * A sign that is not "", "家", "公司" or "学校" is stored as the custom label; the result is the
     * base list plus the stored custom label, if any. E.g. sign "Gym" stores and appends "Gym",
     * while sign "家" leaves any earlier stored label in place and appends it.
     */
    private List<String> getLableList() {
        if (!sign.equals("家") && !sign.equals("公司") && !sign.equals("学校") && !sign.equals("")) {
            DataUtil.setStringData("lable", sign);
        }
        List<String> lableValue = CommonDataUtil.getLableValue();
        String lable = DataUtil.getStringData("lable", "");
        if (!TextUtils.isEmpty(lable)) {
            List<String> list = new ArrayList<>();
            list.add(lable);
            lableValue.addAll(list);
        }
        return lableValue;
    }


    /**
     * 选择器
     */
    private void showPicker() {
        // Only Resources.NotFoundException is caught, which covers the colour lookup for the
        // submit button.
        try {
            OptionsPickerView pvOptions = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
                @Override
                public void onOptionsSelect(int options1, int options2, int options3, View v) {
                    //返回的分别是三个级别的选中位置
                    if (provinceBeanList.isEmpty() || cityList.get(options1).isEmpty()
                            || districtList.get(options1).get(options2).isEmpty()) {
                        // The pick is ignored when the tree has not loaded or the chosen province
                        // or city has no children, leaving the previous area values.
                        return;
                    }
                    // The three indices read the aligned lists, e.g. (2, 0, 3) takes province 2,
                    // its city 0 and that city's district 3, for both names and codes.
                    provinceNameStr = provinceBeanList.get(options1).getName();
                    cityNameStr = cityList.get(options1).get(options2).getName();
                    areaNameStr = districtList.get(options1).get(options2).get(options3).getName();
                    provinceCodeStr = provinceBeanList.get(options1).getCode();
                    cityCodeStr = cityList.get(options1).get(options2).getCode();
                    areaCodeStr = districtList.get(options1).get(options2).get(options3).getCode();
                    tv_area.setText(provinceNameStr + "-" + cityNameStr + "-" + areaNameStr);
                }
            }).setSubmitText("确定").setCancelText("取消").setTitleText("城市选择").setSubCalSize(16)
                    .setTitleSize(18).setTitleColor(Color.BLACK).setSubmitColor(getResources().getColor(R.color.colorF96C24))
                    .setCancelColor(Color.GRAY).setTitleBgColor(0xFFf2f2f2).setBgColor(0xFFededed).setContentTextSize(18)
                    .isCenterLabel(false).setCyclic(false, false, false).setSelectOptions(0, 0, 0)
                    .setOutSideCancelable(false).build();
            // The picker opens at (0, 0, 0) each time, not at the address's current area.
            pvOptions.setPicker(provinceBeanList, cityList, districtList);//三级选择器
            pvOptions.show();
        } catch (Resources.NotFoundException e) {
            e.printStackTrace();
        }

    }

    @Override
    public void editAddressSuccess(String value) {
        // The screen finishes with a result but no data, then shows the success toast.
        finishActivityForResult(null);
        makeText("地址编辑成功");
    }

    @Override
    public void getAreaSuccess(List<AllAddressBean> beanList) {
        // Each level is copied into new beans that hold only code and name; cities and districts
        // are new lists per province, and district is new per city, so no two entries share a
        // list.
        try {
            for (AllAddressBean bean : beanList) {
                AllAddressBean bn = new AllAddressBean();
                bn.setCode(bean.getCode());
                bn.setName(bean.getName());
                provinceBeanList.add(bn);
                cities = new ArrayList<>();
                districts = new ArrayList<>();
                for (AllAddressBean.CityBean cityBean : bean.getList()) {
                    AllAddressBean.CityBean cb = new AllAddressBean.CityBean();
                    cb.setCode(cityBean.getCode());
                    cb.setName(cityBean.getName());
                    cities.add(cb);
                    district = new ArrayList<>();
                    for (AllAddressBean.CityBean.AreaBean areaBean : cityBean.getList()) {
                        AllAddressBean.CityBean.AreaBean ab = new AllAddressBean.CityBean.AreaBean();
                        ab.setCode(areaBean.getCode());
                        ab.setName(areaBean.getName());
                        district.add(ab);
                    }
                    districts.add(district);
                }
                // Both lists are added once the province's loops finish, so index i in cityList
                // and districtList matches provinceBeanList.get(i).
                districtList.add(districts);
                cityList.add(cities);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Key code 4 is KEYCODE_BACK. Back is consumed here; other keys reach the default
        // handling.
        if (keyCode == 4) {//点击了返回；
            activityFinish();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }
}
