/*
 * Marker interface with no members, placing Tagged types under TagMarker.
 */
package app.model.markers

interface Tagged : TagMarker
