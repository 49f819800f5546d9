/*
 * Carries one upload progress report: nullable counters, JSON data, message and a required index.
 */
package com.garvato.core.gallery.module

import com.google.gson.JsonObject

data class UploadProgress(
    var mCurrentUploadingIndex: Int?,
    var mTotalUploadCount: Int?,
    var mData: JsonObject?,
    var mMsg: String?,
    var index: Int
)
