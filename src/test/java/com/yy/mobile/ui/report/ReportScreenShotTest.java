/*
 * Checks that ReportScreenShot captures an activity's screen, writes it as a JPEG in a "reported"
 * folder under the configured root, and puts the current user's id in the file name. Native
 * graphics mode lets the saved file be decoded and measured. The root dir and user core are
 * global, so tearDown resets both. The second test covers the null results for a null activity and
 * for a view with no size.
 */
package com.yy.mobile.ui.report;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.garvato.core.ICoreManagerBase;
import com.garvato.core.user.IUserCore;
import com.garvato.core.user.UserInfo;
import com.yy.mobile.config.BasicConfig;
import com.yy.mobile.ui.report.utils.ReportScreenShot;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.nio.file.Files;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ReportScreenShotTest {
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    @After
    public void tearDown() {
        ICoreManagerBase.addCore(IUserCore.class, null);
        BasicConfig.getInstance().setRootDir(null);
    }

    @Test
    public void screenIsSavedHalvedUnderReportedWithUserInName() throws Exception {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        BasicConfig.getInstance().setAppContext(activity);
        BasicConfig.getInstance().setRootDir(tmp.getRoot());
        final UserInfo user = new UserInfo();
        user.userId = 77;
        // IUserCore is given as a lambda, so its single abstract method returns this user, whose
        // id 77 is expected in the file name.
        ICoreManagerBase.addCore(IUserCore.class, () -> user);

        String path = ReportScreenShot.getScreenShot(activity);

        File file = new File(path);
        assertEquals(new File(tmp.getRoot(), "reported"), file.getParentFile());
        // The file name doubles as the failure message. The pattern fixes the prefix, a numeric
        // part, the user id and the suffix.
        assertTrue(file.getName(), file.getName().matches("yy_report_.*_\\d+_77_android_mobileyy\\.jpg"));
        byte[] jpeg = Files.readAllBytes(file.toPath());
        Bitmap saved = BitmapFactory.decodeByteArray(jpeg, 0, jpeg.length);
        // Measured from the decoded file bytes, so these are the stored JPEG's dimensions.
        assertEquals(360, saved.getWidth());
        assertEquals(640, saved.getHeight());
    }

    @Test
    public void nullActivityOrNoDrawingCacheGivesNull() {
        assertNull(ReportScreenShot.getScreenShot(null));
        // Not laid out yet: the decor view has no size, so no drawing cache can be built.
        assertNull(ReportScreenShot.getScreenShot(Robolectric.buildActivity(Activity.class).create().get()));
    }
}
