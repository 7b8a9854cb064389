/*
 * Finds and decodes PDF417 symbols in a bitmap using ZXing's detector and scanning decoder, and
 * returns either the first symbol or all of them. Both public entry points go through decodeAll.
 * decodeAll asks the detector for point sets and estimates a codeword width range from the X
 * spacing of each set. It then turns each decoded symbol into a Result carrying its error
 * correction level and any extra metadata. The class has no fields, so calls share no state.
 */
package app.barcode.pdf417;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.ChecksumException;
import com.google.zxing.DecodeHintType;
import com.google.zxing.FormatException;
import com.google.zxing.NotFoundException;
import com.google.zxing.Reader;
import com.google.zxing.Result;
import com.google.zxing.ResultMetadataType;
import com.google.zxing.ResultPoint;
import com.google.zxing.common.DecoderResult;
import com.google.zxing.pdf417.decoder.PDF417ScanningDecoder;

import com.google.zxing.pdf417.detector.Detector;
import com.google.zxing.pdf417.detector.PDF417DetectorResult;
import com.google.zxing.multi.MultipleBarcodeReader;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * 这个实现可以一次或多次解码 PDF417 码
 *
 */
public final class Pdf417Reader implements Reader, MultipleBarcodeReader {

    /**
     * The multiple flag goes straight to the detector; a decode failure on any one point set
     * propagates and discards the results already collected.
     */
    private static Result[] decodeAll(BinaryBitmap image, Map<DecodeHintType, ?> hints, boolean multiple)
            throws NotFoundException, FormatException, ChecksumException {
        List<Result> results = new java.util.ArrayList<>();
        PDF417DetectorResult detectorResult = Detector.detect(image, hints, multiple);
        for (ResultPoint[] points : detectorResult.getPoints()) {
            // Points 4 to 7 are passed as the decoder's four position arguments, together with
            // width bounds computed from all eight points.
            DecoderResult decoderResult = PDF417ScanningDecoder.decode(detectorResult.getBits(),
                    points[4],
                    points[5],
                    points[6],
                    points[7],
                    minCodewordWidth(points),
                    maxCodewordWidth(points));
            Result result = new Result(decoderResult.getText(), decoderResult.getRawBytes(), points, BarcodeFormat.PDF_417);
            result.putMetadata(ResultMetadataType.ERROR_CORRECTION_LEVEL, decoderResult.getECLevel());
            // Extra metadata is optional and is attached only when the decoder supplied some.
            com.google.zxing.pdf417.PDF417ResultMetadata pdf417ResultMetadata = (com.google.zxing.pdf417.PDF417ResultMetadata) decoderResult.getOther();
            if (pdf417ResultMetadata != null) {
                result.putMetadata(ResultMetadataType.PDF417_EXTRA_METADATA, pdf417ResultMetadata);
            }
            results.add(result);
        }
        return results.toArray(new Result[results.size()]);
    }

    /**
     * Takes the largest of four X distances, two of them scaled by 17/18 in integer math, e.g. 36
     * becomes 612 / 18 = 34; a pair with an absent point counts as 0.
     */
    private static int maxCodewordWidth(ResultPoint[] p) {
        return Math.max(
                Math.max(pairDistance(p[0], p[4]), pairDistance(p[6], p[2]) * 17 / 18),
                Math.max(pairDistance(p[1], p[5]), pairDistance(p[7], p[3]) * 17 / 18));
    }

    /**
     * Uses only the X difference, truncated to int, e.g. X values 10.7 and 3.2 give 7.
     */
    private static int pairDistance(ResultPoint a, ResultPoint b) {
        if (a == null || b == null) {
            return 0;
        }
        return (int) Math.abs(a.getX() - b.getX());
    }

    @Override
    public void reset() {
        // 该实现并不保持状态.
    }

    @Override
    public Result decode(BinaryBitmap image) throws NotFoundException, FormatException, ChecksumException {
        return decode(image, null);
    }

    @Override
    public Result[] decodeMultiple(BinaryBitmap image) throws NotFoundException {
        return decodeMultiple(image, null);
    }

    private static int minCodewordWidth(ResultPoint[] p) {
        return Math.min(
                Math.min(pairDistanceOrMax(p[0], p[4]), pairDistanceOrMax(p[6], p[2]) * 17 / 18),
                Math.min(pairDistanceOrMax(p[1], p[5]), pairDistanceOrMax(p[7], p[3]) * 17 / 18));
    }

    /**
     * Like pairDistance, but an absent point gives Integer.MAX_VALUE rather than 0, and the
     * results feed the minimum in minCodewordWidth.
     */
    private static int pairDistanceOrMax(ResultPoint a, ResultPoint b) {
        if (a == null || b == null) {
            return Integer.MAX_VALUE;
        }
        return (int) Math.abs(a.getX() - b.getX());
    }

    @Override
    public Result decode(BinaryBitmap image, Map<DecodeHintType, ?> hints) throws NotFoundException, FormatException, ChecksumException {
        Result[] result = decodeAll(image, hints, false);
        // An empty result array is reported as not found rather than returned.
        if (result == null || result.length == 0 || result[0] == null) {
            throw NotFoundException.getNotFoundInstance();
        }

        return result[0];
    }

    @Override
    public Result[] decodeMultiple(BinaryBitmap image, Map<DecodeHintType, ?> hints) throws NotFoundException {
        try {
            return decodeAll(image, hints, true);
        } catch (FormatException | ChecksumException ignored) {
            // Format and checksum failures are reported as not found, so callers of this variant
            // handle a single exception type.
            throw NotFoundException.getNotFoundInstance();
        }
    }

}
