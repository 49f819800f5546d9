/*
 * Keeps a process-wide list of ISubscribeClient callbacks and passes subscription events out to
 * them. addCallBack by default wraps a client in a SubscribeClientProxy, built reflectively
 * through a constructor taking one ISubscribeClient. The wrapper goes into the dispatch list, and
 * a map ties the client to it so removeCallBack can find it. A null proxy class stores the client
 * itself. The package-private on* methods log each event and forward it to every registered entry;
 * a successful subscribe or unsubscribe also sends a statistics report with the anchor uid, a room
 * id and status 0 or 1.
 */
package com.garvato.core.subscribe;

import android.support.annotation.Nullable;

import com.yy.mobile.ui.ILiveTemplateActivityCore;
import com.yy.mobile.util.log.MLog;
import com.garvato.core.ICoreManagerBase;
import com.garvato.core.basechannel.IChannelLinkCore;
import com.garvato.core.channel.ChannelInfo;
import com.garvato.core.statistic.YY2MIStatisticReporterProxy;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

/*
 *   订阅事件类回调
 */
public final class SubscribeClients {

    private static final String TAG = "SubscribeClient";

    /**
     * Holds wrappers and unwrapped clients side by side; a list allows duplicates, so each entry
     * receives every event once per time it was added.
     */
    private List<ISubscribeClient> mSubscibeClients = new CopyOnWriteArrayList<>();

    /**
     * Has entries only for clients added with a proxy class, keyed by the caller's own object.
     */
    private Map<ISubscribeClient, SubscribeClientProxy> mProxyMap = new HashMap<>();

    /**
     * The single instance is created when instance() is first called, which is when this holder
     * class is initialized.
     */
    private static class SingletonHolder {
        private static final SubscribeClients instance = new SubscribeClients();
    }

    private SubscribeClients() {

    }

    private static SubscribeClients instance(){
        return SingletonHolder.instance;
    }

    public static void addCallBack(final ISubscribeClient subscribeClient) {
        addCallBack(subscribeClient, SubscribeClientProxy.class);
    }

    public static void addCallBack(final ISubscribeClient subscribeClient, @Nullable Class<SubscribeClientProxy> proxy) {
        if (subscribeClient == null) {
            return;
        }
        if (proxy != null) {
            Constructor<SubscribeClientProxy> constructor;
            try {
                // The proxy class must declare a public constructor taking an ISubscribeClient.
                // Otherwise the exception is logged and the client is not registered at all.
                constructor = proxy.getConstructor(ISubscribeClient.class);
                SubscribeClientProxy p = constructor.newInstance(subscribeClient);
                // The map from the original client to its wrapper lets removeCallBack find the
                // wrapper, because only the wrapper is in the dispatch list. A client registered
                // again has its earlier wrapper replaced.
                instance().mSubscibeClients.remove(instance().mProxyMap.put(subscribeClient, p));
                instance().mSubscibeClients.add(p);
            } catch (IllegalAccessException e) {
                MLog.error(TAG, e);
            } catch (InstantiationException e) {
                MLog.error(TAG, e);
            } catch (InvocationTargetException e) {
                MLog.error(TAG, e);
            } catch (NoSuchMethodException e) {
                MLog.error(TAG, e);
            }
        } else {
            // Adding the same client twice this way puts it in the list twice.
            instance().mSubscibeClients.add(subscribeClient);
        }
        MLog.debug(TAG, "add proxyMap(" + instance().mProxyMap.size() + ") = " + instance().mProxyMap);
        MLog.debug(TAG, "add clientList(" + instance().mSubscibeClients.size() + ") = " + instance().mSubscibeClients);
    }

    public static void removeCallBack(final ISubscribeClient subscribeClient) {
        if (subscribeClient == null) {
            return;
        }
        // Clients added with a proxy class are found through the map; others are removed directly.
        SubscribeClientProxy proxy = instance().mProxyMap.get(subscribeClient);
        if (proxy != null) {
            instance().mProxyMap.remove(subscribeClient);
            instance().mSubscibeClients.remove(proxy);
        } else {
            // Removes only the first equal entry, so a client added twice without a proxy stays
            // registered once.
            instance().mSubscibeClients.remove(subscribeClient);
        }
        MLog.debug(TAG, "remove proxyMap(" + instance().mProxyMap.size() + ") = " + instance().mProxyMap);
        MLog.debug(TAG, "remove clientList(" + instance().mSubscibeClients.size() + ") = " + instance().mSubscibeClients);
    }


    static void onGetSubscribeList(long uid, List<SubscribeInfo> list, boolean isLastPage) {
        MLog.info(TAG, "onGetSubscribeList uid = " + uid + " list = " + list + " isLastPage = " + isLastPage);
        // Dispatch happens in registration order over a snapshot of the list, so a client may add
        // or remove callbacks from inside this loop.
        for (ISubscribeClient client : instance().mSubscibeClients) {
            client.onGetSubscribeList(uid, list, isLastPage);
        }
    }

    static void onSubscribeResult(long anchorUid, boolean success, String errorMsg) {
        MLog.info(TAG, "onSubscribeResult anchorUid = " + anchorUid + " success = " + success + " errorMsg = " + errorMsg);
        for (ISubscribeClient client : instance().mSubscibeClients) {
            client.onSubscribeResult(anchorUid, success, errorMsg);
        }
         // The report is sent only on success and after every client has been told.
         if(success){
             reportSubscribeToMiStatistic(anchorUid);
         }
    }

    static void onUnSubscribeResult(long anchorUid, boolean success) {
        MLog.info(TAG, "onUnSubscribeResult anchorUid = "  + anchorUid + " success = " + success);
        for (ISubscribeClient client : instance().mSubscibeClients) {
            client.onUnSubscribeResult(anchorUid, success);
        }
        if(success){
            reportUnSubscribeToMiStatistic(anchorUid);
        }
    }

    static void onQuerySubscribeNumResult(long uid,long count) {
        MLog.info(TAG, "onQuerySubscribeNumResult uid = "  + uid + " count = " + count);
        for (ISubscribeClient client : instance().mSubscibeClients) {
            client.onQuerySubscribeNumResult(uid, count);
        }
    }

    private static void reportSubscribeToMiStatistic(long userId) {
        YY2MIStatisticReporterProxy.with(6)
                .addProperty("oid", String.valueOf(userId))
                .addProperty("room_id", getReport2MIRoomId(userId))
                .addProperty("status",String.valueOf(0))
                .report();
    }

    private static void reportUnSubscribeToMiStatistic(long userId) {
        // Same report as for subscribing, except the status is 1 instead of 0.
        YY2MIStatisticReporterProxy.with(6)
                .addProperty("oid", String.valueOf(userId))
                .addProperty("room_id", getReport2MIRoomId(userId))
                .addProperty("status",String.valueOf(1))
                .report();
    }

    /**
     * Returns "" unless a live template activity exists, userId is the current top-mic uid and at
     * least one sid is nonzero. Otherwise it returns topSid and subSid joined by an underscore,
     * e.g. 123 and 0 give "123_0".
     */
    private static String getReport2MIRoomId(final long userId) {
        final ILiveTemplateActivityCore liveTemplateActivityCore
                = ICoreManagerBase.getCore(ILiveTemplateActivityCore.class);
        if (null == liveTemplateActivityCore
                || null == liveTemplateActivityCore.getActivity()) {
            return "";
        }
        IChannelLinkCore channelLinkCore = ICoreManagerBase.getChannelLinkCore();
        if (null == channelLinkCore
                || userId != channelLinkCore.getCurrentTopMicId()) {
            return "";
        }
        ChannelInfo channelInfo = channelLinkCore.getCurrentChannelInfo();
        if (channelInfo.topSid == 0L
                && channelInfo.subSid == 0L) {
            return "";
        }
        return channelInfo.topSid + "_" + channelInfo.subSid;
    }
}
