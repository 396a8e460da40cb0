/*
 * Reads Go stones from a bitmap of a board with boardNum lines each way. It cuts the image into a
 * boardNum by boardNum grid of cells and samples each cell's colours through toLabelGrid.
 * recognizeStones records a state for each cell in a row-major array (empty, black, white, or a
 * highlighted black or white). It also tracks red and green mark pixels and the least-covered
 * stone of each colour, which it uses to pick one stone to highlight as the last move before
 * building Stone objects. recognize wraps it and turns an empty result into null, and no state is
 * kept between calls.
 */
package cn.garlavik.analysis.pro.connector.core;

import cn.garlavik.lib.go.board.StringDecoder;
import android.graphics.Bitmap;
import c.CoroutineResumer;
import cn.garlavik.lib.go.Intersection;
import cn.garlavik.lib.go.Stone;

import georegression.geometry.polygon._u6dfu6e6u6e0u6e7u6df;

import v3.AppHelper;
import w5.PixelRange;
import w5.PixelTriple;

import java.util.ArrayList;
import java.util.List;

public final class GoBoardRecognizer {

    public GoBoardRecognizer() {
        int value = _u6dfu6e6u6e0u6e7u6df._ۣ۟ۡۤۨ();
        if (value <= 0) {
            double parseDouble = Double.parseDouble(StringDecoder.decode("ziKQkrF1ft5gI9zaWQw"));
            System.out.println(parseDouble);
        }
    }

    /**
     * 识别棋子
     *
     * @param bitmap   棋盘
     * @param boardNum 棋盘路数
     * @return 棋子列表
     */
    public final List<Stone> recognizeStones(Bitmap bitmap, int boardNum) {
        // Every early exit returns this list empty, not null, and recognize relies on that to map
        // those cases to null.
        ArrayList<Stone> stones = new ArrayList<>();

        // 如果图像不符合要求，则不予识别
        if (bitmap.getWidth() < boardNum * 2) {
            return stones;
        }
        if (bitmap.getHeight() < boardNum * 2) {
            return stones;
        }

        // 表示单位格的宽和高
        float cellW = bitmap.getHeight() * 1.0F / boardNum;
        float cellH = 1.0F * bitmap.getWidth() / boardNum;
        // Rounding up lets the integer cell cover the whole fractional cell, so neighbouring cells
        // may share a pixel column or row.
        int cellWInt = AppHelper.roundFloat((float) Math.ceil(cellW));
        int cellHInt = AppHelper.roundFloat((float) Math.ceil(cellH));

        // 0：空，1：黑，2：白，3：带标记的黑，4：带标记的白
        int[] visit = new int[boardNum * boardNum];
        // The minimum percentages start at 200, above any real percentage, so the first stone of
        // each colour always replaces them. Its row and column stay -1 while no stone of that
        // colour has been seen.
        int minWhitePercent = 200;
        int greenMarkCount = 0;
        int markCol = -1;
        int markRow = -1;
        int whiteCount = 0;
        int blackCount = 0;
        int blackPercentSum = 0;
        int whitePercentSum = 0;
        int minWhiteRow = -1;
        int minBlackRow = -1;
        int minWhiteCol = -1;
        int minBlackCol = -1;
        // Once cleared it stays false for the rest of the scan, and red and green pixels are then
        // no longer counted for any later cell.
        boolean detectColorMark = true;
        int redMarkCount = 0;
        int minBlackPercent = 200;
        for (int row = 0; row < boardNum; row++) {
            for (int col = 0; col < boardNum; col++) {
                int sideLine = AppHelper.roundFloat(col * cellH);
                int top = AppHelper.roundFloat(row * cellW);

                // 不要越界
                if (sideLine + cellHInt > bitmap.getWidth()) {
                    sideLine = bitmap.getWidth() - cellHInt;
                }
                if (top + cellWInt > bitmap.getHeight()) {
                    top = bitmap.getHeight() - cellWInt;
                }

                int lightCount = 0;
                int darkCount = 0;
                int redCount = 0;
                int greenCount = 0;
                int veryLightCount = 0;
                int paleCount = 0;
                // 隔一个像素采样
                PixelRange rows = CoroutineResumer.until(0, cellWInt);
                PixelTriple rowProgression = CoroutineResumer.step(rows, 2);
                int dy = rowProgression.first;
                int lastDy = rowProgression.last;
                int stepY = rowProgression.step;
                // The body runs only when the progression is non-empty in its own direction. The
                // loop then walks from first and ends only when the value equals last, so last
                // must be reachable by step.
                if ((stepY > 0 && dy <= lastDy) || (stepY < 0 && lastDy <= dy)) {
                    while (true) {
                        PixelRange columns = CoroutineResumer.until(0, cellHInt);
                        PixelTriple columnProgression = CoroutineResumer.step(columns, 2);
                        int dx = columnProgression.first;
                        int lastDx = columnProgression.last;
                        int stepX = columnProgression.step;
                        if ((stepX > 0 && dx <= lastDx) || (stepX < 0 && lastDx <= dx)) {
                            while (true) {
                                int[] rgb = toLabelGrid(bitmap, dx + sideLine, top + dy);
                                int red = rgb[0];
                                int green = rgb[1];
                                int blue = rgb[2];
                                // 灰度像素按亮度分级计数
                                if (Math.abs(red - green) < 50 && Math.abs(green - blue) < 50
                                        && Math.abs(blue - red) < 50) {
                                    if (red <= 96 && green <= 96 && blue <= 96) {
                                        darkCount++;
                                    }
                                    if (red >= 159 && green >= 159 && blue >= 159) {
                                        lightCount++;
                                    }
                                    if (red >= 225 && green >= 225 && blue >= 225) {
                                        veryLightCount++;
                                    }
                                    if (red >= 190 && green >= 190 && blue >= 190) {
                                        paleCount++;
                                    }
                                }
                                // 红色、绿色标记像素
                                if (detectColorMark) {
                                    // A mark pixel has one strong channel (at least 150) while
                                    // both other channels are at most 50.
                                    if (red >= 150 && green <= 50 && blue <= 50) {
                                        redCount++;
                                    }
                                    if (green >= 150 && red <= 50 && blue <= 50) {
                                        greenCount++;
                                    }
                                }
                                if (dx == lastDx) {
                                    break;
                                }
                                dx += stepX;
                            }
                        }
                        if (dy == lastDy) {
                            break;
                        }
                        dy += stepY;
                    }
                }

                // Integer division runs left to right, as ((cellHInt / 2) * cellWInt) / 2; 20x20
                // cells give 10 * 20 / 2 = 100, close to the pixels visited at step two.
                int samples = cellHInt / 2 * cellWInt / 2;
                int darkPercent = 100 * darkCount / samples;
                int lightPercent = 100 * lightCount / samples;
                int redPercent = 100 * redCount / samples;
                int greenPercent = 100 * greenCount / samples;
                int veryLightPercent = 100 * veryLightCount / samples;
                int palePercent = 100 * paleCount / samples;

                // 在四分之一高度处横向扫描，检查是否有非亮白像素
                boolean hasDarkPixelOnLine = false;
                // The line check runs only for cells light enough to be white. With 20x20 cells it
                // reads 7 pixels, round(6.67), along row 5 from the cell's left edge.
                if (lightPercent >= 33) {
                    int lineY = AppHelper.roundDouble(cellWInt / 4.0);
                    int lineLength = AppHelper.roundDouble(cellHInt * 2.0 / 6.0);
                    for (int offset = 0; offset < lineLength; offset++) {
                        int[] rgb = toLabelGrid(bitmap, sideLine + offset, top + lineY);
                        if (rgb[0] < 225 || rgb[1] < 225 || rgb[2] < 225) {
                            hasDarkPixelOnLine = true;
                            break;
                        }
                    }
                }

                // Darkness wins: a cell with at least 33% dark samples is black and is never
                // tested as white.
                boolean isBlack = darkPercent >= 33;
                boolean isWhite = false;
                if (isBlack) {
                    visit[col + row * boardNum] = 1;
                    blackPercentSum += darkPercent;
                    blackCount++;
                    if (darkPercent < minBlackPercent) {
                        minBlackPercent = darkPercent;
                        minBlackCol = col;
                        minBlackRow = row;
                    }
                } else {
                    // A white stone needs 33% light samples plus either a non-white pixel on the
                    // scan line or at least 10 points more pale (190 and up) than very light (225
                    // and up) samples. In other words, it needs grey shading in the 190 to 224
                    // band.
                    isWhite = lightPercent >= 33
                            && (hasDarkPixelOnLine || palePercent - veryLightPercent >= 10);
                    if (isWhite) {
                        visit[col + row * boardNum] = 2;
                        whitePercentSum += lightPercent;
                        whiteCount++;
                        // A strict comparison keeps the first cell in row-major order among equal
                        // lowest percentages; the black branch does the same.
                        if (lightPercent < minWhitePercent) {
                            minWhiteRow = row;
                            minWhiteCol = col;
                            minWhitePercent = lightPercent;
                        }
                    } else {
                        visit[row * boardNum + col] = 0;
                    }
                }

                // 记录带颜色标记的棋子，标记过多时停止检测
                if (detectColorMark && (isWhite || isBlack)) {
                    if (greenPercent >= 1) {
                        greenMarkCount++;
                        if (redMarkCount > 1 && greenMarkCount > 1) {
                            detectColorMark = false;
                        } else {
                            markRow = row;
                            markCol = col;
                        }
                    }
                    if (redPercent >= 1) {
                        redMarkCount++;
                        if (redMarkCount > 1 && greenMarkCount > 1) {
                            detectColorMark = false;
                        } else {
                            markCol = col;
                            markRow = row;
                        }
                    }
                }
            }
        }

        // 确定最后一手：优先使用唯一的颜色标记，否则取覆盖率最反常的棋子
        if ((redMarkCount == 1) != (greenMarkCount == 1)) {
            int markIndex = markCol + markRow * boardNum;
            if (visit[markIndex] == 1) {
                visit[markIndex] = 3;
            } else if (visit[markIndex] == 2) {
                visit[markIndex] = 4;
            }
        } else if (blackCount >= 2 && whiteCount >= 2) {
            float blackDiff = Math.abs(minBlackPercent
                    - (float) (blackPercentSum - minBlackPercent) / (blackCount - 1));
            float whiteDiff = Math.abs(minWhitePercent
                    - (float) (whitePercentSum - minWhitePercent) / (whiteCount - 1));
            if (blackDiff >= whiteDiff) {
                if (minBlackRow >= 0 && minBlackCol >= 0) {
                    visit[minBlackRow * boardNum + minBlackCol] = 3;
                }
            } else {
                if (minWhiteRow >= 0 && minWhiteCol >= 0) {
                    visit[minWhiteRow * boardNum + minWhiteCol] = 4;
                }
            }
        } else if (blackCount >= 2) {
            float blackDiff = Math.abs(minBlackPercent
                    - (float) (blackPercentSum - minBlackPercent) / (blackCount - 1));
            if (blackDiff > 0.0F && minBlackRow >= 0 && minBlackCol >= 0) {
                visit[minBlackCol + minBlackRow * boardNum] = 3;
            }
        } else if (whiteCount >= 2) {
            float whiteDiff = Math.abs(minWhitePercent
                    - (float) (whitePercentSum - minWhitePercent) / (whiteCount - 1));
            if (whiteDiff > 0.0F && minWhiteRow >= 0 && minWhiteCol >= 0) {
                visit[minWhiteRow * boardNum + minWhiteCol] = 4;
            }
        } else if (blackCount > 0 && whiteCount > 0) {
            if (blackCount < whiteCount) {
                if (minBlackRow >= 0 && minBlackCol >= 0) {
                    visit[minBlackCol + minBlackRow * boardNum] = 3;
                }
            } else if (blackCount > whiteCount) {
                if (minWhiteRow >= 0 && minWhiteCol >= 0) {
                    visit[minWhiteRow * boardNum + minWhiteCol] = 4;
                }
            }
        }

        // Output follows row-major order, with black as colour 1 and white as -1. Intersection
        // takes the column first, and states 3 and 4 set isHighlight.
        for (int row = 0; row < boardNum; row++) {
            for (int col = 0; col < boardNum; col++) {
                int state = visit[row * boardNum + col];
                if (state == 1 || state == 3) {
                    Stone stone = new Stone();
                    stone.color = (byte) 1;
                    stone.intersection = new Intersection(col, row);
                    stone.isHighlight = state == 3;
                    stones.add(stone);
                } else if (state == 2 || state == 4) {
                    Stone stone = new Stone();
                    stone.color = (byte) -1;
                    stone.intersection = new Intersection(col, row);
                    stone.isHighlight = state == 4;
                    stones.add(stone);
                }
            }
        }

        return stones;
    }

    /**
     * The stones on the board, or null when none is recognised: a frame without a board.
     */
    public final List<Stone> recognize(Bitmap bitmap, int boardNum) {
        List<Stone> stones = recognizeStones(bitmap, boardNum);
        // Callers must check for null; a bitmap smaller than twice boardNum in either direction
        // also ends here as null.
        return stones.isEmpty() ? null : stones;
    }

    /**
     * 获取像素的 RGB 分量
     */
    public final int[] toLabelGrid(Bitmap bitmap, int x, int y) {
        // Android's getPixel throws IllegalArgumentException outside the bitmap; the edge clamping
        // in recognizeStones keeps its coordinates inside.
        int pixel = bitmap.getPixel(x, y);
        int[] result = new int[3];
        // The pixel is packed ARGB and alpha is dropped; 0xFF336699 yields 51, 102, 153.
        result[0] = (pixel & 0xff0000) >> 16;
        result[1] = (pixel & 0xff00) >> 8;
        result[2] = pixel & 0xff;
        return result;
    }
}
