package com.prirelor.dkcore.use

import com.prirelor.dkcore.env.Env
import com.prirelor.dkcore.model.boosters.Booster
import io.ktor.client.HttpClient
import io.ktor.client.request.get
import io.ktor.client.statement.bodyAsText
import kotlinx.serialization.json.Json

class GetBoosterConfigUseCaseImpl(
    private val env : Env = Env()
): GetBoosterConfigUseCase {
    override suspend operator fun invoke(): List<Booster> {
        val client = HttpClient()
        // A new HttpClient is created on every call and closed when the call ends.
        return client.use {
            val response = client.get(env.urls.boosterConfigUrl)
            // Unknown JSON keys are ignored, so extra server fields do not fail decoding.
            Json { ignoreUnknownKeys = true }.decodeFromString<List<Booster>>(response.bodyAsText())
        }
    }
}
