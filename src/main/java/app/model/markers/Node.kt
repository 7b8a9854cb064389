/*
 * Marker interface with no members, placing Node types under Tagged.
 */
package app.model.markers

interface Node : Tagged
