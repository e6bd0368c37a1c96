/*
 * Declares suspending insert, read-all and delete-by-id operations on UserRadarLocal entries, each
 * completing through its Continuation.
 */
package app.dao;

import kotlin.coroutines.Continuation;
import kotlin.Unit;
import java.util.List;

import app.model.UserRadarLocal;

public interface UserRadarDao {

    Object insert(UserRadarLocal entity, Continuation<? super Long> $completion);

    Object getAll(Continuation<? super List<UserRadarLocal>> $completion);

    Object deleteById(long id, Continuation<? super Unit> $completion);
}
