/*
 * Adds the user's own comment list and comment deletion to the order-list requests it inherits.
 * Both are posted by BaseModel with the path as tag.
 */
package com.cydefen.haoxueyun.model;

import com.cydefen.haoxueyun.cache.CookieUtil;
import com.cydefen.haoxueyun.net.NetCallBack;

import java.util.HashMap;
import java.util.Map;

/**
 * 我的评价. The orders awaiting a comment (getCourseOrderList) are the request of OrderListModel.
 */
public class CommentListModel extends OrderListModel {
    public CommentListModel(NetCallBack callBack) {
        super(callBack);
    }

    /**
     * Pages hold 20 comments.
     */
    public void getMyCommentList(int pageNum) {
        Map<String, String> map = new HashMap<>();
        map.put("LOGINTOKEN", CookieUtil.getUser().getLOGINTOKEN());
        map.put("PAGENUM", String.valueOf(pageNum));
        map.put("PAGESIZE", String.valueOf(20));
        getConnect(map, "/comment/getMyCommentList", "/comment/getMyCommentList");
    }

    public void deleteMyComment(String commentId) {
        Map<String, String> map = new HashMap<>();
        map.put("LOGINTOKEN", CookieUtil.getUser().getLOGINTOKEN());
        // ID takes the comment id as given; a null one is sent empty by post.
        map.put("ID", commentId);
        getConnect(map, "/comment/delComment", "/comment/delComment");
    }
}
