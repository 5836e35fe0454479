/*
 * Builds the address requests of the logged-in user. Each request is a form map that
 * BaseModel.getConnect posts, with the path also used as the reply's tag. Add and update share the
 * field set from addressParams; update and delete also carry the address ID.
 */
package com.cydefen.haoxueyun.model;

import com.cydefen.haoxueyun.cache.CookieUtil;
import com.cydefen.haoxueyun.model.base.BaseAddress;
import com.cydefen.haoxueyun.net.NetCallBack;

import java.util.HashMap;
import java.util.Map;

// 收货地址
public class AddressModel extends BaseModel {
    public AddressModel(NetCallBack callBack) {
        super(callBack);
    }

    public void getAddressList() {
        Map<String, String> map = new HashMap<>();
        map.put("LOGINTOKEN", CookieUtil.getUser().getLOGINTOKEN());
        getConnect(map, "/user/address/list", "/user/address/list");
    }

    public void addAddress(BaseAddress.ListBean address) {
        getConnect(addressParams(address), "/user/address/add", "/user/address/add");
    }

    /**
     * Sends the whole address with its ID; setting the default address goes this way too.
     */
    public void upDateAddress(BaseAddress.ListBean address) {
        Map<String, String> map = addressParams(address);
        // Only update sends ID, which picks the stored address to overwrite; add leaves it out so
        // a new address is made.
        map.put("ID", address.getID());
        getConnect(map, "/user/address/update", "/user/address/update");
    }

    public void delAddress(String id) {
        Map<String, String> map = new HashMap<>();
        map.put("LOGINTOKEN", CookieUtil.getUser().getLOGINTOKEN());
        map.put("ID", id);
        getConnect(map, "/user/address/delete", "/user/address/delete");
    }

    private Map<String, String> addressParams(BaseAddress.ListBean address) {
        Map<String, String> map = new HashMap<>();
        map.put("LOGINTOKEN", CookieUtil.getUser().getLOGINTOKEN());
        map.put("LINKNAME", address.getLINKNAME());
        map.put("TEL", address.getTEL());
        map.put("PROVINCE", address.getPROVINCE());
        map.put("CITY", address.getCITY());
        map.put("AREA", address.getAREA());
        map.put("ADDRESS", address.getADDRESS());
        // String.valueOf turns the default flag into its text form before it goes into the form.
        map.put("ISDEFAULT", String.valueOf(address.getISDEFAULT()));
        return map;
    }
}
