/*
 * Type-use qualifier whose listed supertypes are PrimitiveDescriptor and ElementTypeMarker. It is
 * applied by default at lower bounds and allowed only at explicit lower and upper bounds, and its
 * LiteralRule ties the null literal and the Void type to it.
 */
package app.typeuse;

import java.lang.annotation.ElementType;
import java.lang.annotation.Target;

import qualifier.AllowedLocations;
import qualifier.DefaultAt;
import qualifier.LiteralRule;
import qualifier.LiteralType;
import qualifier.Supertypes;
import qualifier.TypeLocation;

@Target({ ElementType.TYPE_USE, ElementType.TYPE_PARAMETER })
@Supertypes({ PrimitiveDescriptor.class, ElementTypeMarker.class })
@DefaultAt(TypeLocation.LOWER_BOUND)
@AllowedLocations({
  TypeLocation.EXPLICIT_LOWER_BOUND,
  TypeLocation.EXPLICIT_UPPER_BOUND
})
@LiteralRule(
  literals = LiteralType.NULL,
  typeNames = { Void.class }
)
public @interface BoundedTypeAnnotation {}
