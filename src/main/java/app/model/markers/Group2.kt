package app.model.markers

/**
 * Group2 and its nested Item are both memberless Marker types.
 */
interface Group2 : Marker {
    interface Item : Marker
}
