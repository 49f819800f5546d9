package com.garvato.core.ent.v2

/**
 * 服务的客户端应用
 */
interface ServiceApp {

    /**
     * 在该客户端中的app id
     */
    val appId: Int

    /**
     * 当前环境，一些服务有多套环境
     */
    var currentEnvironment: Int

    /**
     * 服务的名称
     */
    val appName: String
}
