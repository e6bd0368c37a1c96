package usecase

import android.content.Context
import app.places.PlacesModule

/**
 * Removes one saved place; true when the store accepted the delete.
 */
class DeletePlaceUseCase {
    suspend fun delete(context: Context, id: Int): Boolean =
        PlacesModule.providePlacesRepository(context.applicationContext).delete(id.toLong())
}
