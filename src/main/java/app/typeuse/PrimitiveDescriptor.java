/*
 * Type-use qualifier under DescriptorSupertype and PrimitiveSupertype. Its literal pattern accepts
 * exactly one character among B, C, D, F, I, J, S and Z, the JVM primitive type descriptors.
 */
package app.typeuse;

import java.lang.annotation.ElementType;
import java.lang.annotation.Target;

import qualifier.LiteralRule;
import qualifier.Supertypes;

@Target({ ElementType.TYPE_USE, ElementType.TYPE_PARAMETER })
@Supertypes({ DescriptorSupertype.class, PrimitiveSupertype.class })
@LiteralRule(stringPatterns = "^[BCDFIJSZ]$")
public @interface PrimitiveDescriptor { }
