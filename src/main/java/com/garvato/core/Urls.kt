package com.garvato.core

/**
 * Web page addresses read by the library's models.
 */
object Urls {
    /** 个人中心任务列表 */
    val PERSON_TASK_LIST = "https://web.live.example/tasksystem/taskList.html"
}
