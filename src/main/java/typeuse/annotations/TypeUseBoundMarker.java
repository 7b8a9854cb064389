package typeuse.annotations;

import java.lang.annotation.ElementType;
import java.lang.annotation.Target;

import qualifiers.DefaultFor;
import qualifiers.ImplicitFor;
import qualifiers.LiteralKind;
import qualifiers.SubtypeOf;
import qualifiers.TypeKind;
import qualifiers.TypeUseLocation;

@Target({ElementType.TYPE_USE, ElementType.TYPE_PARAMETER})
@SubtypeOf(TypeUseLiteralMarker.class)
@DefaultFor({TypeUseLocation.EXPLICIT_LOWER_BOUND, TypeUseLocation.EXPLICIT_UPPER_BOUND})
@ImplicitFor(literals = LiteralKind.NULL, types = TypeKind.NULL)
public @interface TypeUseBoundMarker {}
