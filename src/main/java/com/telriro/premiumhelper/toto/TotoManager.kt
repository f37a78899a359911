/*
 * Fetches the Toto config over HTTP on the IO dispatcher, parses the JSON into parameters with
 * integer weights, and records how long the request took. chooseValues then picks one value per
 * parameter with a weighted roll. The roll is seeded from the install id and the parameter name.
 * The two methods share only the installId supplier, so a caller fetches a config first and then
 * passes it to chooseValues. getConfig fails with IOException on a bad response, or with the JSON
 * exceptions thrown while parsing.
 */
package com.telriro.premiumhelper.toto

import android.app.Application
import com.elvalia.artisan.cartoon.photo.editor.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.OkHttpClient
import okhttp3.Request
import org.json.JSONObject
import java.io.IOException
import java.util.concurrent.TimeUnit
import kotlin.random.Random

/**
 * Client of the Toto A/B config server (its address: string toto_server_url). The config lists
 * parameters with weighted values; each install keeps one value per parameter, picked by weight.
 */
class TotoManager(private val application: Application, private val installId: () -> String) {

    class Param(val name: String, val weightedValues: Map<String, Int>)

    class ResponseInfo(val responseTime: Long)

    class TotoConfig(val params: List<Param>, val responseInfo: ResponseInfo)

    /**
     * The manager has its own client with 10-second connect and read timeouts, so a slow server
     * fails the fetch instead of leaving it waiting.
     */
    private val client = OkHttpClient.Builder()
        .connectTimeout(10, TimeUnit.SECONDS)
        .readTimeout(10, TimeUnit.SECONDS)
        .build()

    suspend fun getConfig(): TotoConfig = withContext(Dispatchers.IO) {
        /**
         * The path and the package query are added to the configured base URL. toHttpUrl throws
         * IllegalArgumentException when that string is not a valid http or https URL.
         */
        val url = application.getString(R.string.toto_server_url).toHttpUrl().newBuilder()
            .addPathSegments("v1/config")
            .addQueryParameter("package", application.packageName)
            .build()
        val started = System.currentTimeMillis()
        /**
         * execute blocks, which is why the block runs on Dispatchers.IO. use closes the response
         * on every path, including the throws below.
         */
        client.newCall(Request.Builder().url(url).get().build()).execute().use { response ->
            if (!response.isSuccessful) throw IOException("Toto config request failed: HTTP ${response.code}")
            val body = response.body?.string() ?: throw IOException("Toto config response has no body")
            // The response time covers the request and the body read. It is measured before
            // parsing starts.
            parse(body, System.currentTimeMillis() - started)
        }
    }

    /** One value per parameter, chosen by weight; the same install always gets the same value. */
    fun chooseValues(config: TotoConfig): Map<String, String> =
        config.params.filter { it.weightedValues.isNotEmpty() }.associate { param ->
            val total = param.weightedValues.values.sum()
            val entries = param.weightedValues.entries.toList()
            // A parameter whose weights add up to zero or less gets its first listed value, with
            // no roll.
            if (total <= 0) return@associate param.name to entries.first().key
            // Seeding with the install id plus the name makes the roll the same every time for one
            // install and one parameter, while different parameters get different rolls. The roll
            // lies in 0 until total.
            var roll = Random((installId() + param.name).hashCode()).nextInt(total)
            // Subtracts each weight in turn until the roll goes negative. Example: with weights
            // a=30 and b=70 and a roll of 45, the roll is 15 after a and -55 after b, so b is
            // chosen.
            val chosen = entries.first { entry -> roll -= entry.value; roll < 0 }
            param.name to chosen.key
        }

    private fun parse(json: String, responseTime: Long): TotoConfig {
        // getJSONArray, getJSONObject, getString and getInt throw JSONException when a key is
        // missing or has the wrong type, so one bad parameter fails the whole config.
        val params = JSONObject(json).getJSONArray("params")
        return TotoConfig(
            (0 until params.length()).map { i ->
                val param = params.getJSONObject(i)
                val values = param.getJSONObject("values")
                // Each key of the "values" object becomes a value, mapped to its integer weight.
                Param(param.getString("name"), values.keys().asSequence().associateWith { values.getInt(it) })
            },
            ResponseInfo(responseTime),
        )
    }
}
