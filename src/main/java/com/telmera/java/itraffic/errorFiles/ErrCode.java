/*
 * Maps server error-code strings to user-facing Chinese messages. The constants name each code, a
 * static map built at class load pairs every code except errCode000 with its text, and getErrorTip
 * looks a code up there. A code that is empty, absent from the map or mapped to empty text
 * resolves to the fallback message. That fallback text is also what 013 through 017 and 112 are
 * mapped to, so the returned text alone cannot tell a mapped code from an unmapped one.
 */
package com.telmera.java.itraffic.errorFiles;

import android.text.TextUtils;

import com.telmera.java.itraffic.utils.StringUtils;

import java.util.HashMap;
import java.util.Map;

/**
 * 错误信息错误码
 */
public class ErrCode {

    /**
     * Values are zero-padded three-digit strings, so lookups must use that form: "001" finds its
     * entry, while "1" misses the map and yields the fallback.
     */
    public static final String errCode001 = "001";
    public static final String errCode002 = "002";
    public static final String errCode003 = "003";
    public static final String errCode004 = "004";
    public static final String errCode005 = "005";
    public static final String errCode006 = "006";
    public static final String errCode007 = "007";
    public static final String errCode008 = "008";
    public static final String errCode009 = "009";
    public static final String errCode011 = "011";
    public static final String errCode012 = "012";
    public static final String errCode013 = "013";
    public static final String errCode014 = "014";
    public static final String errCode015 = "015";
    public static final String errCode016 = "016";
    public static final String errCode017 = "017";
    public static final String errCode099 = "099";

    /**
     * 103 手机号已经被注册，请直接登录
     * 101 用户名或密码错误
     * 102 旧密码输入错误
     * 104 获取验证码失败
     * 105 验证码错误
     * 106 用户注册失败
     * 107 新旧密码相同
     */
    public static final String errCode101 = "101";
    public static final String errCode102 = "102";
    public static final String errCode103 = "103";
    public static final String errCode104 = "104";
    public static final String errCode105 = "105";
    public static final String errCode106 = "106";
    public static final String errCode107 = "107";
    //用户不存在，请注册
    public static final String errCode108 = "108";
    //用户密码重置失败！
    public static final String errCode109 = "109";
    //获取用户信息失败
    public static final String errCode111 = "111";
    //系统异常
    public static final String errCode112 = "112";


    /**
     * The trailing comment on each 6xx constant matches the text its errorTips entry returns.
     */
    public static final String errCode601 = "601";//查询条件为空
    public static final String errCode602 = "602";//请输入号牌号码
    public static final String errCode603 = "603";//请输入号牌类型
    public static final String errCode604 = "604";//请输入发动机号
    public static final String errCode605 = "605";//号牌类型错误
    public static final String errCode606 = "606";//发动机号错误
    public static final String errCode607 = "607";//六合一返回的结果中，发动机号为空
    public static final String errCode608 = "608";//发证机关为空
    public static final String errCode609 = "609";//没有符合的车辆信息
    public static final String errCode610 = "610";//驾驶证号为空
    public static final String errCode611 = "611";//没有车辆违法记录

    /**
     * The 3xx codes carry no comments here; their vehicle lookup and binding messages appear only
     * in errorTips.
     */
    public static final String errCode301 = "301";
    public static final String errCode302 = "302";
    public static final String errCode303 = "303";
    public static final String errCode304 = "304";
    public static final String errCode305 = "305";
    public static final String errCode306 = "306";
    public static final String errCode307 = "307";
    public static final String errCode308 = "308";
    public static final String errCode309 = "309";
    public static final String errCode311 = "311";
    public static final String errCode312 = "312";

    /**
     * The trailing comments and the mapped text differ in wording, e.g. 402's comment says the
     * username cannot be empty, but errorTips returns 用户名为空; users see the errorTips text.
     */
    public static final String errCode402 = "402";//用户名不能为空
    public static final String errCode403 = "403";//姓名不能为空
    public static final String errCode404 = "404";//档案编号为空
    public static final String errCode405 = "405";//驾驶证号码不能为空
    public static final String errCode406 = "406";//驾驶证不存在
    public static final String errCode407 = "407";//信息不匹配
    public static final String errCode408 = "408";//用户名为空

    public static final String errCode501 = "501";//查询广告类型未定义
    public static final String errCode502 = "502";//查询广告发布时间有问题
    public static final String errCode503 = "503";//查询广告个数不正确

    /**
     * errCode000 has no entry in errorTips, so getErrorTip("000") returns the fallback message.
     */
    public static final String errCode000 = "000";

    /**
     * Returned whenever no non-empty message can be found for a code.
     */
    private static final String fallbackMessage = "系统异常";
    /**
     * Filled once, when the class loads, by an instance initializer of an anonymous HashMap
     * subclass. Every key is a distinct constant, so no put overwrites an earlier one, though
     * several keys share the same text.
     */
    private static Map<String, String> errorTips = new HashMap<String, String>() {
        {
            put(errCode001, "协议号错误");
            put(errCode002, "请求超时");
            put(errCode003, "请求协议内容有误，请检查");
            put(errCode004, "请求协议内容有误，请检查");
            put(errCode005, "网络开小差了，稍后再试");
            put(errCode006, "查询结果为空");
            put(errCode007, "请求超时");
            put(errCode008, "interface验证签名失败");
            put(errCode009, "appServer验证签名失败");
            put(errCode011, "不完全成功");
            put(errCode012, "参数为空");
            put(errCode013, "系统异常");
            put(errCode014, "系统异常");
            put(errCode015, "系统异常");
            put(errCode016, "系统异常");
            put(errCode017, "系统异常");
            put(errCode099, "离线数据不存在");
            put(errCode101, "用户名或密码错误");
            put(errCode102, "旧密码输入错误");
            put(errCode104, "获取验证码失败");
            put(errCode103, "手机号已经注册，请直接登录");
            put(errCode105, "验证码不正确");
            put(errCode106, "用户注册失败");
            put(errCode107, "旧密码与新密码设置一致！");
            put(errCode108, "用户不存在，请注册");
            put(errCode109, "用户密码重置失败！");
            put(errCode111, "获取用户信息失败");
            put(errCode112, "系统异常");
            put(errCode601, "查询条件为空");
            put(errCode602, "请输入号牌号码");
            put(errCode603, "请输入号牌类型");
            put(errCode604, "请输入发动机号");
            put(errCode605, "号牌类型错误");
            put(errCode606, "发动机号错误");
            put(errCode607, "六合一返回的结果中，发动机号为空");
            put(errCode608, "发证机关为空");
            put(errCode609, "没有符合的车辆信息");
            put(errCode610, "驾驶证号为空");
            put(errCode611, "没有车辆违法记录");
            put(errCode301, "机动车查询条件为空");
            put(errCode302, "号牌号码为空");
            put(errCode303, "号牌种类为空");
            put(errCode304, "发动机号为空");
            put(errCode305, "号牌类型错误");
            put(errCode306, "发动机号错误");
            put(errCode307, "该号牌号码的车辆不存在");
            put(errCode308, "用户名为空");
            put(errCode309, "发证机关为空");
            put(errCode311, "绑定的车辆过多");
            put(errCode312, "车辆绑定重复");
            put(errCode402, "用户名为空");
            put(errCode403, "姓名为空");
            put(errCode404, "档案编号为空");
            put(errCode405, "驾驶证号码为空");
            put(errCode406, "驾驶证不存在");
            put(errCode407, "信息不匹配");
            put(errCode408, "用户名为空");
            put(errCode501, "查询广告类型未定义");
            put(errCode502, "查询广告发布时间有问题");
            put(errCode503, "查询广告个数不正确");

        }
    };

    /**
     * 方法名:getErrorTip
     * 参   数: errorCode
     * 返回类型: String
     * 描   述: 错误码到错误提示信息的映射
     */
    public static String getErrorTip(String errorCode) {
        String returnMsg;
        // Empty input never reaches the map; what counts as empty is decided by
        // StringUtils.isEmpty.
        if (!StringUtils.isEmpty(errorCode)) {
            returnMsg = errorTips.get(errorCode);
            // HashMap.get returns null for an unknown code such as "999", and TextUtils.isEmpty
            // treats null and "" alike, so both cases fall back.
            if (TextUtils.isEmpty(returnMsg)) {
                returnMsg = fallbackMessage;
            }
        } else {
            returnMsg = fallbackMessage;
        }
        // For "101" this is the mapped username-or-password message; for unknown or empty codes it
        // is the fallback.
        return returnMsg;
    }

}
