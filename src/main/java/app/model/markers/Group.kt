package app.model.markers

/**
 * Group and its nested Item are both memberless Marker types.
 */
interface Group : Marker {
    interface Item : Marker
}
