/*
 * Checks that SubscribeClients passes each subscribe callback to every registered
 * ISubscribeClient, and reports successful subscribe and unsubscribe results through
 * YY2MIStatisticReporterProxy. setUp installs a reporter that records eventId, oid, room_id and
 * status, registers an ILiveTemplateActivityCore and an IChannelLinkCore describing one channel,
 * and registers two clients through the two addCallBack forms. tearDown removes both clients and
 * clears the reporter and the cores.
 */
package com.garvato.core.subscribe;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.garvato.core.ICoreManagerBase;
import com.garvato.core.basechannel.IChannelLinkCore;
import com.garvato.core.channel.ChannelInfo;
import com.garvato.core.channel.ChannelState;
import com.garvato.core.statistic.YY2MIStatisticReporterProxy;
import com.yy.mobile.ui.ILiveTemplateActivityCore;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class SubscribeClientsTest {

    /** A client that writes down every callback it gets. */
    static class Recorder implements ISubscribeClient {
        /**
         * Every callback is recorded in arrival order.
         */
        final List<String> calls = new ArrayList<>();

        @Override
        public void onGetSubscribeList(long uid, List<SubscribeInfo> list, boolean isLastPage) {
            calls.add("list " + uid + " " + list.size() + " " + isLastPage);
        }

        @Override
        public void onSubscribeResult(long anchorUid, boolean success, String errorMsg) {
            calls.add("sub " + anchorUid + " " + success + " " + errorMsg);
        }

        @Override
        public void onUnSubscribeResult(long anchorUid, boolean success) {
            calls.add("unsub " + anchorUid + " " + success);
        }

        @Override
        public void onQuerySubscribeNumResult(long uid, long count) {
            calls.add("count " + uid + " " + count);
        }
    }

    private final Recorder proxied = new Recorder();
    private final Recorder direct = new Recorder();
    private final List<String> reports = new ArrayList<>();

    @Before
    public void setUp() {
        YY2MIStatisticReporterProxy.setReporter(new YY2MIStatisticReporterProxy.Reporter() {
            @Override
            public void report(int eventId, Map<String, String> properties) {
                // A missing key would print "null" here, so the empty room id in the expected "6 3
                // 1" means an empty string was sent.
                reports.add(eventId + " " + properties.get("oid") + " " + properties.get("room_id")
                        + " " + properties.get("status"));
            }
        });
        // The activity is built but not set up; it is only handed out as the current activity.
        final Activity activity = Robolectric.buildActivity(Activity.class).get();
        ICoreManagerBase.addCore(ILiveTemplateActivityCore.class, new ILiveTemplateActivityCore() {
            @Override
            public Activity getActivity() {
                return activity;
            }
        });
        ICoreManagerBase.addCore(IChannelLinkCore.class, new IChannelLinkCore() {
            @Override
            public ChannelState getChannelState() {
                // In channel, top mic 9, topSid 100 and subSid 200: subscribing to anchor 9 yields
                // room id "100_200".
                return ChannelState.In_Channel;
            }

            @Override
            public long getCurrentTopMicId() {
                return 9;
            }

            @Override
            public ChannelInfo getCurrentChannelInfo() {
                ChannelInfo info = new ChannelInfo();
                info.topSid = 100;
                info.subSid = 200;
                return info;
            }
        });
        SubscribeClients.addCallBack(proxied);
        // The second client uses the two-argument registration with null.
        SubscribeClients.addCallBack(direct, null);
    }

    @After
    public void tearDown() {
        SubscribeClients.removeCallBack(proxied);
        SubscribeClients.removeCallBack(direct);
        YY2MIStatisticReporterProxy.setReporter(null);
        ICoreManagerBase.addCore(ILiveTemplateActivityCore.class, null);
        ICoreManagerBase.addCore(IChannelLinkCore.class, null);
    }

    @Test
    public void resultsReachEveryClientAndSuccessIsReported() {
        SubscribeClients.onGetSubscribeList(1, Collections.singletonList(new SubscribeInfo()), true);
        // An empty error message leaves a trailing space in "sub 9 true ".
        SubscribeClients.onSubscribeResult(9, true, "");
        SubscribeClients.onUnSubscribeResult(3, true);
        SubscribeClients.onQuerySubscribeNumResult(1, 12);

        List<String> expected = java.util.Arrays.asList(
                "list 1 1 true", "sub 9 true ", "unsub 3 true", "count 1 12");
        // Both registration forms receive the same callbacks in the same order.
        assertEquals(expected, proxied.calls);
        assertEquals(expected, direct.calls);
        // The room id is filled only for the anchor on the top mic.
        assertEquals(java.util.Arrays.asList("6 9 100_200 0", "6 3  1"), reports);
    }

    @Test
    public void failuresAreNotReported() {
        SubscribeClients.onSubscribeResult(9, false, "busy");
        SubscribeClients.onUnSubscribeResult(9, false);

        // Failed results still reach the clients but produce no report.
        assertEquals(java.util.Arrays.asList("sub 9 false busy", "unsub 9 false"), direct.calls);
        assertTrue(reports.isEmpty());
    }

    @Test
    public void removingAProxiedClientStopsItsCallbacks() {
        // After both clients are removed, a dispatch reaches neither of them.
        SubscribeClients.removeCallBack(proxied);
        SubscribeClients.removeCallBack(direct);

        SubscribeClients.onQuerySubscribeNumResult(1, 12);

        assertTrue(proxied.calls.isEmpty());
        assertTrue(direct.calls.isEmpty());
    }

    @Test
    public void aClientMayLeaveFromItsOwnCallback() {
        // This client removes itself from inside its own callback.
        Recorder leaving = new Recorder() {
            @Override
            public void onQuerySubscribeNumResult(long uid, long count) {
                super.onQuerySubscribeNumResult(uid, count);
                SubscribeClients.removeCallBack(this);
            }
        };
        SubscribeClients.addCallBack(leaving);

        SubscribeClients.onQuerySubscribeNumResult(1, 12);
        SubscribeClients.onQuerySubscribeNumResult(1, 13);

        // It gets only the first dispatch, while direct still gets both, so removal during
        // dispatch neither repeats nor skips the other clients.
        assertEquals(Collections.singletonList("count 1 12"), leaving.calls);
        assertEquals(java.util.Arrays.asList("count 1 12", "count 1 13"), direct.calls);
    }
}
