/*
 * Checks how a channel message builds its nickname text from medals, and how admin entries
 * compare. The helpers fill medalEntryList, a map from priority to a map of sub-index to entry,
 * and commonMedals, where pos picks the slot around the nickname and priority orders medals within
 * a slot.
 */
package com.garvato.core.channel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import com.garvato.core.medal.MedalBaseEntry;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.HashMap;

@RunWith(RobolectricTestRunner.class)
public class ChannelMessageTest {

    /** A chat message of the app's own kind. */
    static class ChatMessage extends ChannelMessage {
    }

    private static ChatMedalInfo medal(String key, int pos, int priority) {
        ChatMedalInfo info = new ChatMedalInfo();
        info.imgKey = key;
        info.pos = pos;
        info.priority = priority;
        return info;
    }

    /**
     * Creates the inner map the first time a priority is used, since medalEntryList holds none
     * until then.
     */
    private static void putEntry(ChannelMessage msg, int priority, int sub, MedalBaseEntry entry) {
        HashMap<Integer, MedalBaseEntry> group = msg.medalEntryList.get(priority);
        if (group == null) {
            group = new HashMap<>();
            msg.medalEntryList.put(priority, group);
        }
        group.put(sub, entry);
    }

    private static ChatMessage message() {
        ChatMessage msg = new ChatMessage();
        msg.nickname = "N";
        // The expected text puts the entry flagged true after the nickname; the others come before
        // it by priority, and the empty text of priority 2 adds nothing.
        putEntry(msg, 4, 1, new MedalBaseEntry("[wall]", true));
        putEntry(msg, 3, 1, new MedalBaseEntry("[role]", false));
        putEntry(msg, 1, 1, new MedalBaseEntry("[noblelv]", false));
        putEntry(msg, 2, 1, new MedalBaseEntry("", false));
        msg.commonMedals = new ArrayList<>();
        msg.commonMedals.add(medal("t2", 4, 9));
        msg.commonMedals.add(medal("head", 1, 5));
        msg.commonMedals.add(medal("after", 2, 5));
        msg.commonMedals.add(medal("mid", 3, 5));
        msg.commonMedals.add(medal("t1", 4, 1));
        return msg;
    }

    @Test
    public void formatNickPlacesMedalsBySlotAndOrder() {
        ChatMessage msg = message();

        String nick = msg.getFormatNick();

        // Traced: pos 1 "head" comes first, then the entries for priorities 1 and 3, then pos 2
        // "after", the nickname, pos 3 "mid", the flagged entry, and the pos 4 medals by priority,
        // 1 before 9.
        assertEquals("[head][noblelv][role][after]N[mid][wall][t1][t2]", nick);
        // Calling again gives the same text, not repeated medals.
        assertEquals(nick, msg.getFormatNick());
    }

    @Test
    public void singleTailMedalDropsEarlierTailsAndLaterPos4() {
        ChatMessage msg = message();
        // With a pos 5 medal present, the expected text ends with the nickname and that medal: pos
        // 3, pos 4 and the flagged entry are all left out.
        msg.commonMedals.add(medal("only", 5, 7));

        assertEquals("[head][noblelv][role][after]N[only]", msg.getFormatNick());
    }

    @Test
    public void adminsAreEqualByUid() {
        AdminInfo a = new AdminInfo();
        a.uid = 7;
        a.role = 1;
        AdminInfo b = new AdminInfo();
        b.uid = 7;
        b.role = 2;
        AdminInfo c = new AdminInfo();
        c.uid = 8;

        assertEquals(a, b);
        assertEquals(a.hashCode(), b.hashCode());
        assertNotEquals(a, c);
        // An anonymous subclass with the same uid is not equal, so equality also requires the same
        // class.
        assertNotEquals(a, new AdminInfo() {
            { uid = 7; }
        });
    }
}
