/*
 * Form for adding a new shipping address, or editing one passed in the intent extra "address".
 * initData picks the mode (no extra means add), and initView fills the fields from that address or
 * creates an empty one with ISDEFAULT 0, so initView relies on initData having run. The area comes
 * back from ChooseAreaActivity through onActivityResult, and the switch writes ISDEFAULT directly.
 * Save validates, copies the text fields into the bean and sends an add or update request. A
 * successful reply closes the form, and isSending blocks repeat saves until a reply or error is
 * handled.
 */
package com.cydefen.haoxueyun.ui.activity.address;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.suke.widget.SwitchButton;
import com.cydefen.haoxueyun.R;
import com.cydefen.haoxueyun.base.BaseActivity;
import com.cydefen.haoxueyun.model.AddressModel;
import com.cydefen.haoxueyun.model.BaseModel;
import com.cydefen.haoxueyun.model.base.BaseAddress;
import com.cydefen.haoxueyun.net.NetCallBack;
import com.cydefen.haoxueyun.net.ResponseBean;

public class AddressDetailActivity extends BaseActivity implements NetCallBack<ResponseBean>{
    @BindView(R.id.tv_title_text)
    TextView titleText;
    @BindView(R.id.et_consignee_name)
    EditText etConsigneeName;
    @BindView(R.id.et_consignee_tel)
    EditText etConsigneeTel;
    @BindView(R.id.tv_consignee_area)
    TextView tvConsigneeArea;
    @BindView(R.id.ll_area)
    LinearLayout llArea;
    @BindView(R.id.et_consignee_address)
    EditText etConsigneeAddress;
    @BindView(R.id.btn_save)
    Button btnSave;
    @BindView(R.id.ll_is_default)
    LinearLayout llIsDefault;
    @BindView(R.id.switch_button)
    SwitchButton switchNotice;
    AddressModel addressModel;
    /**
     * In add mode initView replaces the null with a fresh object that then gathers the area,
     * switch and text values.
     */
    BaseAddress.ListBean addressBean;//传递过来的地址对象
    /**
     * Set when a save goes out and cleared only by the add/update reply handling or requestError,
     * so taps in between are ignored.
     */
    private boolean isSending = false;
    boolean isAdd = false;


    @Override
    public void initData() {
        addressBean = (BaseAddress.ListBean) getIntent().getSerializableExtra("address");


        // No serialized address means add mode; in edit mode the default-address row is hidden.
        if(addressBean==null){
            isAdd = true;
        }else{
            isAdd = false;
            llIsDefault.setVisibility(View.GONE);
        }

        addressModel = new AddressModel(this);
    }

    @Override
    public void initView() {
        if(addressBean!=null){
            titleText.setText("修改地址");
            etConsigneeName.setText(addressBean.getLINKNAME());
            etConsigneeTel.setText(addressBean.getTEL());
            etConsigneeAddress.setText(addressBean.getADDRESS());
            tvConsigneeArea.setText(addressBean.getPROVINCE()+addressBean.getCITY()+addressBean.getAREA());
            // ISDEFAULT 1 turns the switch on; any other value leaves it off.
            if(addressBean.getISDEFAULT()==1){
                switchNotice.setChecked(true);
            }else{
                switchNotice.setChecked(false);
            }
        }else{
            titleText.setText("添加收货地址");
           addressBean = new BaseAddress.ListBean();
           addressBean.setISDEFAULT(0);
        }

        // The switch writes ISDEFAULT straight into the bean, so the value sent on save is the
        // last toggle state.
        switchNotice.setOnCheckedChangeListener(new SwitchButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(SwitchButton view, boolean isChecked) {
                if(isChecked){
                    addressBean.setISDEFAULT(1);
                }else{
                    addressBean.setISDEFAULT(0);
                }
            }
        });
    }

    @OnClick({R.id.rl_title_left, R.id.ll_area, R.id.btn_save})
    public void onClick(View view){
        switch (view.getId()){
            case R.id.rl_title_left:
                finish();
                break;
            case R.id.ll_area:
                // Request code 2 is the one onActivityResult checks for the area picker.
                startActivityForResult(new Intent(this,ChooseAreaActivity.class),2);
                break;
            case R.id.btn_save:
                if(isSending){
                    return;
                }
                if(!checkData()){
                    return;
                }
                // checkData reads the area from the bean but the text fields from the views, so
                // the text is copied into the bean only after validation passes.
                isSending = true;
                addressBean.setLINKNAME(etConsigneeName.getText().toString());
                addressBean.setTEL(etConsigneeTel.getText().toString());
                addressBean.setADDRESS(etConsigneeAddress.getText().toString());
                //保存
                if(isAdd){
                    //添加
                    addressModel.addAddress(addressBean);
                }else{
                    //修改
                    addressModel.upDateAddress(addressBean);
                }
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // A cancelled pick or any other request code leaves the area unchanged.
        if (requestCode == 2 && resultCode == RESULT_OK) {
            addressBean.setPROVINCE(data.getStringExtra("provinceName"));
            // A missing or empty city becomes "", which checkData still rejects; for example
            // province "X", no city and area "Y" show "XY", but save asks for an area again.
            if(TextUtils.isEmpty(data.getStringExtra("cityName"))){
                addressBean.setCITY("");
            }else{
                addressBean.setCITY(data.getStringExtra("cityName"));
            }
            addressBean.setAREA(data.getStringExtra("areaName"));
            if(!TextUtils.isEmpty(addressBean.getPROVINCE()+addressBean.getCITY()+addressBean.getAREA())){
                tvConsigneeArea.setText(addressBean.getPROVINCE()+addressBean.getCITY()+addressBean.getAREA());
            }else{
                tvConsigneeArea.setText("");
            }
        }
    }

    /**
     * Checks name, phone, the three area parts and the street address in that order, shows only
     * the first problem and returns false.
     */
    public boolean checkData(){
        if(TextUtils.isEmpty(etConsigneeName.getText().toString())){
            showInformation("请输入收货人姓名");
            return false;
        }
        if(TextUtils.isEmpty(etConsigneeTel.getText().toString())){
            showInformation("请输入收货人电话");
            return false;
        }
        if(TextUtils.isEmpty(addressBean.getPROVINCE())||TextUtils.isEmpty(addressBean.getCITY())||TextUtils.isEmpty(addressBean.getAREA())){
            showInformation("请选择收货人所在区域");
            return false;
        }
        if(TextUtils.isEmpty(etConsigneeAddress.getText().toString())){
            showInformation("请输入收货人地址");
            return false;
        }
        return true;
    }

    /**
     * Replies for other request methods are ignored and leave isSending as it was.
     */
    @Override
    public void requestSuccess(ResponseBean data) {
        try{
            if(data.getRequestMethod().equals("/user/address/update")
                    ||data.getRequestMethod().equals("/user/address/add")){
                dismissLoading();
                isSending = false;
                // Success shows a message and closes the form; otherwise the server message is
                // shown and the form stays open for another try.
                if(BaseModel.CONNECT_SUCCESS.equals(data.getSTATE())){
                    showInformation("操作成功");
                    finish();
                }else{
                    showError(data.getMSG());
                }
            }
        }catch (Exception e){
            // A reply that throws still hides the loading dialog and re-enables saving.
            dismissLoading();
            isSending = false;
            showError("未知错误");
        }
    }

    @Override
    public void requestError(Exception e, int code, String msg, String requestMethod) {
        // Any request failure re-enables saving and shows a generic network error, whatever the
        // method.
        dismissLoading();
        isSending = false;
        showError("网络错误");
    }

    @Override
    public int setLayout(){
        return R.layout.activity_address_detail;
    }
}
