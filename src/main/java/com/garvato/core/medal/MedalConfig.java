/*
 * Shared constants for medal handling: bracketed placeholder codes, top-level priorities,
 * sub-priorities inside the truelove and tail groups, numeric parser type ids and a MedalType
 * enum, with no state or logic.
 */
package com.garvato.core.medal;

public class MedalConfig {

    public static final String nobleCode = "[noblelv]";
    public static final String trueloveCode = "[truelove]";
    public static final String roleLevelCode = "[role]";
    public static final String knightCode = "[knight]";

    /**
     * Default sub-priority, value 1, equal to the first truelove and medal-wall sub-priorities.
     */
    public static final int DEDAULT_SUBPRIORITY = 1;

    /**
     * Priorities run 1 to 4 in declaration order, noble first and tail last.
     */
    public static final int NOBLE_PRIORITY = 1;
    public static final int TRUELOVE_PRIORITY = 2;
    public static final int ROLE_PRIORITY = 3;
    public static final int TAIL_PRIORITY = 4;

    public static final int TRUELOVE_SUBPRIORITY_PS = 1;
    public static final int TRUELOVE_SUBPRIORITY_TL = 2;
    public static final int TAIL_SUBPRIORITY_MEDALWALL = 1;
    public static final int TAIL_SUBPRIORITY_ACTMEDAL = 2;
    /**
     * The tail-light sub-priority is 0, below medal-wall at 1 and act-medal at 2.
     */
    public static final int TAIL_SUBPRIORITY_TailLight = 0;

    /**
     * Parser ids 1 to 7 follow the MedalType order, so an enum ordinal plus one gives the id of
     * the same name: role has ordinal 3 and ParserTypeRole 4.
     */
    public static final int ParserTypeNoble = 1;
    public static final int ParserTypeTrueLove = 2;
    public static final int ParserTypePaoShao = 3;
    public static final int ParserTypeRole = 4;
    public static final int ParserTypeMedalWall = 5;
    public static final int ParserTypeActMedal = 6;
    public static final int ParserTypeTailLight = 7;

    public static enum MedalType {
        noble,
        truelove,
        paosao,
        role,
        medalwall,
        actmedal,
        taillight
    }

    public MedalConfig() {

    }
}
