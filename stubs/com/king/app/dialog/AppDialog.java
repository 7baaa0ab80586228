/*
 * Stand-in for AppUpdater's AppDialog (com.king.app:app-updater, not served), the updater's holder of
 * the dialog it shows. The app builds and shows its update dialogs itself and shows none through this
 * one, so dismissDialog has none to dismiss.
 */
package com.king.app.dialog;

public enum AppDialog {
    INSTANCE;

    public void dismissDialog() {
    }
}
