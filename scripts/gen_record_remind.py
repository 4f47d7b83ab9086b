#!/usr/bin/env python3
"""Writes src/main/assets/recordRemind.mp3, the short cue ExaminationActivity plays
(through AudioPlayer.playLocalPath on getAssets().openFd("recordRemind.mp3")) before each
recording phase.

The file is 20 silent MPEG-1 Layer III frames (44.1 kHz, 32 kbit/s, mono): about half a second.
Each frame is a 4-byte header, 17 bytes of side information that are all zero (no main data,
global gain 0, so the decoder outputs silence) and zero padding up to the frame length.
Run once from the repository root: python3 scripts/gen_record_remind.py
"""
import os

SAMPLE_RATE = 44100
BITRATE = 32000
FRAMES = 20

# 0xFFFB: frame sync, MPEG-1, Layer III, no CRC
# 0x10:   bitrate index 1 (32 kbit/s), sample-rate index 0 (44.1 kHz), no padding, private 0
# 0xC0:   channel mode 3 (mono), mode extension 0, not copyrighted, copy, no emphasis
HEADER = bytes([0xFF, 0xFB, 0x10, 0xC0])
FRAME_LENGTH = 144 * BITRATE // SAMPLE_RATE  # 104 bytes, header included
SIDE_INFO_MONO = 17


def frame():
    body = bytes(SIDE_INFO_MONO) + bytes(FRAME_LENGTH - len(HEADER) - SIDE_INFO_MONO)
    return HEADER + body


def main():
    root = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
    out = os.path.join(root, "src", "main", "assets", "recordRemind.mp3")
    os.makedirs(os.path.dirname(out), exist_ok=True)
    with open(out, "wb") as f:
        for _ in range(FRAMES):
            f.write(frame())
    print("wrote %s (%d bytes)" % (out, FRAMES * FRAME_LENGTH))


if __name__ == "__main__":
    main()
