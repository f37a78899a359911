/*
 * Checks that DeleteAccountResultListener runs its callback only for result code 1347566 and
 * ignores other codes such as 0 and -1.
 */
package app.settings

import org.junit.Assert.assertEquals
import org.junit.Test

class DeleteAccountResultListenerTest {
    @Test
    fun onlyTheDeleteResultCode_confirmsTheDeletion() {
        var confirmed = 0
        val listener = DeleteAccountResultListener { confirmed++ }

        listener.onActivityResult(0)
        listener.onActivityResult(-1)
        assertEquals(0, confirmed)

        listener.onActivityResult(1347566)
        assertEquals(1, confirmed)
    }
}
