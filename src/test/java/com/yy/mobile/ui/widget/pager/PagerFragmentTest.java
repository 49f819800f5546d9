/*
 * Tests PagerFragment's no-replay status view under Robolectric. TestPager supplies a layout with
 * a status_layout container and a click listener that records tapped views in the static TAPS
 * list. A fake ILivePluginCore, registered through ICoreManagerBase, supplies the status fragment.
 * One test checks that showNoMobileLivePersonalReplayData puts that fragment into the container
 * under STATUS_TAG, wired to the pager's listener, and that the rebuilt fragment still reports
 * taps after activity recreation. The other test checks that nothing is added when no core is
 * registered. tearDown registers null for the core and empties TAPS, so the next test starts
 * without them.
 */
package com.yy.mobile.ui.widget.pager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Bundle;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.garvato.baseapi.R;
import com.garvato.core.ICoreManagerBase;
import com.garvato.core.mobilelive.ILivePluginCore;
import com.yy.mobile.ui.common.AbsStatusFragment;
import com.yy.mobile.ui.common.NoMobileLiveFragment;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class PagerFragmentTest {

    /** Taps reported by the status views of every TestPager. */
    static final List<View> TAPS = new ArrayList<>();

    /** An app pager: its view holds the status container, and it listens to the no-data view. */
    public static class TestPager extends PagerFragment {
        @Override
        public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle state) {
            FrameLayout root = new FrameLayout(inflater.getContext());
            FrameLayout status = new FrameLayout(inflater.getContext());
            // The container needs R.id.status_layout, because the test checks that the status
            // view's parent carries this id.
            status.setId(R.id.status_layout);
            root.addView(status);
            return root;
        }

        @Override
        public View.OnClickListener getNoMobileLiveDataListener() {
            return new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // A static list, so taps are counted across listener instances that change
                    // when the activity is recreated.
                    TAPS.add(v);
                }
            };
        }
    }

    /** The live plugin's no-replay view. */
    public static class NoReplayFragment extends NoMobileLiveFragment {
        @Override
        public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle state) {
            // A bare View is enough, since the test only checks its parent and its click listener.
            return new View(inflater.getContext());
        }
    }

    @After
    public void tearDown() {
        ICoreManagerBase.addCore(ILivePluginCore.class, null);
        TAPS.clear();
    }

    private static TestPager addPager(ActivityController<FragmentActivity> controller) {
        TestPager pager = new TestPager();
        // commitNow adds the pager synchronously under the tag "pager", which the restore test
        // uses to find the rebuilt pager.
        controller.get().getSupportFragmentManager().beginTransaction()
                .add(android.R.id.content, pager, "pager").commitNow();
        return pager;
    }

    @Test
    public void statusFragmentIsShownWithItsListenerAndKeepsItAfterRestore() {
        // The fake core hands out a new NoReplayFragment on every call and ignores uid and
        // summary.
        ICoreManagerBase.addCore(ILivePluginCore.class, new ILivePluginCore() {
            @Override
            public AbsStatusFragment getNoMobileLivePersonalReplayDateFragmentInstance(long uid, boolean summary) {
                return new NoReplayFragment();
            }
        });
        ActivityController<FragmentActivity> controller = Robolectric.buildActivity(FragmentActivity.class).setup();
        TestPager pager = addPager(controller);

        pager.showNoMobileLivePersonalReplayData(42L, true);
        // Runs any queued child transaction so the status fragment can be found by tag.
        pager.getChildFragmentManager().executePendingTransactions();

        Fragment status = pager.getChildFragmentManager().findFragmentByTag("STATUS_TAG");
        assertTrue(status instanceof NoReplayFragment);
        // A parent with the status_layout id shows the fragment's view went into the pager's
        // container.
        assertEquals(R.id.status_layout, ((View) status.getView().getParent()).getId());
        status.getView().performClick();
        assertEquals(1, TAPS.size());

        // recreate() destroys and rebuilds the activity; idling the main looper lets the restored
        // fragments finish creating their views.
        controller.recreate();
        shadowOf(Looper.getMainLooper()).idle();
        TestPager restored = (TestPager) controller.get().getSupportFragmentManager().findFragmentByTag("pager");
        Fragment restoredStatus = restored.getChildFragmentManager().findFragmentByTag("STATUS_TAG");
        // After restore the fragment is a new instance, yet its click still reaches a TestPager
        // listener, raising the count to 2.
        assertNotSame(status, restoredStatus);
        restoredStatus.getView().performClick();
        assertEquals(2, TAPS.size());
    }

    @Test
    public void withoutLivePluginCoreNothingIsShown() {
        // No core is registered in this test, and tearDown has cleared any core left by another
        // test.
        TestPager pager = addPager(Robolectric.buildActivity(FragmentActivity.class).setup());

        pager.showNoMobileLivePersonalReplayData(42L, false);
        pager.getChildFragmentManager().executePendingTransactions();

        // With no core to supply a fragment, the child manager holds nothing under STATUS_TAG.
        assertNull(pager.getChildFragmentManager().findFragmentByTag("STATUS_TAG"));
    }
}
