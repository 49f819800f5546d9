/*
 * Declares the operations of the lianmai feature. These cover sending and answering requests,
 * checking authorization for single users, uid lists and mic-list entries, and reading the current
 * state. The anchor and audience actions are grouped by the inline comments. The respondLianMai
 * overloads add an error code and then a retry policy to the same six arguments. The interface
 * also pairs setters and getters for several flags and a timestamp string, so an implementation
 * keeps that state between calls.
 */
package com.garvato.core.lianmai;

import com.yy.mobile.yyprotocol.core.Uint32;
import com.garvato.core.channel.micinfo.MicTopInfo;
import com.garvato.core.ent.EntRetryPolicy;

import java.util.List;

public interface ILianMaiCore {

    void requestLianMai(long topSid, long subSid, long scid, long tcid, long uid);
	
	/**
	 * This overload takes only the response, while the overloads that follow add an error code and
	 * then an EntRetryPolicy.
	 */
	void respondLianMai(long topSid, long subSid, long scid, long tcid, long uid, final int response);

    void respondLianMai(long topSid, long subSid, long scid, long tcid, long uid, final int response, final String errorCode, EntRetryPolicy policy);

    void respondLianMai(long topSid, long subSid, long scid, long tcid, long uid, final int response, final String errorCode);

	void checkLianMaiAuthByUid(List<Long> uidlist);

	void checkLianMaiAuthList(List<MicTopInfo> micTopInfoList);

	void checkLianMaiAuth(long topSid, long subSid, long uid);

    void queryIsAllowMic();

	/**
	 * Takes topSid, subSid and uid in that order, the same as checkLianMaiAuth; isLianMai and
	 * getLianMaiState below put uid first instead.
	 */
	boolean isLianMaiAuthChecked(long topSid, long subSid, long uid);

	boolean hasLianMaiAuth(long topSid, long subSid, long uid);

   	//是否是在连麦队列中
   	boolean isLianMai(long uid, long topSid, long subSid);

    int getLianMaiState(long uid, long topSid, long subSid);

    boolean isAudienceLianMai();
    
    long getLianMaiInviter();
    
    boolean isLianMaiOpen();

    boolean isPhoneLow();

    boolean isMicManagerOpen();
    
    void cancelLianMaiByInviter();

    void cancelLianMaiByInvitee();

    boolean hasLianMaiAuthByAudience();

    boolean hasLianMaiAuthByAnchor();

    LianMaiInfo getCurrentLianMaiInfo();

    int getCurrentLianMaiState();

    void trimLianMaiMicQueue(List<Long> uids);
    /**
     * The timestamp is passed as a String, not a number, in both the setter and the getter.
     */
    void setLastAuthTimesTamp(String lastAuthTimesTamp);
    String getLastAuthTimesTamp();

    //Anchor
    void queryLianMaiSwitch();
    void changeLianMaiSwitch(boolean isOpen);
    void queryLianMaiApplyList();
    /**
     * Takes Uint32 ids, unlike the long uids that the other methods in this interface use.
     */
    void deleteApplys(List<Uint32> uids);
    boolean isLianMaiApplyTabShow();
    boolean isLianMaiApplySwitchOpen();
    boolean isLianMaiApplyOpen();
    int getLianMaiApplyNumber();
    //Audience
    void acceptLianMaiApply(long uid);
    void applyLianMai(long uid);
    void cancelLianMai();
    void queryLianmaiAuth(boolean fromAnchor, long topSid, long subSid);

    void resetLianMaiTimer();
    void startLianMaiTimer();
    void cancelLianMaiTimer();

    boolean isLainMaing();

    void setLainMaing(boolean lainMaing);

    boolean isLianMaiSwitchShow();
    void setLianMaiSwitchShow(boolean show);

    void setIsFromClient(boolean isFromClient);
    boolean isFromClient();
}
