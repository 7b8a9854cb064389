/*
 * Declares a root Checker Framework qualifier with no supertypes; it is the default for
 * unannotated type uses in its hierarchy and is hidden from checker messages.
 */
package app.annotation.typeuse;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

import org.checkerframework.framework.qual.DefaultQualifierInHierarchy;
import org.checkerframework.framework.qual.InvisibleQualifier;
import org.checkerframework.framework.qual.SubtypeOf;

/**
 * NullableTypeUse names this qualifier as its supertype.
 */
@Documented
@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.TYPE_USE, ElementType.TYPE_PARAMETER})
@SubtypeOf({})  // 层次结构的根
@DefaultQualifierInHierarchy
@InvisibleQualifier
public @interface DefaultNonNullMarker { }
