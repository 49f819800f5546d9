package com.garvato.core.lianmai;

/**
 * Response types passed as the response argument of respondLianMai.
 */
public class LianMaiConstant {

    public static final int SERVER_RESPOND_TYPE_INVITER_INVITE = 0;//server auth ok and press lianmai button
    public static final int SERVER_RESPOND_TYPE_INVITER_CANCEL = 1;//lianmai for pare seconds and quit lianmai ;no responds from viewer
    public static final int SERVER_RESPOND_TYPE_INVITEE_ACCEPT = 2;//build lianmai and open pusher;
    public static final int SERVER_RESPOND_TYPE_INVITEE_REFUSE = 3;//not open pusher;
    public static final int SERVER_RESPOND_TYPE_INVITEE_CANCEL = 4;//exit lianmai;

    /**
     * The error code for a refusal, sent as a string.
     */
    public static final String LIANMAI_REFUSE_ERROR_CODE = "1";

}
