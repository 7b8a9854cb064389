/*
 * Declares a Checker Framework qualifier below DefaultNullableMarker that the checker attaches
 * implicitly to int, long, float, double, boolean and null literals.
 */
package app.annotation.typeuse;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

import org.checkerframework.framework.qual.ImplicitFor;
import org.checkerframework.framework.qual.LiteralKind;
import org.checkerframework.framework.qual.SubtypeOf;

/**
 * Char and string literals are not in the list, so this qualifier is not implied for them.
 */
@Documented
@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.TYPE_USE, ElementType.TYPE_PARAMETER})
@SubtypeOf(DefaultNullableMarker.class)
@ImplicitFor(
    literals = {LiteralKind.INT, LiteralKind.LONG, LiteralKind.FLOAT, LiteralKind.DOUBLE, LiteralKind.BOOLEAN, LiteralKind.NULL}
)
public @interface LiteralTypeUse {
}
