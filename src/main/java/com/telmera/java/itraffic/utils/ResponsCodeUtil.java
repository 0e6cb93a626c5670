/*
 * Maps an API result code plus a module name to a Chinese message for the user, with one method
 * taking the code as a String and another as an int. Each method starts from a fallback message
 * and overwrites it only when a case matches. The inner module switch runs only for the codes that
 * have one, so module names matter only for those codes.
 */
package com.telmera.java.itraffic.utils;

/**
 * @Description:接口结果码转文字
 */
public final class ResponsCodeUtil {
    /**
     * Fallback for any code and module pair with no case, and also set outright for several pairs,
     * so those pairs read the same as an unmatched one.
     */
    public static final String SYSTEM_ERROR_MESSAGE = "系统异常,请稍后再试！";

    /**
     * For example, ("403", "login") gives the wrong-username-or-password text, while ("403",
     * "smscode") has no inner case and stays on SYSTEM_ERROR_MESSAGE. Switching on a null String
     * throws NullPointerException, so a null code always throws, and a null moudle throws for
     * codes 400 to 406.
     */
    public static String responsesMessage(String code,String moudle){
        String result=SYSTEM_ERROR_MESSAGE;
        switch (code){
            // Code 400 has its own text only for register (already registered) and findpassword
            // (phone number wrong).
            case "400":
                switch (moudle){
                    case "register":
                        result = "用户已经注册！";
                        break;
                    case "findpassword":
                        result="手机号码有误！";
                        break;
                    default:

                }
                break;
            // Both 401 modules give the same token-expired text, and any other module falls back.
            case "401":
                switch (moudle){
                    case "getuserinfo":
                        result="Token过期,请重新登录！";
                        break;
                    case "fileupload":
                        result="Token过期,请重新登录！";
                        break;
                    default:

                }
                break;
            // Under 403, register and findpassword share the wrong-verification-code text, and
            // getuserinfo is set to the fallback outright.
            case "403":
                switch (moudle){
                    case "login":
                        result="用户名或密码有误！";
                        break;
                    case "fileupload":
                        result="token不合法,请重新登录！";
                        break;
                    case "register":
                        result="验证码有误！";
                        break;
                    case "getuserinfo":
                        result=SYSTEM_ERROR_MESSAGE;
                        break;
                    case "modifypassword":
                        result="旧密码有误！";
                        break;
                    case "findpassword":
                        result="验证码有误！";
                        break;
                    default:

                }
                break;
            // Under 404, register and findpassword get the code-expired text, and the other listed
            // modules are set to the fallback outright.
            case "404":
                switch (moudle){

                    case "findpassword":
                        result="验证码已过期,请重新获取！";
                        break;
                    case "getuserinfo":
                        result=SYSTEM_ERROR_MESSAGE;
                        break;
                    case "register":
                        result="验证码已过期,请重新获取！";
                        break;
                    case "modifypassword":
                        result=SYSTEM_ERROR_MESSAGE;
                        break;
                    default:

                }
                break;
            // Every case listed under 405 and 406 sets the fallback, so for these codes the result
            // does not depend on the module.
            case "405":
                switch (moudle){

                    case "login":
                        result=SYSTEM_ERROR_MESSAGE;
                        break;
                    case "fileupload":
                        result=SYSTEM_ERROR_MESSAGE;
                        break;
                    case "getuserinfo":
                        result=SYSTEM_ERROR_MESSAGE;
                        break;
                    default:

                }
                break;
            case "406":
                switch (moudle){

                    case "login":
                        result=SYSTEM_ERROR_MESSAGE;
                        break;
                    case "findpassword":
                        result=SYSTEM_ERROR_MESSAGE;
                        break;
                    case "modifypassword":
                        result=SYSTEM_ERROR_MESSAGE;
                        break;
                    case "fileupload":
                        result=SYSTEM_ERROR_MESSAGE;
                        break;
                    case "register":
                        result=SYSTEM_ERROR_MESSAGE;
                        break;
                    case "getuserinfo":
                        result=SYSTEM_ERROR_MESSAGE;
                        break;
                    case "smscode"://发送短信验证码
                        result=SYSTEM_ERROR_MESSAGE;
                        break;
                    default:

                }
                break;
            // Codes 500 and 501 skip the module switch, so a null module does not throw here.
            case "500":
                result=SYSTEM_ERROR_MESSAGE;
                break;
            case "501":
                result=SYSTEM_ERROR_MESSAGE;
                break;
            // Unlisted codes, such as "200" or "502", keep the fallback message.
            default:

        }

        return result;
    }

    /**
     * Int-code variant with its own wording and a shorter "系统异常" fallback, which differs from
     * SYSTEM_ERROR_MESSAGE. Only codes 400, 403 and 404 switch on s, so a null s throws
     * NullPointerException only for those codes.
     */
    public static String responsesMsg(int code, String s) {
        String msg="系统异常";
        switch (code){
            case 200:
                msg="成功";
                break;
            case 400:
                switch (s){
                    case "register":
                        msg="该用户已注册";
                        break;
                    case "findpassword":
                        msg="用户不存在";
                        break;
                    default:
                }
                break;
            case 403:
                switch (s){
                    case "login":
                        msg="用户名或密码错误";
                        break;
                    case "register":
                        msg="验证码错误";
                        break;
                    case "findpassword":
                        msg="验证码错误";
                        break;
                    default:
                }
                break;
            // Under 404, login gives an identity-verification error, while register and
            // findpassword give code-expired.
            case 404:
                switch (s){
                    case "login":
                        msg="身份验证异常";
                        break;
                    case "register":
                        msg="验证码失效";
                        break;
                    case "findpassword":
                        msg="验证码失效";
                        break;
                    default:
                }
                break;
            // Codes 405 and 501 ignore s and return fixed text.
            case 405:
                msg="输入有误";
                break;
            case 501:
                msg="验证失败";
                break;
            // Other codes, including 401 and 500, return "系统异常".
            default:
                break;
        }
        return msg;
    }
}
