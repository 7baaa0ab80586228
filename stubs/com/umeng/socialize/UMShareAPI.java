/*
 * Stand-in for Umeng Share's UMShareAPI (com.umeng.umsdk:share-core). Umeng's share SDK isn't served
 * (see ShareAction); its shares answer at once, so no activity result is waited for.
 */
package com.umeng.socialize;

import android.content.Context;
import android.content.Intent;

public final class UMShareAPI {
    private static final UMShareAPI INSTANCE = new UMShareAPI();

    private UMShareAPI() {
    }

    public static UMShareAPI get(Context context) {
        return INSTANCE;
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }
}
