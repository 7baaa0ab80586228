/*
 * Part of the stand-in backend server (see Server.java): the Home tab's dashboard (app/index),
 * worked out from the account's own warehouse and formulas.
 */
package server;

import java.util.LinkedHashMap;
import java.util.Map;

public final class Home {

    static void routes() {
        Server.on("GET", "app/index", Home::index);
    }

    /** In the shape HomeBean reads; newUserStep 1: no material yet, 2: no formula yet, 0: shows the latest formula. */
    private static Object index(Req r) {
        int materials = Warehouse.of(r.user).list().size();
        Formulas.Store formulas = Formulas.of(r.user);
        Map<String, Object> home = new LinkedHashMap<>();
        home.put("rawMaterialCount", materials);
        home.put("newUserStep", !formulas.isEmpty() ? 0 : materials == 0 ? 1 : 2);
        home.put("newbieGuide", r.user.newbieGuide);
        home.put("formula", formulas.isEmpty() ? null : formulas.get(formulas.size() - 1));
        return home;
    }
}
