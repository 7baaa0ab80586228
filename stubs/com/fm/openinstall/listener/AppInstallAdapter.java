/*
 * Stand-in for OpenInstall's AppInstallAdapter (com.fm.openinstall): told the install's parameters.
 * OpenInstall's SDK and service can't be had (see OpenInstall).
 */
package com.fm.openinstall.listener;

import com.fm.openinstall.model.AppData;

public abstract class AppInstallAdapter {
    public abstract void onInstall(AppData appData);
}
