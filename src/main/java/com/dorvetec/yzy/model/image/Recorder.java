package com.dorvetec.yzy.model.image;

import java.io.Serializable;

/**
 * 描述：录音附件（Attachment 的 AUDIO_TYPE 一项）
 */
public class Recorder implements Serializable {
}
