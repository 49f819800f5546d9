package com.garvato.core.media;

/**
 * The video encoders a mobile live broadcast can use; stored in preferences by name.
 */
public enum VideoCodecType {
    /**
     * Saved preferences hold these names, so renaming a constant breaks them.
     */
    HARD_CODEC_H264,
    SOFT_CODEC_H264
}
