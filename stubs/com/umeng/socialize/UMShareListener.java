/*
 * Stand-in for Umeng Share's UMShareListener (com.umeng.umsdk:share-core): told how a share went.
 * Umeng's share SDK isn't served (see ShareAction).
 */
package com.umeng.socialize;

import com.umeng.socialize.bean.SHARE_MEDIA;

public interface UMShareListener {
    void onStart(SHARE_MEDIA platform);

    void onResult(SHARE_MEDIA platform);

    void onError(SHARE_MEDIA platform, Throwable t);

    void onCancel(SHARE_MEDIA platform);
}
