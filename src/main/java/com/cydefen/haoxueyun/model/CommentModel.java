/*
 * Builds the two comment requests: fetching the labels a comment can carry, which needs no login,
 * and submitting a comment on a course of an order.
 */
package com.cydefen.haoxueyun.model;

import com.cydefen.haoxueyun.cache.CookieUtil;
import com.cydefen.haoxueyun.net.NetCallBack;

import java.util.HashMap;
import java.util.Map;

// 评价课程
public class CommentModel extends BaseModel {
    public CommentModel(NetCallBack callBack) {
        super(callBack);
    }

    /**
     * labelIds are the picked label ids joined with commas ("" for none); stars is 1 to 5.
     */
    public void submitComment(String labelIds, int stars, String content, String courseId, String orderNum) {
        Map<String, String> map = new HashMap<>();
        map.put("LOGINTOKEN", CookieUtil.getUser().getLOGINTOKEN());
        map.put("COMMENTLABEL", labelIds);
        // stars goes as its decimal text, so 4 becomes "4"; keeping it within 1 to 5 is up to the
        // caller.
        map.put("STARS", String.valueOf(stars));
        map.put("CONTENT", content);
        map.put("COURSEID", courseId);
        map.put("ORDERNUM", orderNum);
        getConnect(map, "/comment/doComment", "/comment/doComment");
    }

    // 获取评价标签
    public void getCommentTags() {
        Map<String, String> map = new HashMap<>();
        // The map is empty but not null, so post sends an empty form body.
        getConnect(map, "/comment/getCommentLabelList", "/comment/getCommentLabelList");
    }
}
