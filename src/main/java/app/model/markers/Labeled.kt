/*
 * Marker interface with no members, placing Labeled types under Tagged.
 */
package app.model.markers

interface Labeled : Tagged
