/*
 * Maps environment indexes (0 dev, 1 product, 2 test) to service type ids, and at class
 * initialization builds a single ServiceApp named MOBILE_SRV from that map. initDevTypeAppid later
 * reloads the dev id from preferences and writes it into the same map instance the ServiceApp was
 * given.
 */
package com.garvato.core;

import com.yy.mobile.util.pref.CommonPref;
import com.garvato.core.ent.v2.DefaultServiceApp;
import com.garvato.core.ent.v2.ServiceApp;

import java.util.HashMap;
import java.util.Map;

public final class MobileServers {
    public static int SVC_TYPE_DEV = 60005;
    public static final int SVC_TYPE_TEST = 60035;
    public static final int SVC_TYPE_PRODUCT = 15013;
    public static final String MOBILE_SRV = "MOBILE_SRV";
    public static final String SVC_TYPE_DEV_SAVE = "svc_type_dev_save";
    private static final Map<Integer, Integer> sMobileServerMap = new HashMap<>(3);
    public static final ServiceApp sMobileSrv;

    public static void initDevTypeAppid(){
        // Falls back to 60005, the field's initial value, when no dev id has been saved.
        SVC_TYPE_DEV = CommonPref.instance().getInt(SVC_TYPE_DEV_SAVE, 60005);
        sMobileServerMap.put(0, SVC_TYPE_DEV);
    }

    static {
        // dev
        sMobileServerMap.put(0, SVC_TYPE_DEV);
        // product
        sMobileServerMap.put(1, SVC_TYPE_PRODUCT);
        // test
        sMobileServerMap.put(2, SVC_TYPE_TEST);

        sMobileSrv = new DefaultServiceApp(sMobileServerMap, MOBILE_SRV);
    }
}
