package server;

/*
 * 后台替身（backend stand-in）的媒体文件：种子数据里提到的图片和声音在启动时就地生成。
 * 图片是小块纯色 PNG（java.awt.image），声音是半秒静音的 WAV，视频是只有文件头、没有画面的 MP4。
 */

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.util.Collection;

import javax.imageio.ImageIO;

final class Media {

    private Media() {
    }

    static void generate(File dir, Collection<String> names) throws IOException {
        System.setProperty("java.awt.headless", "true");
        dir.mkdirs();
        for (String name : names) {
            File f = new File(dir, name);
            if (f.isFile()) continue;
            if (name.endsWith(".png")) {
                ImageIO.write(image(name), "png", f);
            } else if (name.endsWith(".wav")) {
                Files.write(f.toPath(), silentWav(8000, 4000));
            } else if (name.endsWith(".mp4")) {
                ByteArrayOutputStream out = new ByteArrayOutputStream();
                writeBigInt(out, 24);
                writeAscii(out, "ftypisom");
                writeBigInt(out, 0x200);
                writeAscii(out, "isommp41");
                Files.write(f.toPath(), out.toByteArray());
            }
        }
    }

    private static BufferedImage image(String name) {
        BufferedImage img = new BufferedImage(64, 64, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = img.createGraphics();
        int h = name.hashCode();
        g.setColor(new Color(128 + (h & 0x7f), 128 + ((h >> 8) & 0x7f), 128 + ((h >> 16) & 0x7f)));
        g.fillRect(0, 0, 64, 64);
        g.setColor(Color.WHITE);
        g.fillOval(16, 16, 32, 32);
        g.dispose();
        return img;
    }

    /** 单声道 8 位 PCM 的静音 WAV。 */
    static byte[] silentWav(int rate, int samples) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        writeAscii(out, "RIFF");
        writeInt(out, 36 + samples);
        writeAscii(out, "WAVEfmt ");
        writeInt(out, 16);
        writeShort(out, 1);
        writeShort(out, 1);
        writeInt(out, rate);
        writeInt(out, rate);
        writeShort(out, 1);
        writeShort(out, 8);
        writeAscii(out, "data");
        writeInt(out, samples);
        for (int i = 0; i < samples; i++) out.write(128);
        return out.toByteArray();
    }

    private static void writeAscii(ByteArrayOutputStream out, String s) {
        for (char c : s.toCharArray()) out.write(c);
    }

    private static void writeBigInt(ByteArrayOutputStream out, int v) {
        out.write(v >> 24);
        out.write(v >> 16);
        out.write(v >> 8);
        out.write(v);
    }

    private static void writeInt(ByteArrayOutputStream out, int v) {
        out.write(v);
        out.write(v >> 8);
        out.write(v >> 16);
        out.write(v >> 24);
    }

    private static void writeShort(ByteArrayOutputStream out, int v) {
        out.write(v);
        out.write(v >> 8);
    }
}
