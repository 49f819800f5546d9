/*
 * Lists the pages a moment can be opened from, each with a numeric statistic code, and maps a code
 * back to its entry.
 */
package com.garvato.core.moment.request

enum class MomentFrom(val statistic: Int) {
    /**
     * 个人中心动态详情页
     *
     */
    PersonalCenter(1),

    /**
     * 关注动态列表页
     *
     */
    FollowMoment(2),

    /**
     * 实验Q关注动态列表页
     *
     */
    FollowMomentExp2(3),

    /**
     * 游戏直播间-动态模板
     *
     */
    LiveRoomGameTemplate(4),

    /**
     * 他人主页-动态
     *
     */
    Profile(5),

    /**
     * 个人中心-动态
     *
     */
    PersonalCenterList(6),

    /**
     * 发现页-推荐动态
     *
     */
    Discovery(7),

    /**
     * 发现页-更多
     *
     */
    DiscoveryMore(8),

    /**
     * 互动消息跳过来的
     *
     */
    InteractiveMessage(9),

    /**
     * h5跳过来
     *
     */
    H5(10),

    /**
     * 娱乐直播间-动态模板
     *
     */
    LiveRoomEntertainmentTemplate(11),

    /**
     * Code 0, also returned for any code that matches no entry.
     */
    Other(0);

    companion object {

        /**
         * Lets callers write MomentFrom(3) to get FollowMomentExp2. It scans values() in order and
         * returns the first match, so an unknown code such as 42 yields Other.
         */
        @JvmStatic
        operator fun invoke(statistic: Int): MomentFrom {
            MomentFrom.values().forEach { from ->
                if (from.statistic == statistic) {
                    return from
                }
            }
            return Other
        }
    }
}
