/*
 * Stand-in for ARouter's IRouteGroup (com.alibaba:arouter-api): the interface that the generated
 * route groups (com.alibaba.android.arouter.routes.ARouter$$Group$$<group>) implement. The real
 * router can't find its routes under Robolectric (see ARouter).
 */
package com.alibaba.android.arouter.facade.template;

import com.alibaba.android.arouter.facade.model.RouteMeta;

import java.util.Map;

public interface IRouteGroup {
    void loadInto(Map<String, RouteMeta> atlas);
}
