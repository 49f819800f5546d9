package com.garvato.core.lianmai;

import com.garvato.core.basechannel.MessageBase;

/**
 * A message carrying uid, tcid, scid and an integer result, together with named constants 0 to 4
 * that the result can be compared against, 0 being success.
 */
public class LianMaiApplyRsInfo extends MessageBase{
            public long uid;
            public long tcid;
            public long scid;

            public int result;


            public static final int LIANMAI_SUCCESS = 0;
            public static final int LIANMAI_AUTH_FAILED = 1;
            public static final int LIANMAI_AUTH_ARG_ERROR = 2;
            public static final int LIANMAI_AUTH_NOT_MOBI_PLATFORM = 3;

            public static final int LIANMAI_AUTH_ACHOR_NOT_EXIST = 4;


};
