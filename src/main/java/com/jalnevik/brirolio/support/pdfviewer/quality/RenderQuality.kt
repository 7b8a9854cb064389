package com.jalnevik.brirolio.support.pdfviewer.quality

/**
 * Width in pixels a PDF page is rendered at; the height follows the page's aspect ratio.
 */
enum class RenderQuality(val width: Int) {
    LOW(720),
    NORMAL(1080),
    HIGH(1440),
}
