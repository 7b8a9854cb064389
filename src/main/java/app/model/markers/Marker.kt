package app.model.markers

/**
 * Marker type with no members.
 */
interface Marker
