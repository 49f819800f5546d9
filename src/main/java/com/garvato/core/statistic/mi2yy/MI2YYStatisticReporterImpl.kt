/*
 * Forwards statistics events and the device id from the MI2YY reporter interface to the
 * IHiidoStatisticNewCore core.
 */
package com.garvato.core.statistic.mi2yy

import android.text.TextUtils

import com.yy.mobile.miapi.MI2YYStatisticReporter
import com.yy.mobile.util.FP
import com.garvato.core.ICoreManagerBase
import com.garvato.core.statistic.IHiidoStatisticNewCore

/**
 * kotlin中单例类的写法,全局唯一
 */
object MI2YYStatisticReporterImpl : MI2YYStatisticReporter {

    override fun record(eventId: String?, labelId: String?, properties: Map<String, String>?): Boolean {
        // If either id is missing, the event is rejected with false and nothing is sent.
        if (TextUtils.isEmpty(eventId) ||TextUtils.isEmpty(labelId)) {
            return false
        }

        if(FP.empty(properties)){
            ICoreManagerBase.getCore(IHiidoStatisticNewCore::class.java).sendEventStatistic(eventId,labelId)
        }else{
            // Non-empty properties are copied into a new HashMap with the same values before they
            // are sent.
            ICoreManagerBase.getCore(IHiidoStatisticNewCore::class.java).sendEventStatistic(eventId,labelId,properties!!.mapValuesTo(HashMap()) { it.value })
        }
        return true
    }

    override fun getYYDeviceId(): String {
        // A missing core or a null hdid gives an empty string.
        return ICoreManagerBase.getCore(IHiidoStatisticNewCore::class.java)?.hdid ?: ""
    }
}
