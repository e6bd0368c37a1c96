/*
 * Passes sign loading and string lookups straight through to JalleZaRepository.
 */
package jalleza.usecase

import feature.sign.SignModel
import jalleza.repository.JalleZaRepository

class JalleZaUseCase(private val repository: JalleZaRepository) {

    suspend fun load(code: String): Result<List<SignModel>> = repository.load(code)

    fun text(resId: Int): String = repository.text(resId)
}
