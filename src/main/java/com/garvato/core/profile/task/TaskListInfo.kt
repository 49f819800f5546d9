/*
 * Holds a shop icon and link, plus an untyped task list.
 */
package com.garvato.core.profile.task

import java.util.ArrayList

data class TaskListInfo(
    var shopIcon: String? = null,
    var shopUrl: String? = null,
    var taskList: List<Any> = ArrayList<Any>()
)
