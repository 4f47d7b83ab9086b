package stubserver;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import javax.imageio.ImageIO;

/**
 * Stand-in for the server's file storage (/upload/...): makes the media files the content names,
 * in code, when asked for: MP3 (silent MPEG-1 Layer III frames), WAV (a short sine tone), PNG (a
 * small coloured picture), MP4 (an empty ISO media file: ftyp + moov header only) and the update
 * APK (a zip holding a text entry naming the version).
 */
final class Media {
    private Media() {
    }

    static Reply make(String path) throws Exception {
        String name = path.substring(path.lastIndexOf('/') + 1);
        int seed = Math.abs(name.hashCode());
        if (name.endsWith(".mp3")) return new Reply(200, "audio/mpeg", mp3(2));
        if (name.endsWith(".wav")) return new Reply(200, "audio/wav", wav(440 + seed % 400, 1));
        if (name.endsWith(".png")) return new Reply(200, "image/png", png(seed, name));
        if (name.endsWith(".mp4")) return new Reply(200, "video/mp4", mp4());
        if (name.endsWith(".apk")) return new Reply(200, "application/vnd.android.package-archive", apk(name));
        return Reply.notFound();
    }

    /** Silent MP3: 128 kbit/s, 44.1 kHz mono frames of 417 bytes with empty side info. */
    static byte[] mp3(int seconds) {
        int frames = seconds * 44100 / 1152;
        byte[] out = new byte[frames * 417];
        for (int f = 0; f < frames; f++) {
            int o = f * 417;
            out[o] = (byte) 0xFF;
            out[o + 1] = (byte) 0xFB;
            out[o + 2] = (byte) 0x90;
            out[o + 3] = (byte) 0xC0;
        }
        return out;
    }

    /** 16-bit mono PCM WAV tone at 16 kHz. */
    static byte[] wav(int hz, int seconds) {
        int rate = 16000;
        int n = rate * seconds;
        byte[] out = new byte[44 + n * 2];
        java.nio.ByteBuffer b = java.nio.ByteBuffer.wrap(out).order(java.nio.ByteOrder.LITTLE_ENDIAN);
        b.put("RIFF".getBytes(StandardCharsets.US_ASCII)).putInt(36 + n * 2).put("WAVE".getBytes(StandardCharsets.US_ASCII));
        b.put("fmt ".getBytes(StandardCharsets.US_ASCII)).putInt(16).putShort((short) 1).putShort((short) 1)
                .putInt(rate).putInt(rate * 2).putShort((short) 2).putShort((short) 16);
        b.put("data".getBytes(StandardCharsets.US_ASCII)).putInt(n * 2);
        for (int i = 0; i < n; i++) b.putShort((short) (Math.sin(2 * Math.PI * hz * i / rate) * 8000));
        return out;
    }

    static byte[] png(int seed, String label) throws Exception {
        BufferedImage img = new BufferedImage(96, 64, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = img.createGraphics();
        g.setColor(new Color(Color.HSBtoRGB((seed % 360) / 360f, 0.5f, 0.9f)));
        g.fillRect(0, 0, 96, 64);
        g.setColor(Color.WHITE);
        g.drawString(label.replace(".png", ""), 4, 36);
        g.dispose();
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(img, "png", out);
        return out.toByteArray();
    }

    static byte[] mp4() {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        box(out, "ftyp", cat("isom".getBytes(StandardCharsets.US_ASCII), new byte[]{0, 0, 2, 0},
                "isomiso2mp41".getBytes(StandardCharsets.US_ASCII)));
        byte[] mvhd = new byte[100];
        mvhd[15] = (byte) 0xE8; mvhd[14] = 0x03; // timescale 1000
        mvhd[20] = 0x00; mvhd[21] = 0x01; // rate 1.0
        mvhd[24] = 0x01; // volume 1.0
        mvhd[99] = 0x02; // next track id
        ByteArrayOutputStream moov = new ByteArrayOutputStream();
        box(moov, "mvhd", mvhd);
        box(out, "moov", moov.toByteArray());
        return out.toByteArray();
    }

    static byte[] apk(String name) throws Exception {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try (ZipOutputStream zip = new ZipOutputStream(out)) {
            zip.putNextEntry(new ZipEntry("assets/stub-release.txt"));
            zip.write(("update package " + name).getBytes(StandardCharsets.UTF_8));
            zip.closeEntry();
        }
        return out.toByteArray();
    }

    private static void box(ByteArrayOutputStream out, String type, byte[] payload) {
        int len = 8 + payload.length;
        out.write(len >>> 24); out.write(len >>> 16); out.write(len >>> 8); out.write(len);
        out.write(type.getBytes(StandardCharsets.US_ASCII), 0, 4);
        out.write(payload, 0, payload.length);
    }

    private static byte[] cat(byte[]... parts) {
        ByteArrayOutputStream o = new ByteArrayOutputStream();
        for (byte[] p : parts) o.write(p, 0, p.length);
        return o.toByteArray();
    }
}
