/*
 * Wraps the fetched style list with its URL prefix and pro type; empty() builds a blank PAYWALL
 * response for which isEmpty() returns true.
 */
package com.elvalia.magiclib.magiclibdata.data.model

data class MagicResponse(
    val urlPrefix: String,
    val proType: ProType,
    val magicItems: List<MagicItem>
)
{
    companion object
    {
        fun empty(): MagicResponse
        {
            return MagicResponse("", ProType.PAYWALL, ArrayList())
        }
    }

    fun isEmpty() = magicItems.isEmpty()
}
