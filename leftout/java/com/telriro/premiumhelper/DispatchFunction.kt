/*
 * Picks its behaviour by mode: 0 calls a() on the argument and returns Unit, and any other mode
 * rebuilds a value from a three-element list.
 */
package com.telriro.premiumhelper

class DispatchFunction(private val mode: Int): ((Any?) -> Any?)
{
    override fun invoke(value: Any?): Any? {
        when(mode)
        {
            0 ->
            {
                (value as androidx.work.multiprocess.q_2).a()
                return Unit
            }
            else ->
            {
                // Rebuilds the value from the saved list of its parts
                val list = value as List<Any>
                i1.f_2.b
                // Only element 0 feeds the result, but a null in any of the three slots throws.
                val scale = (list[0] as i1.f_2.a_2?)!!.a
                (list[1] as i1.f_2.c_2?)!!
                (list[2] as i1.f_2.b_2?)!!
                return i1.f_2(scale)
            }
        }
    }
}
