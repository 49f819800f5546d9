package com.garvato.core.medal;

/**
 * A medal held in {@code ChannelMessage.medalEntryList}: its note is the text code put before the
 * nick, or into the tail when the entry is a tail medal. An entry with no note is not used.
 */
public class MedalBaseEntry {
    private final String note;
    private final boolean tail;

    public MedalBaseEntry(String note, boolean tail) {
        this.note = note;
        this.tail = tail;
    }

    /** Whether the entry has a note to show. */
    public boolean canUse() {
        // A null note and an empty note both make the entry unusable.
        return note != null && note.length() > 0;
    }

    /** Whether the note goes into the tail after the nick. */
    public boolean isTail() {
        return tail;
    }

    /**
     * May be null or empty; check canUse first.
     */
    public String getNote() {
        return note;
    }
}
