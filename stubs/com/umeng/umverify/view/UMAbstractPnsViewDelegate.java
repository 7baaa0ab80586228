/*
 * Stand-in for Umeng Verify's UMAbstractPnsViewDelegate (com.umeng.umsdk:verify). One-tap sign-in
 * needs Umeng's verify SDK (not served) and a carrier's gateway (can't be had), so it is a plain
 * stand-in (see UMVerifyHelper) that shows no sign-in page.
 */
package com.umeng.umverify.view;

import android.view.View;

public abstract class UMAbstractPnsViewDelegate {

    /** Told when the page's registered layout has been made; the stand-in makes no page. */
    public abstract void onViewCreated(View view);

    /** A view of the page's layout; with no page there is none. */
    public View findViewById(int id) {
        return null;
    }
}
