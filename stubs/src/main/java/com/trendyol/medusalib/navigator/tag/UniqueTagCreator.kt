// Stand-in for Trendyol Medusa's fragment tag creator (com.trendyol.medusalib), which no registry serves.
package com.trendyol.medusalib.navigator.tag

import androidx.fragment.app.Fragment
import java.util.UUID

/** Tags stay unique across process death, since restored stacks keep their old tags. */
class UniqueTagCreator {

    fun create(fragment: Fragment): String = "${fragment.javaClass.name}_${UUID.randomUUID()}"
}
