package com.galvalio.common;

/**
 * @description ARouter PATH 常量
 */
public class ARouterPath {


    /**
     * 登录模块
    */
    public static final String LOGIN_ACTIVITY = "/login/activity";







    /**
     *  main模块
    */
    public static final String MAIN_MAIN = "/main/mains";


    /**
     *  comomn模块
     */
    public static final String COMMON_LOGO = "/common/logo";


}
