/*
 * Creates or binds ViewBinding instances by reflection, using the generic type arguments declared
 * on the receiver's superclass chain. getAllParameterizedTypes collects those parameterized
 * supertypes, and withGenericBindingClass tries each type argument as a binding class. The bind
 * and inflate extensions pass it a lambda that calls the class's static bind or inflate method.
 * The object gives Java callers static entry points that delegate to those extensions.
 */
package com.jalnevik.brirolio.support.base

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type

/** Java-style entry points over the generic inflaters below. */
object ViewBindingUtil {
    @JvmStatic
    fun <VB : ViewBinding> inflateWithGeneric(any: Any, layoutInflater: LayoutInflater): VB =
        any.inflateBindingWithGeneric(layoutInflater)

    @JvmStatic
    fun <VB : ViewBinding> inflateWithGeneric(
        any: Any, layoutInflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean
    ): VB = any.inflateBindingWithGeneric(layoutInflater, parent, attachToParent)
}

/**
 * Wraps an existing view through the binding class's static bind(View) method.
 */
fun <VB : ViewBinding> Any.bindViewWithGeneric(view: View): VB =
    withGenericBindingClass { clazz: Class<VB> ->
        clazz.getMethod("bind", View::class.java)
            .invoke(null, view) as VB
    }

/**
 * Walks from the receiver's direct superclass up to Object, nearest first. For class MainActivity
 * : BaseActivity<ActivityMainBinding>(), the first entry is BaseActivity<ActivityMainBinding>. The
 * receiver's own class and its interfaces are never examined.
 */
private fun Any.getAllParameterizedTypes(): List<ParameterizedType> {
    val allParameterizedType = mutableListOf<ParameterizedType>()
    var type: Type? = javaClass.genericSuperclass
    var clazz: Class<*>? = javaClass.superclass

    while (clazz != null) {
        if (type != null && type is ParameterizedType) {
            allParameterizedType.add(type)
        }
        type = clazz.genericSuperclass
        clazz = clazz.superclass
    }

    return allParameterizedType
}

/**
 * All three overloads share the JVM name inflateWithGeneric; their parameter lists keep the
 * signatures distinct.
 */
@JvmName("inflateWithGeneric")
fun <VB : ViewBinding> Any.inflateBindingWithGeneric(layoutInflater: LayoutInflater): VB =
    withGenericBindingClass { clazz: Class<VB> ->
        clazz.getMethod("inflate", LayoutInflater::class.java)
            .invoke(null, layoutInflater) as VB
    }

@JvmName("inflateWithGeneric")
fun <VB : ViewBinding> Any.inflateBindingWithGeneric(
    layoutInflater: LayoutInflater,
    parent: ViewGroup?,
    attachToParent: Boolean
): VB =
    withGenericBindingClass { clazz: Class<VB> ->
        clazz.getMethod(
            "inflate",
            LayoutInflater::class.java,
            ViewGroup::class.java,
            Boolean::class.java
        )
            .invoke(null, layoutInflater, parent, attachToParent) as VB
    }

/**
 * Takes the inflater from the parent's context and passes attachToParent false, so the parent
 * supplies layout params but the view stays detached.
 */
@JvmName("inflateWithGeneric")
fun <VB : ViewBinding> Any.inflateBindingWithGeneric(parent: ViewGroup): VB =
    inflateBindingWithGeneric(LayoutInflater.from(parent.context), parent, false)

/**
 * Tries every generic type argument of the superclasses as the binding class
 * and returns the first binding that [block] produces.
 */
private fun <VB : ViewBinding> Any.withGenericBindingClass(block: (Class<VB>) -> VB): VB {
    // A type argument that is not a plain Class, or whose class lacks the requested static method,
    // is logged and skipped. Other exceptions, such as failures inside the invoked method,
    // propagate.
    getAllParameterizedTypes().forEach { parameterizedType ->
        parameterizedType.actualTypeArguments.forEach { type ->
            try {
                return block(type as Class<VB>)
            } catch (noSuchMethodException: NoSuchMethodException) {
                noSuchMethodException.printStackTrace()
            } catch (classCastException: ClassCastException) {
                classCastException.printStackTrace()
            }
        }
    }

    // Reached when no type argument of any superclass yields a binding.
    throw IllegalArgumentException("There is no generic of ViewBinding.")
}
