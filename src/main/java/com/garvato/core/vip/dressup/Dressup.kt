/*
 * Holds dressup data: an id-to-URL map plus string extension info.
 */
package com.garvato.core.vip.dressup

data class Dressup(
//        date里是id到 url的map 比如： {head_id：http://xxx/xx.png}
    val infoMap: MutableMap<Long, String> = LinkedHashMap(),
    var extendInfo: MutableMap<String, String> = LinkedHashMap()
)
