/*
 * Carries a batch photo delete outcome: success and failure counts with their photo ids, result
 * code and error message.
 */
package com.garvato.core.gallery.module

data class BatchDetelePhotoResult(
    var mAnchorId: Long?,
    var mAlumId: Long?,
    var mPhotoId: Long?,
    var mSuccCount: Int?,
    var mSuccPhotoIds: IntArray?,
    var mFailCount: Int?,
    var mFailPhotoIds: IntArray?,
    var mResultCode: Int?,
    val mErrorMsg: String?
)
