package app.dao;

import Hc.f_2;

import app.model.UserRadarLocal;

/**
 * insert replaces any row with the same id; deleteById removes by id.
 */
public interface UserRadarDao {

    Object insert(UserRadarLocal entity, f_2 $completion);

    Object getAll(f_2 $completion);

    Object deleteById(long id, f_2 $completion);
}
