package com.garvato.core.noble;

import com.yy.mobile.yyprotocol.core.Uint32;

import java.util.HashMap;
import java.util.Map;

/**
 * Noble messages whose decoded fields EntIdentity turns into its records.
 */
public class NobleProtocol {

    /**
     * A user's noble growth card.
     */
    public static class PMobNobelGrowupCardRsp {
        /**
         * Every Uint32 starts at 0 and every map empty, so unset fields read as 0 and the maps are
         * never null.
         */
        public Uint32 uid = new Uint32(0);
        public Uint32 nobelLevel = new Uint32(0);
        public Uint32 honourLevel = new Uint32(0);
        public Uint32 curHonour = new Uint32(0);
        public Uint32 goalHonour = new Uint32(0);
        public Uint32 nobleEndTime = new Uint32(0);
        public Uint32 imageId = new Uint32(0);
        public Uint32 vipType = new Uint32(0);
        public Uint32 nobleUnvalidTime = new Uint32(0);
        public Uint32 hasHonourCap = new Uint32(0);
        public Uint32 levelUpgradeType = new Uint32(0);
        /**
         * A mutable HashMap that callers fill and read directly; it holds no fixed set of keys.
         */
        public Map<String, String> extend = new HashMap<String, String>();
    }

    /**
     * One honour title of a user.
     */
    public static class PMobNobelCardHonour {
        public Uint32 type = new Uint32(0);
        public Uint32 myuid = new Uint32(0);
        public Uint32 honour = new Uint32(0);
        public Map<String, String> extend = new HashMap<String, String>();
    }

    /**
     * Tells an anchor that a noble was bought in the channel and what it earned.
     */
    public static class PMobileSaleNobelCommissionWarn {
        public Uint32 buyUid = new Uint32(0);
        public Uint32 anchorUid = new Uint32(0);
        public Uint32 uNobleType = new Uint32(0);
        public Uint32 uCommissions = new Uint32(0);
        public Map<String, String> sExpand = new HashMap<String, String>();
    }

    /**
     * The last noble car flash-light notice, kept by EntIdentity for the channel.
     */
    public static class PMobNobelActFlastLightRsp {
    }
}
