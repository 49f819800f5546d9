/*
 * Holds a finish outcome: counts, error message, JSON data and index.
 */
package com.garvato.core.gallery.module

import com.google.gson.JsonObject

data class FinishResult(
    var mSuccessCount: Int?,
    var mFailCount: Int?,
    var mErrMsg: String?,
    var mData: JsonObject?,
    var index: Int
)
