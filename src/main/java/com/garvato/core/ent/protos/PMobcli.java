package com.garvato.core.ent.protos;

/**
 * The envelope a request travels in.
 */
public final class PMobcli {

    /**
     * Holds only nested types.
     */
    private PMobcli() {
    }

    /**
     * One packet: a head and, after it, the message body.
     */
    public static class MobPacket {
        /**
         * Made with the packet, so head is not null unless reassigned.
         */
        public MobHead head = new MobHead();
    }

    /**
     * The packet head.
     */
    public static class MobHead {
        /**
         * Caller data sent along with a request; null when none was set.
         */
        public String appData;
    }
}
