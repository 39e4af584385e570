/*
 * Declares reads and writes of CircleData favourite records: list, insert, update, delete single
 * or all.
 */
package app.dao;

import java.util.List;

import model.CircleData;

public interface FavoritesDao {
    void delete(CircleData circleData);

    void deleteAll();

    List getAll();

    Long insert(CircleData circleData);

    void update(CircleData circleData);

    void updateAll(List list);
}
