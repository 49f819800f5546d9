/*
 * Captures the current activity window, scales it to a fixed 720x1280 and writes it as a JPEG
 * under the root directory's reported folder. It returns the file path, or null on any failure.
 * getScreenShot reads the decor view's drawing cache and calls checkCreateBitmap to scale it.
 * saveBitmapToDisk then names the file with buildScreenshotFileName, resizes the bitmap by 0.5,
 * saves it at quality 80 and recycles the scaled bitmap.
 */
package com.yy.mobile.ui.report.utils;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.util.DisplayMetrics;
import android.view.View;

import com.yy.mobile.config.BasicConfig;
import com.yy.mobile.util.CommonUtils;
import com.yy.mobile.util.YYFileUtils;
import com.yy.mobile.util.YYImageUtils;
import com.yy.mobile.util.log.MLog;
import com.garvato.core.ICoreManagerBase;

import java.io.File;

public class ReportScreenShot {
    private static final String TAG = "ImReportScreenShot_XXX";

    private static final float MAX_PIC_WIDTH = 720.0f;

    private static final int BITMAP_SIZE = 1024 * 1024;

    private static String buildScreenshotFileName(Activity activity) {
        // The user id stays 0 when no user core or cached login info is available.
        long myUserId = 0;
        if (ICoreManagerBase.getUserCore() != null && ICoreManagerBase.getUserCore().getCacheLoginUserInfo() != null) {
            myUserId = ICoreManagerBase.getUserCore().getCacheLoginUserInfo().userId;
        }
        String deviceIdentifier = CommonUtils.getImei(activity);
        // The name joins the device identifier, the current millis and the user id. Two captures
        // by the same user in the same millisecond would share a name.
        return "yy_report_" + deviceIdentifier + "_" + System.currentTimeMillis() + "_" + myUserId + "_" + "android_mobileyy.jpg";
    }

    private static String saveBitmapToDisk(Bitmap srcBitmap, Activity activity) {
        File dir = new File(BasicConfig.getInstance().getRootDir().getAbsolutePath() + "/reported");
        if (!dir.exists()) {
            if (!dir.mkdirs()) {
                MLog.error(TAG, "filePath is not exists");
                return null;
            }
        }
        String filePath = dir.getAbsolutePath() + "/" + buildScreenshotFileName(activity);

        Bitmap resizeBitmap = null;
        try {
            // The bitmap from checkCreateBitmap is resized with factor 0.5 before saving.
            resizeBitmap = YYImageUtils.resize(srcBitmap, 0.5f);
            if (resizeBitmap != null) {
                YYFileUtils.saveBitmap(resizeBitmap, filePath, Bitmap.CompressFormat.JPEG, 80);
            } else {
                MLog.info(TAG, "compress faild resizeBitmap = null");
            }
        } catch (Exception e) {
            MLog.error(TAG, "Exception is " + e);
            return null;
        } finally {
            // Destroy bitmap
            if (null != srcBitmap && !srcBitmap.isRecycled()) {
                // This runs on every path past the directory check, so the caller's bitmap is
                // recycled and must not be reused afterwards.
                srcBitmap.recycle();
            }
        }

        File realFile = new File(filePath);
        // The result of saveBitmap is not checked, so the file's existence decides success. This
        // also covers the case where resize returned null and nothing was written.
        if (!realFile.exists()) {
            MLog.error(TAG, "filePath is not exists");
            return null;
        }
        return filePath;
    }

    /**
     * 获取手机屏幕截图
     */
    public static String getScreenShot(Activity activity) {
        if (activity == null) {
            MLog.error(TAG, "activity is null");
            return null;
        }
        View view = activity.getWindow().getDecorView();
        view.buildDrawingCache();
        view.setDrawingCacheEnabled(true);
        Bitmap sourceBmp = view.getDrawingCache();
        // With no drawing cache, the cache is torn down before returning so the view holds no
        // cached bitmap.
        if (null == sourceBmp) {
            view.destroyDrawingCache();
            return null;
        }
        sourceBmp.setHasAlpha(true);
        // 获取设备屏幕尺寸
        DisplayMetrics dm = new DisplayMetrics();
        activity.getWindowManager().getDefaultDisplay().getMetrics(dm);
        // Display metrics give the display size. checkCreateBitmap clamps these values to the
        // bitmap's own size.
        int w = dm.widthPixels;
        int h = dm.heightPixels;

        // 将截屏缩放到 720x1280
        Bitmap resizeBmp = checkCreateBitmap(sourceBmp, 0, 0, w, h);
        // The cache is destroyed only after checkCreateBitmap has read from it.
        view.destroyDrawingCache();
        return saveBitmapToDisk(resizeBmp, activity);
    }

    private static Bitmap checkCreateBitmap(Bitmap source, int offsetX, int offsetY, int width,
                                            int height) {
        Bitmap result = null;
        if (null == source) {
            return result;
        }

        // The region is clamped so createBitmap never reads past the source. The only caller
        // passes zero offsets.
        if (width > source.getWidth()) {
            width = source.getWidth();
        }
        if (height > source.getHeight()) {
            height = source.getHeight();
        }
        int targetWidth = 720;
        int targetHeight = 1280;

        Matrix mtx = new Matrix();
        // x and y are scaled independently, so the aspect ratio is not kept. For example,
        // 1080x2340 scales by about 0.667 horizontally and 0.547 vertically.
        mtx.postScale((float) targetWidth / width, (float) targetHeight / height);
        try {
            // Filtering is on for smoother scaling. Catching Throwable also turns an
            // OutOfMemoryError into a null result.
            result = Bitmap.createBitmap(source, offsetX, offsetY, width, height, mtx, true);
        } catch (Throwable e) {
            MLog.error(TAG, "Throwable +", e.toString());
            result = null;
        }
        return result;
    }
}
