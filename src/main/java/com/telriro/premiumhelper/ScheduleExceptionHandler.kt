package com.telriro.premiumhelper

class ScheduleExceptionHandler : k2.b_2<Throwable>
{
    override fun accept(scheduleException: Throwable) {
        // The same throwable goes to both calls, in this order; nothing is rethrown.
        hc.e_2.a().c(scheduleException)
        xq.a_2.a.b(scheduleException)
    }

}
