/*
 * Keeps the request addresses the app uses as string constants: one base host in url and many
 * relative paths, most starting with '/', meant to be joined to it, plus a few whole page
 * addresses. The page fields htmlUrl, buyMemberEquityUrl, memberEquityUrl and shareUrl are not
 * final and start out equal, so they can be replaced at run time. registProtocolUrl is built from
 * htmlUrl once, when the class is initialised, and ends in '#/agreement'; assigning htmlUrl later
 * leaves it unchanged. Several paths appear under two names, so editing one constant does not move
 * the other.
 */
package com.cydefen.haoxueyun.cache;

//请求相关的方法拼接
public class MethodType {
    /**
     * Ends in '#/', so a page route is appended directly after it, as registProtocolUrl does with
     * 'agreement'.
     */
    public static String htmlUrl = "http://app.learning.example/dist/index.html#/";
    /**
     * Starts with the same text as htmlUrl, but the four page fields are separate variables, so
     * assigning one leaves the others as they were.
     */
    public static String buyMemberEquityUrl = "http://app.learning.example/dist/index.html#/";
    public static String memberEquityUrl = "http://app.learning.example/dist/index.html#/";
    public static String shareUrl = "http://app.learning.example/dist/index.html#/";
    /**
     * Host part with no trailing '/'; since the paths below start with '/', url + LOGIN gives the
     * host followed by /login/login with exactly one slash between. Being final with a literal
     * value, it is inlined into the classes that use it, so changing it means rebuilding them.
     */
    public static final String url = "http://app.learning.example";
    //异步请求网络地址
    //获取验证码
    public static final String CHECK_NEW_VERSION = "/system/version";
    /**
     * Same path text as BIND_SENDCODE, so both names request one address, and editing one constant
     * does not update the other.
     */
    public static final String GET_LOGIN_MSG = "/login/sendCode";
    /**
     * One of four separate code-sending paths under /login/ (sendCode, sendBindingCode,
     * sendRegCode, sendResetPwdCode); each name maps to exactly one of them.
     */
    public static final String GET_LOGIN_OTHER_PLAT_MSG = "/login/sendBindingCode";
    public static final String GET_REGIST_MSG = "/login/sendRegCode";
    public static final String GET_RESET_PSD_MSG = "/login/sendResetPwdCode";
    //登录
    public static final String LOGIN_BY_MSG = "/login/loginByCode";
    //第三方登录
    public static final String LOGIN_BY_OTHER_PLAT = "/login/openLogin";
    //登录
    public static final String LOGIN = "/login/login";
    /**
     * Kept apart from LOGIN and LOGIN_BY_MSG; all three share the /login/ prefix with
     * registration, password reset and token refresh.
     */
    public static final String LOGIN_AUTO = "/login/automaticLogin";
    //注册
    public static final String REGIST = "/login/regist";
    //重置密码
    public static final String RESET_PSD = "/login/resetPwd";
    //重置登录密码
    public static final String RESET_LOGIN_PSD = "/login/updatePwd";
    //获取token
    public static final String GET_NIM_TOKEN = "/login/refresh";
    //绑定手机号
    public static final String BIND_SENDCODE = "/login/sendCode";
    /**
     * Sits under /login/ next to BIND_SENDCODE; binding uses bindingPhone while the code is sent
     * through sendCode.
     */
    public static final String BINDING_REGISTED_TEL = "/login/bindingPhone";
    //获取热词
    public static final String GET_HOT_WORD = "/login/hotWord";

    //--------------------------------学习中心=====================================
    //获取用户信息
    public static final String GET_USER_INFO = "/system/info";

    //添加地址
    public static final String ADD_ADDRESS = "/user/address/add";
    //删除地址
    public static final String DEL_ADDRESS = "/user/address/delete";
    //获取地址列表
    public static final String GET_ADDRESS_LIST = "/user/address/list";
    //修改地址
    public static final String UPDATE_ADDRESS = "/user/address/update";

    //主页面信息获取
    public static final String GET_MAIN_INFO = "/home/index";

    //主页面推荐信息获取
    public static final String GET_MAIN_RECOMMEND = "/home/recommend";

    //获取主页新闻
    public static final String GET_MAIN_NEWS = "/dict/getLatest3Information";

    /**
     * Shares the /user/account/ prefix with DEL_USERACCOUNT and SAVE_USERACCOUNT below; the three
     * differ only in the final segment.
     */
    public static final String GET_USERACCOUNT = "/user/account/getUserAccount";

    //删除会员（收银员）
    public static final String DEL_USERACCOUNT = "/user/account/delUserAccount";


    //保存会员（收银员）
    public static final String SAVE_USERACCOUNT = "/user/account/saveUserAccount";
    //主页面推荐优质课程
    public static final String GET_MAIN_RECOMMEND_GOOD_CLASS = "/home/getRecommendGoodLessons";

    //搜索机构
    public static final String SEARCH_SCHOOL = "/agency/getAgencyByName";
    /**
     * Both of these use the /agency/ prefix like SEARCH_SCHOOL and GET_SCHOOL_DETAIL, so the
     * constant names say school while the paths say agency.
     */
    public static final String GET_SCHOOL_OTHER_SCHOOL = "/agency/getOtherAgency";
    public static final String GET_SCHOOL_TEACHER_LIST = "/agency/getAgencyTeacherList";

    //获取机构详情
    public static final String GET_SCHOOL_DETAIL = "/agency/getAgencyDetail";

    //获取机构课程列表
    public static final String GET_SCHOOL_COURSE_LIST = "/agency/getAgencyCourseList";

    //收藏、取消收藏课程
    public static final String DO_COLLECTION_COURSE = "/collection/doCollection";
    /**
     * Pairs with DO_COLLECTION_COURSE under /collection/: doCollection adds and cancelCollection
     * removes.
     */
    public static final String DELETE_COLLECTION_COURSE = "/collection/cancelCollection";

    //收藏、取消收藏机构、 关注机构 取消关注机构
    public static final String DO_COLLECTION_SCHOOL = "/concern/doConcern";
    /**
     * Pairs with DO_COLLECTION_SCHOOL under /concern/; the constant names say collection and
     * follow while both paths say concern.
     */
    public static final String DELETE_FOLLOW_SCHOOL = "/concern/cancelConcern";

    //提交评论
    public static final String SUBMIT_COMMENT = "/comment/doComment";
    //删除我的评论
    public static final String DELETE_MY_COMMENT = "/comment/delComment";

    //获取机构评价列表
    public static final String GET_COMMENT = "/comment/getAgencyOrCourseCommentList";

    //获取评价标签
    public static final String COMMENT_TAG_LIST = "/comment/getCommentLabelList";

    //获取广告图列表
    public static final String GET_BANNER = "/advertisement/adverList";

    //更新预约状态
    public static final String DO_APPOINTMENT = "/agency/bespesk/updateBespeakStatus";

    //发送预约验证码
    public static final String GET_APPOINTMENT_MSG = "/agency/bespesk/sendBespeakCode";

    //预约
    public static final String GET_APPOINTMENT_SCHCOOL = "/agency/bespesk/agencyBespeak";

    //获取我的预约列表
    public static final String GET_MY_APPOINTMENT_LIST = "/agency/bespesk/bespeakList";

    //提交学生信息
    public static final String SUBMIT_STUDENT_INFO = "/login/update";
    /**
     * Sits under /grade/ with GET_PHASE_GRADE and the interest lists, while GET_PHASE_LIST next to
     * it lives under /dict/, so these related lookups go to two prefixes.
     */
    public static final String GET_GRADE_SUBJECT = "/grade/findAllGradeSubject";
    public static final String GET_PHASE_LIST = "/dict/phase";
    //获取学段年级信息
    public static final String GET_PHASE_GRADE = "/grade/findAllPhaseGrade";

    //获取所有兴趣
    public static final String GET_INTEREST_FORM = "/grade/allInterstList";
    //获取某年级兴趣
    public static final String GET_INTERST_LIST = "/grade/interstList";
    //获取课程的形态
    public static final String GET_COURSE_FORM = "/course/courseForm";
    //获取取课程的难度级别
    public static final String GET_DIFFICULTY_LEVEL = "/course/difficultyLevel";
    //获取全部课程列表
    public static final String GET_COURSE_LIST = "/course/findByPage";
    //获取首页课程精选列表轮播图
    public static final String GET_COURSE_LIST_BANNER = "/home/coursePicture";
    //获取直播课程列表
    public static final String GET_ON_LIVE_LIST = "/course/courseList";
    //获取直播老师详情
    public static final String GET_ON_LIVE_TEACHER_DETAIL = "/teacher/getTeacherDetail";
    //获取微课程列表
    public static final String GET_MICROLECTURE_LIST = "/course/page";


    //获取课程排课信息(查课程表)
    public static final String GET_COURSE_OUTLINE = "/agency/course/listSyllabus";
    //获取课程老师列表
    public static final String GET_COURSE_TEACHER = "/agency/course/listTeacher";
    //获取课程详情
    public static final String GET_COURSE_DETAIL = "/agency/course/agencyCourseDetail";
    //确认订单
    public static final String GET_CONFIRM_COURSE_ORDER = "/agency/courseOrder/confirmOrder";
    //生成订单
    public static final String GET_CREATE_COURSE_ORDER = "/agency/courseOrder/commmitOrder";
    //订单支付
    public static final String GET_ORDER_PAY = "/agency/courseOrder/pay";
    //获取学习中心最近学习列表
    public static final String GET_STUDY_CENTER_LIST = "/learningCenter/lately";
    //获取未读消息通知数量
    public static final String GET_UNREAD_INFO_NUM = "/information/unReadNum";
    //获取课程订单消息提醒
    public static final String GET_ORDER_TIP_LIST = "/information/courseOrderReminder";
    //获取课程上课提醒
    public static final String GET_ATTEND_CLASS_LIST = "/information/courseReminder";
    //获取我的班级列表
    public static final String GET_MY_CLASS_LIST = "/learningCenter/myclazz";
    //获取我的评论列表
    public static final String MY_COMMENT_LIST = "/comment/getMyCommentList";
    //获取我的课程表
    public static final String GET_MY_SCHEDULE = "/learningCenter/curriculum";
    //获取我收藏的课程
    public static final String GET_MY_COLLECT_COURSE = "/collection/getMyCollection";
    //获取我关注的机构
    public static final String GET_MY_FOLLOW_SCHOOL = "/learningCenter/getConcern";
    //获取全部课程订单列表
    public static final String GET_COURSE_ORDER_LIST = "/agency/courseOrder/orderList";
    //获取课程订单二维码
    public static final String GET_QRCODE_ADRESSS = "/agency/courseOrder/qrCode";
    //获取课程订单详情
    public static final String GET_USER_COURSE_ORDER_DETAIL = "/agency/courseOrder/detail";

    /**
     * Under /agency/courseOrder/ with the list, detail, cancel, confirm, commit and pay paths;
     * delete and cancel are two distinct paths.
     */
    public static final String COURSE_DELETE_ORDER = "/agency/courseOrder/delete";
    //取消课程订单
    public static final String COURSE_CANCEL_ORDER = "/agency/courseOrder/cancel";
    //查询辖区列表
    public static final String GET_AREA_LIST = "getArea";

    //我的学校
    public static final String GET_MY_SCHOOL_LIST = "/proxy/getMyAgency";

    //获取我的优惠券
    public static final String GET_MY_COUPON_LIST = "/coupon/list";
    //提交反馈
    public static final String SUBMIT_QUESTION = "/system/feedback";

    //微家长====================================================================
    public static final String GET_AGENCY_QRCODE = "/proxy/inviteAgencyInfo";
    /**
     * Under /proxy/ like most of this block, while CHECK_INVITE_CODE and GET_USER_MEMBER_CODE_INFO
     * use /proxyOrder/ instead.
     */
    public static final String GET_SCHOOL_LIST_BY_INVITE_CODE = "/proxy/getAgencyByInvitationCode";
    public static final String GET_TEAM_LIST_BY_INVITE_CODE = "/proxy/getProxyByInvitationCode";
    public static final String CHECK_INVITE_CODE = "/proxyOrder/checkInviteCodeIsTrue";
    public static final String GET_USER_MEMBER_CODE_INFO = "/proxyOrder/existInviteCode";
    public static final String GET_MEMBER_INFO = "/proxy/getProxyHome";
    /**
     * Same path text as MY_AREA_INCOME below, so both names reach one address.
     */
    public static final String GET_MEMBER_AREA_ORDER_TODAY = "/proxy/proxyInfoLog/getMyRegionalIncome";
    /**
     * Same path text as MY_AGENCY_ORDER_INCOME below.
     */
    public static final String GET_MEMBER_ORDER_TODAY = "/proxy/proxyInfoLog/getMyAgencyOrderIncome";
    /**
     * Same path text as MY_INVITATION_PROXY below.
     */
    public static final String GET_MEMBER_INVITE_TODAY = "/proxy/proxyInfoLog/getMyInvitationProxy";
    /**
     * Same path text as MY_INCOME_STATISTICS below, while the unsettled figure has its own path in
     * MYUNSETTLEMENTINCOME.
     */
    public static final String GET_MY_INCOME_TODAY = "/proxy/proxyInfoLog/getMyIncomeStatistics";
    /**
     * Unlike its neighbours it sits under /voucher/, not /proxy/.
     */
    public static final String GET_MEMBER_COUPON_LIST = "/voucher/getUserVoucherLog"; //收入记录优惠券
    /**
     * Ends in /qrCode like GET_QRCODE_ADRESSS, but under /proxy/ rather than /agency/courseOrder/,
     * so the two names are not interchangeable.
     */
    public static final String GET_MEMBER_QRCODE = "/proxy/qrCode";
    /**
     * Ends in /pay like GET_ORDER_PAY, but under /proxyOrder/ rather than /agency/courseOrder/.
     */
    public static final String GET_MEMBER_PAY = "/proxyOrder/pay";
//==边师分红==
    //==查看已结算收益总额==
    public static final String MY_INCOME_STATISTICS = "/proxy/proxyInfoLog/getMyIncomeStatistics";
    //==查看区域代理分红==
    public static final String MY_AREA_INCOME = "/proxy/proxyInfoLog/getMyRegionalIncome";
    //==查看机构代理分红==
    public static final String MY_AGENCY_ORDER_INCOME = "/proxy/proxyInfoLog/getMyAgencyOrderIncome";
    //==查看邀请功分红==
    public static final String MY_INVITATION_PROXY = "/proxy/proxyInfoLog/getMyInvitationProxy";

//==查看未结算收益==
    public static final String MYUNSETTLEMENTINCOME = "/proxy/proxyInfoLog/getMyUnSettlementIncome";
//==团队信息模块==
    //==查看团队推荐==
    public static final String GET_MY_TEAM_ALL = "/proxy/getBProxyAndStatisticsOfB";
    //==查看今日新增==
    public static final String GET_MY_TEAM_TODAY = "/proxy/getTodayAddProxy";

//==我的金额模块==
    //==我的金额信息==
    public static final String GET_MINE_INFO = "/login/couponAndIntegral";
    //==获取面授课程类型==
    public static final String GET_SCHOOL_COURSE_TYPE = "/courseForm/getFaceToFaceType";

//==退款订单==


    public static final String GET_MY_REFOUND_ORDER_LIST = "/agency/courseOrder/refund/list";
//==协议类型==
    public static final String registProtocolUrl = htmlUrl + "agreement";
    public static final String payProtocolUrl = "";

    //支付密码
    public static final String PAYPWD_SENDCODE = "/payPwd/sendCode";
    /**
     * Paired with PAYPWD_SENDCODE under /payPwd/; both are separate from the code-sending paths
     * under /login/.
     */
    public static final String PAYPWD_SETPAYPWD = "/payPwd/setPayPwd";

    //提款
    public static final String DOWITHDRAW = "/user/withdraw/doUserWithdraw";
    /**
     * Paired with DOWITHDRAW under /user/withdraw/, a prefix distinct from the /proxy/ income
     * paths.
     */
    public static final String USER_WITHDRAW_LIST = "/user/withdraw/getUserWithdrawList";

    //==地址数据array==
    public static final String AreaListUrl = "http://restapi.amap.com/v3/config/district";
}
