/*
 * Builds a square group avatar by tiling member heads onto a grey background. Each head is fetched
 * from its URL, scaled into an equal cell, and the last row is centred. The result is encoded as
 * JPEG in memory.
 */
package com.eltavel.chat.core.utils;

import com.eltavel.chat.core.exception.ImgException;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.RenderingHints;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.net.URL;
import java.util.List;

import javax.imageio.ImageIO;

/**
 * 图片工具类：合成群组头像
 */
public class ImageUtil {

    /**
     * 群组头像边长
     */
    private static final int SIZE = 132;

    /**
     * 头像之间的间隙
     */
    private static final int GAP = 4;

    /**
     * 读取每个成员的头像，缩放后画进一张方形群组头像（最多九宫格）
     *
     * @param urls 成员头像地址
     * @return ByteArrayOutputStream JPEG图片
     * @throws IOException 头像读取失败时抛出 ImgException
     */
    public static ByteArrayOutputStream getCombinationOfHead(List<String> urls) throws IOException {
        // Heads beyond the ninth are ignored. One head fills one column, two to four use a 2x2
        // grid, and five to nine use 3x3. An empty list gives 0 rows and a plain grey square.
        int count = Math.min(urls.size(), 9);
        int columns = count == 1 ? 1 : (count <= 4 ? 2 : 3);
        int rows = (count + columns - 1) / columns;
        // Worked example: three heads give columns 2 and rows 2. Cell = (132 - 12) / 2 = 60 and
        // top = (132 - 120 - 4) / 2 = 4. Nine heads give cell 38 through integer division.
        int cell = (SIZE - GAP * (columns + 1)) / columns;
        BufferedImage head = new BufferedImage(SIZE, SIZE, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = head.createGraphics();
        g.setRenderingHint(RenderingHints.KEY_INTERPOLATION, RenderingHints.VALUE_INTERPOLATION_BILINEAR);
        g.setColor(new Color(221, 222, 224));
        g.fillRect(0, 0, SIZE, SIZE);
        int top = (SIZE - rows * cell - (rows - 1) * GAP) / 2;
        for (int i = 0; i < count; i++) {
            // A single unreadable head aborts the whole image. No partial avatar is returned.
            BufferedImage image = read(urls.get(i));
            int row = i / columns;
            // 最后一行不满时居中
            int inRow = row == rows - 1 ? count - row * columns : columns;
            // For three heads, the first row has left 4, so cells start at x 4 and 68. The second
            // row holds one head, so left = (132 - 60) / 2 = 36.
            int left = (SIZE - inRow * cell - (inRow - 1) * GAP) / 2;
            g.drawImage(image, left + (i % columns) * (cell + GAP), top + row * (cell + GAP), cell, cell, null);
        }
        g.dispose();
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        // The canvas is RGB without alpha, which is what the JPEG writer accepts.
        ImageIO.write(head, "jpg", out);
        return out;
    }

    private static BufferedImage read(String url) throws ImgException {
        BufferedImage image = null;
        try {
            // ImageIO.read returns null when no reader fits, and exceptions are swallowed here.
            // Both cases therefore end in the same ImgException.
            image = ImageIO.read(new URL(url));
        } catch (Exception e) {
            // 下面统一抛出
        }
        if (null == image) {
            throw new ImgException("头像读取失败：" + url);
        }
        return image;
    }
}
