/*
 * Maps shop type codes to display names for the expiry message. It also looks up an SMS switch by
 * code in a JSON list cached under "shortmessage".
 */
package com.weldetix.yushangpu.tools;

import android.text.TextUtils;

import com.blankj.utilcode.util.CacheDoubleUtils;
import com.google.gson.reflect.TypeToken;
import com.weldetix.yushangpu.bean.SmsSwitch;

import java.util.List;

/**
 * 云上铺业务工具
 */
public class YSLUtils {

    /**
     * 店铺版本名称
     */
    public static String getShopTypeName(int shopType) {
        switch (shopType) {
            case 3005:
                return "服装版";
            case 3008:
                return "寄存版";
            case 3009:
                return "服装寄存版";
            case 3011:
                return "零售版";
            case 5010://商品中心营销版
                return "营销版";
            case 5020:
                return "眼镜店";
            case 5030:
                return "房台版";
            case 5040:
                return "加油站";
            default:
                // Any code not listed above, including 0, falls back to this name.
                return "标准版";
        }
    }

    /**
     * 店铺到期提示
     */
    public static String getShopInfo(int shopType) {
        // Unknown types therefore show the default name inside the message.
        return "您的店铺(" + getShopTypeName(shopType) + ")已到期，请联系客服续费后继续使用";
    }

    /**
     * 从缓存的短信开关列表中取出某个类型的开关,没有缓存时返回null
     */
    public static SmsSwitch getSmsSwitch(String code) {
        // A missing or empty cache entry returns null before any parsing.
        String json = CacheDoubleUtils.getInstance().getString("shortmessage");
        if (TextUtils.isEmpty(json)) {
            return null;
        }
        // Gson maps the JSON array to SmsSwitch beans. Malformed JSON throws JsonSyntaxException
        // out of this method.
        List<SmsSwitch> list = GsonUtils.getGson().fromJson(json, new TypeToken<List<SmsSwitch>>() {
        }.getType());
        if (list == null) {
            return null;
        }
        for (SmsSwitch smsSwitch : list) {
            // The first entry whose ST_Code equals code wins; a null code throws
            // NullPointerException once the list is non-empty.
            if (code.equals(smsSwitch.getST_Code())) {
                return smsSwitch;
            }
        }
        return null;
    }
}
