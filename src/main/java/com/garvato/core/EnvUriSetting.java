package com.garvato.core;

/**
 * The environments whose URL sets {@link LinkUriProvider#init(EnvUriSetting)} switches between,
 * each with its own data host.
 */
public enum EnvUriSetting {
    Dev("datadev.3g.appsite.example"),
    Product("data.3g.appsite.example"),
    Test("datatest.3g.appsite.example");

    /**
     * A bare host name, with no scheme or path.
     */
    private final String mDataDomain;

    EnvUriSetting(String dataDomain) {
        mDataDomain = dataDomain;
    }

    /** The host of this environment's data service. */
    public String getDataDomain() {
        return mDataDomain;
    }
}
