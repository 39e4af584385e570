/*
 * Declares reads and writes of ScheduleInfo records, including lookups by local date or month.
 */
package app.dao;

import java.util.List;

import model.ScheduleInfo;

public interface ScheduleDao {
    void delete(ScheduleInfo scheduleInfo);

    List getByDate(String date);

    List getByMonth(String yearMonth);

    Long insert(ScheduleInfo scheduleInfo);

    void update(ScheduleInfo scheduleInfo);
}
