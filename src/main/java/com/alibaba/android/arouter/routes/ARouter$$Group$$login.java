/*
 * Registers the login group's one route, mapping a path string to an activity class so the router
 * can resolve that path once the group is loaded.
 */
package com.alibaba.android.arouter.routes;

import co.zenratra.www.login.LoginActivity;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;

import java.util.Map;

public class ARouter$$Group$$login implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // The map key repeats the path passed to build, so a lookup by path finds this entry.
    atlas.put("/login/activity", RouteMeta.build(RouteType.ACTIVITY, LoginActivity.class, "/login/activity", "login", null, -1, Integer.MIN_VALUE));
  }
}
