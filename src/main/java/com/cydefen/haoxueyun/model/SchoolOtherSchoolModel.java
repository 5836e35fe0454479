/*
 * Builds two paged school searches that send the same token, position and paging fields and differ
 * in one filter. The first sends a school id to /agency/getOtherAgency; the second sends a name
 * keyword to /agency/getAgencyByName. Page number and size come from the caller and are sent as
 * decimal strings.
 */
package com.cydefen.haoxueyun.model;

import com.cydefen.haoxueyun.cache.CookieUtil;
import com.cydefen.haoxueyun.net.NetCallBack;

import java.util.HashMap;
import java.util.Map;

public class SchoolOtherSchoolModel extends BaseModel {

    public SchoolOtherSchoolModel(NetCallBack callBack) {
        super(callBack);
    }

    public void getSchoolOtherSchool(String schoolId, int pageNumber, int pageSize) {
        Map<String, String> postParams = new HashMap<>();
        postParams.put("LOGINTOKEN", CookieUtil.getUser().getLOGINTOKEN());
        postParams.put("agencyId", schoolId );
        postParams.put("longitude", CookieUtil.longitude );
        postParams.put("latitude", CookieUtil.latitude );
        // Paging values are passed through unchanged, so pageNumber 2 and pageSize 10 become "2"
        // and "10". No range check happens here; zero or negative values are sent as they are.
        postParams.put("pageNum", String.valueOf( pageNumber ));
        postParams.put("pageSize", String.valueOf( pageSize ));
        getConnect(postParams, "/agency/getOtherAgency", "/agency/getOtherAgency");
    }

    public void getSchoolWithName(String mKeyword, int pageNumber, int pageSize) {
        Map<String, String> postParams = new HashMap<>();
        postParams.put("LOGINTOKEN", CookieUtil.getUser().getLOGINTOKEN());
        // mKeyword is sent as given, with no trimming or empty check.
        postParams.put("agencyName", mKeyword );
        postParams.put("longitude", CookieUtil.longitude );
        postParams.put("latitude", CookieUtil.latitude );
        postParams.put("pageNum", String.valueOf( pageNumber ));
        postParams.put("pageSize", String.valueOf( pageSize ));
        getConnect(postParams, "/agency/getAgencyByName", "/agency/getAgencyByName");
    }
}
