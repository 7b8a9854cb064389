/*
 * Type-use qualifier whose only listed supertype is EmptyTypeAnnotation.
 */
package app.typeuse;

import java.lang.annotation.ElementType;
import java.lang.annotation.Target;

import qualifier.Supertypes;

@Target({ ElementType.TYPE_USE, ElementType.TYPE_PARAMETER })
@Supertypes(EmptyTypeAnnotation.class)
public @interface ElementTypeMarker { }
