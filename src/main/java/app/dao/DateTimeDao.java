/*
 * Reads the database's current local date and time as text.
 */
package app.dao;

public interface DateTimeDao {
    String getCurrentDateTime();
}
