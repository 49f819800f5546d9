/*
 * Stand-in for the live SDK's model type com.yy.yylivekit.model.VideoQuality, which this build
 * cannot get. Only ILiveConfig names it, as the return type of a method the app implements.
 */
package com.yy.yylivekit.model;

/**
 * The quality of a live video stream.
 */
public class VideoQuality {
}
