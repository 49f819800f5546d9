/*
 * Checks that MI2YYStatisticReporterImpl forwards records to the IHiidoStatisticNewCore registered
 * through ICoreManagerBase, and reads its device id from that core. setUp registers a core that
 * writes each send into sent and returns "hd-1" as hdid; tearDown registers null.
 */
package com.garvato.core.statistic;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;

import com.garvato.core.ICoreManagerBase;
import com.garvato.core.statistic.mi2yy.MI2YYStatisticReporterImpl;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class MI2YYStatisticReporterImplTest {
    /**
     * Entries look like "eventId/label", with the properties map's text appended when a map was
     * passed.
     */
    private final List<String> sent = new ArrayList<>();
    private Map<String, String> sentProperties;

    @Before
    public void setUp() {
        ICoreManagerBase.addCore(IHiidoStatisticNewCore.class, new IHiidoStatisticNewCore() {
            @Override
            public void sendEventStatistic(String eventId, String label) {
                sent.add(eventId + "/" + label);
            }

            @Override
            public void sendEventStatistic(String eventId, String label, Map<String, String> properties) {
                sent.add(eventId + "/" + label + properties);
                sentProperties = properties;
            }

            @Override
            public String getHdid() {
                return "hd-1";
            }
        });
    }

    @After
    public void tearDown() {
        ICoreManagerBase.addCore(IHiidoStatisticNewCore.class, null);
    }

    @Test
    public void recordSendsToTheRegisteredCore() {
        Map<String, String> props = Collections.singletonMap("k", "v");
        // A null properties map goes through the two-argument send, which is why its entry is just
        // "e1/l1".
        assertTrue(MI2YYStatisticReporterImpl.INSTANCE.record("e1", "l1", null));
        assertTrue(MI2YYStatisticReporterImpl.INSTANCE.record("e3", "l3", props));

        assertEquals("[e1/l1, e3/l3{k=v}]", sent.toString());
        // The core receives an equal map with the same contents but not the same object that was
        // passed to record.
        assertNotSame(props, sentProperties);
        assertEquals("hd-1", MI2YYStatisticReporterImpl.INSTANCE.getYYDeviceId());
    }

    @Test
    public void emptyIdsAreRefusedAndNoCoreGivesEmptyDeviceId() {
        // An empty label or a null event id makes record return false, and nothing is sent.
        assertFalse(MI2YYStatisticReporterImpl.INSTANCE.record("e1", "", null));
        assertFalse(MI2YYStatisticReporterImpl.INSTANCE.record(null, "l1", null));
        assertTrue(sent.isEmpty());

        // With no core registered, the device id is "" rather than null.
        ICoreManagerBase.addCore(IHiidoStatisticNewCore.class, null);
        assertEquals("", MI2YYStatisticReporterImpl.INSTANCE.getYYDeviceId());
    }
}
