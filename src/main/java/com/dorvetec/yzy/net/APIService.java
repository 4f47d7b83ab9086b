/*
 * Holds request path strings as interface constants, which are implicitly public, static and
 * final.
 */
package com.dorvetec.yzy.net;

/**
 * 连接URL
 */

public interface APIService {

    String BASEURL = "/userProfile/userProfileAction!doNotNeedSessionAndSecurity_userProfileHandler.action";
    //第三方登录
    String SURL = "api/v1/upms_third_party/login";


    String URL_UPDATE = "/clientRelease/clientReleaseAction!doNotNeedSessionAndSecurity_getNewestVersion.action";


}
