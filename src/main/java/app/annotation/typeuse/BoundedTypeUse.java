/*
 * Declares a Checker Framework type qualifier placed below NullableTypeUse, applied implicitly to
 * the null literal and the Void type and used by default on lower bounds.
 */
package app.annotation.typeuse;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

import org.checkerframework.framework.qual.DefaultFor;
import org.checkerframework.framework.qual.ImplicitFor;
import org.checkerframework.framework.qual.LiteralKind;
import org.checkerframework.framework.qual.SubtypeOf;
import org.checkerframework.framework.qual.TargetLocations;
import org.checkerframework.framework.qual.TypeUseLocation;

/**
 * Explicit use is limited to explicit lower and upper bounds; elsewhere it comes from the implicit
 * and default rules.
 */
@Documented
@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.TYPE_USE, ElementType.TYPE_PARAMETER})
@DefaultFor(TypeUseLocation.LOWER_BOUND)
@TargetLocations({TypeUseLocation.EXPLICIT_LOWER_BOUND, TypeUseLocation.EXPLICIT_UPPER_BOUND})
@ImplicitFor(
    // 字面值
    literals = {
        // null 值
        LiteralKind.NULL,
    },
    typeNames = {Void.class}
)
@SubtypeOf(NullableTypeUse.class)
public @interface BoundedTypeUse { }
