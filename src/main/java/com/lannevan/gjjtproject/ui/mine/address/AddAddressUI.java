/*
 * Collects a new delivery address and submits it through AddressP. The name, phone and detail
 * fields are typed in. The region comes from a three-level picker built from the area list that
 * AreaP delivers to getAreaSuccess; picking a region fills the province, city and district name
 * and code fields and the area text. A tag row offers the labels from CommonDataUtil plus at most
 * one custom label stored in DataUtil under "lable", and the tapped label becomes sign. The
 * default switch toggles isdDefault between 0 and 1, and addAddressSuccess closes the page with a
 * result.
 */
package com.lannevan.gjjtproject.ui.mine.address;

import android.content.res.Resources;
import android.graphics.Color;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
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

/**
 * 添加地址
 *
 */
public class AddAddressUI extends SuperActivity implements AreaP.AllFace, AddressP.AddFace {
    /**
     * Created anew each time the more button is tapped, and kept here so its callbacks can dismiss
     * it.
     */
    AddressLablePopUtil addressLablePopUtil;
    @BindView(R.id.mTagFlowLayout)
    TagFlowLayout mTagFlowLayout;

    /**
     * Rebuilt by initAdapter whenever the label list changes; a selected position of -1 means no
     * label is chosen.
     */
    private LabelAdapter labelAdapter;
    @BindView(R.id.et_name)
    EditText et_name;
    @BindView(R.id.et_phone)
    EditText et_phone;
    @BindView(R.id.tv_area)
    TextView tv_area;
    @BindView(R.id.et_address)
    EditText et_address;
    @BindView(R.id.iv_isdDefault)
    ImageView iv_isdDefault;
    //是否设置为默认地址
    private int isdDefault = 0;
    /**
     * Read from the inputs on submit, with the name, phone and detail text trimmed first.
     */
    private String nameStr = "";
    private String phoneStr = "";
    private String addressStr = "";
    /**
     * Filled only by the picker callback, so they stay empty until a region is chosen in the
     * picker.
     */
    private String cityNameStr = "";
    private String cityCodeStr = "";
    private String areaNameStr = "";
    private String areaCodeStr = "";
    private String provinceNameStr = "";
    private String provinceCodeStr = "";
    /**
     * Text of the chosen label, or empty when none is chosen; reset to empty each time the tag
     * adapter is rebuilt.
     */
    private String sign = "";
    private AddressP addressP;
    private AreaP areaP;
    // ------------------区域三级联动数据                            ---------------------------------------
    private ArrayList<AllAddressBean> provinceBeanList = new ArrayList<>();
    /**
     * Working lists for one province while getAreaSuccess copies the areas; each province gets
     * fresh instances so earlier entries are not overwritten.
     */
    private ArrayList<AllAddressBean.CityBean> cities = null;
    /**
     * Parallel to provinceBeanList: cityList.get(i) holds the cities of province i, and
     * districtList.get(i).get(j) holds the districts of city j in province i, the shape the
     * picker's three wheels need.
     */
    private ArrayList<List<AllAddressBean.CityBean>> cityList = new ArrayList<>();
    private ArrayList<AllAddressBean.CityBean.AreaBean> district = null;
    private ArrayList<List<AllAddressBean.CityBean.AreaBean>> districts = null;
    private ArrayList<List<List<AllAddressBean.CityBean.AreaBean>>> districtList = new ArrayList<>();
    /**
     * Current switch state; isdDefault mirrors it as 1 or 0 for the request.
     */
    private boolean isdDefaultAddr = false;


    @Override
    protected int getLayoutId() {
        return R.layout.activity_address_add;
    }

    @Override
    protected void initData() {
        super.initData();
        // Both presenters take this activity as their callback target: AreaP answers in
        // getAreaSuccess and AddressP answers in addAddressSuccess.
        areaP = new AreaP(this, activity);
        addressP = new AddressP(this, activity);
        initAdapter(getLableList());
    }

    /**
     * Shows the given labels as tags with none selected and clears sign, so any earlier choice is
     * dropped after a rebuild. A tap marks that tag, redraws the row and copies its text into
     * sign, and returning true marks the click as handled; for example, tapping position 2 of [A,
     * B, C] sets sign to C.
     */
    private void initAdapter(List<String> lableValue) {
        labelAdapter = new LabelAdapter(this, lableValue);
        labelAdapter.setSelectPostion(-1);
        sign = "";
        mTagFlowLayout.setAdapter(labelAdapter);
        mTagFlowLayout.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
            @Override
            public boolean onTagClick(View view, int position, FlowLayout parent) {
                labelAdapter.setSelectPostion(position);
                labelAdapter.notifyDataChanged();
                sign = lableValue.get(position).toString();
                return true;
            }
        });
    }

    @Override
    protected void codeLogic() {
        super.codeLogic();
        setBackBtn();
        setTitle("添加地址");

        // Only warns once the trimmed name is longer than 10 characters; the text is neither cut
        // nor blocked, so an 11-character name still reaches submit.
        et_name.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable et) {
                if(et.toString().trim().length()>10){
                    makeText("文字超出限制，最多10个字符");
                }
            }
        });
    }

    /**
     * Returns the built-in labels plus the stored custom label if one is saved; with nothing
     * saved, the list holds only the built-in labels.
     */
    private List<String> getLableList(){
        List<String> value = CommonDataUtil.getLableValue();
        String lable = DataUtil.getStringData("lable","");
        if(!TextUtils.isEmpty(lable)){
            List<String> lableAdd = new ArrayList<>();
            lableAdd.add(lable);
            value.addAll(lableAdd);
        }
        return value;
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back is consumed and closes the page; other keys go to the default handling.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            activityFinish();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Handles taps on the area field, the default switch, the submit button and the more-labels
     * button.
     */
    @OnClick({R.id.tv_area, R.id.iv_isdDefault, R.id.btn_address, R.id.tv_more_btn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_address:
                // Checks run in the order name, phone, detail address, region. The first empty one
                // shows a message, moves focus to that field if it is one of the three text
                // inputs, and stops without sending.
                nameStr = et_name.getText().toString().trim();
                phoneStr = et_phone.getText().toString().trim();
                addressStr = et_address.getText().toString().trim();
                if (TextUtils.isEmpty(nameStr)) {
                    makeText("收件人姓名不能为空！");
                    et_name.requestFocus();
                    return;
                }

                if (TextUtils.isEmpty(phoneStr)) {
                    makeText("收件人手机号不能为空！");
                    et_phone.requestFocus();
                    return;
                }

                if (TextUtils.isEmpty(addressStr)) {
                    makeText("详细地址不能为空！");
                    et_address.requestFocus();
                    return;
                }

                if(TextUtils.isEmpty(tv_area.getText().toString().trim())){
                    makeText("请选择所在地区！");
                    return;
                }

                // isdDefault+"" sends "1" or "0", and sign is empty when no label is chosen.
                addressP.addAddressData(provinceNameStr, provinceCodeStr, cityNameStr, cityCodeStr,
                        areaNameStr, areaCodeStr, addressStr, nameStr, phoneStr, isdDefault+"",sign);
                break;
            case R.id.tv_area:
                // Hides the keyboard first; the picker opens only after AreaP returns the areas,
                // so each tap loads them again.
                SoftInputUtil.hideInput(this);
                areaP.getAllAreaDate();
                break;
            case R.id.iv_isdDefault:
                // Flips the switch: from off it shows the on image and sets isdDefault to 1, and
                // from on it sets isdDefault back to 0. The flag is toggled last so that the test
                // reads the old state.
                if(!isdDefaultAddr){
                    iv_isdDefault.setBackgroundResource(R.mipmap.ic_switch_on);
                    isdDefault = 1;
                }else {
                    iv_isdDefault.setBackgroundResource(R.mipmap.ic_switch_off);
                    isdDefault = 0;
                }
                isdDefaultAddr = !isdDefaultAddr;
                break;
            case R.id.tv_more_btn:
                // A new popup anchored on tv_area is built and shown, then given the current label
                // list.
                addressLablePopUtil = new AddressLablePopUtil(tv_area, activity);
                addressLablePopUtil.showAtLocation();
                addressLablePopUtil.setValuesData(getLableList());
                addressLablePopUtil.getLabelAdapter();
                addressLablePopUtil.setFinishInterface(new AddressLablePopUtil.FinishInterface() {
                    @Override
                    public void FinishSuc(String data) {
                        // Accepts at most 10 characters; 11 or more is rejected and the popup stays
                        // open.
                        if(data.length()>10){
                            makeText("最多输入10个字段！");
                            return;
                        }
                        // Saves the new label, replacing any earlier custom one, then rebuilds the
                        // tags from the built-in list plus the value read back from storage. An
                        // empty entry is still saved but leaves the tags unchanged, and the popup
                        // closes either way.
                        DataUtil.setStringData("lable",data);
                        List<String> value = CommonDataUtil.getLableValue();
                        String lable = DataUtil.getStringData("lable","");
                        if(!TextUtils.isEmpty(data)){
                            List<String> lableAdd = new ArrayList<>();
                            lableAdd.add(lable);
                            value.addAll(lableAdd);
                            initAdapter(value);
                        }
                        addressLablePopUtil.dismissPop();
                    }
                });
                addressLablePopUtil.setDelInterface(new AddressLablePopUtil.DelInterface() {
                    @Override
                    public void DelSuc() {
                        // Clearing the stored label removes the custom tag; the tags are rebuilt
                        // from the built-in list only, which also clears sign.
                        DataUtil.setStringData("lable","");
                        List<String> value = CommonDataUtil.getLableValue();
                        initAdapter(value);
                    }
                });
                break;
        }
    }

    /**
     * Builds and shows the three-wheel region picker over provinceBeanList, cityList and
     * districtList, starting at the first item of each wheel; tapping outside does not close it.
     * On confirm, the three indexes look up names and codes in the parallel lists. For example,
     * indexes (2, 0, 3) take province 2, its first city and that city's fourth district, and
     * tv_area shows them as province-city-district. A missing color resource is caught and logged,
     * and then no picker is shown.
     */
    private void showPicker() {
        try {
            OptionsPickerView pvOptions = new OptionsPickerBuilder(this,
                    new OnOptionsSelectListener() {
                        @Override
                        public void onOptionsSelect(int options1, int OptionsPickerView1,
                                                    int option3, View v) {
                            provinceNameStr = provinceBeanList.get(options1)
                                    .getName();
                            cityNameStr = cityList.get(options1)
                                    .get(OptionsPickerView1).getName();
                            areaNameStr = districtList.get(options1).get(OptionsPickerView1)
                                    .get(option3).getName();

                            provinceCodeStr = provinceBeanList.get(options1)
                                    .getCode();
                            cityCodeStr = cityList.get(options1)
                                    .get(OptionsPickerView1).getCode();
                            areaCodeStr = districtList.get(options1).get(OptionsPickerView1)
                                    .get(option3).getCode();
                            String str = provinceNameStr + "-" + cityNameStr
                                    + "-" + areaNameStr;
                            tv_area.setText(str);
                        }
                    })

                    .setSubmitText("确定")//确定按钮文字
                    .setCancelText("取消")//取消按钮文字
                    .setTitleText("城市选择")//标题
                    .setSubCalSize(16)//确定和取消文字大小
                    .setTitleSize(18)//标题文字大小
                    .setTitleColor(Color.BLACK)//标题文字颜色
                    .setSubmitColor(getResources().getColor(R.color.colorF96C24))//确定按钮文字颜色
                    .setCancelColor(Color.GRAY)//取消按钮文字颜色
                    .setTitleBgColor(0xFFF2F2F2)//标题背景颜色
                    .setBgColor(0xFFEDEDED)//滚轮背景颜色
                    .setContentTextSize(18)//滚轮文字大小
                    .isCenterLabel(false) //是否只显示中间选中项的label文字，false则每项item全部都带有label。
                    .setCyclic(false, false, false)//循环与否
                    .setSelectOptions(0, 0, 0)  //设置默认选中项
                    .setOutSideCancelable(false)//点击外部不关闭
                    .build();
            pvOptions.setPicker(provinceBeanList, cityList, districtList);//三级选择器
            pvOptions.show();
        } catch (Resources.NotFoundException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void addAddressSuccess(String data){
        makeText("收货地址添加成功");
        // Closes with a result and no extras; the list page reloads its data in onResume.
        finishActivityForResult(null);
    }

    /**
     * Copies each province, city and district into fresh beans that keep only code and name,
     * building the parallel lists the picker indexes into. A null or empty reply does nothing, so
     * no picker opens. Any exception while copying is logged, and the picker is not shown.
     */
    @Override
    public void getAreaSuccess(List<AllAddressBean> area) {
        if(null == area || area.size()<=0 ){

        }else {
            try{
                // 每次重新加载时清空旧数据，避免选择器中重复
                provinceBeanList.clear();
                cityList.clear();
                districtList.clear();
                for (AllAddressBean bean : area) {
                    AllAddressBean ab = new AllAddressBean();
                    ab.setCode(bean.getCode());
                    ab.setName(bean.getName());
                    provinceBeanList.add(ab);
                    cities = new ArrayList<>();
                    districts = new ArrayList<>();
                    for (AllAddressBean.CityBean cb : bean.getList()) {
                        AllAddressBean.CityBean city = new AllAddressBean.CityBean();
                        city.setCode(cb.getCode());
                        city.setName(cb.getName());
                        cities.add(city);
                        district = new ArrayList<>();
                        for (AllAddressBean.CityBean.AreaBean ab1 : cb.getList()) {
                            AllAddressBean.CityBean.AreaBean area1 = new AllAddressBean.CityBean.AreaBean();
                            area1.setCode(ab1.getCode());
                            area1.setName(ab1.getName());
                            district.add(area1);
                        }
                        districts.add(district);
                    }
                    // Districts and cities are appended once per province, keeping index i aligned
                    // with provinceBeanList.
                    districtList.add(districts);
                    cityList.add(cities);
                }

                if (provinceBeanList.size() > 0 && cityList.size() > 0 && districtList.size() > 0) {
                    showPicker();
                }
            }catch (Exception e){
                e.printStackTrace();
            }
        }
    }

}
