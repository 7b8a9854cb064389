package app.model.markers

/**
 * Marker type with no members; Tagged types extend it.
 */
interface TagMarker
