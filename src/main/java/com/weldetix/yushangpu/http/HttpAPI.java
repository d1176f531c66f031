/*
 * Builds each server endpoint address from the base address, then "/api/", then a literal that
 * repeats the field's name, and exposes them as static fields of a nested class. The base comes
 * from the system property yushangpu.server, with a local default, and is read once when HttpAPI
 * initializes. The endpoint strings are fixed when HttpAPIOfficial first initializes. A later
 * change to BASE_URL therefore reaches ImgUrlTools, which reads it on every call, but not the
 * addresses already built here.
 */
package com.weldetix.yushangpu.http;

/**
 * 接口地址
 * 服务器地址取自设置 yushangpu.server (系统属性), 各接口路径为 BASE_URL + "/api/" + 接口名
 */
public class HttpAPI {

    //服务器地址
    public static String BASE_URL = System.getProperty("yushangpu.server", "http://localhost:8080");

    /**
     * Returns the single HttpAPIOfficial instance. Callers either read endpoint fields through
     * this instance expression or call it and then read the fields by class name. Because the
     * fields are static, both ways reach the same strings.
     */
    public static HttpAPIOfficial API() {
        return HttpAPIOfficial.HttpAPIOfficial;
    }

    /**
     * Static holder for the endpoint strings. Its fields are set in declaration order on first
     * use: first the instance, then each address from the BASE_URL value at that moment.
     */
    public static class HttpAPIOfficial {

        /**
         * Eager singleton returned by API(). It is created before the address fields below, which
         * is harmless because it reads none of them.
         */
        public static final HttpAPIOfficial HttpAPIOfficial = new HttpAPIOfficial();

        /**
         * Fields are static but not final, so any code can reassign one and every later reader
         * sees the new address. The path segment is a separate literal from the field name, so
         * renaming a field leaves its address unchanged.
         */
        public static String ADD_POTOMERTY_PRESCRIPTION = BASE_URL + "/api/ADD_POTOMERTY_PRESCRIPTION";
        public static String ADD_PRODUCT_COMBO = BASE_URL + "/api/ADD_PRODUCT_COMBO";
        public static String ALL_COMBOGOODS = BASE_URL + "/api/ALL_COMBOGOODS";
        public static String ALTER_CARD = BASE_URL + "/api/ALTER_CARD";
        public static String ALTER_PWD = BASE_URL + "/api/ALTER_PWD";
        public static String BATCH_DEL_PRODUCT = BASE_URL + "/api/BATCH_DEL_PRODUCT";
        public static String BETACH_EDIT_PRODUCT = BASE_URL + "/api/BETACH_EDIT_PRODUCT";
        public static String CC_UNDO_ORDER = BASE_URL + "/api/CC_UNDO_ORDER";
        public static String CHECK_VERIFY = BASE_URL + "/api/CHECK_VERIFY";
        public static String CLEAR_BALANCE_EMPTY = BASE_URL + "/api/CLEAR_BALANCE_EMPTY";
        public static String CLEAR_TABLE = BASE_URL + "/api/CLEAR_TABLE";
        /**
         * Paged goods list. GoodDownLoad and ImpShopHome post PageIndex, PageSize, PT_GID,
         * DataType, showGroupPro, SortType and a code/name/simple-code search string, and read the
         * reply data as a BasePageRes.
         */
        public static String COMBOGOODS = BASE_URL + "/api/COMBOGOODS";
        public static String CONSIGN_ACCOUNT_LIST = BASE_URL + "/api/CONSIGN_ACCOUNT_LIST";
        public static String CONSIGN_DETAIL = BASE_URL + "/api/CONSIGN_DETAIL";
        public static String DATA_STOCK_STATIC = BASE_URL + "/api/DATA_STOCK_STATIC";
        public static String DEL_CONSIGN_ACCOUNT = BASE_URL + "/api/DEL_CONSIGN_ACCOUNT";
        public static String DEL_POTOMERTY_PRESCRIPTION = BASE_URL + "/api/DEL_POTOMERTY_PRESCRIPTION";
        public static String DEL_PRODUCT = BASE_URL + "/api/DEL_PRODUCT";
        public static String DEL_VIP = BASE_URL + "/api/DEL_VIP";
        public static String DH_UNDO_ORDER = BASE_URL + "/api/DH_UNDO_ORDER";
        public static String DISSCOUNT_ACTIVITY = BASE_URL + "/api/DISSCOUNT_ACTIVITY";
        public static String EDITREMARK = BASE_URL + "/api/EDITREMARK";
        public static String EDIT_POTOMERTY_PRESCRIPTION = BASE_URL + "/api/EDIT_POTOMERTY_PRESCRIPTION";
        public static String EDIT_PRODUCT_COMBO = BASE_URL + "/api/EDIT_PRODUCT_COMBO";
        public static String EDIT_ROOM_GOODS = BASE_URL + "/api/EDIT_ROOM_GOODS";
        public static String EDIT_STAFF = BASE_URL + "/api/EDIT_STAFF";
        public static String EDIT_TABLE = BASE_URL + "/api/EDIT_TABLE";
        public static String FETCH_PRODUCT = BASE_URL + "/api/FETCH_PRODUCT";
        public static String FIND_HOUSE = BASE_URL + "/api/FIND_HOUSE";
        public static String GET_AMOUNT_DETAILS = BASE_URL + "/api/GET_AMOUNT_DETAILS";
        public static String GET_CC_RULE_LIST = BASE_URL + "/api/GET_CC_RULE_LIST";
        public static String GET_CODE = BASE_URL + "/api/GET_CODE";
        public static String GET_CUSTOMER_SERVICE_INFO = BASE_URL + "/api/GET_CUSTOMER_SERVICE_INFO";
        public static String GET_EMPLLIST = BASE_URL + "/api/GET_EMPLLIST";
        public static String GET_EMPLLIST_NEW = BASE_URL + "/api/GET_EMPLLIST_NEW";
        public static String GET_HOME_MESSAGE = BASE_URL + "/api/GET_HOME_MESSAGE";
        public static String GET_LIST_MENU = BASE_URL + "/api/GET_LIST_MENU";
        public static String GET_OIL_LIST = BASE_URL + "/api/GET_OIL_LIST";
        public static String GET_OPEN_CARD_LIST = BASE_URL + "/api/GET_OPEN_CARD_LIST";
        public static String GET_PRODUCT_COMBO = BASE_URL + "/api/GET_PRODUCT_COMBO";
        public static String GET_PROVIDER_LIST = BASE_URL + "/api/GET_PROVIDER_LIST";
        public static String GET_PURCHASING_PRIDUCT = BASE_URL + "/api/GET_PURCHASING_PRIDUCT";
        public static String GET_ROLE = BASE_URL + "/api/GET_ROLE";
        public static String GET_STOCK_IN_LIST = BASE_URL + "/api/GET_STOCK_IN_LIST";
        public static String GET_TIMES_LIST = BASE_URL + "/api/GET_TIMES_LIST";
        public static String GET_VALIDRULE = BASE_URL + "/api/GET_VALIDRULE";
        public static String GET_VIP_SMS_VERIFY = BASE_URL + "/api/GET_VIP_SMS_VERIFY";
        public static String GIFT_MANAGER_LIST = BASE_URL + "/api/GIFT_MANAGER_LIST";
        public static String GOODSMODEL = BASE_URL + "/api/GOODSMODEL";
        public static String GROUPGOODS_LIST = BASE_URL + "/api/GROUPGOODS_LIST";
        public static String G_QUERY_ORDER_LIST = BASE_URL + "/api/G_QUERY_ORDER_LIST";
        public static String INTEGRAL_RUSH_MINUS = BASE_URL + "/api/INTEGRAL_RUSH_MINUS";
        public static String JC_DEL = BASE_URL + "/api/JC_DEL";
        public static String JC_DELAY_NEW = BASE_URL + "/api/JC_DELAY_NEW";
        public static String JC_UNDO_ORDER = BASE_URL + "/api/JC_UNDO_ORDER";
        public static String LOGIN = BASE_URL + "/api/LOGIN";
        public static String MARK_READ_MSG = BASE_URL + "/api/MARK_READ_MSG";
        public static String OFFINE_GOODS_CONSUME_PAY = BASE_URL + "/api/OFFINE_GOODS_CONSUME_PAY";
        public static String OIL_ORDER_PAGE = BASE_URL + "/api/OIL_ORDER_PAGE";
        public static String OPEN_TABLE = BASE_URL + "/api/OPEN_TABLE";
        public static String PASSWORD_VERIFY = BASE_URL + "/api/PASSWORD_VERIFY";
        /**
         * Goods categories. ImpShopHome.shopClass posts SortType 0 and reads a ClassMsg list,
         * which GoodDownLoad stores in the local goodsgroup table.
         */
        public static String PRODUCTTYPE = BASE_URL + "/api/PRODUCTTYPE";
        public static String PRODUCT_SALE_HISTORY = BASE_URL + "/api/PRODUCT_SALE_HISTORY";
        public static String PRODUCT_STOCK_CHECK = BASE_URL + "/api/PRODUCT_STOCK_CHECK";
        public static String PRODUCT_UNIT = BASE_URL + "/api/PRODUCT_UNIT";
        public static String QUERYALL_CHARGE_LIST = BASE_URL + "/api/QUERYALL_CHARGE_LIST";
        public static String QUERYALL_CZ_LIST = BASE_URL + "/api/QUERYALL_CZ_LIST";
        public static String QUERYALL_JFDH_LIST = BASE_URL + "/api/QUERYALL_JFDH_LIST";
        public static String QUERYALL_LIST = BASE_URL + "/api/QUERYALL_LIST";
        public static String QUERYALL_VIP_LIST = BASE_URL + "/api/QUERYALL_VIP_LIST";
        public static String QUERY_CHARGE = BASE_URL + "/api/QUERY_CHARGE";
        public static String QUERY_CREATE_VIP_STATICS = BASE_URL + "/api/QUERY_CREATE_VIP_STATICS";
        public static String QUERY_GLASSES_INFO = BASE_URL + "/api/QUERY_GLASSES_INFO";
        public static String QUERY_ORDER_STATICS = BASE_URL + "/api/QUERY_ORDER_STATICS";
        public static String QUERY_POTOMERTY_PRESCRIPTION = BASE_URL + "/api/QUERY_POTOMERTY_PRESCRIPTION";
        public static String QUERY_VIP_BASIC_DATA = BASE_URL + "/api/QUERY_VIP_BASIC_DATA";
        public static String QUERY_VIP_LAST_TIMES = BASE_URL + "/api/QUERY_VIP_LAST_TIMES";
        public static String QUERY_VIP_STATICS = BASE_URL + "/api/QUERY_VIP_STATICS";
        public static String QUERY_WOULD_STATICS = BASE_URL + "/api/QUERY_WOULD_STATICS";
        public static String RECHARGE_RETRUN_LIST = BASE_URL + "/api/RECHARGE_RETRUN_LIST";
        public static String REGISTER = BASE_URL + "/api/REGISTER";
        public static String REGISTER_VERIFY = BASE_URL + "/api/REGISTER_VERIFY";
        public static String RESET_INTEGRAL = BASE_URL + "/api/RESET_INTEGRAL";
        public static String RETURE_ORDER = BASE_URL + "/api/RETURE_ORDER";
        public static String REVOKE_GUADAN = BASE_URL + "/api/REVOKE_GUADAN";
        public static String ROOM_TYPE_LIST = BASE_URL + "/api/ROOM_TYPE_LIST";
        public static String SERVICE_TABLE = BASE_URL + "/api/SERVICE_TABLE";
        public static String SMS_LIST = BASE_URL + "/api/SMS_LIST";
        public static String STOCK_ADD_INFO = BASE_URL + "/api/STOCK_ADD_INFO";
        public static String STOCK_CHANGE_LIST = BASE_URL + "/api/STOCK_CHANGE_LIST";
        public static String STOCK_IN = BASE_URL + "/api/STOCK_IN";
        public static String STOCK_IN_LIST = BASE_URL + "/api/STOCK_IN_LIST";
        public static String STOCK_OUT = BASE_URL + "/api/STOCK_OUT";
        public static String STOCK_OUT_LIST = BASE_URL + "/api/STOCK_OUT_LIST";
        public static String STOP_RUN_ROOM = BASE_URL + "/api/STOP_RUN_ROOM";
        public static String SWITCH_TABLE = BASE_URL + "/api/SWITCH_TABLE";
        public static String TABLE_INFO = BASE_URL + "/api/TABLE_INFO";
        public static String TABLE_RECORD = BASE_URL + "/api/TABLE_RECORD";
        public static String TABLE_RULES = BASE_URL + "/api/TABLE_RULES";
        public static String TABLE_UNDO_ORDER = BASE_URL + "/api/TABLE_UNDO_ORDER";
        public static String UNDO_FAST_ORDER = BASE_URL + "/api/UNDO_FAST_ORDER";
        public static String UPLOAD_MEMBER_PHOTO = BASE_URL + "/api/UPLOAD_MEMBER_PHOTO";
        public static String VIPLIST = BASE_URL + "/api/VIPLIST";
        public static String VIP_ADDTRANSFER = BASE_URL + "/api/VIP_ADDTRANSFER";
        public static String VIP_CARD_LOSS = BASE_URL + "/api/VIP_CARD_LOSS";
        public static String VIP_DEDUCTION = BASE_URL + "/api/VIP_DEDUCTION";
        public static String VIP_WITHDRAWALS = BASE_URL + "/api/VIP_WITHDRAWALS";
        public static String YJJY_GUAZHANG_ORDER = BASE_URL + "/api/YJJY_GUAZHANG_ORDER";
        public static String YJJY_SUBMIT_ORDER = BASE_URL + "/api/YJJY_SUBMIT_ORDER";
        public static String ADD_PRODUCT = BASE_URL + "/api/ADD_PRODUCT";
        public static String EDIT_PRODUCT = BASE_URL + "/api/EDIT_PRODUCT";
        public static String ADD_PRODUCT_TYPE = BASE_URL + "/api/ADD_PRODUCT_TYPE";
        public static String ADD_PRODUCT_UNIT = BASE_URL + "/api/ADD_PRODUCT_UNIT";
        public static String ADD_PROVIDER = BASE_URL + "/api/ADD_PROVIDER";
        public static String GET_PRODUCT_COMBO_LIST = BASE_URL + "/api/GET_PRODUCT_COMBO_LIST";
        //收银 (CashierFragment / PayDialog / ImpSubmitOrder / ImpOnlyVipMsg)
        public static String VIP_INFO = BASE_URL + "/api/VIP_INFO";
        public static String GOODS_CONSUME_PAY = BASE_URL + "/api/GOODS_CONSUME_PAY";
        public static String FAST_CONSUME_PAY = BASE_URL + "/api/FAST_CONSUME_PAY";
        public static String JC_CONSUME_SUBMIT = BASE_URL + "/api/JC_CONSUME_SUBMIT";
        public static String CC_CONSUME_PAY = BASE_URL + "/api/CC_CONSUME_PAY";
        public static String JFDH_SUBMIT = BASE_URL + "/api/JFDH_SUBMIT";
        /**
         * Posted by ImpSubmitOrder.submitRechargeOrder. The reply data becomes an OrderCanshu for
         * the caller.
         */
        public static String RECHARGE_SUBMIT = BASE_URL + "/api/RECHARGE_SUBMIT";
        public static String RECHARGE_PAY = BASE_URL + "/api/RECHARGE_PAY";
        /**
         * Posted by submitYanqiOrder with card, delay type, time, unit, money, count and remark.
         * The reply data is read as VipDelaySubmitBean.DataBean.
         */
        public static String YANQI_SUBMIT = BASE_URL + "/api/YANQI_SUBMIT";
        public static String YANQI_PAY = BASE_URL + "/api/YANQI_PAY";
        public static String ROOM_CONSUME_PAY = BASE_URL + "/api/ROOM_CONSUME_PAY";
        public static String OIL_CONSUME_PAY = BASE_URL + "/api/OIL_CONSUME_PAY";
        /**
         * Posted by submitGonsignOrder, with goods sent as indexed Goods[i][field] keys.
         */
        public static String CONSIGN_SUBMIT = BASE_URL + "/api/CONSIGN_SUBMIT";
        /**
         * Posted by closeGuadanOrder with GID as its only parameter.
         */
        public static String CLOSE_GUADAN = BASE_URL + "/api/CLOSE_GUADAN";
        /**
         * Posted by ImpOutLogin with no parameters.
         */
        public static String OUT_LOGIN = BASE_URL + "/api/OUT_LOGIN";
        /**
         * Posted by ImpShopInfo only when not in offline login. A non-null reply replaces the
         * account's locally stored shop info.
         */
        public static String SHOP_INFO = BASE_URL + "/api/SHOP_INFO";
        public static String GET_PRINT_SET = BASE_URL + "/api/GET_PRINT_SET";
        public static String EDIT_PRINT_SET = BASE_URL + "/api/EDIT_PRINT_SET";
        public static String EDIT_LABEL_SET = BASE_URL + "/api/EDIT_LABEL_SET";
        /**
         * Posted by ImpParamLoading. Its reply fills REPORT_BEAN and the system switch list and
         * drives the completion observable.
         */
        public static String GET_REPORT_PARAM = BASE_URL + "/api/GET_REPORT_PARAM";
        /**
         * Posted alongside GET_REPORT_PARAM. Its reply list is cached under the key shop and has
         * no effect on the observable.
         */
        public static String SHOP_LIST = BASE_URL + "/api/SHOP_LIST";
        public static String PRINT_CONTENT = BASE_URL + "/api/PRINT_CONTENT";
        public static String HAND_DUTY_INFO = BASE_URL + "/api/HAND_DUTY_INFO";
        public static String HAND_DUTY_SUBMIT = BASE_URL + "/api/HAND_DUTY_SUBMIT";
        //订单记录 (HyczDetailDialog / DelOpenCardOrderDialog)
        public static String CZ_UNDO_ORDER = BASE_URL + "/api/CZ_UNDO_ORDER";
        public static String DEL_OPEN_CARD_ORDER = BASE_URL + "/api/DEL_OPEN_CARD_ORDER";
        //会员 (AddOrEditMemberFragment / MemberReturnCardDialog)
        public static String ADD_VIP = BASE_URL + "/api/ADD_VIP";
        public static String EDIT_VIP = BASE_URL + "/api/EDIT_VIP";
        public static String VIP_RETURN_CARD = BASE_URL + "/api/VIP_RETURN_CARD";
        //加油挂账 (OilGuaDanDialog)
        public static String CLOSE_YJJY_GUAZHANG = BASE_URL + "/api/CLOSE_YJJY_GUAZHANG";
    }
}
