/*
 * Robolectric checks of PlayTogetherHelper's push view and of TimeElapseRecyclerView, both fed
 * through the TimeElapseMessageManager singleton. setUp registers the ITEMS item view under
 * "play_together_push" and subscribes to YYStore for ChangeViewInHomeActivityDirectionAction,
 * recording each action and adding the view of each add action to its activity. Each test posts an
 * ACTIVITY_ONSTART HostLifeCircleEvent before adding messages, then advances the paused main
 * looper with idle() so the list can update. tearDown disposes the subscription, then calls unInit
 * and setInit(false) to reset the helper singleton.
 */
package com.garvato.core.playtogether;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.os.SystemClock;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.garvato.baseapi.R;
import com.garvato.core.playtogether.anchor.timeelapse.ITimeElapse;
import com.garvato.core.playtogether.anchor.timeelapse.ItemView;
import com.garvato.core.playtogether.anchor.timeelapse.TimeElapseMessageManager;
import com.garvato.core.playtogether.anchor.timeelapse.TimeElapseRecyclerView;
import com.garvato.core.playtogether.anchor.timeelapse.TimeElapseViewHolderMapper;
import com.garvato.core.playtogether.anchor.timeelapse.TimeUpdateViewHolder;
import com.yy.android.sniper.api.event.EventBus;
import com.yy.mobile.baseapi.model.store.YYStore;
import com.yy.mobile.plugin.homeapi.action.ChangeViewInHomeActivityDirectionAction;
import com.yy.mobile.plugin.homeapi.model.HostLifeCircleEvent;
import com.yy.mobile.ui.DialogBaseActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import io.reactivex.disposables.Disposable;

/**
 * The play-together push view, from its setup through messages to its tear-down, with the app's
 * part played here: the item view, the home activity that adds dispatched views, the posted events.
 */
@RunWith(RobolectricTestRunner.class)
public class PlayTogetherHelperTest {

    /**
     * Messages are added to and removed from this singleton; the lists under test show what it
     * delivers to them.
     */
    private final TimeElapseMessageManager MANAGER = TimeElapseMessageManager.INSTANCE;

    /**
     * Actions in the order observed: index 0 comes from initPushView and index 1 from the later
     * showHomeActPushView.
     */
    private final List<ChangeViewInHomeActivityDirectionAction> mActions = new ArrayList<>();
    /**
     * Disposed in tearDown, so only the current test's subscription records actions.
     */
    private Disposable mHome;

    /** A message that shows its name and the whole seconds since it arrived. */
    private static class Msg implements ITimeElapse {
        final String name;
        /**
         * Uptime at construction. Robolectric's paused looper advances this clock on idleFor, so
         * text() grows as the tests idle.
         */
        final long since = SystemClock.uptimeMillis();

        Msg(String name) {
            this.name = name;
        }

        @Override
        public int viewType() {
            // A single view type, 0, for every message.
            return 0;
        }

        String text() {
            // Integer division rounds down to whole seconds, e.g. created at 1000 ms and read at
            // 2700 ms gives "name 1s".
            return name + " " + (SystemClock.uptimeMillis() - since) / 1000 + "s";
        }
    }

    private static class Holder extends TimeUpdateViewHolder {
        Holder(View itemView) {
            super(itemView);
        }

        @Override
        public void updateTime(ITimeElapse data) {
            ((TextView) itemView).setText(((Msg) data).text());
        }
    }

    private static final ItemView ITEMS = new ItemView() {
        @Override
        public TimeUpdateViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // Each row is a bare TextView, which is what names() and text() read back.
            return new Holder(new TextView(parent.getContext()));
        }

        @Override
        public void onBindViewHolder(TimeUpdateViewHolder holder, ITimeElapse data, int viewType) {
            // Binding delegates to updateTime, so the first bind and later timed refreshes write
            // the same text.
            holder.updateTime(data);
        }
    };

    @Before
    public void setUp() {
        // The helper's list must build its rows from ITEMS registered under this key, since
        // names() casts every row to the TextView it creates.
        TimeElapseViewHolderMapper.register("play_together_push", ITEMS);
        // The home activity adds every view it is asked to add to the activity the view belongs to.
        mHome = YYStore.INSTANCE.observe(ChangeViewInHomeActivityDirectionAction.class).subscribe(action -> {
            mActions.add(action);
            // Only add actions are carried out; other actions are recorded without touching any
            // view.
            if (action.isAdd()) {
                ((Activity) action.getView().getContext()).addContentView(action.getView(),
                        new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
            }
        });
    }

    @After
    public void tearDown() {
        // The subscription is disposed before the helper is reset, so the reset adds nothing to
        // mActions.
        mHome.dispose();
        PlayTogetherHelper.INSTANCE.unInit();
        PlayTogetherHelper.INSTANCE.setInit(false);
    }

    private static void idle(long millis) {
        // Advances the main looper clock by millis and runs every message due in that span.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    /** The names of the messages on screen, top to bottom. */
    private static List<String> names(ViewGroup list) {
        List<String> names = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            // Keeps the first word of the row, e.g. "second 1s" gives "second".
            names.add(text(list, i).split(" ")[0]);
        }
        return names;
    }

    private static String text(ViewGroup list, int index) {
        return ((TextView) list.getChildAt(index)).getText().toString();
    }

    @Test
    public void pushViewShowsMessagesAndGoesAwayWithTheLast() {
        Activity home = Robolectric.buildActivity(Activity.class).setup().get();
        PlayTogetherHelper.INSTANCE.initPushView(home);
        View container = home.findViewById(R.id.home_page_time_elapse_view);
        // initPushView issues exactly one action, and it carries the container found in the
        // activity and direction 1.
        assertEquals(1, mActions.size());
        assertSame(container, mActions.get(0).getView());
        assertEquals(1, mActions.get(0).getHomeViewDirection());
        TimeElapseRecyclerView list = PlayTogetherHelper.INSTANCE.messageRecyclerView;
        // The message list is a direct child of that container.
        assertSame(container, list.getParent());

        EventBus.getDefault().post(new HostLifeCircleEvent("ACTIVITY_ONSTART"));
        Msg first = new Msg("first");
        Msg second = new Msg("second");
        MANAGER.addMessage(first);
        // The two messages arrive 100 ms apart. After 600 ms more, only the newer one is on
        // screen, because this list shows one row.
        idle(100);
        MANAGER.addMessage(second);
        idle(600);
        assertEquals(View.VISIBLE, list.getVisibility());
        assertEquals("max show size 1: the oldest is pushed out", List.of("second"), names(list));

        // The row refreshes on its own. For example, "second" read 600 ms after creation shows
        // "second 0s", and 1 s later it shows "second 1s".
        String shown = text(list, 0);
        idle(1000);
        assertNotEquals(shown, text(list, 0));
        assertEquals(second.text(), text(list, 0));

        MANAGER.removeMessage(first);   // already pushed out: nothing changes
        assertTrue(PlayTogetherHelper.INSTANCE.isInit());
        // Removing the last message and idling takes the container out of the activity and clears
        // the init flag.
        MANAGER.removeMessage(second);
        idle(600);
        assertNull(home.findViewById(R.id.home_page_time_elapse_view));
        assertFalse(PlayTogetherHelper.INSTANCE.isInit());

        // Unbound: a later start event no longer reaches the old list.
        EventBus.getDefault().post(new HostLifeCircleEvent("ACTIVITY_ONSTART"));
        Msg third = new Msg("third");
        MANAGER.addMessage(third);
        // The unbound list stays GONE even though a message arrived.
        assertEquals(View.GONE, list.getVisibility());
        MANAGER.removeMessage(third);

        // Showing again issues a second add action with a new list, and its container is the one
        // the activity now finds.
        PlayTogetherHelper.INSTANCE.showHomeActPushView(home);
        assertEquals(2, mActions.size());
        assertNotSame(list, PlayTogetherHelper.INSTANCE.messageRecyclerView);
        assertSame(mActions.get(1).getView(), home.findViewById(R.id.home_page_time_elapse_view));
    }

    /** The push containers in the activity's content view. */
    private static int containers(Activity activity) {
        // Counts only direct children of the content view. This catches duplicate containers,
        // where findViewById would return just the first.
        ViewGroup content = activity.findViewById(android.R.id.content);
        int count = 0;
        for (int i = 0; i < content.getChildCount(); i++) {
            if (content.getChildAt(i).getId() == R.id.home_page_time_elapse_view) {
                count++;
            }
        }
        return count;
    }

    @Test
    public void pushViewShownAgainAfterUnInitStaysSingle() {
        Activity home = Robolectric.buildActivity(Activity.class).setup().get();
        PlayTogetherHelper.INSTANCE.initPushView(home);
        EventBus.getDefault().post(new HostLifeCircleEvent("ACTIVITY_ONSTART"));
        Msg alice = new Msg("alice");
        MANAGER.addMessage(alice);
        idle(600);
        // unInit comes before the last message leaves, yet the container is still taken down once
        // it does.
        PlayTogetherHelper.INSTANCE.unInit();
        MANAGER.removeMessage(alice);
        idle(600);
        assertEquals("taken down when its last message leaves", 0, containers(home));

        // Showing again after that leaves exactly one container, and it shows the new message.
        PlayTogetherHelper.INSTANCE.showHomeActPushView(home);
        EventBus.getDefault().post(new HostLifeCircleEvent("ACTIVITY_ONSTART"));
        Msg bob = new Msg("bob");
        MANAGER.addMessage(bob);
        idle(600);
        assertEquals(1, containers(home));
        assertEquals(List.of("bob"), names(PlayTogetherHelper.INSTANCE.messageRecyclerView));

        MANAGER.removeMessage(bob);
        // destroyHomeActPushView removes the container directly.
        PlayTogetherHelper.INSTANCE.destroyHomeActPushView(home);
        assertEquals(0, containers(home));
    }

    @Test
    public void unInitThenShowStartsTheSameListAgain() {
        Activity home = Robolectric.buildActivity(Activity.class).setup().get();
        PlayTogetherHelper.INSTANCE.initPushView(home);
        // unInit right after init, then show: the list shown afterwards still receives messages.
        PlayTogetherHelper.INSTANCE.unInit();
        PlayTogetherHelper.INSTANCE.showHomeActPushView(home);
        EventBus.getDefault().post(new HostLifeCircleEvent("ACTIVITY_ONSTART"));
        Msg carol = new Msg("carol");
        MANAGER.addMessage(carol);
        idle(600);
        assertEquals(1, containers(home));
        assertEquals(List.of("carol"), names(PlayTogetherHelper.INSTANCE.messageRecyclerView));
        PlayTogetherHelper.INSTANCE.destroyHomeActPushView(home);
        assertEquals(0, containers(home));
        MANAGER.removeMessage(carol);
    }

    @Test
    public void dialogActivityRemovesItsPushView() {
        // A DialogBaseActivity hosts the push view here instead of a plain Activity.
        DialogBaseActivity dialog = Robolectric.buildActivity(DialogBaseActivity.class).setup().get();
        PlayTogetherHelper.INSTANCE.initPushView(dialog);
        EventBus.getDefault().post(new HostLifeCircleEvent("ACTIVITY_ONSTART"));
        Msg msg = new Msg("only");
        MANAGER.addMessage(msg);
        idle(600);
        // No idle follows the removal: for this activity the container is gone and the init flag
        // cleared at once.
        MANAGER.removeMessage(msg);
        assertNull(dialog.findViewById(R.id.home_page_time_elapse_view));
        assertFalse(PlayTogetherHelper.INSTANCE.isInit());
    }

    @Test
    public void listKeepsAdditionsInOrderUpToMaxShowSize() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // A list used directly, with no helper, showing up to two rows and started by hand.
        TimeElapseRecyclerView list = new TimeElapseRecyclerView(activity);
        list.setItemView(ITEMS);
        list.setMaxShowSize(2);
        activity.setContentView(list);
        list.start();
        Msg a = new Msg("a");
        Msg b = new Msg("b");
        Msg c = new Msg("c");
        MANAGER.addMessage(a);
        idle(600);
        assertEquals(List.of("a"), names(list));
        MANAGER.addMessage(b);
        idle(600);
        assertEquals(List.of("a", "b"), names(list));
        // A third message pushes out the oldest, a, and keeps arrival order: b then c.
        MANAGER.addMessage(c);
        idle(600);
        assertEquals(List.of("b", "c"), names(list));
        // Removing b leaves only c.
        MANAGER.removeMessage(b);
        idle(600);
        assertEquals(List.of("c"), names(list));
        MANAGER.removeMessage(c);
        // The list is stopped by hand because no helper owns it.
        list.stop();
    }
}
