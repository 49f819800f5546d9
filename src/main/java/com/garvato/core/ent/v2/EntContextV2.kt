/*
 * Holds one request's state: target app, outgoing packet, retry policy and protocol, plus an
 * emitter, expected response classes and timestamps that are filled in after construction.
 */
package com.garvato.core.ent.v2

import com.garvato.core.ent.EntRetryPolicy
import com.garvato.core.ent.protos.IEntProtocol
import com.garvato.core.ent.protos.PMobcli
import io.reactivex.FlowableEmitter

/*
 * 请求上下文。
 */
internal class EntContextV2(
    val serviceApp: ServiceApp,
    val mobPacket: PMobcli.MobPacket,
    val entRetryPolicy: EntRetryPolicy,
    val entProtocol: IEntProtocol
) {
    var emitter: FlowableEmitter<IEntProtocol>? = null
    var responseClasses: List<Class<out IEntProtocol>>? = null
    var sendTime: Long = 0L
        private set

    var receiveTime: Long = 0L

    /**
     * Call when sending; until then sendTime stays 0, in milliseconds.
     */
    fun markSendTime() {
        sendTime = System.currentTimeMillis()
    }

    fun getAppData(): String? {
        return mobPacket.head.appData
    }

}
