package app.util.functions

import kotlin.jvm.internal.FunctionBase

/**
 * Function called with any number of arguments; arity comes from FunctionBase.
 */
@SinceKotlin("1.3")
interface VarargFunction<out R> : Function<R>, FunctionBase<R> {
    /**
     * The function's arity (number of parameters).
     */
    override val arity: Int

    /**
     * Invokes the function with the given [args].
     */
    fun invokeVarargs(vararg args: Any?): R
}
