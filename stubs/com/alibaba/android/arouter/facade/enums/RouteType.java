/*
 * Stand-in for ARouter's RouteType (com.alibaba:arouter-api). The real router finds its route groups
 * by scanning the app's dex files, which Robolectric has none of, so the router is a stand-in (see
 * ARouter). Only the kind that the generated route groups name.
 */
package com.alibaba.android.arouter.facade.enums;

public enum RouteType {
    ACTIVITY
}
