/*
 * Stand-in for Umeng Share's SHARE_MEDIA (com.umeng.umsdk:share-core): the share targets the code
 * names. Umeng's share SDK isn't served (see ShareAction).
 */
package com.umeng.socialize.bean;

public enum SHARE_MEDIA {
    WEIXIN,
    WEIXIN_CIRCLE;

    public String getName() {
        return name();
    }
}
