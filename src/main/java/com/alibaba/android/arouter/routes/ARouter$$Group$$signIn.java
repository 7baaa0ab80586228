/*
 * Registers one activity route in group "signIn". The path /signIn/SignInActivity resolves to
 * LoginActivity, so navigating by that path opens LoginActivity whatever the last segment says.
 */
package com.alibaba.android.arouter.routes;

import co.zenratra.www.login.LoginActivity;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;

import java.util.Map;

/**
 * Fills the route map for group "signIn": the sign-in screen is LoginActivity.
 */
public class ARouter$$Group$$signIn implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/signIn/SignInActivity", RouteMeta.build(RouteType.ACTIVITY, LoginActivity.class, "/signIn/SignInActivity", "signIn", null, -1, Integer.MIN_VALUE));
  }
}
