/*
 * Renders a string as a PDF417 bit matrix fitted to a requested width and height. encode checks
 * the format, builds a ZXing PDF417 encoder and applies any hints. encodeMatrix then generates the
 * symbol and rotates it when its orientation differs from the request. It regenerates the symbol
 * at the largest whole scale that fits and hands it to toBitMatrix, which adds the margin.
 */
package app.barcode.pdf417;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.WriterException;
import com.google.zxing.Writer;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.pdf417.encoder.Compaction;
import com.google.zxing.pdf417.encoder.Dimensions;
import com.google.zxing.pdf417.encoder.PDF417;

import java.nio.charset.Charset;
import java.util.Map;

/**
 * 这个对象将一个字符串渲染成一个由黑白点组成的 2D 矩阵..
 *
 */
public final class Pdf417Writer implements Writer {

    /**
     * Error correction level used unless an ERROR_CORRECTION hint is given.
     */
    private static final int DEFAULT_ERROR_CORRECTION = 2;

    public Pdf417Writer() {
    }

    /**
     * Pads each side by margin and flips the rows: with margin 30 and 10 input rows the output is
     * 70 tall, input row 0 lands on y 39 and row 9 on y 30.
     */
    private static BitMatrix toBitMatrix(byte[][] input, int margin) {
        int qr_width = input[0].length;
        int qr_height = input.length;
        int widthMargin = 2 * margin;
        int heightMargin = 2 * margin;
        BitMatrix output = new BitMatrix(qr_width + widthMargin, qr_height + heightMargin);
        output.clear();
        for (int y = output.getHeight() - margin - 1, i = 0; i < input.length; y--, i++) {
            byte[] inputY = input[i];
            for (int x = 0; x < input[0].length; x++) {

                if (inputY[x] == 1) {
                    output.set(x + margin, y);
                }
            }
        }
        return output;
    }


    /**
     * Blank cells added on each side unless a MARGIN hint overrides this value.
     */
    private static final int DEFAULT_MARGIN = 30;

    private static BitMatrix encodeMatrix(PDF417 encoder,
                                          String contents,
                                          int ecLevel,
                                          int width,
                                          int height,
                                          int margin) throws WriterException {

        encoder.generateBarcodeLogic(contents, ecLevel);
        // First pass at the base scale, 1 across and 4 down, used to judge orientation and fit.
        byte[][] scaledMatrix = encoder.getBarcodeMatrix().getScaledMatrix(1, 4);
        boolean rotated = false;
        // Rotates when exactly one of the two is the taller. A 200x400 request with a 20-row,
        // 100-column matrix turns the matrix into 100 rows by 20 columns.
        if ((height > width) ^ (scaledMatrix[0].length < scaledMatrix.length)) {
            scaledMatrix = rotate(scaledMatrix);
            rotated = true;
        }

        // 计算出每个“点”的尺寸
        int scaleX = width / scaledMatrix[0].length;
        int scaleY = height / scaledMatrix.length;

        // Taking the smaller factor keeps both sides inside the request: scaleX 200 / 20 = 10 and
        // scaleY 400 / 100 = 4 give 4.
        int scale = Math.min(scaleX, scaleY);

        if (scale > 1) {
            // The matrix is regenerated at the new scale instead of stretched. Regeneration
            // returns the unrotated layout, so the rotation must be applied again.
            scaledMatrix = encoder.getBarcodeMatrix().getScaledMatrix(scale, scale * 4);
            if (rotated) {
                scaledMatrix = rotate(scaledMatrix);
            }
        }

        return toBitMatrix(scaledMatrix, margin);
    }

    /**
     * 将矩阵旋转 90 度以获得输出矩阵.
     *
     * @param input 需要被旋转的矩阵数组
     */
    private static byte[][] rotate(byte[][] input) {
        // Rotates clockwise: row x becomes column length - x - 1, so in a 2x3 input cell [0][0]
        // ends at [0][1] of the 3x2 output.
        byte[][] output = new byte[input[0].length][input.length];
        for (int x = 0; x < input.length; x++) {
            int offset = input.length - x - 1;
            for (int y = 0; y < input[0].length; y++) {
                output[y][offset] = input[x][y];
            }
        }
        return output;
    }

    @Override
    public BitMatrix encode(String contents, BarcodeFormat format, int width, int height)
            throws WriterException {
        return encode(contents, format, width, height, null);
    }

    @Override
    public BitMatrix encode(String contents,
                            BarcodeFormat format,
                            int width,
                            int height,
                            Map<EncodeHintType, ?> hints)
            throws WriterException {

        // Any other format fails before an encoder is created.
        if (format != BarcodeFormat.PDF_417) {
            throw new IllegalArgumentException("Can only encode PDF_417, but got " + format);
        }

        PDF417 encoder = new PDF417();

        int margin = DEFAULT_MARGIN;
        int errorCorrectionLevel = DEFAULT_ERROR_CORRECTION;

        if (hints != null) {
            if (hints.containsKey(EncodeHintType.PDF417_COMPACT)) {
                // Values are read through toString, so Boolean.TRUE or the text true enable
                // compact mode and any other text disables it.
                encoder.setCompact(Boolean.valueOf(hints.get(EncodeHintType.PDF417_COMPACT).toString()));
            }

            if (hints.containsKey(EncodeHintType.PDF417_COMPACTION)) {
                // The text must name a Compaction constant exactly, or valueOf throws
                // IllegalArgumentException.
                encoder.setCompaction(Compaction.valueOf(hints.get(EncodeHintType.PDF417_COMPACTION).toString()));
            }

            if (hints.containsKey(EncodeHintType.PDF417_DIMENSIONS)) {
                Dimensions dimensions = (Dimensions) hints.get(EncodeHintType.PDF417_DIMENSIONS);
                encoder.setDimensions(dimensions.getMaxCols(), dimensions.getMinCols(), dimensions.getMaxRows(), dimensions.getMinRows());
            }

            if (hints.containsKey(EncodeHintType.MARGIN)) {
                // Margin and error correction values must parse as integers, or
                // NumberFormatException escapes.
                margin = Integer.parseInt(hints.get(EncodeHintType.MARGIN).toString());
            }

            if (hints.containsKey(EncodeHintType.ERROR_CORRECTION)) {
                errorCorrectionLevel = Integer.parseInt(hints.get(EncodeHintType.ERROR_CORRECTION).toString());
            }

            if (hints.containsKey(EncodeHintType.CHARACTER_SET)) {
                String charset = hints.get(EncodeHintType.CHARACTER_SET).toString();
                encoder.setEncoding(Charset.forName(charset));
            }

        }

        return encodeMatrix(encoder,
                contents,
                errorCorrectionLevel,
                width,
                height,
                margin);
    }
}
