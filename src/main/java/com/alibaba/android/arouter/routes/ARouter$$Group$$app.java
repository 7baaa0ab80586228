/*
 * Registers two activity routes in group "app" by putting them into the map that ARouter passes to
 * loadInto, keyed by path.
 */
package com.alibaba.android.arouter.routes;

import co.zenratra.www.main.MainActivity;
import co.zenratra.www.ui.mine.TotalActivity;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;

import java.util.Map;

/**
 * Fills the route map for group "app", the first segment of each path it registers.
 */
public class ARouter$$Group$$app implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // Each key repeats the path given to RouteMeta.build, and the group argument matches the
    // path's first segment.
    atlas.put("/app/MainActivity", RouteMeta.build(RouteType.ACTIVITY, MainActivity.class, "/app/MainActivity", "app", null, -1, Integer.MIN_VALUE));
    atlas.put("/app/TotalActivity", RouteMeta.build(RouteType.ACTIVITY, TotalActivity.class, "/app/TotalActivity", "app", null, -1, Integer.MIN_VALUE));
  }
}
