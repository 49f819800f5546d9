package com.garvato.core.lianmai;

import com.garvato.core.basechannel.MessageBase;

/**
 * A message carrying a viewer uid, an anchor uid, tcid, scid, an integer result and two flags for
 * separate check outcomes. Apart from success at 0, its result constants run from 101 to 108.
 * LIANMAI_AUTH_ARG_ERROR and LIANMAI_AUTH_NOT_OW_ERROR both equal 102, so a result of 102 matches
 * either name.
 */
public class LianMaiAuthExInfo  extends MessageBase{
    public boolean checkAnchorAuthResult;//false means failed with check anchor auth
    public boolean checkViewerAuthResult;//false means failed with check viewer auth
    public long uid;//viewer
    public long anchorUid;//anchor
    public long tcid;
    public long scid;
    public int result;
            
    public static final int LIANMAI_AUTH_SUCCESS = 0;
    public static final int LIANMAI_AUTH_FAILED = 101;
    public static final int LIANMAI_AUTH_ARG_ERROR = 102;
    public static final int LIANMAI_AUTH_NOT_OW_ERROR = 102;
    public static final int LIANMAI_AUTH_NOT_MOBI_PLATFORM = 103;
    public static final int LIANMAI_AUTH_ACHOR_NOT_EXIST = 104;
    public static final int LIANMAI_REQ_AUTH_FAILED = 105;
    public static final int LIANMAI_REQ_SETTING_FAILED = 106;
    public static final int LIANMAI_SETTING_NOT_OPEN = 107;
    public static final int LIANMAI_CLIENT_VERSION_ERROR = 108;
}
