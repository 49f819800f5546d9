package com.garvato.core.statistic;

import java.util.Map;

/**
 * The statistics core; the app implements it over its analytics SDK and registers it with
 * {@link com.garvato.core.ICoreManagerBase#addCore}.
 */
public interface IHiidoStatisticNewCore {

    /** Sends an event with its label. */
    void sendEventStatistic(String eventId, String label);

    /** Sends an event with its label and properties. */
    void sendEventStatistic(String eventId, String label, Map<String, String> properties);

    /** The device id the analytics SDK reports under. */
    String getHdid();
}
