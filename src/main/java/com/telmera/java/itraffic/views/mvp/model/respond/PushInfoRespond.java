package com.telmera.java.itraffic.views.mvp.model.respond;

/**
 * pushinfo { "result": [{ "messageID":"消息id",
 * "subject":"消息标题”, "body":"消息正文", "fromID":"发送者", "sendTime":”时间毫秒数”,
 * "tag":"模块标识 1(平安/违法)、2(事故)、3(公告)、4(预約)"
 * ,"yjdd":"0","userID":"用户id" }] }
 */
public class PushInfoRespond {
}
