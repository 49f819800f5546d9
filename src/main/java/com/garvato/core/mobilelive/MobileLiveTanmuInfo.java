package com.garvato.core.mobilelive;

/**
 * A danmaku line of a replay, handed to {@link IMobileLiveCore#setReplayCurrentTanmuInfo}.
 */
public class MobileLiveTanmuInfo {
}
