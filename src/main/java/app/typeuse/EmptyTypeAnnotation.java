/*
 * An empty Target means this annotation cannot be written on any declaration or type use. It lists
 * no supertypes and carries HierarchyMarker.
 */
package app.typeuse;

import java.lang.annotation.Target;

import qualifier.HierarchyMarker;
import qualifier.Supertypes;

@Target({})
@Supertypes({})
@HierarchyMarker
public @interface EmptyTypeAnnotation { }
