/*
 * Returns the app id mapped to the current environment, or 0 when that environment has no entry.
 */
package com.garvato.core.ent.v2

internal data class DefaultServiceApp(
    private val envAppIdMap: Map<Int, Int>,
    override val appName: String
) : ServiceApp {
    override var currentEnvironment: Int = 0

    override val appId: Int
        get() = envAppIdMap[currentEnvironment] ?: 0

}
