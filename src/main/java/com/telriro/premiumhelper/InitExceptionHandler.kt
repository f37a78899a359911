package com.telriro.premiumhelper

class InitExceptionHandler : k2.b_2<Throwable>
{
    override fun accept(initException: Throwable) {
        // The same throwable goes to both calls, in this order; nothing is rethrown.
        hc.e_2.a().c(initException)
        xq.a_2.a.b(initException)
    }

}
